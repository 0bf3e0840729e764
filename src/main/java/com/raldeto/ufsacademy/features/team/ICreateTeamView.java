/*
 * Contract for the create-team screen: picking or capturing an image and uploading it, creating
 * the team and handling its result, plus the progress, error and update-result callbacks that
 * CreateTeamPresenterImp drives.
 */
package com.raldeto.ufsacademy.features.team;

import android.content.Intent;

public interface ICreateTeamView {

    void launchCameraOrGalleryDialog();

    void handleForGalleryImage(Intent data);

    void handleForCameraImage();

    void checkForImageUploadCreateTeam(String teamName);

    void initiateCreateTeamCall(String teamName, String uploadedImageUrl);

    void updateOnCreateTeam(boolean createTeamStatus, Object response);

    void launchCamera();

    void launchGallery();

    void checkGalleryPermission();

    void initiateImageUploadCall(String filePath);

    void updateOnImageUpload(boolean uploadImageStatus, String imageUrl);

    /**
     * CreateTeamPresenterImp passes true when the email passes its checks, and false otherwise or
     * when an update fails.
     */
    void showEmailError(boolean b);

    void showEmailErrorMsg(String error);

    void dismissProgressDialog();

    void showFirstNameError(boolean b);

    void updateMemberApiResponse(boolean b, String data);

    void showProgressDialog();
}
