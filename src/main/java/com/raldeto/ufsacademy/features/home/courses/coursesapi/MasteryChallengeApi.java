/*
 * Fetches the mastery challenge asynchronously and reports every outcome through one
 * IOnMasteryChallenge method, told apart by a code. Success passes 1111 with the response body; a
 * request that fails to complete passes 2222 with the failure message; and 3333 comes with the
 * error body text when error handling gives up. Non-successful HTTP responses first go to
 * ResponseHandler, which may supply a new auth value and trigger a retry.
 */
package com.raldeto.ufsacademy.features.home.courses.coursesapi;

import android.content.Context;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.apiutils.SifuValidationCallBack;
import com.raldeto.ufsacademy.features.baseApp.ResponseHandler;
import com.raldeto.ufsacademy.features.home.courses.listeners.IOnMasteryChallenge;
import com.raldeto.ufsacademy.features.home.courses.model.MasteryChallengeResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MasteryChallengeApi {

    private static final String TAG = MasteryChallengeApi.class.getSimpleName();

    public static void getMasteryChallenge(Context context,
                                           String auth,
                                           String tenantSlugName,
                                           IOnMasteryChallenge onMasteryChallenge) {
        RetrofitClient.getInstance().getMasteryChallenge(auth, tenantSlugName).enqueue(new Callback<MasteryChallengeResponse>() {
            @Override
            public void onResponse(Call<MasteryChallengeResponse> call, Response<MasteryChallengeResponse> response) {
                if (response.isSuccessful()) {
                    // The body is passed even if null; only isSuccessful is checked.
                    onMasteryChallenge.OnGetMasteryChallenge(response.body(), 1111);
                } else {
                    handleError(context, response, tenantSlugName, onMasteryChallenge);
                }
            }

            @Override
            public void onFailure(Call<MasteryChallengeResponse> call, Throwable t) {
                onMasteryChallenge.OnGetMasteryChallenge(t.getMessage(), 2222);
            }
        });
    }

    private static void handleError(Context context, Response<MasteryChallengeResponse> response, String tenantSlugName, IOnMasteryChallenge onMasteryChallenge) {
        ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
            @Override
            public void onValidateSuccess(String auth) {
                // Re-enters getMasteryChallenge with the auth value from validation, so each
                // successful validation issues a fresh request with the same tenant and listener.
                getMasteryChallenge(context, auth, tenantSlugName, onMasteryChallenge);
            }

            @Override
            public void onValidateFailures(int code) {
                String errorMessage = null;
                // If reading the error body throws, the message stays null and 3333 is still
                // delivered.
                try {
                    errorMessage = response.errorBody().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                onMasteryChallenge.OnGetMasteryChallenge(errorMessage, 3333);
            }
        });
    }
}
