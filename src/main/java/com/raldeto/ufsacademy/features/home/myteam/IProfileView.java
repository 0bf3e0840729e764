/*
 * Contract for the member profile screen. JuniorProfileAdapter compares each empty section's title
 * with getAssignTrainingTitleForJuniorChef and getCompleteAssignTrainingTitle to choose its
 * placeholder text, so these must return the exact section title strings; any title matching
 * neither gets the other-course text.
 */
package com.raldeto.ufsacademy.features.home.myteam;

import com.raldeto.ufsacademy.features.home.courses.model.AssignedTrainingResponse;
import com.raldeto.ufsacademy.features.team.model.TeamMember;
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse;

public interface IProfileView {

    void onRemainderSuccess(String msg);

    void onGetTrainingApiResponse(int position, AssignedTrainingResponse response);

    String getAssignTrainingTitleForJuniorChef();

    void dismissProgress();

    void onGetTrainingApiFailure(String errorMessage);

    void onUserProfileSuccessResponse(UserProfileDetailResponse response);

    void showProgress();

    void onUserProfileErrorResponse();

    String getAssignTrainingTitle();

    String getCompleteAssignTrainingTitle();

    void onCancelCourseResponse(boolean isCancel);

    String otherTrainingTitle();

    void handleStartAssignClick(TeamMember member);
}
