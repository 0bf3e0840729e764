/*
 * Asks the server whether a survey should be shown and forwards the answer to an
 * IOnSurveyEnableDisable listener. The listener receives an Object and a flag. A successful
 * response with a body yields the parsed ResponseIsSurveyEnableModel and its show-popup value. Any
 * other result yields a String, either the error body text or the failure message, with false. So
 * a true flag always comes with the model, while false can come with either type.
 */
package com.raldeto.ufsacademy.features.survey.api;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.survey.model.ResponseIsSurveyEnableModel;
import com.raldeto.ufsacademy.features.survey.usecase.IOnSurveyEnableDisable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IsSurveyEnabled {
    public static final String TAG = IsSurveyEnabled.class.getSimpleName();

    public static void isSurveyEnabled(String surveyId, IOnSurveyEnableDisable onSurveyEnableDisableListener) {
        Call<ResponseIsSurveyEnableModel> isSurveyEnabledCall = RetrofitClient.getInstance().isSurveyEnabled(surveyId, "ufssa");
        isSurveyEnabledCall.enqueue(new Callback<ResponseIsSurveyEnableModel>() {
            @Override
            public void onResponse(Call<ResponseIsSurveyEnableModel> call, Response<ResponseIsSurveyEnableModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ResponseIsSurveyEnableModel surveyResponse = response.body();
                    if (surveyResponse != null) {
                        onSurveyEnableDisableListener.onSurveyEnabled(surveyResponse, surveyResponse.isShowSurveyPopUp());
                    } else {
                        onSurveyEnableDisableListener.onSurveyEnabled(response.message(), false);
                    }
                } else {
                    // If the error body cannot be read, the exception is printed and the listener
                    // is not called at all for this request.
                    try {
                        String surveyResponse = response.errorBody().string();
                        onSurveyEnableDisableListener.onSurveyEnabled(surveyResponse, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseIsSurveyEnableModel> call, Throwable t) {
                onSurveyEnableDisableListener.onSurveyEnabled(t.getMessage(), false);
            }
        });
    }
}
