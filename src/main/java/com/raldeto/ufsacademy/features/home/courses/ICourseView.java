/*
 * Defines the contract between the home-screen course logic and its screen. Request methods start
 * loading assigned and trending trainings, profile learning info, resume videos, master classes,
 * genres and courses by topic. Callback methods deliver those results, and hooks show or remove
 * progress indicators. Nested types support navigation to course details.
 */
package com.raldeto.ufsacademy.features.home.courses;

import androidx.annotation.NonNull;

import com.raldeto.ufsacademy.features.home.IHomeScreenViewType;
import com.raldeto.ufsacademy.features.home.courses.model.HomeScreenCourseModel;
import com.raldeto.ufsacademy.features.home.courses.model.ResumeVideoResponse;
import com.raldeto.ufsacademy.features.home.courses.model.TrainingModel;
import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicContent;
import com.raldeto.ufsacademy.features.model.TopicNames;
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse;

import java.util.List;

public interface ICourseView {

    /**
     * Empty marker type that serves only as the bound for the navigator parameter below.
     */
    interface ICourseDetailNavigator {

    }

    /**
     * The type parameter lets an implementation accept one specific navigator subtype.
     */
    interface ICourseDetailsNavigationManager<T extends ICourseDetailNavigator> {
        void navigateToCourseDetails(@NonNull T navigator);
    }

    /**
     * pageIdx selects which page of assigned trainings to request.
     */
    void callForAssignedTrainingsAPI(int pageIdx);

    void checkForAssignedTrainings();

    void callForTrendingTrainings();

    void launchTermsConditionAccept();

    void callForAllTheHomeScreenAPIs();

    void launchCourseVideoActivity(@NonNull TrainingModel model);

    void updateOnUserProfileWithLearningInfo(UserProfileDetailResponse profileDetailResponse);

    void updateOnResumeVideosInfo(ResumeVideoResponse resumeVideoModel);

    void onShotClassTokenError(String errorMsg);

    /**
     * The platform is passed as an int code.
     */
    void getUserProfileWithLearningInfo(String shotClassToken, String tenantSlugName, int platform);

    void fetchMasterClass(boolean loadInitialData, String shotClassToken, String slugName);

    void getResumeVideosInfo(String shotClassToken, String tenantSlugName, int pageNumber, int pageSize);

    void getCourseGenresList();

    void onCourseGenreListReceived(TopicNames response);

    /**
     * item is the topic section to extend and nextPageNo the page to load;
     * updateViewOnMoreCoursesByTopic takes the same model type with a loaded list.
     */
    void getMoreCoursesByTopic(HomeScreenCourseModel item, int nextPageNo, String shotClassToken, String slugName);

    /**
     * Showing takes a view-type instance, while removal below takes a Class, so removal targets a
     * whole view type.
     */
    void showServiceProgress(IHomeScreenViewType homeScreenViewType);

    void removeServiceProgress(Class<? extends IHomeScreenViewType> viewType);

    void showCourseByTopicAPIProgress();

    void hideCourseByTopicAPIProgress();

    void onResumeAfterPause();

    void resumeAllAPICalls();

    void updateViewOnMoreCoursesByTopic(HomeScreenCourseModel homeScreenCourseModel, List<ProgramDetailByTopicContent> list);
}
