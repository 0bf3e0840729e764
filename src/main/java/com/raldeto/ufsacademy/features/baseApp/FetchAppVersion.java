/*
 * Requests the latest app version asynchronously through the shared Retrofit client, sending a
 * fixed platform name and number, and turns the result into IOnGenericApiResponseListener calls. A
 * successful status passes its body, which can be null, to onSuccess. An error status gives
 * onFailure an empty message, and a transport failure gives "failure".
 */
package com.raldeto.ufsacademy.features.baseApp;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.model.ForeUpdateResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FetchAppVersion {
    public static void fetchAppVersion (final IOnGenericApiResponseListener<ForeUpdateResponseModel> listener)
    {
        Call<ForeUpdateResponseModel> call = RetrofitClient.getInstance().getUpdatedAppVersion("Android", 6.0f);
        call.enqueue(new Callback<ForeUpdateResponseModel>() {
            @Override
            public void onResponse(Call<ForeUpdateResponseModel> call, Response<ForeUpdateResponseModel> response) {
                if(response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onFailure("");
                }
            }

            @Override
            public void onFailure(Call<ForeUpdateResponseModel> call, Throwable t) {
                listener.onFailure("failure");

            }
        });

    }
}
