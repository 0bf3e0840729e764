/*
 * Forwards both account overview requests to a single HomePageViewModel it owns, passing the
 * application context.
 */
package com.raldeto.ufsacademy.features.home.myaccount.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.home.courses.coursesapi.HomePageViewModel;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse;

import java.util.List;

/**
 * Data of the account overview: the ShotClass profile and the assigned trainings per training
 * type. Both go through the home page calls; a null value means the request failed.
 */
public class MyAccountProfileViewModel extends ViewModel {

    /**
     * Created with this object and held for its whole life; both methods go through this one
     * instance.
     */
    private final HomePageViewModel homePageViewModel = new HomePageViewModel();

    public LiveData<UserProfileDetailResponse> getUserProfileDetails(String token, String tenantSlugName, int platform) {
        // The application context is handed on rather than an activity's, since this ViewModel
        // outlives activity recreation.
        return homePageViewModel.getUserCoursesLearningInfo(UFSAcademyApplication.getAppContext(), token, tenantSlugName, platform);
    }

    public LiveData<List<AssignedTraining>> getAssignedTrainingDetails(String token, String tenantSlugName, int trainingType, int teamCode,
                                                                       int pageNumber, int pageSize) {
        // All arguments, including the paging values, are passed through unchanged.
        return homePageViewModel.getJuniorAssignedTrainings(UFSAcademyApplication.getAppContext(), token, tenantSlugName, trainingType,
                teamCode, pageNumber, pageSize);
    }
}
