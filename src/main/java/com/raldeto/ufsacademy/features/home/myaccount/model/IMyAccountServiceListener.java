/*
 * Callback interface for MyAccountServiceModel. Each request there calls one of these methods per
 * result, and only when a listener was passed.
 */
package com.raldeto.ufsacademy.features.home.myaccount.model;

import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.EmailSubscribeResponse;
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel;

import retrofit2.Response;

/**
 * Results of the MyAccountServiceModel calls; each call reports to its own method.
 */
public interface IMyAccountServiceListener {

    /**
     * response is null when the request failed before any reply arrived.
     */
    void onMyAccountFetchListener(Response<UserProfileSifuModel> response, boolean isSuccess);

    /**
     * The uploaded image URL, or null when the upload failed.
     */
    void onUploadImageListener(String profileImageUrl);

    /**
     * On success the reply body; on failure the HTTP reason (e.g. "Unauthorized") or the error
     * message.
     */
    void onUpdateMyAccountListener(Object response, boolean isSuccess);

    /**
     * On success the UpdateAccountShotClassResponse; on failure the HTTP reason or error message.
     */
    void onUpdateAccountShotClass(boolean isSuccess, Object response);

    /**
     * From leaveOrRejoinTeam this is true only when the reply was successful with a body of true;
     * that caller never passes null.
     */
    void onUpdateLeaveTeam(Boolean isTeamLeft);

    void onUpdateRejoinTeam(Boolean isTeamRejoined);

    /**
     * isSubscribed is the opt-in state after the call: the requested one on success, the previous
     * one on failure.
     */
    void onUpdateSubscribeTeamInvite(boolean isSubscribed, EmailSubscribeResponse response);

    /**
     * True only when the delete call answered successfully with a body of true. It is called
     * whether or not the push token unregistration before it worked.
     */
    void onDeleteUserAccount(boolean isAccountDeleted);
}
