/*
 * ViewModel that fetches the subscription plan list and forwards the two subscription posts. Plan
 * fetching reports through an IOnGenericApiResponseListener, while the posts return LiveData from
 * the PostSubscriptionModelApi created in the constructor, which is the only state the ViewModel
 * holds. On an error response the plan fetch goes through ResponseHandler.handleError and, when
 * handed a new access token, fetches again with the same listener.
 */
package com.raldeto.ufsacademy.features.team.api;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.apiutils.SifuValidationCallBack;
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.baseApp.ResponseHandler;
import com.raldeto.ufsacademy.features.team.model.PostOfferSubsciptionRequest;
import com.raldeto.ufsacademy.features.team.model.PostSubscriptionModelResponse;
import com.raldeto.ufsacademy.features.team.model.TeamSubscriptionAdapterModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel for fetching subscription plans and posting subscriptions.
 * */


public class TeamSubscriptionViewModel extends ViewModel {
    private final PostSubscriptionModelApi postSubscriptionModelApi;

    public TeamSubscriptionViewModel() {
        postSubscriptionModelApi = new PostSubscriptionModelApi();
    }

    /**
     * Only a 2xx response with a non-null body counts as success. A validation failure is reported
     * through onSuccess with null rather than onFailure, so listeners must check for null in
     * onSuccess. onFailure is used only when the request itself fails.
     */
    public void getSubscriptionPlan(Context context, String authToken, String slugnName, IOnGenericApiResponseListener<List<TeamSubscriptionAdapterModel>> callBack) {
        RetrofitClient.getInstance().getSubscriptionPlans(authToken, slugnName).enqueue(new Callback<List<TeamSubscriptionAdapterModel>>() {
            @Override
            public void onResponse(Call<List<TeamSubscriptionAdapterModel>> call, Response<List<TeamSubscriptionAdapterModel>> response) {

                if (response.isSuccessful() && response.body() != null) {
                    callBack.onSuccess(response.body());
                } else {
                    ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateFailures(int status) {
                            callBack.onSuccess(null);
                        }

                        @Override
                        public void onValidateSuccess(String accessToken) {
                            // Passes the same listener along, so the retried fetch reports to
                            // whoever started the first one.
                            getSubscriptionPlan(context, accessToken, slugnName, callBack);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<List<TeamSubscriptionAdapterModel>> call, Throwable t) {
                // The message is a fixed string; the Throwable is not passed on to the listener.
                callBack.onFailure("On Failure Message");
            }
        });
    }

    public LiveData<PostSubscriptionModelResponse> postFreeTrialSubscitpion(Context context, String authToken, String tenantSlugName) {
        // Delegates directly; see PostSubscriptionModelApi for the cases in which the returned
        // LiveData holds null.
        return postSubscriptionModelApi.postFreeTrialSubscription(context, authToken, tenantSlugName);
    }

    public LiveData<PostSubscriptionModelResponse> postOfferSubscription(Context context, String authToken, String slug, PostOfferSubsciptionRequest request) {
        return postSubscriptionModelApi.postOfferSusbscribtion(context, authToken, slug, request);
    }

}
