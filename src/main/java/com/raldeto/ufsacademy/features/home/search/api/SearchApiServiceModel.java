/*
 * Turns asynchronous Retrofit calls into LiveData for two lookups: courses by search term, split
 * into guest and registered-user endpoints, and a program's details by id. Each method returns its
 * MutableLiveData at once; a value is posted later from the Retrofit callback. A successful
 * response posts its body, and a network failure posts null. An error response goes to
 * ResponseHandler.handleError: a validation failure posts null, and a validation success repeats
 * the same call, whose result is relayed into the LiveData the first call returned.
 */
package com.raldeto.ufsacademy.features.home.search.api;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.apiutils.SifuValidationCallBack;
import com.raldeto.ufsacademy.features.baseApp.ResponseHandler;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.CourseVideoResponse;
import com.raldeto.ufsacademy.features.home.search.model.SearchResultResponseModel;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchApiServiceModel {

    /**
     * The authorization argument is used only on the first try; a retry reads the token from
     * PreferenceUtil instead of the token passed to onValidateSuccess. The offset and a fixed "5"
     * are sent with the term and tenant.
     */
    public LiveData<List<SearchResultResponseModel>> fetchCoursesBySearchTerm(Context context, String searchSearchTerm, String authorization, String tenant, String offset, boolean isGuestUser) {

        // postValue is used because it may be called from threads other than the main thread, and
        // the value arrives only after the request completes.
        final MutableLiveData<List<SearchResultResponseModel>> courseListData = new MutableLiveData<>();

        // The two branches differ only in which RetrofitClient endpoint they call; their response
        // handling is the same.
        if (isGuestUser) {
            RetrofitClient.getInstance().getGuestSearchProgramDetailItems(
                    searchSearchTerm, tenant, authorization, offset, "5")
                    .enqueue(new Callback<List<SearchResultResponseModel>>() {
                        @Override
                        public void onResponse(Call<List<SearchResultResponseModel>> call, Response<List<SearchResultResponseModel>> response) {
                            // A successful response with a null body is treated as an error and
                            // goes to handleError.
                            if (response.isSuccessful() && response.body() != null) {
                                List<SearchResultResponseModel> courseLists = response.body();
                                courseListData.postValue(courseLists);
                            } else {
                                ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                                    @Override
                                    public void onValidateSuccess(String token) {
                                        // Retry with the refreshed token
                                        fetchCoursesBySearchTerm(context, searchSearchTerm, PreferenceUtil.getShotClassToken(context), tenant, offset, isGuestUser).observeForever(courseListData::postValue);

                                    }

                                    @Override
                                    public void onValidateFailures(int errorCode) {
                                        // Observers must handle null, which here stands for a
                                        // failure of token validation.
                                        courseListData.postValue(null);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailure(Call<List<SearchResultResponseModel>> call, Throwable t) {
                            // Transport failures such as no network post null; they are not
                            // retried.
                            courseListData.postValue(null);
                        }
                    });

        } else {
            RetrofitClient.getInstance().getRegisteredUserSearchProgramDetailItems(
                    searchSearchTerm, tenant, authorization, offset, "5")
                    .enqueue(new Callback<List<SearchResultResponseModel>>() {
                        @Override
                        public void onResponse(Call<List<SearchResultResponseModel>> call, Response<List<SearchResultResponseModel>> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                List<SearchResultResponseModel> courseLists = response.body();
                                courseListData.postValue(courseLists);
                            } else {
                                ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                                    @Override
                                    public void onValidateSuccess(String token) {
                                        // Retry with the refreshed token
                                        fetchCoursesBySearchTerm(context, searchSearchTerm, PreferenceUtil.getShotClassToken(context), tenant, offset, isGuestUser).observeForever(courseListData::postValue);

                                    }

                                    @Override
                                    public void onValidateFailures(int errorCode) {
                                        courseListData.postValue(null);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailure(Call<List<SearchResultResponseModel>> call, Throwable t) {
                            courseListData.postValue(null);
                        }
                    });
        }
        return courseListData;
    }

    /**
     * Always calls the guest detail endpoint, whatever the user type, and sends no authorization
     * or tenant.
     */
    public LiveData<List<CourseVideoResponse>> getProgramDetailById(Context context, int programId) {
        final MutableLiveData<List<CourseVideoResponse>> courseVideoList = new MutableLiveData<>();


        RetrofitClient.getInstance().guestGetProgramDetailById(programId).enqueue(new Callback<List<CourseVideoResponse>>() {
            @Override
            public void onResponse(Call<List<CourseVideoResponse>> call, Response<List<CourseVideoResponse>> response) {
                // Unlike the search, a successful response with a null body posts null here
                // instead of going to handleError.
                if (response.isSuccessful()) {
                    courseVideoList.postValue(response.body());
                } else {
                    ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String token) {
                            // Retries into a new LiveData, whose value is relayed into the one
                            // returned by the first call.
                            getProgramDetailById(context, programId).observeForever(courseVideoList::postValue);
                        }

                        @Override
                        public void onValidateFailures(int errorCode) {
                            // null is posted for validation failures and for transport failures
                            // alike, so observers cannot tell them apart.
                            courseVideoList.postValue(null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<List<CourseVideoResponse>> call, Throwable t) {
                courseVideoList.postValue(null);
            }
        });

        return courseVideoList;
    }
}
