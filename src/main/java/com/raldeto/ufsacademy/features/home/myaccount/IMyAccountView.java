/*
 * Callbacks the account presenter invokes on its screen: progress control, showing fetched account
 * data, and results of profile updates, team leave or rejoin, invite subscription and account
 * deletion.
 */
package com.raldeto.ufsacademy.features.home.myaccount;

import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.EmailSubscribeResponse;
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel;

public interface IMyAccountView {
    void initializePresenterAndAPIs();

    void showProgress();

    void hideProgress();

    void setLocale();

    void launchCameraOrGalleryDialog();

    void updateUIForFetchAccount(UserProfileSifuModel response);

    void checkUserTypeAndUpdateUI();

    /**
     * response is the service reply or null; profileImageUrl is the image value the presenter
     * holds, either the uploaded URL or the one given at save time.
     */
    void updateUIAfterAccountUpdate(Object response, boolean isSuccess, String profileImageUrl);

    void updateUIAfterTeamLeave(Boolean isTeamLeft);

    void updateUIAfterTeamRejoin(Boolean isTeamRejoined);

    void initiateLogEventAPIs();

    void apiCallForLeaveRejoinTeam(boolean isTeamAmbassador);

    void updateUIAfterUserAccountDelete(boolean isAccountDeleted);

    void apiCallForSubscribeTeamInvite(boolean isSubscribed);

    void updateUIAfterSubscribeTeamInvite(boolean isSuccess, EmailSubscribeResponse response);
}
