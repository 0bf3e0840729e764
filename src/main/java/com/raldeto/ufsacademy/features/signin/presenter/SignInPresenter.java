/*
 * Drives the sign-in flow between an ISignInView and the api classes, receiving login and token
 * results through IOnLogInFinished. onLogInClick validates the input, stores the credentials,
 * country code, context and consent flag in fields, and starts Login. Later callbacks read those
 * fields, so onLogInClick must run first. After a successful login, a "tr" country code goes
 * through the Sifu profile fetch and then a consent or profile update; any other code goes
 * straight to the ShotClass token request. Several steps go through view methods rather than
 * calling the next step directly. Once a token arrives, FCM registration, sign-in tracking and the
 * view's home launch follow.
 */
package com.raldeto.ufsacademy.features.signin.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.home.myaccount.model.IMyAccountServiceListener;
import com.raldeto.ufsacademy.features.home.myaccount.model.MyAccountServiceModel;
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.EmailSubscribeResponse;
import com.raldeto.ufsacademy.features.model.ShotClassTokenResponse;
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel;
import com.raldeto.ufsacademy.features.signin.api.Login;
import com.raldeto.ufsacademy.features.signin.api.ShotClassToken;
import com.raldeto.ufsacademy.features.signin.api.TeamRoleService;
import com.raldeto.ufsacademy.features.signin.listener.IOnLogInFinished;
import com.raldeto.ufsacademy.features.signin.views.ISignInView;
import com.raldeto.ufsacademy.features.signup.SignUpPresenter;
import com.raldeto.ufsacademy.features.team.model.MemberRollIdResponse;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class SignInPresenter implements ISignInPresenter, IOnLogInFinished {

    private static final String TAG = SignUpPresenter.class.getSimpleName();
    private ISignInView view;

    /**
     * The credentials are kept so that onLogInFinished, updateSIFUProfile and waitFor can hand
     * them to view.getShotClassToken later in the flow.
     */
    private String userName;
    private String password;
    private String mCountryCode;
    /**
     * mContext stays null until onLogInClick runs. getTeamMemberRole returns early while it is
     * null, and the other methods pass it on as it is.
     */
    private Context mContext;
    private boolean mIsAPIConsentProvided;

    public SignInPresenter(ISignInView view) {
        this.view = view;
    }

    @Override
    public void onLogInClick(
            String userName,
            String password,
            Context context,
            String countryCode,
            boolean isAPIConsentProvided,
            boolean consentGiven) {
        this.mContext = context;
        this.userName = userName;
        this.password = password;
        this.mCountryCode = countryCode;
        this.mIsAPIConsentProvided = isAPIConsentProvided;
        // validation
        boolean error = false;

        // The checks do not return early, so every failing field gets its error at once; an
        // invalid email with an empty password shows both errors.
        if (TextUtils.isEmpty(userName) || AppUtils.isValidEmail(userName) == false) {
            view.showUsernameError();
            error = true;
        }

        if (TextUtils.isEmpty(password)) {
            view.showPasswordError();
            error = true;
        }
        // The checkbox is required only when consent has not already been given through the API;
        // either flag being true passes this check.
        if(!isAPIConsentProvided && !consentGiven){
            view.validateConsentCheckBox();
            error = true;
        }

        if (error == true) {
            return;
        }

        view.showProgress();

        // This presenter is the listener, so the outcome arrives in onLogInFinished.
        Login.LogIn(context, userName, password, this );
    }

    @Override
    public void onLogInFinished(String data, boolean success) {
        if (success) {
            // mCountryCode must be non-null here, as set by onLogInClick; the case-insensitive
            // match sends both "tr" and "TR" to the profile path.
            if(mCountryCode.equalsIgnoreCase("tr")) {
                view.getUserProfileFromSIFU(data, mIsAPIConsentProvided);
            }else {
                // data is the login response body, passed on as the token.
                view.getShotClassToken(data, userName, password);
            }
        } else {
            // On failure, data holds the error body text or the exception message from Login.
            view.showLogInError(data);
        }
    }

    @Override
    public void callShotClassToken(String token) {
        // The token is passed in the userName parameter of getShotClassToken.
        ShotClassToken.getShotClassToken(token, this);
    }

    @Override
    public void getSIFUUserProfile(String token, final boolean isAPIConsentProvided) {
        LogUtil.d(TAG, "START of getSIFUUserProfile");
        // Of the listener's callbacks, only onMyAccountFetchListener acts; the others are empty.
        MyAccountServiceModel.fetchUserAccount(mContext, token, new IMyAccountServiceListener() {
            @Override
            public void onUpdateMyAccountListener(Object service, boolean success) {
                //Empty
            }

            @Override
            public void onUpdateLeaveTeam(Boolean success) {
                //Empty

            }

            @Override
            public void onUpdateRejoinTeam(Boolean success) {
                //Empty

            }

            @Override
            public void onDeleteUserAccount(boolean success) {
                //Empty

            }

            @Override
            public void onMyAccountFetchListener(Response<UserProfileSifuModel> response, boolean success) {

                UserProfileSifuModel userProfileSifuModel = response.body();
                // A null body stops the flow here, and the view gets no further call from this
                // path.
                if(userProfileSifuModel == null){
                    return;
                }

                if (view != null) {
                    //Get the consent and update to the model
                    if(isAPIConsentProvided) {
                        view.updateConsentCheckBoxField(token, userProfileSifuModel.isDataAbroadOptin(), userProfileSifuModel.isKvkkConsent());
                    } else {
                        view.updateUserProfileToSIFU(token, userProfileSifuModel);
                    }
                }
            }

            @Override
            public void onUploadImageListener(String imageUrl) {
                //Empty

            }

            @Override
            public void onUpdateAccountShotClass(boolean success, Object o) {
                //Empty

            }

            @Override
            public void onUpdateSubscribeTeamInvite(boolean isInviteSuccessful, EmailSubscribeResponse emailSubscribeResponse) {
                //Empty

            }
        });
        LogUtil.d(TAG, "COMPLETION of getSIFUUserProfile");
    }

    @Override
    public void getTeamMemberRole(String accessToken, String tenantSlugName) {

        // Without the context set by onLogInClick, the lookup is skipped and the view is not
        // called.
        if (mContext == null) return;

        TeamRoleService.getTeamMemberRole(mContext, accessToken, tenantSlugName, new IOnGenericApiResponseListener<MemberRollIdResponse>() {

            @Override
            public void onSuccess(MemberRollIdResponse memberRollIdResponse) {
                // Both branches give the view the same value; null stands for a validation failure
                // from TeamRoleService.
                if (memberRollIdResponse != null) {
                    LogUtil.d(TAG, "Get team member role " + memberRollIdResponse);
                    view.memberRollIdResponse(memberRollIdResponse);
                } else {
                    LogUtil.d(TAG, "Get team member role " + memberRollIdResponse);
                    view.memberRollIdResponse(null);
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.d(TAG, "Get team member role message");
                // Transport failures also reach the view as null, so it sees the same result as a
                // validation failure.
                view.memberRollIdResponse(null);
            }
        });

    }

    @Override
    public void onShotClassTokenReceived(Object data, boolean success) {

        if (success) {
            // A successful result that is not a ShotClassTokenResponse triggers nothing. FCM
            // registration is only enqueued here, so the tracking call and the home launch do not
            // wait for it.
            if (data instanceof ShotClassTokenResponse) {
                ShotClassTokenResponse shotClassTokenResponse = (ShotClassTokenResponse) data;
                //register FCM Token
                ShotClassToken.registerFCMToken(
                        shotClassTokenResponse.getAuthenticationToken(),
                        shotClassTokenResponse.getTenantSlugName(),
                        PreferenceUtil.getFirebaseToken(mContext),
                        this);
                //track GA after login
                view.gaSignInTracking();
                //start home screen
                view.saveTokenAndLaunchHomeScreenBasedOnRoll((ShotClassTokenResponse) data);
            }

        } else {
            // Every failure path in ShotClassToken passes a String, or a null message, so this
            // cast holds.
            view.showLogInError((String) data);
        }
    }

    @Override
    public void updateSIFUProfile(final String token, UserProfileSifuModel userProfileSifuModel) {
        LogUtil.d(TAG, "START of updateSIFUProfile");

        Map<String, String> map = new HashMap<>();
        // This Authorization header uses the auth token stored in preferences, not the Basic
        // credentials that Login builds.
        map.put("Authorization", PreferenceUtil.getAuthToken(mContext));
        map.put("Content-Type", "application/json");
        map.put("x-api-key", "YOUR_API_KEY");

        MyAccountServiceModel.updateUserAccountSifu(mContext,
                map,
                userProfileSifuModel,
                new IMyAccountServiceListener() {
                    @Override
                    public void onUpdateMyAccountListener(Object response, boolean success) {
                        // The success flag is not checked, so the flow moves on to the token
                        // request even when the profile update fails.
                        view.getShotClassToken(token, userName, password);
                    }

                    @Override
                    public void onUpdateLeaveTeam(Boolean success) {
                        //Empty

                    }

                    @Override
                    public void onUpdateRejoinTeam(Boolean success) {
                        //Empty

                    }

                    @Override
                    public void onDeleteUserAccount(boolean success) {
                        //Empty

                    }

                    @Override
                    public void onMyAccountFetchListener(Response<UserProfileSifuModel> response, boolean success) {
                        //Empty

                    }

                    @Override
                    public void onUploadImageListener(String imageUrl) {
                        //Empty

                    }

                    @Override
                    public void onUpdateAccountShotClass(boolean success, Object o) {
                        //Empty

                    }

                    @Override
                    public void onUpdateSubscribeTeamInvite(boolean isInviteSuccessful, EmailSubscribeResponse emailSubscribeResponse) {
                        //Empty

                    }
                });
        LogUtil.d(TAG, "COMPLETION of updateSIFUProfile");

    }

    @Override
    public void waitFor(String token, int time) {
        // Asks the view for the ShotClass token using the credentials stored by onLogInClick.
        view.getShotClassToken(token, userName, password);
    }
}
