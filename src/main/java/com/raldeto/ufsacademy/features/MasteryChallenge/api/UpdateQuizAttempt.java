/*
 * Sends a quiz attempt update through the shared Retrofit client and reports the outcome to a
 * listener. A successful response with a non-null Boolean body goes to onQuizAttemptSuccess with
 * status true. A successful response with a null body reaches neither callback. An unsuccessful
 * response goes to handleError, which passes it to ResponseHandler: a new token sends the same
 * request again, while a validation failure sends the raw error body text to onQuizAttemptFail
 * with status false.
 */
package com.raldeto.ufsacademy.features.MasteryChallenge.api;

import android.content.Context;

import com.raldeto.ufsacademy.features.MasteryChallenge.model.IOnQuizAttemptListener;
import com.raldeto.ufsacademy.features.Quiz.SubmitQuizServiceModel;
import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.apiutils.SifuValidationCallBack;
import com.raldeto.ufsacademy.features.baseApp.ResponseHandler;
import com.raldeto.ufsacademy.features.model.QuizAttemptModel;
import com.raldeto.ufsacademy.features.utilities.LogUtil;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateQuizAttempt {

    /**
     * Log tag taken from SubmitQuizServiceModel's simple name, so messages from this class appear
     * under that tag.
     */
    private static final String TAG = SubmitQuizServiceModel.class.getSimpleName();

    public static void updateQuizAttempt(final Context context, String token, final String tenantSlugName, final QuizAttemptModel quizAttemptModel, final IOnQuizAttemptListener quizAttemptListener) {
        // The call runs asynchronously, so this method returns before any listener callback fires.
        RetrofitClient.getInstance().updateQuizAttempt(token, tenantSlugName, quizAttemptModel).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {

                if(response.isSuccessful()) {

                    if(response.body()!= null ) {

                        quizAttemptListener.onQuizAttemptSuccess(response.body(), true);
                    }

                } else {
                    handleError(context, response, tenantSlugName, quizAttemptModel, quizAttemptListener);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // Network failures are not reported to the listener.
            }
        });

    }

    private static void handleError(final Context context, final Response<Boolean> response, final String tenantSlugName, final QuizAttemptModel quizAttemptModel, final IOnQuizAttemptListener quizAttemptListener) {

        ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
            @Override
            public void onValidateSuccess(String token) {
                LogUtil.d(TAG,"New Shot class token " + token);
                // Resends the same attempt with the token passed back; if that request is also
                // unsuccessful it comes through handleError again.
                updateQuizAttempt(context, token, tenantSlugName, quizAttemptModel, quizAttemptListener);
            }

            @Override
            public void onValidateFailures(int errorCode) {
                LogUtil.d(TAG,"New Shot class token failed " + errorCode);
                String err = null;
                try {
                    // If reading the body throws, err stays null and the listener is told of the
                    // failure with null data.
                    err = response.errorBody().string();

                } catch (IOException e) {
                    e.printStackTrace();
                }

                quizAttemptListener.onQuizAttemptFail(err, false);

            }
        });

    }
}
