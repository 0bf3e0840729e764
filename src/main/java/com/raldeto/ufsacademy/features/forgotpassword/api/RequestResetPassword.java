/*
 * Fires a password-reset request through the shared SifuRetrofitClient instance and returns at
 * once. Both callbacks are empty, so success, HTTP errors and network failures all go unreported
 * to the caller.
 */
package com.raldeto.ufsacademy.features.forgotpassword.api;

import com.raldeto.ufsacademy.features.apiutils.SifuRetrofitClient;
import com.raldeto.ufsacademy.features.model.ResetPasswordRequestModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestResetPassword {
    private static final String TAG = RequestResetPassword.class.getSimpleName();

    public static void requestResetPassword(final ResetPasswordRequestModel resetPasswordRequestModel, String url) {
        // enqueue runs the call asynchronously, so this method returns before any response
        // arrives.
        SifuRetrofitClient.getInstance().resetPassword(resetPasswordRequestModel).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // The result is not acted upon here.
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });
    }
}
