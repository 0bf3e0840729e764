/*
 * Sends a new-user request through the SifuRetrofitClient service and reports the result to an
 * IOnCreateUserComplete listener once the asynchronous call finishes. The single static method
 * logs the request and enqueues the call. In every outcome it then calls the listener once with an
 * Object payload and a success flag. The payload is the parsed NewUserResponse body with true, or
 * a String with false, so callers must check the flag before casting.
 */
package com.raldeto.ufsacademy.features.signup.api;

import com.raldeto.ufsacademy.features.apiutils.SifuRetrofitClient;
import com.raldeto.ufsacademy.features.model.NewUserRequest;
import com.raldeto.ufsacademy.features.model.NewUserResponse;
import com.raldeto.ufsacademy.features.signup.listener.IOnCreateUserComplete;
import com.raldeto.ufsacademy.features.utilities.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateUserServiceModel {
    private static final String TAG= CreateUserServiceModel.class.getSimpleName();

    public static void createUser(NewUserRequest newUserRequest,
                                  IOnCreateUserComplete onCreateUserComplete) {
        LogUtil.d(TAG, "User creation request :" + newUserRequest.toString());
        Call<NewUserResponse> createUserListener = SifuRetrofitClient.getInstance().createUser(newUserRequest);
        createUserListener.enqueue(new Callback<NewUserResponse>() {
            @Override
            public void onFailure(Call<NewUserResponse> call, Throwable t) {
                // On a transport failure the Throwable's message goes to the listener before it is
                // logged, and that message may be null.
                onCreateUserComplete.onCreateUserComplete(t.getMessage(), false);
                LogUtil.d(TAG, t.getMessage());
            }

            @Override
            public void onResponse(Call<NewUserResponse> call, retrofit2.Response<NewUserResponse> response) {
                if (response.isSuccessful()) {
                    onCreateUserComplete.onCreateUserComplete(response.body(), true);
                    LogUtil.d(TAG, response.message());
                } else {
                    // Starts as an empty string so that, if reading the error body throws, the
                    // listener still gets a String with false.
                    String errorString ="";
                    try{
                        errorString = response.errorBody().string();
                    } catch (Exception exception){
                        exception.printStackTrace();
                    }
                    onCreateUserComplete.onCreateUserComplete(errorString, false);
                    LogUtil.d(TAG, errorString);
                }
            }
        });
    }
}
