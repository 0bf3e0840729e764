/*
 * Stateless static wrappers. Each method enqueues one Retrofit call and turns the reply into one
 * call on the given IMyAccountServiceListener; SifuRetrofitClient serves the Sifu profile fetch
 * and update, and RetrofitClient serves the rest. Success mostly means a 2xx reply with a usable
 * body, while failures pass the HTTP reason phrase, the exception message, null or false,
 * depending on the method. fetchUserAccount also writes profile fields to PreferenceUtil before
 * notifying. deleteUserAccount chains two calls: the push token unregistration first, then the
 * deletion. ReactivationCampaignUpdateStatus takes no listener and only logs.
 */
package com.raldeto.ufsacademy.features.home.myaccount.model;

import android.content.Context;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.apiutils.SifuRetrofitClient;
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.EmailSubscribeResponse;
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.UpdateAccountShotClassRequest;
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.UpdateAccountShotClassResponse;
import com.raldeto.ufsacademy.features.model.MyAccountUpdateResponseModel;
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel;
import com.raldeto.ufsacademy.features.team.model.ImageUploadRequest;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Account calls of the profile screens: the Sifu profile on the auth host, and the ShotClass
 * profile, team membership, invite mails and account deletion on the content host. Every result
 * goes to the listener passed in, which may be null when the caller needs no answer.
 */
public class MyAccountServiceModel {
    private static final String TAG = "MyAccountServiceModel";

    /**
     * Fetches the Sifu profile and, on success, stores the user id, first name and job title that
     * the home screen checks.
     */
    public static void fetchUserAccount(final Context context, String authToken, final IMyAccountServiceListener listener) {
        SifuRetrofitClient.getInstance().getUserProfileAndAddressDetails(authToken).enqueue(new Callback<UserProfileSifuModel>() {
            @Override
            public void onResponse(Call<UserProfileSifuModel> call, Response<UserProfileSifuModel> response) {
                // A 2xx reply with an empty body counts as failure, yet the listener still
                // receives that response object.
                boolean isSuccess = response.isSuccessful() && response.body() != null;
                if (isSuccess) {
                    UserProfileSifuModel profile = response.body();
                    PreferenceUtil.setUserId(context, profile.getUserId());
                    PreferenceUtil.setUserFirstName(context, profile.getFirstName());
                    // A missing job title is stored as an empty string rather than null.
                    PreferenceUtil.setJobTitle(context, profile.getJobTitle() != null ? profile.getJobTitle() : "");
                }
                // The preferences are written before the listener runs, so it can read the new
                // user id and name right away.
                if (listener != null) {
                    listener.onMyAccountFetchListener(response, isSuccess);
                }
            }

            @Override
            public void onFailure(Call<UserProfileSifuModel> call, Throwable t) {
                LogUtil.e(TAG, "fetchUserAccount failed: " + t.getMessage());
                if (listener != null) {
                    // No response exists here, so the listener gets null and must check isSuccess
                    // before touching it.
                    listener.onMyAccountFetchListener(null, false);
                }
            }
        });
    }

    public static void updateUploadProfileImage(String token, String tenantSlugName, ImageUploadRequest request, final IMyAccountServiceListener listener) {
        RetrofitClient.getInstance().uploadTeamProfileImage(token, tenantSlugName, request).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (listener != null) {
                    // A 2xx reply without a body also reports null, the same as an HTTP error or a
                    // network failure.
                    listener.onUploadImageListener(response.isSuccessful() ? response.body() : null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (listener != null) {
                    listener.onUploadImageListener(null);
                }
            }
        });
    }

    public static void updateUserAccountSifu(Context context, Map<String, String> headers, UserProfileSifuModel userProfileSifuModel, final IMyAccountServiceListener listener) {
        SifuRetrofitClient.getInstance().updateProfileSifu(headers, userProfileSifuModel).enqueue(new Callback<MyAccountUpdateResponseModel>() {
            @Override
            public void onResponse(Call<MyAccountUpdateResponseModel> call, Response<MyAccountUpdateResponseModel> response) {
                // With no listener the reply is dropped; this method has no other effect.
                if (listener == null) return;
                // Success needs a body. The listener's Object is then the
                // MyAccountUpdateResponseModel and otherwise a String, so it must branch on
                // isSuccess before casting.
                if (response.isSuccessful() && response.body() != null) {
                    listener.onUpdateMyAccountListener(response.body(), true);
                } else {
                    // The HTTP reason phrase, so a 401 arrives as "Unauthorized".
                    listener.onUpdateMyAccountListener(response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<MyAccountUpdateResponseModel> call, Throwable t) {
                if (listener != null) {
                    listener.onUpdateMyAccountListener(t.getMessage(), false);
                }
            }
        });
    }

    public static void updateUserAccountShotClass(String token, String tenantSlugName, UpdateAccountShotClassRequest request, final IMyAccountServiceListener listener) {
        // Same shape as updateUserAccountSifu, but this listener method takes the success flag
        // first.
        RetrofitClient.getInstance().updateUserProfileShotClass(token, tenantSlugName, request).enqueue(new Callback<UpdateAccountShotClassResponse>() {
            @Override
            public void onResponse(Call<UpdateAccountShotClassResponse> call, Response<UpdateAccountShotClassResponse> response) {
                if (listener == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    listener.onUpdateAccountShotClass(true, response.body());
                } else {
                    // A 2xx reply with no body is reported as failure too, carrying that reply's
                    // reason phrase.
                    listener.onUpdateAccountShotClass(false, response.message());
                }
            }

            @Override
            public void onFailure(Call<UpdateAccountShotClassResponse> call, Throwable t) {
                if (listener != null) {
                    // On network failure the Object is the exception message, which can itself be
                    // null.
                    listener.onUpdateAccountShotClass(false, t.getMessage());
                }
            }
        });
    }

    /**
     * Leaves the team when isLeave is true, otherwise rejoins it; the answer goes to
     * onUpdateLeaveTeam or onUpdateRejoinTeam, false when the call failed.
     */
    public static void leaveOrRejoinTeam(String token, String tenantSlugName, int teamCode, String email, final boolean isLeave, final IMyAccountServiceListener listener) {
        RetrofitClient.getInstance().leaveOrRejoinTeam(token, tenantSlugName, teamCode, email, isLeave).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // Boolean.TRUE.equals treats a null body as false instead of throwing on unboxing,
                // so a successful reply of false or of nothing counts as not done.
                report(response.isSuccessful() && Boolean.TRUE.equals(response.body()));
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                report(false);
            }

            // Shared by both callback paths; isLeave, captured from the call, decides which
            // listener method hears the result.
            private void report(boolean isDone) {
                if (listener == null) return;
                if (isLeave) {
                    listener.onUpdateLeaveTeam(isDone);
                } else {
                    listener.onUpdateRejoinTeam(isDone);
                }
            }
        });
    }

    public static void subscribeEmailTeamInvite(String token, String tenantSlugName, final boolean isSubscribe, final IMyAccountServiceListener listener) {
        // isSubscribe is sent as the requested state and is reused in the callbacks, hence final.
        RetrofitClient.getInstance().subscribeEmailTeamInvite(token, tenantSlugName, isSubscribe).enqueue(new Callback<EmailSubscribeResponse>() {
            @Override
            public void onResponse(Call<EmailSubscribeResponse> call, Response<EmailSubscribeResponse> response) {
                if (listener == null) return;
                // Success here needs no body, so the response passed on can be null even though
                // isSubscribe is confirmed.
                if (response.isSuccessful()) {
                    listener.onUpdateSubscribeTeamInvite(isSubscribe, response.body());
                } else {
                    // Reports the opposite of the request as the current state: a failed subscribe
                    // (true) reports false, with no body.
                    listener.onUpdateSubscribeTeamInvite(!isSubscribe, null);
                }
            }

            @Override
            public void onFailure(Call<EmailSubscribeResponse> call, Throwable t) {
                if (listener != null) {
                    listener.onUpdateSubscribeTeamInvite(!isSubscribe, null);
                }
            }
        });
    }

    /**
     * Unregisters this device's push token, then deletes the account. The unregistration result
     * does not stop the deletion.
     */
    public static void deleteUserAccount(final String token, final String tenantSlugName, String fcmToken, final IMyAccountServiceListener listener) {
        // The deletion starts only from this call's callbacks, so the two requests never overlap.
        RetrofitClient.getInstance().unregisterNotification(token, tenantSlugName, fcmToken).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Any reply, even an HTTP error, leads on to the deletion; only the network
                // failure path logs.
                deleteAccount(token, tenantSlugName, listener);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogUtil.e(TAG, "unregisterNotification failed: " + t.getMessage());
                deleteAccount(token, tenantSlugName, listener);
            }
        });
    }

    private static void deleteAccount(String token, String tenantSlugName, final IMyAccountServiceListener listener) {
        // Private; reached only from deleteUserAccount's callbacks.
        RetrofitClient.getInstance().deleteUserAccount(token, tenantSlugName).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (listener != null) {
                    // Same rule as the team calls: a 2xx reply whose body is exactly true.
                    listener.onDeleteUserAccount(response.isSuccessful() && Boolean.TRUE.equals(response.body()));
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                if (listener != null) {
                    listener.onDeleteUserAccount(false);
                }
            }
        });
    }

    /**
     * Reports whether the user accepted (true) or dismissed (false) the reactivation campaign.
     * The answer is only logged.
     */
    public static void ReactivationCampaignUpdateStatus(String token, String tenantSlugName, int campaignId, boolean status) {
        RetrofitClient.getInstance().updateReactivationCampaignStatus(token, tenantSlugName, campaignId, status).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // A missing body prints as "null"; logging is the only effect on either path.
                LogUtil.d(TAG, "ReactivationCampaignUpdateStatus: " + response.code() + " " + response.body());
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                LogUtil.e(TAG, "ReactivationCampaignUpdateStatus failed: " + t.getMessage());
            }
        });
    }
}
