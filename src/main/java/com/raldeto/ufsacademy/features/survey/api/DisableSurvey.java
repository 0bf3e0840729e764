/*
 * Asks the server through RetrofitClient to disable a survey by id, passing a fixed second
 * argument. The call is fire-and-forget. There is no listener, and the method returns as soon as
 * the request is enqueued. Neither the Boolean result nor any failure reaches the caller.
 */
package com.raldeto.ufsacademy.features.survey.api;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DisableSurvey {
    public static final String TAG = DisableSurvey.class.getSimpleName();

    public static void disableSurvey(String surveyId) {
        Call<Boolean> disableSurveyCall = RetrofitClient.getInstance()
                .disableSurvey(surveyId, "ufssa");
        disableSurveyCall.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // Covers both an HTTP error and a successful response whose body is null.
                if (!response.isSuccessful() || response.body() == null) {
                    try {
                        // the error body is read but not reported
                        response.errorBody().string();
                    } catch (Exception ignored) {

                    }
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // failures are not reported
            }
        });
    }
}
