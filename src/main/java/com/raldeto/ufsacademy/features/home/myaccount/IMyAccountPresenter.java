/*
 * Contract for the account screen's presenter: it starts account fetch, profile save, image
 * upload, team leave or rejoin, invite subscription and account deletion calls, and exposes the
 * fetch-result and error steps.
 */
package com.raldeto.ufsacademy.features.home.myaccount;

import android.text.Editable;

import com.raldeto.ufsacademy.features.model.UserProfileSifuModel;

import retrofit2.Response;

public interface IMyAccountPresenter {

    void apiCallUploadProfileImage(String base64Url);

    void apiCallFetchUserDetailsSifu(String authToken);

    void apiCallLeaveRejoinTeam(String memberOrInviteId, String teamId, int status, String inviteFromName, boolean isEmailInvite);

    void apiCallUpdateAccountShotClass();

    void apiCallUpdateAccountSifu(UserProfileSifuModel mUpdateUserDetailsModel);

    /**
     * Entry point of a profile save; the image flag and thumbnail decide whether an upload runs
     * before the update.
     */
    void checkCriteriaAndUpdateProfile(UserProfileSifuModel updateProfileModel, boolean isProfileImageSelected, String mProfileThumbnailUrl, Editable txtJobType);

    void handleSifuTokenError(Response<UserProfileSifuModel> response);

    void updateUIFetch(UserProfileSifuModel response);

    void deleteUserAccount();

    void apiSubscribeEmailTeamInvite(String token, String teamId, boolean isSubscribed);

}
