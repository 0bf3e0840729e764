/*
 * Reports to the backend what happened to a notification, identified by notification and tracking
 * id, with a clicked flag and platform. The Retrofit call is queued asynchronously, and its
 * results are only logged. When the response is not successful, ResponseHandler handles it, and a
 * successful validation sends the same request again with the token it supplies.
 */
package com.raldeto.ufsacademy.features.service;

import android.content.Context;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.apiutils.SifuValidationCallBack;
import com.raldeto.ufsacademy.features.baseApp.ResponseHandler;
import com.raldeto.ufsacademy.features.utilities.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationUpdateManager {
    public final static String TAG = NotificationUpdateManager.class.getSimpleName();

    public static void updateNotificationAction(final Context context, String token, final String slugName, final String notificationId, final String trackingId, final boolean isUserClicked, final String platform) {
        Call<Boolean> result = RetrofitClient.getInstance().updateNotificationAction(token, slugName, notificationId, trackingId, isUserClicked, platform);
        result.enqueue(new Callback<Boolean>() {
            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                LogUtil.d(TAG, "response status onFailure");
            }

            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                LogUtil.d(TAG, "OnResponse");
                if (response.isSuccessful()) {
                    // The body is the Boolean result, appended straight after the status code with
                    // no separator.
                    LogUtil.d(TAG, "response status " + response.code() + "" + response.body());
                } else {
                    LogUtil.d(TAG, "response status " + response.code());
                    ResponseHandler.handleError(context, response, new SifuValidationCallBack(){

                        @Override
                        public void onValidateFailures(int responseCode) {

                        }

                        @Override
                        public void onValidateSuccess(String token) {
                            // The retry keeps every other argument. If it fails again, handleError
                            // is reached again, so the number of repeats depends on how long
                            // validation keeps succeeding.
                            updateNotificationAction(context,token,slugName,notificationId,trackingId,isUserClicked,platform);
                        }
                    });

                }
            }
        });
    }

}
