/*
 * Posts two kinds of subscription request, a free trial and a paid offer, and exposes each result
 * as LiveData. Each call creates a fresh MutableLiveData, enqueues the Retrofit request and
 * returns at once. Observers first see no value, then later receive either the response body or
 * null. Non-success HTTP responses go to ResponseHandler.handleError, which answers through one of
 * two callbacks: a validation failure, or a new access token, in which case the same request is
 * sent again with that token. The class keeps no fields, so separate calls share no state here.
 */
package com.raldeto.ufsacademy.features.team.api;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.apiutils.SifuValidationCallBack;
import com.raldeto.ufsacademy.features.baseApp.ResponseHandler;
import com.raldeto.ufsacademy.features.team.model.PostOfferSubsciptionRequest;
import com.raldeto.ufsacademy.features.team.model.PostSubscriptionModelResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class handles the post statements for various subscription.
 * Model layer
 * */

public class PostSubscriptionModelApi {

    /**
     * The LiveData receives null on a network failure, on a validation failure, or when a
     * successful response has no body, so observers must treat null as a failed request.
     */
    public LiveData<PostSubscriptionModelResponse> postFreeTrialSubscription(Context context, String authToken, String tenantSlugName) {
        MutableLiveData<PostSubscriptionModelResponse> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().postFreeTrialSubsciption(authToken, tenantSlugName).enqueue(new Callback<PostSubscriptionModelResponse>() {
            @Override
            public void onResponse(Call<PostSubscriptionModelResponse> call, Response<PostSubscriptionModelResponse> response) {
                // isSuccessful covers HTTP 2xx codes only; every other status goes to the error
                // handler.
                if (response.isSuccessful()) {
                    liveData.setValue(response.body());
                } else {
                    // The non-2xx response is passed on with the context, and the outcome arrives
                    // in exactly one of the two callbacks below.
                    ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateFailures(int status) {
                            liveData.setValue(null);
                        }

                        @Override
                        public void onValidateSuccess(String accessToken) {
                            // Sends the same request again with the access token supplied by the
                            // handler in place of the original token.
                            postFreeTrialSubscription(context, accessToken, tenantSlugName);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<PostSubscriptionModelResponse> call, Throwable t) {
                liveData.setValue(null);
            }
        });
        return liveData;
    }

    /**
     * Works like postFreeTrialSubscription but also sends a request body, and the same request
     * object is reused unchanged on the retry below.
     */
    public LiveData<PostSubscriptionModelResponse> postOfferSusbscribtion(Context context, String authToken, String slug, PostOfferSubsciptionRequest request) {
        MutableLiveData<PostSubscriptionModelResponse> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().postOfferSubsciption(authToken, slug,request).enqueue(new Callback<PostSubscriptionModelResponse>() {
            @Override
            public void onResponse(Call<PostSubscriptionModelResponse> call, Response<PostSubscriptionModelResponse> response) {
                if (response.isSuccessful()) {
                    liveData.setValue(response.body());
                } else {
                    ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateFailures(int status) {
                            liveData.setValue(null);
                        }

                        @Override
                        public void onValidateSuccess(String accessToken) {
                            postOfferSusbscribtion(context,accessToken,slug,request);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<PostSubscriptionModelResponse> call, Throwable t) {
                liveData.setValue(null);
            }
        });
        return liveData;
    }
}
