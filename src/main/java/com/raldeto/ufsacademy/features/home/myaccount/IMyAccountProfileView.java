/*
 * Callbacks for a profile screen that loads profile details and, per user type, the assigned
 * trainings shown in ProfileTrainingTypesAdapter rows.
 */
package com.raldeto.ufsacademy.features.home.myaccount;

import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.UserTypeAssignment;
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse;

import java.util.List;

public interface IMyAccountProfileView {
    void initiateAccountProfileAPIs();

    void initializeViewModel();

    void getProfileDetailsAPI();

    void updateUIProfileDetails(UserProfileDetailResponse response);

    void checkForAllRequiredTrainings();

    /**
     * The adapter's view holder and row item travel through the request so updateUITrainingDetails
     * can fill the same row the request came from.
     */
    void getUserTrainingDetailsAPI(ProfileTrainingTypesAdapter.TrainingTypesViewHolder holder, UserTypeAssignment item, int trainingId, int userTypeId);

    void updateUITrainingDetails(ProfileTrainingTypesAdapter.TrainingTypesViewHolder holder, UserTypeAssignment item, int trainingId, List<AssignedTraining> response);

    void showHideTrainingsProgress(int isToShow);

    void launchCourseVideoActivity(AssignedTraining response, String trainingId);

    void checkForUserTypeTrainings(int eventId);

    void resetTheFieldsForRestart();
}
