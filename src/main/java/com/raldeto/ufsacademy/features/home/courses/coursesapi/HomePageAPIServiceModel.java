/*
 * Wraps the home-screen backend calls (topics, courses by topic, trainings, search, master
 * classes, resume videos, learning info, notification and team settings, maintenance status) as
 * asynchronous Retrofit requests made through the RetrofitClient singleton. Instance methods
 * create a MutableLiveData, enqueue the request and return that LiveData at once, empty, so the
 * value arrives later through postValue; static and listener-based methods report through an
 * IOnGenericApiResponseListener instead. Most methods post the body of a successful response and
 * hand any other response to ResponseHandler.handleError with a SifuValidationCallBack, whose
 * onValidateSuccess repeats the same request with the token it receives and whose
 * onValidateFailures posts null or signals the listener. Retries that build a new LiveData relay
 * its value into the caller's LiveData through observeForever, so the object first returned is the
 * one that finally carries the result.
 */
package com.raldeto.ufsacademy.features.home.courses.coursesapi;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.apiutils.SifuValidationCallBack;
import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel;
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.baseApp.ResponseHandler;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.CourseVideoResponse;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTrainingResponse;
import com.raldeto.ufsacademy.features.home.courses.model.GetMasterClassModel;
import com.raldeto.ufsacademy.features.home.courses.model.HomeScreenCourseModel;
import com.raldeto.ufsacademy.features.home.courses.model.ProgramInfoResponse;
import com.raldeto.ufsacademy.features.home.courses.model.ResumeVideoResponse;
import com.raldeto.ufsacademy.features.home.search.model.InstaRecentSearchResponse;
import com.raldeto.ufsacademy.features.home.views.courses.model.MaintenanceModelResponse;
import com.raldeto.ufsacademy.features.model.ProgramDetailsByTopicResponse;
import com.raldeto.ufsacademy.features.model.TeamStatusResponseModel;
import com.raldeto.ufsacademy.features.model.TopicNames;
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;

import java.net.UnknownHostException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Declares no fields, so nothing is shared between calls; every request keeps its own LiveData or
 * listener, and the static methods need no instance.
 */
public class HomePageAPIServiceModel {




    /**
     * Shared error path for fetchTopicNames. It receives the LiveData that fetchTopicNames already
     * returned to its caller, together with the original paging and screen arguments, so that a
     * retry after validation can repeat exactly the same page request and still deliver into the
     * LiveData the caller is observing.
     */
    private void handleError(final MutableLiveData<TopicNames> courseListData, final int pageNo, final int pageSize, Response<TopicNames> error, final Context mContext, final String tenantSlugName, final String screen) {
        ResponseHandler.handleError(mContext, error, new SifuValidationCallBack() {
            @Override
            public void onValidateSuccess(String token) {
                // fetchTopicNames creates and returns its own LiveData, so its value is relayed
                // into courseListData.
                fetchTopicNames(pageNo, pageSize, mContext, token, tenantSlugName, screen).observeForever(courseListData::postValue);
            }

            @Override
            public void onValidateFailures(int errorCode) {
                // Posting null rather than leaving the LiveData unset lets observers tell that the
                // request ended without data and stop waiting.
                courseListData.postValue(null);
            }
        });
    }

    /**
     * Error path for getUserLearningInfo. Unlike the topic helper, it passes learningInfoData back
     * into getUserLearningInfo as its cachedLiveData argument, so the retried request posts
     * straight into the same object and no observeForever relay is needed.
     */
    private void handleLearningInfoError(Response<UserProfileDetailResponse> response, final Context mContext, final String tenantSlungName, final MutableLiveData<UserProfileDetailResponse> learningInfoData, final int platform) {
        ResponseHandler.handleError(mContext, response, new SifuValidationCallBack() {
            @Override
            public void onValidateSuccess(String token) {
                // The platform value is carried through unchanged so that the retried profile
                // request matches the one that failed.
                getUserLearningInfo(mContext, token, tenantSlungName, learningInfoData, platform);
            }

            @Override
            public void onValidateFailures(int errorCode) {
                learningInfoData.postValue(null);
            }
        });
    }

    /**
     * Error path for getResumeVideosInfoStatus, built the same way as the learning-info helper:
     * the existing LiveData is handed back to the request method, so the retry writes into the
     * object the caller already holds.
     */
    private void handleResumeVideosError(final Context mContext, Response<ResumeVideoResponse> response, final String tenantSlugName, final int pageNum, final int pageSize, final MutableLiveData<ResumeVideoResponse> resumeVideoLiveData) {
        ResponseHandler.handleError(mContext, response, new SifuValidationCallBack() {
            @Override
            public void onValidateSuccess(String token) {
                // Paging arguments are passed through unchanged; for example, a failure on page 2
                // with size 10 is retried as page 2 with size 10, not from the first page.
                getResumeVideosInfoStatus(mContext, token, tenantSlugName, pageNum, pageSize, resumeVideoLiveData);
            }

            @Override
            public void onValidateFailures(int errorCode) {
                resumeVideoLiveData.postValue(null);
            }
        });
    }

 

    /**
     * Static, listener-based check of a course access code. The result is delivered only through
     * callBack: onSuccess with the body of a successful response, otherwise onFailure with a
     * message. Nothing is returned to the caller.
     */
    public static void validateCourseAccessCode(Context context, final String token, final String tenantSlungName, final String accessCode, final int programId, String topicId, String codeType, String accessId, IOnGenericApiResponseListener<BaseResponseModel> callBack) {
        RetrofitClient.getInstance().validateCourseAccessCode(token, tenantSlungName, accessCode, programId, topicId, codeType, accessId).enqueue(new Callback<BaseResponseModel>() {
            @Override
            public void onResponse(Call<BaseResponseModel> call, Response<BaseResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.onSuccess(response.body());
                } else {
                    ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String newToken) {
                            // Retries with the token from validation
                            validateCourseAccessCode(context, newToken, tenantSlungName, accessCode, programId, topicId, codeType, accessId, callBack);
                        }

                        @Override
                        public void onValidateFailures(int errorCode) {
                            // Uses the HTTP status message of the original failed response,
                            // captured by the closure, because validation failure supplies only an
                            // error code.
                            callBack.onFailure(response.message());
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<BaseResponseModel> call, Throwable t) {
                // On a transport-level failure the Throwable is dropped and the listener receives
                // a fixed string, so callers cannot tell a timeout from a missing host.
                callBack.onFailure("faliure");
            }
        });
    }

    /**
     * Requests a page of courses for the given topic ids with the caller's token and tenant. The
     * LiveData comes back empty and is filled later with the body, or with null on any failure
     * path, including a failed retry.
     */
    public LiveData<ProgramDetailsByTopicResponse> fetchCoursesByTopic(Context appContext, String topicIds, final String token, final String tenantSlungName, final int pageNo, String screen) {
        final MutableLiveData<ProgramDetailsByTopicResponse> courseListData = new MutableLiveData<>();
        // The constant 5 is passed between the page number and the screen value;
        // fetchMoreCoursesByTopic sends the same constant in the same position.
        RetrofitClient.getInstance().getProgramDetailsByTopicIds(topicIds, tenantSlungName, token, pageNo, 5,screen).enqueue(new Callback<ProgramDetailsByTopicResponse>() {
            @Override
            public void onResponse(Call<ProgramDetailsByTopicResponse> call, Response<ProgramDetailsByTopicResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    courseListData.postValue(response.body());
                } else {
                    ResponseHandler.handleError(appContext, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String newToken) {

                            // The retry uses the token from validation. It returns its own
                            // LiveData, whose value is relayed into courseListData.
                            fetchCoursesByTopic(appContext, topicIds,  newToken,  tenantSlungName,  pageNo, screen).observeForever(courseListData::postValue);
                        }

                        @Override
                        public void onValidateFailures(int errorCode) {
                            courseListData.postValue(null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ProgramDetailsByTopicResponse> call, Throwable t) {
                // Network or parsing failures end in null, the same value that validation failure
                // produces, so observers see one "no data" signal for both cases.
                courseListData.postValue(null);
            }
        });
        return courseListData;
    }


    /**
     * Guest variant that looks courses up by topic name instead of ids and sends neither a token
     * nor a tenant.
     */
    public LiveData<ProgramDetailsByTopicResponse> fetchCoursesByTopicForGuest(Context appContext, String topicName, final int pageNo) {
        final MutableLiveData<ProgramDetailsByTopicResponse> courseListData = new MutableLiveData<>();
        // The argument order differs from the signed-in call: the constant 5 comes before the page
        // number here.
        RetrofitClient.getInstance().guestGetProgramDetailByTopicName(topicName, 5, pageNo).enqueue(new Callback<ProgramDetailsByTopicResponse>() {
            @Override
            public void onResponse(Call<ProgramDetailsByTopicResponse> call, Response<ProgramDetailsByTopicResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    courseListData.postValue(response.body());
                } else {
                    ResponseHandler.handleError(appContext, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String newToken) {
                            // The new token is ignored because the guest request takes none; a
                            // successful validation simply repeats the identical request and
                            // relays its result.
                            fetchCoursesByTopicForGuest(appContext, topicName,  pageNo).observeForever(courseListData::postValue);
                        }

                        @Override
                        public void onValidateFailures(int errorCode) {
                            courseListData.postValue(null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ProgramDetailsByTopicResponse> call, Throwable t) {
                courseListData.postValue(null);
            }
        });
        return courseListData;
    }

    /**
     * Package-private loader for further pages of a single topic shown on the home screen. It
     * builds the topic id string from the model and otherwise follows the same request, retry and
     * null rules as fetchCoursesByTopic.
     */
    LiveData<ProgramDetailsByTopicResponse> fetchMoreCoursesByTopic(Context mContext, HomeScreenCourseModel homeScreenCourseModel, String token, String tenantSlugName, int pageNum, String screen) {
        final MutableLiveData<ProgramDetailsByTopicResponse> programTopicData = new MutableLiveData<>();
        // Concatenating with an empty string turns the topicId field into its string form, for
        // example 12 becomes "12", which matches the comma-free single-id form that the topicIds
        // parameter takes.
        String topicIds = homeScreenCourseModel.topicId + "";
        RetrofitClient.getInstance().getProgramDetailsByTopicIds(topicIds, tenantSlugName, token, pageNum, 5, screen).enqueue(new Callback<ProgramDetailsByTopicResponse>() {
            @Override
            public void onResponse(Call<ProgramDetailsByTopicResponse> call, Response<ProgramDetailsByTopicResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    programTopicData.postValue(response.body());
                } else {
                    ResponseHandler.handleError(mContext, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String token) {
                            // The lambda parameter token shadows the outer token, so the retry
                            // uses the refreshed value, not the one the method was first called
                            // with.
                            fetchMoreCoursesByTopic(mContext, homeScreenCourseModel, token, tenantSlugName, pageNum, screen).observeForever(programTopicData::postValue);
                        }

                        @Override
                        public void onValidateFailures(int errorCode) {
                            programTopicData.postValue(null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ProgramDetailsByTopicResponse> call, Throwable t) {
                programTopicData.postValue(null);
            }
        });
        return programTopicData;
    }

    /**
     * Fetches one page of published topic names for a signed-in user. Error handling is delegated
     * to the private handleError helper rather than written inline, but the behaviour matches the
     * other methods: a retry relays into topicNamesData.
     */
    public LiveData<TopicNames> fetchTopicNames(final int pageNo, final int pageSize, final Context mContext, final String token, final String tenantSlungName, final String screen) {
        final MutableLiveData<TopicNames> topicNamesData = new MutableLiveData<>();
        RetrofitClient.getInstance().getPublishedTopicsName(token, tenantSlungName, pageNo, pageSize, screen).enqueue(new Callback<TopicNames>() {
            @Override
            public void onResponse(Call<TopicNames> call, Response<TopicNames> response) {
                if (response.isSuccessful() && response.body() != null) {
                    topicNamesData.postValue(response.body());
                } else {
                    // topicNamesData is passed to the helper so that a later retry posts into the
                    // same LiveData this call has already returned.
                    handleError(topicNamesData, pageNo, pageSize, response, mContext, tenantSlungName, screen);
                }
            }

            @Override
            public void onFailure(Call<TopicNames> call, Throwable t) {
                topicNamesData.postValue(null);
            }
        });
        return topicNamesData;
    }


    /**
     * Guest list of published topics. There is no validation or retry path here: any unsuccessful
     * response simply posts null.
     */
    public LiveData<TopicNames> fetchTopicNamesForGuest(int pageNum) {
        final MutableLiveData<TopicNames> topicNamesData = new MutableLiveData<>();
        // The request sends a fixed 4 together with the caller's page number.
        RetrofitClient.getInstance().getGuestAllPublishedTopics(4, pageNum).enqueue(new Callback<TopicNames>() {
            @Override
            public void onResponse(Call<TopicNames> call, Response<TopicNames> response) {
                if (response.isSuccessful()) {
                    // Only isSuccessful is checked, so a successful response with an empty body
                    // posts null, which observers cannot tell apart from a failure.
                    topicNamesData.postValue(response.body());
                } else {
                    topicNamesData.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<TopicNames> call, Throwable t) {
                topicNamesData.postValue(null);
            }
        });
        return topicNamesData;
    }








    /**
     * Loads assigned trainings for the home screen and unwraps the response, so observers receive
     * only the training list, never the whole AssignedTrainingResponse.
     */
    LiveData<List<AssignedTraining>> getAssignedTrainingsHome(final Context mContext, final String token, final String tenantSlungName, final int trainingType, final int teamCode, final int pageNumb, final int pageSize) {
        final MutableLiveData<List<AssignedTraining>> assignedTrainingList = new MutableLiveData<>();
        RetrofitClient.getInstance().getAssignedTrainingsHome(token, tenantSlungName, trainingType, teamCode, pageNumb, pageSize).enqueue(new Callback<AssignedTrainingResponse>() {
            @Override
            public void onResponse(Call<AssignedTrainingResponse> call, Response<AssignedTrainingResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    AssignedTrainingResponse trainingResponse = response.body();
                    // A successful response without a list posts null instead of an empty list, so
                    // observers must null-check even on success.
                    if (trainingResponse.getAssignedTrainingList() != null) {
                        assignedTrainingList.postValue(trainingResponse.getAssignedTrainingList());
                    } else {
                        assignedTrainingList.postValue(null);
                    }
                } else {
                    // Null is posted before validation starts, so an observer sees null first and
                    // may then receive the list later if the retry succeeds; code that treats the
                    // first null as final will miss that later value.
                    assignedTrainingList.postValue(null);
                    ResponseHandler.handleError(mContext, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String token) {
                            // The retry builds a fresh LiveData and its value, including a null
                            // from a failed retry, is copied into assignedTrainingList.
                            getAssignedTrainingsHome(mContext, token, tenantSlungName, trainingType, teamCode, pageNumb, pageSize).observeForever(assignedTrainingList::postValue);
                        }

                        @Override
                        public void onValidateFailures(int errorCode) {
                            assignedTrainingList.postValue(null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<AssignedTrainingResponse> call, Throwable t) {
                assignedTrainingList.postValue(null);
            }
        });
        return assignedTrainingList;
    }

    /**
     * Instant search for the given term under the caller's token and tenant. The term is sent
     * exactly as given; nothing here trims it or rejects an empty value.
     */
    public LiveData<List<InstaRecentSearchResponse>> getInstanstSearchList(final Context context, final String token, final String tenantSlug, final String serchTerm) {
        final MutableLiveData<List<InstaRecentSearchResponse>> liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().getInstantSearch(token, tenantSlug, serchTerm).enqueue(new Callback<List<InstaRecentSearchResponse>>() {
            @Override
            public void onResponse(Call<List<InstaRecentSearchResponse>> call, Response<List<InstaRecentSearchResponse>> response) {
                // Success is judged by status code alone, so a successful response with no body
                // posts null.
                if (response.isSuccessful()) {
                    List<InstaRecentSearchResponse> list = response.body();
                    liveData.postValue(list);
                } else {
                    ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String token) {
                            // The retry repeats the same search term with the refreshed token, and
                            // its result is relayed into the LiveData already returned.
                            getInstanstSearchList(context, token, tenantSlug, serchTerm).observeForever(liveData::postValue);
                        }

                        @Override
                        public void onValidateFailures(int errorCode) {
                            liveData.postValue(null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<List<InstaRecentSearchResponse>> call, Throwable t) {
                liveData.postValue(null);
            }
        });

        return liveData;
    }

    /**
     * Loads one page of master classes for the home screen, sending the constant 5 after the page
     * number; every failure path ends in null.
     */
    LiveData<GetMasterClassModel> getMasterClassHome(final Context mContext, final String token, final String tenantSlungName, final int pageNum) {
        final MutableLiveData<GetMasterClassModel> masterLiveData = new MutableLiveData<>();
        RetrofitClient.getInstance().getMasterClassHome(token, tenantSlungName, pageNum, 5).enqueue(new Callback<GetMasterClassModel>() {
            @Override
            public void onResponse(Call<GetMasterClassModel> call, Response<GetMasterClassModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    masterLiveData.postValue(response.body());
                } else {
                    ResponseHandler.handleError(mContext, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String token) {
                            getMasterClassHome(mContext, token, tenantSlungName, pageNum).observeForever(masterLiveData::postValue);
                        }

                        @Override
                        public void onValidateFailures(int errorCode) {
                            masterLiveData.postValue(null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<GetMasterClassModel> call, Throwable t) {
                masterLiveData.postValue(null);
            }
        });
        return masterLiveData;
    }

    /**
     * Guest request for a program's video list by numeric id. The Context is used only for error
     * handling; the request itself carries no token or tenant.
     */
    public LiveData<List<CourseVideoResponse>> getProgramDetailById(final Context mContext, final int id) {
        final MutableLiveData<List<CourseVideoResponse>> courseVideoList = new MutableLiveData<>();
        RetrofitClient.getInstance().guestGetProgramDetailById(id).enqueue(new Callback<List<CourseVideoResponse>>() {
            @Override
            public void onResponse(Call<List<CourseVideoResponse>> call, Response<List<CourseVideoResponse>> response) {
                // Checks only the status code; a successful response with no body posts null.
                if (response.isSuccessful()) {
                    courseVideoList.postValue(response.body());
                } else {
                    ResponseHandler.handleError(mContext, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String token) {
                            // Ignores the validated token, because the guest request accepts none,
                            // and repeats the call with the same id.
                            getProgramDetailById(mContext, id).observeForever(courseVideoList::postValue);
                        }

                        @Override
                        public void onValidateFailures(int errorCode) {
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

    /**
     * Listener-based program info lookup. A successful response goes to onSuccess, transport
     * errors go to onFailure, and validation failure also ends in onSuccess, so the listener must
     * handle a null body.
     */
    public void getProgramInfo(final Context appContext, final String token, final String tenantSlungName, final int courseId, final IOnGenericApiResponseListener<ProgramInfoResponse> onProgramInfoReceivedListener) {

        RetrofitClient.getInstance().getProgramInfo(token, tenantSlungName, courseId).enqueue(new Callback<ProgramInfoResponse>() {
            @Override
            public void onResponse(Call<ProgramInfoResponse> call, Response<ProgramInfoResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    onProgramInfoReceivedListener.onSuccess(response.body());
                } else {
                    ResponseHandler.handleError(appContext, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String token) {
                            // The retry passes the same listener along, so the caller gets exactly
                            // one callback from whichever attempt ends the chain.
                            getProgramInfo(appContext, token, tenantSlungName, courseId, onProgramInfoReceivedListener);

                        }

                        @Override
                        public void onValidateFailures(int errorCode) {
                            // Validation failure is reported through onSuccess with null rather
                            // than onFailure; a listener that only handles onFailure will treat
                            // this case as success.
                            onProgramInfoReceivedListener.onSuccess(null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ProgramInfoResponse> call, Throwable t) {
                // Throwable.getMessage can return null, so the listener may receive a null
                // message.
                onProgramInfoReceivedListener.onFailure(t.getMessage());
            }


        });


    }

    /**
     * Fetches the user's recent searches. It follows the same rules as getInstanstSearchList,
     * without a search term.
     */
    public LiveData<List<InstaRecentSearchResponse>> getRecentSearch(final Context context, final String token, final String tenantSlug) {
        final MutableLiveData<List<InstaRecentSearchResponse>> liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().getRecentSearch(token, tenantSlug).enqueue(new Callback<List<InstaRecentSearchResponse>>() {
            @Override
            public void onResponse(Call<List<InstaRecentSearchResponse>> call, Response<List<InstaRecentSearchResponse>> response) {
                if (response.isSuccessful()) {
                    List<InstaRecentSearchResponse> list = response.body();
                    liveData.postValue(list);
                } else {
                    ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String token) {
                            getRecentSearch(context, token, tenantSlug).observeForever(liveData::postValue);
                        }

                        @Override
                        public void onValidateFailures(int errorCode) {
                            liveData.postValue(null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<List<InstaRecentSearchResponse>> call, Throwable t) {
                liveData.postValue(null);
            }
        });

        return liveData;
    }

    /**
     * Accepts an optional LiveData so the error helper can retry into the object already held by
     * the caller. Passing null creates a new one. The method returns whichever object it used, and
     * the retry chain keeps posting to that same instance.
     */
    LiveData<ResumeVideoResponse> getResumeVideosInfoStatus(final Context context, final String token, final String tenantSlungName, final int pageNum, final int pageSize, MutableLiveData<ResumeVideoResponse> resumeVideoLiveData) {
        if (resumeVideoLiveData == null) {
            resumeVideoLiveData = new MutableLiveData<>();
        }
        // The parameter is reassigned above, so it is no longer effectively final; Java requires
        // this final copy before the anonymous callback can capture it.
        final MutableLiveData<ResumeVideoResponse> finalResumeVideoLiveData = resumeVideoLiveData;
        RetrofitClient.getInstance().getResumeVideosStatus(token, tenantSlungName, pageNum, pageSize).enqueue(new Callback<ResumeVideoResponse>() {
            @Override
            public void onResponse(Call<ResumeVideoResponse> call, Response<ResumeVideoResponse> response) {
                if (response.isSuccessful()) {
                    // As in the search methods, a successful response with no body posts null.
                    finalResumeVideoLiveData.postValue(response.body());
                } else {
                    handleResumeVideosError(context, response, tenantSlungName, pageNum, pageSize, finalResumeVideoLiveData);
                }
            }

            @Override
            public void onFailure(Call<ResumeVideoResponse> call, Throwable t) {
                finalResumeVideoLiveData.postValue(null);
            }
        });
        // Returns the parameter variable, which at this point refers to the same object as
        // finalResumeVideoLiveData.
        return resumeVideoLiveData;
    }

    /**
     * Loads trending trainings. Unlike the other methods, the validation path is reached only when
     * a successful response carries an empty list, while an unsuccessful response posts null
     * directly.
     */
    LiveData<List<AssignedTraining>> getTrendingTrainings(final Context context, final String token, final String tenantSlungName, final int pageSize) {
        final MutableLiveData<List<AssignedTraining>> trendingTrainings = new MutableLiveData<>();
        RetrofitClient.getInstance().getTrendingTraining(token, tenantSlungName, pageSize).enqueue(new Callback<List<AssignedTraining>>() {
            @Override
            public void onResponse(Call<List<AssignedTraining>> call, Response<List<AssignedTraining>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<AssignedTraining> list = response.body();
                    // A non-empty list is posted; for example, three items are posted as is, while
                    // zero items fall into the branch below.
                    if (list.size() > 0)
                        trendingTrainings.postValue(list);
                    else {
                        // The response passed here is a successful one with an empty list, so what
                        // ResponseHandler.handleError does depends on how it treats a successful
                        // status.
                        ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                            @Override
                            public void onValidateSuccess(String token) {
                                getTrendingTrainings(context, token, tenantSlungName, pageSize).observeForever(trendingTrainings::postValue);
                            }

                            @Override
                            public void onValidateFailures(int errorCode) {
                                trendingTrainings.postValue(null);
                            }
                        });
                    }
                } else {
                    // Non-success responses skip ResponseHandler entirely, so no validation or
                    // retry happens for them.
                    trendingTrainings.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<List<AssignedTraining>> call, Throwable t) {
                trendingTrainings.postValue(null);
            }
        });
        return trendingTrainings;
    }

    /**
     * Loads the user's profile details for the home screen. It follows the same LiveData-reuse
     * pattern as getResumeVideosInfoStatus, with the private helper passing learningInfoData back
     * in when it retries.
     */
    LiveData<UserProfileDetailResponse> getUserLearningInfo(final Context mContext, final String token, final String tenantSlungName, MutableLiveData<UserProfileDetailResponse> cachedLiveData, final int platform) {
        if (cachedLiveData == null) {
            cachedLiveData = new MutableLiveData<>();
        }
        final MutableLiveData<UserProfileDetailResponse> learningInfoData = cachedLiveData;
        RetrofitClient.getInstance().getUserProfileDetailsHome(token, tenantSlungName, platform).enqueue(new Callback<UserProfileDetailResponse>() {
            @Override
            public void onResponse(Call<UserProfileDetailResponse> call, Response<UserProfileDetailResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    learningInfoData.postValue(response.body());
                } else {
                    handleLearningInfoError(response, mContext, tenantSlungName, learningInfoData, platform);
                }
            }

            @Override
            public void onFailure(Call<UserProfileDetailResponse> call, Throwable t) {
                learningInfoData.postValue(null);
                // After posting null, a failure caused by host lookup shows a short toast with the
                // app's connectivity message; other transport errors end silently with null.
                if (t instanceof UnknownHostException) {
                    ToastUtils.getInstance(mContext).showShortToast(mContext.getString(R.string.network_connectivity_error));
                }

            }
        });
        // Returns cachedLiveData, which refers to the same object as learningInfoData once the
        // null check above has run.
        return cachedLiveData;
    }

    /**
     * Sends the notification on/off setting for the given platform. Observers receive the HTTP
     * status message of the response, not any field of the BaseResponseModel body, and receive
     * null on any failure.
     */
    public LiveData<String> setCreateNotificationSettingsTurnOn(Context context, final String token, final String tenantSlug, final int platform, final boolean turnOn) {
        final MutableLiveData<String> liveData = new MutableLiveData<>();

        RetrofitClient.getInstance().setNotificationTurnOn(token, tenantSlug, platform, turnOn).enqueue(new Callback<BaseResponseModel>() {
            @Override
            public void onResponse(Call<BaseResponseModel> call, Response<BaseResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    new StringBuilder().append("").append(response.message());
                    liveData.postValue(response.message());
                } else {
                    new StringBuilder().append("").append(response.message());
                    ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String token) {
                            // The retry sends the same turnOn value with the refreshed token and
                            // relays its message into the original LiveData.
                            setCreateNotificationSettingsTurnOn(context, token, tenantSlug, platform, turnOn).observeForever(liveData::postValue);
                        }

                        @Override
                        public void onValidateFailures(int errorCode) {
                            liveData.postValue(null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<BaseResponseModel> call, Throwable t) {
                new StringBuilder().append("").append(t.getMessage());
                liveData.setValue(null);
            }
        });

        return liveData;
    }

    /**
     * Static, listener-based version of the assigned-training request, with a target user and a
     * string team code, and with paging passed through. The whole response is delivered, not just
     * the list, unlike getAssignedTrainingsHome.
     */
    public static void getAssignedTraining(Context context, final String token, final String tenantSlungName, final int trainingType, final String toUserId, final String teamCode,
                                           final int page, final int pageSize, final IOnGenericApiResponseListener<AssignedTrainingResponse> callback) {
        RetrofitClient.getInstance().getAssignedTrainings(token, tenantSlungName, trainingType, toUserId, teamCode, page, pageSize).enqueue(new Callback<AssignedTrainingResponse>() {
            @Override
            public void onResponse(Call<AssignedTrainingResponse> call, Response<AssignedTrainingResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String token) {
                            // The retry forwards every original argument and the same callback, so
                            // only the token changes between attempts.
                            getAssignedTraining(context, token, tenantSlungName, trainingType, toUserId, teamCode, page, pageSize, callback);
                        }

                        @Override
                        public void onValidateFailures(int errorCode) {
                            // Validation failure reaches the caller as onSuccess with null, so
                            // listeners must null-check the body.
                            callback.onSuccess(null);
                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<AssignedTrainingResponse> call, Throwable t) {

                // Transport failures report a fixed message, and the Throwable is not passed on.
                callback.onFailure("On Failure Message");
            }
        });
    }

    /**
     * Static check of maintenance status for an app version name. It sends no token, yet it still
     * goes through ResponseHandler on error.
     */
    public static void getMaintenanceStatus(Context mContext, final String versionName, final IOnGenericApiResponseListener<MaintenanceModelResponse> callBack) {
        RetrofitClient.getInstance().getMaintenanceStatus(versionName).enqueue(new Callback<MaintenanceModelResponse>() {
            @Override
            public void onResponse(Call<MaintenanceModelResponse> call, Response<MaintenanceModelResponse> response) {
                if (response.isSuccessful() && response.body() != null) {

                    callBack.onSuccess(response.body());
                } else {

                    ResponseHandler.handleError(mContext, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String token) {
                            // The validated token is not used, because the request takes only
                            // versionName; the same request is simply sent again.
                            getMaintenanceStatus(mContext, versionName, callBack);

                        }

                        @Override
                        public void onValidateFailures(int errorCode) {
                            // Validation failure is delivered as onSuccess with null, the same
                            // convention used by getProgramInfo and getAssignedTraining.
                            callBack.onSuccess(null);
                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<MaintenanceModelResponse> call, Throwable t) {

                callBack.onFailure("faliure");
            }
        });

    }

    /**
     * Updates whether the team with the given code is active and returns a LiveData that receives
     * the updated status model, or null on any failure path. activeTeam is a boxed Boolean and is
     * passed to the request as received.
     */
    public LiveData<TeamStatusResponseModel> updateTeamStatus(Context context, String token, String tenant, final String teamCode, final Boolean activeTeam) {

        final MutableLiveData<TeamStatusResponseModel> liveData = new MutableLiveData<>();
        RetrofitClient.getInstance().updateTeamStatus(token, tenant, teamCode, activeTeam).enqueue(new Callback<TeamStatusResponseModel>() {

            @Override
            public void onResponse(Call<TeamStatusResponseModel> call, Response<TeamStatusResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    liveData.postValue(response.body());


                } else {
                    ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                        @Override
                        public void onValidateSuccess(String newToken) {
                            // The retry takes the new token and returns a fresh LiveData, whose
                            // value is relayed into liveData.
                            updateTeamStatus(context, newToken, tenant, teamCode, activeTeam).observeForever(liveData::postValue);
                        }

                        @Override
                        public void onValidateFailures(int errorCode) {
                            liveData.postValue(null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<TeamStatusResponseModel> call, Throwable t) {
                liveData.setValue(null);
            }
        });
        return liveData;
    }

}
