/*
 * Asynchronously fetches the guest list of published topics through the shared Retrofit client
 * with the fixed arguments 1 and 8, and reports the result as TopicNames. A success status hands
 * the body to onSuccess. An error status yields onFailure with an empty message, and a network
 * failure yields "failure", so callers can tell the two apart by the message.
 */
package com.raldeto.ufsacademy.features.baseApp;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.model.TopicNames;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetDemoVideoApiCall {
    public static void getDemoVideoUrl (final IOnGenericApiResponseListener<TopicNames> listener)
    {
        Call<TopicNames> call = RetrofitClient.getInstance().getGuestAllPublishedTopics(1,8);
        call.enqueue(new Callback<TopicNames>() {
            @Override
            public void onResponse(Call<TopicNames> call, Response<TopicNames> response) {
                if(response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onFailure("");
                }
            }

            @Override
            public void onFailure(Call<TopicNames> call, Throwable t) {
                listener.onFailure("failure");

            }
        });

    }
}
