/*
 * Fetches the programs under one topic and exposes them as LiveData. The caller gets the LiveData
 * back immediately, and it holds no value until the enqueued call completes. A page of programs is
 * published when the request succeeds with a non-null content list. A failed status, a missing
 * body, missing content or a transport failure all publish null, so observers must treat null as
 * "no data" instead of waiting for an error callback.
 */
package com.raldeto.ufsacademy.features.assigncourses.api;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicContent;
import com.raldeto.ufsacademy.features.model.ProgramDetailsByTopicResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetTopicDetail {

   public static final String TAG = "GetTopicDetail";

    /**
     * TopicId selects the topic and page selects which slice to load. Each call builds a new
     * LiveData and a new request, so repeated calls do not share results.
     */
    public static LiveData<List<ProgramDetailByTopicContent>> getCoursesDetailByTopic(String token,String tenantSlugName,String TopicId,int page,String languageCode){
        final MutableLiveData<List<ProgramDetailByTopicContent>> topicDetails = new MutableLiveData<>();
        // The fixed 5 is passed right after the page number on every request.
        final Call<ProgramDetailsByTopicResponse> call1 = RetrofitClient.getInstance().getProgramDetailsByTopicIds(TopicId,tenantSlugName,token,page,5,languageCode);
        call1.enqueue(new Callback<ProgramDetailsByTopicResponse>() {
            @Override
            public void onResponse(Call<ProgramDetailsByTopicResponse> call, Response<ProgramDetailsByTopicResponse> response) {
                response.toString();
                if(response.isSuccessful() && response.body() != null){
                    ProgramDetailsByTopicResponse responseBody =(ProgramDetailsByTopicResponse)response.body();
                    if(responseBody!= null && responseBody.getContent() != null){
                        // setValue must run on the main thread. Observers see this list only once
                        // the response has been delivered.
                        topicDetails.setValue(responseBody.getContent());
                    }else {
                        topicDetails.setValue(null);
                    }
                }
                else{
                    topicDetails.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<ProgramDetailsByTopicResponse> call, Throwable t) {
                t.getMessage();
                topicDetails.setValue(null);
            }
        });
        return topicDetails;
    }
}
