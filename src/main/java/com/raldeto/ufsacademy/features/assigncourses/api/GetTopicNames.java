/*
 * Loads one page of published topic names and hands the whole response object to observers through
 * LiveData. The LiveData is returned before the request finishes. Later it receives either the
 * parsed body or null, and null covers both a non-2xx or empty response and a transport failure.
 * Observers therefore cannot tell these cases apart by value.
 */
package com.raldeto.ufsacademy.features.assigncourses.api;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.model.TopicNames;
import com.raldeto.ufsacademy.features.utilities.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetTopicNames {

    public static final String TAG = "GetTopicNames";

    /**
     * page and pageSize are forwarded unchanged to the request. Each call creates its own
     * LiveData, so every caller observes only its own request.
     */
    public static LiveData<TopicNames> fetchTopicNames(int page, int pageSize, Context context, String token, String tenantSlugName, String languageCode){

        final MutableLiveData<TopicNames> topicNames = new MutableLiveData<>();
        final Call<TopicNames> apiCall =RetrofitClient.getInstance().getPublishedTopicsName(token,tenantSlugName,page,pageSize,languageCode);
        apiCall.enqueue(new Callback<TopicNames>() {
            @Override
            public void onResponse(Call<TopicNames> call, Response<TopicNames> response) {
                if(response.isSuccessful() && response.body() != null){
                    TopicNames topic = (TopicNames)response.body();
                    topicNames.setValue(topic);

                }else{
                    // Only the unsuccessful-response path is logged. The onFailure path below
                    // publishes null without logging.
                    LogUtil.d(TAG,"failed response " );
                    topicNames.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<TopicNames> call, Throwable t) {
                t.getMessage();
                topicNames.setValue(null);
            }
        });
        return topicNames;
    }
}
