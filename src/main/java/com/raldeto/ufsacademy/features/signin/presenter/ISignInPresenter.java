/*
 * Sign-in actions offered to the view: credential login with consent flags, the ShotClass token
 * exchange, fetching and updating the Sifu profile, waitFor, and looking up the team member role.
 */
package com.raldeto.ufsacademy.features.signin.presenter;

import android.content.Context;

import com.raldeto.ufsacademy.features.model.UserProfileSifuModel;

public interface ISignInPresenter {
    void onLogInClick(String username, String password, Context context, String countryCode, boolean isAPIConsentProvided, boolean consentGiven);

    void callShotClassToken(String sifuToken);
    void getSIFUUserProfile(String token, boolean isAPIConsentProvided);
    void updateSIFUProfile(String token, UserProfileSifuModel sifModel);
    void waitFor(String token, int time);

    void getTeamMemberRole(String accessToken, String tenantSlugName);

}
