/*
 * Three static Retrofit calls, for profile details, course reminders and course unassignment,
 * share one pattern. Each enqueues the request and passes a successful non-null body to
 * callback.onSuccess; other responses go to ResponseHandler, and on validation success the same
 * call is reissued with the token it supplies. Validation failures are reported as onSuccess with
 * null or false rather than onFailure, so callers must treat those values as errors. Transport
 * failures reach onFailure with a fixed message, and the Throwable is dropped.
 */
package com.raldeto.ufsacademy.features.home.courses.coursesapi;

import android.content.Context;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.apiutils.SifuValidationCallBack;
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.baseApp.ResponseHandler;
import com.raldeto.ufsacademy.features.team.model.RemainderCourseRequest;
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileServiceModel  {

    public static void getUserProfileDetails(Context context, String authToken, String tenantName, String userId, String teamCode,  IOnGenericApiResponseListener<UserProfileDetailResponse> callback) {

        RetrofitClient.getInstance().getUserProfileDetails(authToken, tenantName, userId, teamCode).enqueue(new Callback<UserProfileDetailResponse>() {
            @Override
            public void onResponse(Call<UserProfileDetailResponse> call, Response<UserProfileDetailResponse> response) {
                // A successful response with an empty body is handled as an error, not as success.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String authToken) {
                            // Retries with the refreshed token and reuses every other argument,
                            // including callback, so the caller sees only the final result.
                            getUserProfileDetails(context, authToken, tenantName, userId,teamCode, callback);
                        }
                        @Override
                        public void onValidateFailures(int callCount) {
                            // callCount is ignored; the caller gets null through onSuccess.
                            callback.onSuccess(null);
                        }
                    });
                }
            }
            @Override
            public void onFailure(Call<UserProfileDetailResponse> call, Throwable t) {
                // Only fixed text reaches the caller; the Throwable's message is not forwarded.
                callback.onFailure("On Failure Message");
            }
        });
    }

    /**
     * Sends the RemainderCourseRequest and expects a String body back; success, retry and failure
     * handling match getUserProfileDetails.
     */
    public static void setRemainder(Context context, String authToken, String tenantName, RemainderCourseRequest remainderCourseRequest, IOnGenericApiResponseListener<String> callback) {

        RetrofitClient.getInstance().setAssignedCourseRemainder(authToken, tenantName, remainderCourseRequest).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String authToken) {
                            setRemainder(context, authToken, tenantName, remainderCourseRequest, callback);
                        }
                        @Override
                        public void onValidateFailures(int callCount) {
                            callback.onSuccess(null);
                        }
                    });
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onFailure("On Failure Message");
            }
        });
    }

    /**
     * requestJson is sent as is alongside programId and userId, and a non-null Boolean body is
     * forwarded to the caller.
     */
    public static void unAssignedCourse(Context context, String authToken, String tenantName,
                                        int programId, String requestJson, String userId ,IOnGenericApiResponseListener<Boolean> callBack){

        RetrofitClient.getInstance().unAssignedCourse(authToken, tenantName,programId, requestJson,userId).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if(response.isSuccessful() && response.body() != null){
                    callBack.onSuccess(response.body());
                }else{
                    ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String authToken) {
                            unAssignedCourse(context,authToken,tenantName,programId,requestJson,userId,callBack);
                        }
                        @Override
                        public void onValidateFailures(int callCount) {
                            // Validation failure arrives as onSuccess(false), the same value a
                            // server response of false would give.
                            callBack.onSuccess(false);
                        }
                    });
                }
            }
            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                callBack.onFailure("On Failure Message");
            }
        });
    }

}
