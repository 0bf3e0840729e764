/*
 * Submits a filled survey while driving a progress indicator and a completion callback on an
 * IOnPostSurveyComplete listener, which the code also uses as an IBaseViewV2. The role picks the
 * endpoint: role 2 posts to the guest survey call with only the request, and any other role posts
 * with the access token and tenant name. Both branches handle results the same way. The listener
 * may be null, in which case the request is still sent but nothing is shown or reported.
 */
package com.raldeto.ufsacademy.features.survey.api;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.baseApp.IBaseViewV2;
import com.raldeto.ufsacademy.features.survey.model.PostSurveyRequest;
import com.raldeto.ufsacademy.features.survey.usecase.IOnPostSurveyComplete;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostSurvey {
    public static void postSurvey(String accessToken, String tenantName, PostSurveyRequest postSurveyRequest, int role, IOnPostSurveyComplete onLoginFinishedListener) {
        // Progress is shown before the request is enqueued and hidden first in each callback,
        // before any result is delivered.
        if (onLoginFinishedListener != null)
            onLoginFinishedListener.showProgress();
        // role 2 is a guest member
        if (role == 2) {
            Call<Boolean> createUserListener = RetrofitClient.getInstance().postGuestSurvey(postSurveyRequest);
            createUserListener.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, retrofit2.Response<Boolean> response) {
                    IBaseViewV2 progressDialogListener = onLoginFinishedListener;
                    if (progressDialogListener != null)
                        progressDialogListener.hideProgress();
                    // On success the Boolean body is passed with true; on an HTTP error the error
                    // body text is passed with false.
                    if (response.isSuccessful()) {
                        if (onLoginFinishedListener != null)
                            onLoginFinishedListener.onPostSurveyComplete(response.body(), true);
                    } else {
                        String errorString;
                        // If reading the error body throws, the exception is dropped and no
                        // completion callback follows, although progress has already been hidden.
                        try {
                            errorString = response.errorBody().string();
                            if (progressDialogListener != null)
                                onLoginFinishedListener.onPostSurveyComplete(errorString, false);
                        } catch (Exception ignored) {

                        }
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    IBaseViewV2 progressDialogListener = onLoginFinishedListener;
                    // The failure message is delivered only when a listener exists, right after
                    // progress is hidden.
                    if (progressDialogListener != null) {
                        progressDialogListener.hideProgress();
                        onLoginFinishedListener.onPostSurveyComplete(t.getMessage(), false);
                    }
                }
            });
        } else {
            // Non-guest roles send the access token and tenant name along with the request, unlike
            // the guest call above.
            Call<Boolean> createUserListener = RetrofitClient.getInstance().postSurvey(accessToken, tenantName, postSurveyRequest);
            createUserListener.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, retrofit2.Response<Boolean> response) {
                    IBaseViewV2 progressDialogListener = onLoginFinishedListener;
                    if (progressDialogListener != null)
                        progressDialogListener.hideProgress();
                    if (response.isSuccessful()) {
                        if (onLoginFinishedListener != null)
                            onLoginFinishedListener.onPostSurveyComplete(response.body(), true);
                    } else {
                        String errorString;
                        // As in the guest branch, a failed read of the error body ends the request
                        // with no completion callback.
                        try {
                            errorString = response.errorBody().string();
                            if (progressDialogListener != null)
                                onLoginFinishedListener.onPostSurveyComplete(errorString, false);
                        } catch (Exception ignored) {

                        }
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    IBaseViewV2 progressDialogListener = onLoginFinishedListener;
                    if (progressDialogListener != null) {
                        progressDialogListener.hideProgress();
                        onLoginFinishedListener.onPostSurveyComplete(t.getMessage(), false);
                    }
                }
            });
        }
    }
}
