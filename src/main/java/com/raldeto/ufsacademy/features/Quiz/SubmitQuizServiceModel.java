/*
 * Wraps asynchronous Retrofit calls for quiz submission and for assigning or completing programs,
 * courses and shot classes, and turns each HTTP outcome into a callback result. Each call is
 * enqueued, so results arrive later through IGenericCallback, through IOnQuizCompletionListner or,
 * for shot classes, through a flag in QuizDataRepository. An unsuccessful response from quiz
 * submission or program completion goes to ResponseHandler.handleError, which can supply a new
 * token for reissuing the request. For quiz submission, that reissue happens at most once. A 501
 * from program completion sets MainActivity.isCurrentCourseUnderPublishing, which then stops the
 * reissue.
 */
package com.raldeto.ufsacademy.features.Quiz;

import android.content.Context;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.apiutils.SifuValidationCallBack;
import com.raldeto.ufsacademy.features.baseApp.IGenericCallback;
import com.raldeto.ufsacademy.features.baseApp.ResponseHandler;
import com.raldeto.ufsacademy.features.coursevideo.quizmodel.QuizDataRepository;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.model.AssesmentDetail;
import com.raldeto.ufsacademy.features.utilities.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitQuizServiceModel {

    private static final String TAG = "CourseVVideosAPIServiceModel";

    /**
     * Reports true only for a 2xx response. A non-2xx status and a network failure both report
     * false, and the Boolean body is never read.
     */
    public static void assignProgramForFailedQuizService(String accessToken, String tenantId, int programId, int courseId, IGenericCallback<Boolean> iGenericCallback) {
        RetrofitClient
                .getInstance()
                .assignProgramToUser(accessToken, tenantId, programId, courseId)
                .enqueue(new Callback<Boolean>() {
                             @Override
                             public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                 LogUtil.d(TAG, "*** ASSIGN PROGRAM/COURSE AFTER QUIZ FAIL: " + response.message() + " : " + programId);
                                 if (response.isSuccessful()) {
                                     iGenericCallback.onResponse(true);
                                 } else {
                                     iGenericCallback.onResponse(false);
                                 }
                             }

                             @Override
                             public void onFailure(Call<Boolean> call, Throwable t) {
                                 iGenericCallback.onResponse(false);
                                 LogUtil.d(TAG, "*** ASSIGN PROGRAM/COURSE AFTER QUIZ FAIL: " + t.getMessage() + " : " + programId);
                             }
                         }
                );
    }

    /**
     * Takes no callback. The only visible effect is setQuizAssignStatus(true) on a 2xx response,
     * so callers must read QuizDataRepository to learn the outcome. Errors and failures are only
     * logged.
     */
    public static void assignQuizShotClass(String accessToken, String tenantId, int shotClassId) {
        RetrofitClient
                .getInstance()
                .assignShotClassVideo(accessToken, tenantId, shotClassId)
                .enqueue(new Callback<Boolean>() {
                             @Override
                             public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                 if (response.isSuccessful()) {
                                     QuizDataRepository.getInstance().setQuizAssignStatus(true);
                                     LogUtil.d(TAG, "*************************** ASSIGN QUIZ SHOT_CLASS SUCCESS: " + shotClassId + " : " + response.code() + " : " + response.body());
                                 } else {
                                     LogUtil.d(TAG, "*************************** ASSIGN QUIZ SHOT_CLASS ERROR: " + shotClassId + " : " + response.code() + " : " + response.body());
                                 }
                             }

                             @Override
                             public void onFailure(Call<Boolean> call, Throwable t) {
                                 LogUtil.d(TAG, "*************************** ASSIGN QUIZ SHOT_CLASS FAILURE: " + t.getMessage() + " : " + shotClassId);
                             }
                         }
                );

    }


    /**
     * Reports true for a 2xx response and false otherwise. On a non-2xx response the callback
     * first gets false, and the response then goes to token handling. That handling may reissue
     * this call with the same callback, so the callback can be called again with the new result.
     */
    public static void completeProgramVideoSeriesService(Context context, String accessToken, String tenantId, int programId, IGenericCallback<Boolean> iGenericCallback) {
        RetrofitClient
                .getInstance()
                .completeProgramVideoSeries(accessToken, tenantId, programId)
                .enqueue(new Callback<Boolean>() {
                             @Override
                             public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                 // Checked before the success test, so a 501 marks the current
                                 // course as under publishing before the error path runs.
                                 if (response.raw().code() == 501) {
                                     MainActivity.isCurrentCourseUnderPublishing = true;
                                 }
                                 if (response.isSuccessful()) {
                                     iGenericCallback.onResponse(true);
                                     LogUtil.d(TAG, "*** COMPLET  E PROGRAM/COURSE AFTER QUIZ: " + response.message() + " : " + programId);
                                 } else {
                                     iGenericCallback.onResponse(false);
                                     handleError(context, response, tenantId, programId, iGenericCallback);
                                 }
                             }

                             @Override
                             public void onFailure(Call<Boolean> call, Throwable t) {
                                 // Network and other call failures report false and skip token
                                 // handling.
                                 iGenericCallback.onResponse(false);
                                 LogUtil.d(TAG, "*** COMPLETE PROGRAM/COURSE AFTER QUIZ: " + programId);
                             }
                         }
                );
    }


    /**
     * Token handling for quiz submission. On a new token it resubmits the same AssesmentDetail
     * with retryOnError false, so a second error is reported as a failure and does not loop.
     */
    private static void handleError(Context context, Response<Boolean> response, String tenantId, AssesmentDetail assesmentDetail, IOnQuizCompletionListner quizCompletionListner) {
        ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
            @Override
            public void onValidateSuccess(String token) {
                LogUtil.d(TAG, "New shot class token received");
                SubmitQuizServiceModel.submitQuiz(context, token, tenantId, assesmentDetail, quizCompletionListner, false);
            }

            @Override
            public void onValidateFailures(int responseCode) {
                LogUtil.d(TAG, "New shot class token failed " + responseCode);
                String message = null;
                try {
                    // Uses the original error body as the failure message. If the body is absent
                    // or cannot be read, the exception is printed and null is sent.
                    message = response.errorBody().string();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                quizCompletionListner.onQuizCompletionStatusFail(message,false);

            }
        });
    }

    /**
     * Public entry point; the first attempt allows one token-refresh retry.
     */
    public static void submitQuiz(Context context, String accessToken, String tenantId, AssesmentDetail assesmentDetail, IOnQuizCompletionListner quizCompletionListner) {
        submitQuiz(context, accessToken, tenantId, assesmentDetail, quizCompletionListner, true);
    }

    /**
     * A 2xx body of true calls onQuizCompletionStatus with isPass true, and a 2xx body of false
     * calls it with isPass false. Anything else counts as an error, including a 2xx response with
     * a null body.
     */
    private static void submitQuiz(Context context, String accessToken, String tenantId, AssesmentDetail assesmentDetail, IOnQuizCompletionListner quizCompletionListner, boolean retryOnError) {
        RetrofitClient
                .getInstance()
                .submitQuiz(accessToken, tenantId, assesmentDetail)
                .enqueue(new Callback<Boolean>() {
                             @Override
                             public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                 if (response.isSuccessful() && response.body() != null && response.body().equals(true)) {
                                     LogUtil.d(TAG, "*************************** SUBMIT SUCCESS QUIZ PASS: " + response.body() + " : " + assesmentDetail.toString());
                                     quizCompletionListner.onQuizCompletionStatus(response.body(), true);

                                 } else if (response.isSuccessful() && response.body() != null && response.body().equals(false)) {
                                     LogUtil.d(TAG, "*************************** SUBMIT SUCCESS QUIZ FAIL: " + response.body() + " : " + assesmentDetail.toString());
                                     quizCompletionListner.onQuizCompletionStatus(response.body(), false);

                                 } else {
                                     LogUtil.d(TAG, "*************************** SUBMIT QUIZ ERROR: " + response.body() + " : " + assesmentDetail.toString());
                                     // The retry after a refreshed token is not retried again; its
                                     // error is reported as a failure.
                                     if (retryOnError) {
                                         handleError(context, response, tenantId, assesmentDetail, quizCompletionListner);
                                     } else {
                                         quizCompletionListner.onQuizCompletionStatusFail(null, false);
                                     }
                                 }

                             }

                             @Override
                             public void onFailure(Call<Boolean> call, Throwable t) {
                                 LogUtil.d(TAG, "*************************** SUBMIT QUIZ FAILURE: " + t.getMessage() + " : " + assesmentDetail.toString());
                                 // Transport failures skip token handling and pass the exception
                                 // message, which may be null, to onQuizCompletionStatusFail.
                                 quizCompletionListner.onQuizCompletionStatusFail(t.getMessage(),false);
                             }
                         }
                );
    }



    /**
     * Token handling for program completion. A new token reissues
     * completeProgramVideoSeriesService unless the course is flagged as under publishing. A token
     * failure is only logged, because the caller has already given the callback false.
     */
    private static void handleError(Context context, Response<Boolean> response, String tenantId, int programId, IGenericCallback<Boolean> iGenericCallback) {
        ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
            @Override
            public void onValidateSuccess(String token) {
                LogUtil.d(TAG, "New shot class token received");
                // A 501 sets this flag before handleError is reached, so a 501 response leads to
                // no reissue.
                if (!MainActivity.isCurrentCourseUnderPublishing) {
                    completeProgramVideoSeriesService(context, token, tenantId, programId, iGenericCallback);
                }
            }

            @Override
            public void onValidateFailures(int responseCode) {
                LogUtil.d(TAG, "New shot class token failed " + responseCode);
            }
        });
    }
}
