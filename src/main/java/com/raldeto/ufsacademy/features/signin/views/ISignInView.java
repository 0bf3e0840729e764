/*
 * Callbacks a sign-in presenter uses to drive its screen: showing field and login errors, showing
 * and hiding progress, passing on auth and token results, fetching and updating the profile, and
 * setting and validating the two consent checkboxes.
 */
package com.raldeto.ufsacademy.features.signin.views;

import android.widget.CheckBox;

import com.raldeto.ufsacademy.features.model.ShotClassTokenResponse;
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel;
import com.raldeto.ufsacademy.features.team.model.MemberRollIdResponse;

public interface ISignInView {
    void showUsernameError();
    void showPasswordError();
    void showLogInError(String error);
    void launchHomeScreenActivity(int rollId);
    void saveTokenAndLaunchHomeScreenBasedOnRoll(ShotClassTokenResponse response);
    void memberRollIdResponse(MemberRollIdResponse response);
    void getShotClassToken(String authToken, String userName, String passwordEncode);

    void getUserProfileFromSIFU(String authToken, boolean isSignInDialogEnable);

    void updateUserProfileToSIFU(String authToken,UserProfileSifuModel userProfileSifuModel);
    void validateConsentCheckBox();
    void updateConsentCheckBoxField(String msg, boolean isDataAbroad, boolean isKvkKUpdated);

    /**
     * The two arrays are parallel: each consent flag sets the checkbox at the same index.
     */
    void checkUnCheckBasedConsent(String msg, boolean[] isconsentGiven, CheckBox[] turkeySignInConsent);

    void gaSignInTracking();
    void showProgress();
    void hideProgress();
}
