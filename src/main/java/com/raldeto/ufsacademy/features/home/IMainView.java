/*
 * Contract for the main screen host. Fragments call it to swap fragments, show a blur or progress
 * overlay, open search, team and survey screens, and load the user's profile. The profile comes
 * back through onGetUserProfileDetailResponse.
 */
package com.raldeto.ufsacademy.features.home;

import androidx.fragment.app.Fragment;

import com.raldeto.ufsacademy.features.team.model.MemberListModelResponse;
import com.raldeto.ufsacademy.features.team.model.PendingMemberDetail;
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse;

public interface IMainView {

    /**
     * backStackTag names the back-stack entry, and the two flags choose whether the swap is added
     * to the back stack or loaded as the root fragment.
     */
    public void switchFragmentOptions(Fragment fragment, String backStackTag, boolean addtoBackStack, boolean loadAsRootFragment);

    public void clearBlurView();

    public void blurBackgroundView();

    void showProgress();

    void hideProgress();

    void removeSearchScreenFragment();

    void launchSearchResultActivity(String query);

    void getUserProfileDetails();

    void registerObserverNavigation();

    void unRegisterObserverNavigation();

    //Method to handle response of get user profile detail response
    void onGetUserProfileDetailResponse(UserProfileDetailResponse userProfileDetailResponse);

    void launchTeamCreationActivityFromEditMember(PendingMemberDetail pdmDetails);

    void launchTeamCreationActivityFromEditTeam(MemberListModelResponse mDetails);

    //Method to show rate app dialog
    void showRateAppDialog();


    void launchSearchScreenFragment();

    void showSurveyPopUpDialog();

    void showSurveySuccessDialog(int i);
}
