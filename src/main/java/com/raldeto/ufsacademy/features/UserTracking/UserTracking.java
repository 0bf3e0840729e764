/*
 * Sends a user-activity event for a logged-in user to the backend through Retrofit without
 * blocking. The public entry allows one retry: on a non-successful HTTP response, handleError asks
 * ResponseHandler for a fresh token, then sends the same request again with retries turned off.
 * Guest users and empty tokens send nothing. Network failures drop the event.
 */
package com.raldeto.ufsacademy.features.UserTracking;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.apiutils.SifuValidationCallBack;
import com.raldeto.ufsacademy.features.baseApp.ResponseHandler;
import com.raldeto.ufsacademy.features.model.UserTrackingRequestModel;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserTracking {

    private static final String TAG = "UserTracking";

    /**
     * Retries the user tracking call with a fresh token when the previous call did not succeed.
     *
     * @param context Context
     */
    private static void handleError(final Context context, final Response<Boolean> response, final String tenantSlugName, final UserTrackingRequestModel trackingRequestModel) {
        // The Handler is bound to the looper of the calling thread, so the token handling runs on
        // a later turn of that thread.
        new Handler().post(new Runnable() {
            public void run() {
                ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                    @Override
                    public void onValidateSuccess(String token) {
                        LogUtil.d(TAG, "New Shot class token " + token);
                        // The retry goes through the same checks. If it fails again, it is not
                        // retried a second time.
                        trackUserActivity(context, token, tenantSlugName, trackingRequestModel, false);
                    }

                    @Override
                    public void onValidateFailures(int error) {
                        // Only logged; the event is lost when no new token can be obtained.
                        LogUtil.d(TAG, "New Shot class token failed " + error);
                    }
                });
            }
        });
    }

    /**
     * Tracking user events.
     *
     * @param context              Context
     * @param tenantSlugName       tenant slug name
     * @param trackingRequestModel tracking request model
     */
    public static void trackUserActivity(final Context context, final String token, final String tenantSlugName, final
    UserTrackingRequestModel trackingRequestModel) {
        // External callers always get at most one retry.
        trackUserActivity(context, token, tenantSlugName, trackingRequestModel, true);
    }

    private static void trackUserActivity(final Context context, final String token, final String tenantSlugName, final
    UserTrackingRequestModel trackingRequestModel, final boolean retryOnError) {

        // Guest sessions never reach the network.
        if (PreferenceUtil.isGuestUser(context)) {
            return;
        }

        // An empty token stops the call. This also covers a retry whose refreshed token came back
        // empty.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        RetrofitClient.getInstance().trackUserActivity(token, tenantSlugName, trackingRequestModel).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // A success with a null body is accepted without logging.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        LogUtil.d(TAG, "*** User Tracking Success: " + trackingRequestModel.getActivityName());
                    }
                } else if (retryOnError) {
                    handleError(context, response, tenantSlugName, trackingRequestModel);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // network failures are ignored
            }
        });

    }
}
