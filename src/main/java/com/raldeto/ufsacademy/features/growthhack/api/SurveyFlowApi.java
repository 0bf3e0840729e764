/*
 * Builds a PostSurveyRequest from a SurveyModel, enqueues it on the shared Retrofit client and
 * reports the outcome to an ISurveyFlowOne callback. Ratings and survey type go out as their
 * string form, and each quiz answer is copied into a QAModel bound to that same request. Nothing
 * is kept between calls. A null callback still sends the answers but hears nothing back.
 */
package com.raldeto.ufsacademy.features.growthhack.api;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.growthhack.ISurveyFlowOne;
import com.raldeto.ufsacademy.features.growthhack.model.SurveyModel;
import com.raldeto.ufsacademy.features.growthhack.model.SurveyQuizModel;
import com.raldeto.ufsacademy.features.survey.model.PostSurveyRequest;
import com.raldeto.ufsacademy.features.utilities.LogUtil;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the answers of the growth-hack survey flow through the survey endpoint of UnileverApi.
 * The headers map carries the values under "AuthenticationToken" and "TenantSlugName"; the
 * SurveyModel is sent as a PostSurveyRequest, which has the same JSON keys.
 */
public class SurveyFlowApi {
    public static final String TAG = SurveyFlowApi.class.getSimpleName();

    /**
     * Reports through moveToSuccess on a successful response, otherwise through onError with the
     * error body or the failure message.
     */
    public static void postSurveyFlowOne(HashMap<String, String> headers, SurveyModel surveyModel, final ISurveyFlowOne surveyFlowOne, int engagementPosition) {
        PostSurveyRequest postSurveyRequest = new PostSurveyRequest();
        postSurveyRequest.setRatings(String.valueOf(surveyModel.getRatings()));
        postSurveyRequest.setSurveyType(String.valueOf(surveyModel.getSurveyType()));
        List<SurveyQuizModel> quizModels = surveyModel.getQAModel();
        // With no quiz list the QAModel array is never set, so the request carries only ratings
        // and survey type; an empty list sends an empty array.
        if (quizModels != null) {
            PostSurveyRequest.QAModel[] qaModels = new PostSurveyRequest.QAModel[quizModels.size()];
            for (int i = 0; i < quizModels.size(); i++) {
                // QAModel is an inner class of PostSurveyRequest, so each entry is created through
                // the request instance it belongs to.
                PostSurveyRequest.QAModel qaModel = postSurveyRequest.new QAModel();
                qaModel.setQuestion(quizModels.get(i).getQuestion());
                qaModel.setAnswer(quizModels.get(i).getAnswer());
                qaModel.setComments(quizModels.get(i).getComments());
                qaModels[i] = qaModel;
            }
            postSurveyRequest.setQAModel(qaModels);
        }
        // engagementPosition is only written to the log; it is not part of the request.
        LogUtil.d(TAG, "Survey flow answer at engagement position " + engagementPosition);

        // A missing header key gives null for that argument rather than an exception, since
        // HashMap.get returns null.
        Call<Boolean> call = RetrofitClient.getInstance().postSurvey(headers.get("AuthenticationToken"), headers.get("TenantSlugName"), postSurveyRequest);
        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (surveyFlowOne == null)
                    return;
                if (response.isSuccessful()) {
                    surveyFlowOne.moveToSuccess();
                } else {
                    String errorString = response.message();
                    try {
                        // If the error body is null or can't be read, the exception is swallowed
                        // and the HTTP reason phrase from response.message() is reported instead.
                        errorString = response.errorBody().string();
                    } catch (Exception ignored) {

                    }
                    surveyFlowOne.onError(errorString);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                if (surveyFlowOne != null)
                    surveyFlowOne.onError(t.getMessage());
            }
        });
    }
}
