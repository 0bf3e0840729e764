/*
 * Sends one course-assignment request in the background and reports the HTTP outcome to an
 * optional listener. A 2xx response gives onSuccess(true) and any other status gives
 * onSuccess(false). A transport or conversion failure gives onFailure with a fixed message. When
 * callBack is null the request still runs, but nothing is reported.
 */
package com.raldeto.ufsacademy.features.assigncourses.api;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.assigncourses.model.AssignCourseRequestBody;
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignCourseToJuniorMembers {

    /**
     * Returns at once, because enqueue runs the call in the background. The result arrives later
     * through callBack.
     */
    public static void assignCourse(String token, String tenantUrl, AssignCourseRequestBody requestBody,final IOnGenericApiResponseListener< Boolean> callBack){
        Call<Object> call = RetrofitClient.getInstance().assignCourseToJuniorMembers(token,tenantUrl,requestBody);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                response.toString();
                if(callBack != null){
                    // A non-2xx status still goes through onSuccess, with false, so callers must
                    // check the flag instead of relying on onFailure.
                    if(response.isSuccessful()){
                        callBack.onSuccess(true);
                    }else {
                        callBack.onSuccess(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.getMessage();
                if(callBack != null){
                    // The throwable's message is not passed on, so callers always receive the same
                    // fixed text.
                    callBack.onFailure("On Failure Message");
                }
            }
        });

    }
}
