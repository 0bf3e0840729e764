/*
 * Exposes the home screen's remote calls to UI code by forwarding each request to one
 * HomePageAPIServiceModel created in the constructor and held for the ViewModel's life. Most
 * methods return the LiveData produced by that service model unchanged, so observers receive
 * results asynchronously. getProgramInfo and validateCourseAccessCode instead report through the
 * supplied IOnGenericApiResponseListener and return nothing. Each method first checks the service
 * model and returns null, or returns without calling back, when it is absent, so callers must
 * handle a null LiveData.
 */
package com.raldeto.ufsacademy.features.home.courses.coursesapi;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel;
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.CourseVideoResponse;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.home.courses.model.GetMasterClassModel;
import com.raldeto.ufsacademy.features.home.courses.model.HomeScreenCourseModel;
import com.raldeto.ufsacademy.features.home.courses.model.ProgramInfoResponse;
import com.raldeto.ufsacademy.features.home.courses.model.ResumeVideoResponse;
import com.raldeto.ufsacademy.features.home.search.model.InstaRecentSearchResponse;
import com.raldeto.ufsacademy.features.model.ProgramDetailsByTopicResponse;
import com.raldeto.ufsacademy.features.model.TeamStatusResponseModel;
import com.raldeto.ufsacademy.features.model.TopicNames;
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse;

import java.util.List;

public class HomePageViewModel extends ViewModel {

    /**
     * The single service model shared by every call; it is the only state this ViewModel keeps.
     */
    private HomePageAPIServiceModel homeAPIServiceModel;


    public HomePageViewModel() {
        homeAPIServiceModel = new HomePageAPIServiceModel();
    }

    /**
     * Signed-in variant: it carries the user id, auth token, tenant slug and team code, unlike the
     * guest version below.
     */
    public LiveData<TopicNames> getTopicNamesList(int topicId, int userId, Context context, String authToken, String tenantSlugName, String teamCode) {
        if(homeAPIServiceModel == null){
            return null;
        }
        return homeAPIServiceModel.fetchTopicNames(topicId, userId, context, authToken, tenantSlugName, teamCode);
    }

    /**
     * Guest variant needs only the topic id; no credentials or context are passed.
     */
    public LiveData<TopicNames> getTopicNameListForGuest(int topicId) {
        if(homeAPIServiceModel == null){
            return null;
        }
        return homeAPIServiceModel.fetchTopicNamesForGuest(topicId);
    }

    public LiveData<ProgramDetailsByTopicResponse> getCourseByTopic(Context context, String authToken,
                                                                    String tenantName, String userId,
                                                                    int topicId, String programId) {
        if(homeAPIServiceModel == null){
            return null;
        }
        return homeAPIServiceModel.fetchCoursesByTopic(context, authToken, tenantName, userId, topicId, programId);
    }

    public LiveData<ProgramDetailsByTopicResponse> getCourseByTopicForGuest(Context context, String tenantName, int topicId) {
        if(homeAPIServiceModel == null){
            return null;
        }
        return homeAPIServiceModel.fetchCoursesByTopicForGuest(context, tenantName, topicId);
    }

    /**
     * Paging is driven by pageNumber; screenName and the HomeScreenCourseModel are passed through
     * unchanged for the service model to use.
     */
    public LiveData<ProgramDetailsByTopicResponse> getMoreCoursesByTopic(Context context, HomeScreenCourseModel
            homeScreenCourseModel, String authToken, String tenantName, int pageNumber, String screenName) {
        if(homeAPIServiceModel == null){
            return null;
        }
        return homeAPIServiceModel.fetchMoreCoursesByTopic(context, homeScreenCourseModel, authToken, tenantName, pageNumber, screenName);
    }

    /**
     * Always passes null as the last argument to getResumeVideosInfoStatus, so callers cannot
     * supply that value through this method.
     */
    public LiveData<ResumeVideoResponse> getResumeVideosInfo(Context context, String authToken,
                                                             String tenantName, int userId, int currentPageNumber) {
        if(homeAPIServiceModel == null){
            return null;
        }
        return homeAPIServiceModel.getResumeVideosInfoStatus(context, authToken, tenantName,
                userId, currentPageNumber, null);
    }

    /**
     * The result arrives only on callback. If the service model is absent, the callback is never
     * invoked, so callers must not depend on it always firing.
     */
    public void getProgramInfo(Context context, String authToken, String tenantName, int programId,
                               IOnGenericApiResponseListener<ProgramInfoResponse> callback) {
        if(homeAPIServiceModel == null){
            return;
        }
         homeAPIServiceModel.getProgramInfo(context, authToken, tenantName, programId, callback);
    }

    public LiveData<List<CourseVideoResponse>> getProgramDetailById(Context context, int programId) {
        if(homeAPIServiceModel == null){
            return null;
        }
        return homeAPIServiceModel.getProgramDetailById(context, programId);
    }

    /**
     * Same null contract as the other methods, written as a positive check; the boxed
     * doUpdateStatus is forwarded as is, including null.
     */
    public LiveData<TeamStatusResponseModel> updateTeamStatus(Context context, String authToken,
                                                              String tenantName, String requestJson,
                                                              Boolean doUpdateStatus) {
        if (homeAPIServiceModel != null) {
            return homeAPIServiceModel.updateTeamStatus(context, authToken, tenantName, requestJson,
                    doUpdateStatus);
        }
        return null;
    }

    public LiveData<List<InstaRecentSearchResponse>> getInstantSearchList(Context context, String authToken, String tenantName, String searchText) {
        if(homeAPIServiceModel == null){
            return null;
        }
        return homeAPIServiceModel.getInstanstSearchList(context, authToken, tenantName, searchText);

    }

    public LiveData<List<InstaRecentSearchResponse>> getRecentSearch(Context context, String auth, String tenant) {
        if(homeAPIServiceModel == null){
            return null;
        }
        return homeAPIServiceModel.getRecentSearch(context, auth, tenant);
    }

    /**
     * Here teamCode is an int, unlike the String teamCode in getTopicNamesList; pageNumber and
     * pageSize are forwarded for paging.
     */
    public LiveData<List<AssignedTraining>> getJuniorAssignedTrainings(Context context, String authToken, String tenantName, int trainingType, int teamCode, int pageNumber, int pageSize) {
        if(homeAPIServiceModel == null){
            return null;
        }
        return homeAPIServiceModel.getAssignedTrainingsHome(context, authToken, tenantName, trainingType, teamCode, pageNumber, pageSize);
    }

    /**
     * Passes null as the fourth argument of getUserLearningInfo, with userId as the last.
     */
    public LiveData<UserProfileDetailResponse> getUserCoursesLearningInfo(Context context, String authToken, String tenantName, int userId) {
        if(homeAPIServiceModel == null){
            return null;
        }
        return homeAPIServiceModel.getUserLearningInfo(context, authToken, tenantName, null, userId);
    }
    /**
     * Returns the LiveData<String> the service model produces for the notification setting change,
     * driven by status.
     */
    public LiveData<String> setNotificationTurnedOn(Context context, String authToken, String tenantName,int userId, boolean status) {
        if(homeAPIServiceModel == null){
            return null;
        }
        return   homeAPIServiceModel.setCreateNotificationSettingsTurnOn(context, authToken, tenantName, userId, status);
    }

    public LiveData<GetMasterClassModel> getMasterClass(Context context, String authToken, String tenantslugName, int userId){
        if(homeAPIServiceModel == null){
            return null;
        }
        return homeAPIServiceModel.getMasterClassHome(context, authToken, tenantslugName, userId);
    }


    public LiveData<List<AssignedTraining>> getTrendingTrainings(Context context, String authToken, String tenantslugName, int userId){
        if(homeAPIServiceModel == null){
            return null;
        }
        return homeAPIServiceModel.getTrendingTrainings(context, authToken, tenantslugName, userId);
    }


    /**
     * The instance check guards a call to the static validateCourseAccessCode, whose argument
     * order differs from this method's: userId goes before programId. The outcome is reported only
     * through callback.
     */
    public void validateCourseAccessCode(Context context, String authToken, String tenantslugName, int programId,
                                             String accessCode,String userId,String teamCode,String source,
                                         IOnGenericApiResponseListener<BaseResponseModel> callback) {
        if(homeAPIServiceModel == null){
            return;
        }
         HomePageAPIServiceModel.validateCourseAccessCode(context, authToken, tenantslugName,userId, programId, accessCode,teamCode,source,callback);
    }
}
