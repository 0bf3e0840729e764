/*
 * Requests a ShotClass token for a user and registers the device's push token with the backend.
 * getShotClassToken reports through IOnLogInFinished.onShotClassTokenReceived, passing the parsed
 * ShotClassTokenResponse with true, or a String (error body or exception message) with false.
 * Receivers therefore have to check the object's type before casting it. registerFCMToken is
 * guarded by a preference flag that it sets only after a successful registration, so once the flag
 * is set, later calls return without a request. It reports nothing to the listener it is given.
 */
package com.raldeto.ufsacademy.features.signin.api;

import com.raldeto.ufsacademy.di.Utils;
import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.model.DeviceRegistrationRequestModel;
import com.raldeto.ufsacademy.features.model.ShotClassTokenResponse;
import com.raldeto.ufsacademy.features.signin.listener.IOnLogInFinished;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShotClassToken {

    private static final String TAG = ShotClassToken.class.getSimpleName();

    /**
     * SignInPresenter.callShotClassToken passes the login token as userName here.
     */
    public static void getShotClassToken(
            String userName,
            final IOnLogInFinished onLogInFinished) {

        RetrofitClient.getInstance().getShotClassToken(userName)
                .enqueue(new Callback<ShotClassTokenResponse>() {


                    @Override
                    public void onResponse(
                            Call<ShotClassTokenResponse> call,
                            Response<ShotClassTokenResponse> response) {

                        // A 2xx status alone is not enough; a null body falls to the error branch
                        // and is reported with false.
                        if (response.isSuccessful() == true && response.body() != null) {

                            onLogInFinished.onShotClassTokenReceived(
                                    response.body(),
                                    true
                            );

                        } else {
                            // If errorBody() is null or reading it throws, the exception is only
                            // printed and the listener is not called for this request.
                            try {
                                String s = response.errorBody().string();
                                onLogInFinished.onShotClassTokenReceived(s, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(
                            Call<ShotClassTokenResponse> call, Throwable t) {

                        onLogInFinished.onShotClassTokenReceived(t.getMessage(), false);

                    }
                });
    }

    /**
     * Reads and writes the flag through the application context from Utils.INSTANCE, not through a
     * caller-supplied context.
     */
    public static void registerFCMToken(String accessToken, String tenantSlugName, String token, IOnLogInFinished onLogInFinished) {

        if (PreferenceUtil.isFCMTokenRegisteredToShotClassRegisteredUser(Utils.INSTANCE.getApplicationContext())) {
            return;
        }

        DeviceRegistrationRequestModel requestModel = new DeviceRegistrationRequestModel();
        requestModel.setHandle(token);
        // The push token goes in as the handle, with the platform sent as the fixed string "GCM".
        requestModel.setPlatform("GCM");
        RetrofitClient.getInstance().setRegisterDeviceWithFCM(accessToken,tenantSlugName, requestModel)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        if (response.isSuccessful() == true && response.body() != null) {
                            // The flag is set only after a 2xx response with a body, so a failed
                            // attempt leaves it unset and the next call tries again.
                            PreferenceUtil.setIsFCMTokenRegisteredToShotClassRegisteredUser(Utils.INSTANCE.getApplicationContext(),true);

                            LogUtil.d(TAG, "FCM Registration Successful");
                            LogUtil.d(TAG, "Token--->" + token);

                        } else {
                            LogUtil.d(TAG, "FCM Registration Failure");
                            try {
                                response.errorBody().string();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    // Transport failures leave the flag unset, so registration is attempted again
                    // on the next call.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });

    }
}
