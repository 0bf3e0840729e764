/*
 * Drives the account screen's fetch and profile-save flows between the view and
 * MyAccountServiceModel, getting each service result back through its own listener callbacks. A
 * save is a chain: store the edited model, image path and job type, optionally base64-encode and
 * upload the image, update the profile on the Sifu endpoint and, only on success, on the ShotClass
 * endpoint, then report to the view. A failed fetch goes through the shared error handler, which
 * can trigger one repeat fetch.
 */
package com.raldeto.ufsacademy.features.home.myaccount;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.apiutils.SifuValidationCallBack;
import com.raldeto.ufsacademy.features.baseApp.ResponseHandler;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.home.myaccount.model.IMyAccountServiceListener;
import com.raldeto.ufsacademy.features.home.myaccount.model.MyAccountServiceModel;
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.EmailSubscribeResponse;
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.UpdateAccountShotClassRequest;
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.UpdateAccountShotClassResponse;
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel;
import com.raldeto.ufsacademy.features.team.model.ImageUploadRequest;
import com.raldeto.ufsacademy.features.utilities.BitmapUtils;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class MyAccountPresenter implements IMyAccountPresenter, IMyAccountServiceListener {

    /**
     * Can be null; code that reads it checks isContextNull first and stops when it is.
     */
    private Context mContext;
    private IMyAccountView myAccountView;
    /**
     * Stored by checkCriteriaAndUpdateProfile and read by later save steps for the image file name
     * and the ShotClass request, so it is null until a save starts.
     */
    private UserProfileSifuModel mUpdateUserProfileSifuModel;
    /**
     * Holds the local thumbnail path given to a save until a successful upload replaces it with
     * the returned URL; this value goes to ShotClass and to the view.
     */
    private String mProfileImageUrl = "";
    private String jobType;
    /**
     * Counts repeat fetches after a token error; it is never reset, so one presenter retries at
     * most once.
     */
    private int mTokenRetry = 0;

    MyAccountPresenter(Context mContext, IMyAccountView myAccountView) {
        this.mContext = mContext;
        this.myAccountView = myAccountView;
    }

    /**
     * Hides the progress dialog as a side effect, so a caller that stops early does not leave the
     * spinner showing.
     */
    private boolean isContextNull() {
        if (mContext == null) {
            DialogUtil.hideProgressDialog();
            return true;
        }
        return false;
    }

    @Override
    public void apiCallUploadProfileImage(String profileImageBase64) {
        if (!isContextNull()) {
            // Both the ShotClass token and tenant slug must be stored, otherwise no upload is
            // sent.
            if (PreferenceUtil.getShotClassToken(mContext) != null && PreferenceUtil.getTenantSlugName(mContext) != null) {
                ImageUploadRequest request = new ImageUploadRequest();
                request.setBase64image(profileImageBase64);
                request.setContentType("image/x-png");
                // File name is the user id, or "User" when the model or id is missing, plus the
                // current milliseconds: id 42 at time 1234 gives 42_1234.png.
                String imageName = mUpdateUserProfileSifuModel != null && !TextUtils.isEmpty(mUpdateUserProfileSifuModel.getUserId()) ? mUpdateUserProfileSifuModel.getUserId() : "User";
                request.setFileName(imageName.concat("_")
                    .concat(System.currentTimeMillis() + ".png"));
                MyAccountServiceModel.updateUploadProfileImage(PreferenceUtil.getShotClassToken(mContext), PreferenceUtil.getTenantSlugName(mContext), request, this);
            }
        }
    }

    @Override
    public void apiCallFetchUserDetailsSifu(String authUrl) {
        // Progress is shown before the context check; a null context makes isContextNull hide the
        // dialog again.
        if (myAccountView != null) {
            myAccountView.showProgress();
        }
        if (!isContextNull()) {
            MyAccountServiceModel.fetchUserAccount(mContext, authUrl, this);
        }
    }

    @Override
    public void apiCallLeaveRejoinTeam(String team_id, String teamId, int userType, String authToken, boolean isTeamAmbassador) {
        MyAccountServiceModel.leaveOrRejoinTeam(team_id, teamId, userType, authToken, isTeamAmbassador, this);
    }

    @Override
    public void apiCallUpdateAccountShotClass() {
        if (isContextNull()) return;

        // Needs the stored token, tenant slug and the model saved at the start of the save; if any
        // is missing a generic failure toast is shown.
        if (PreferenceUtil.getShotClassToken(mContext) != null && PreferenceUtil.getTenantSlugName(mContext) != null && mUpdateUserProfileSifuModel != null) {
            UpdateAccountShotClassRequest request = new UpdateAccountShotClassRequest();
            request.setFirstName(mUpdateUserProfileSifuModel.getFirstName());
            request.setLastName(mUpdateUserProfileSifuModel.getSurName());
            request.setProfileImageUrl(mProfileImageUrl);
            request.setBusinessType(mUpdateUserProfileSifuModel.getTypeOfBusiness());
            // An entered job type is appended to the title: Chef with Pastry gives "Chef :
            // Pastry", while an empty job type sends just Chef.
            String job_title = !TextUtils.isEmpty(jobType) ? mUpdateUserProfileSifuModel.getJobTitle() + " : " + jobType : mUpdateUserProfileSifuModel.getJobTitle();
            request.setJobTitle(job_title);
            request.setBusinessName(mUpdateUserProfileSifuModel.getBusinessName());
            request.setAddress(mUpdateUserProfileSifuModel.getStreet());
            request.setCity(mUpdateUserProfileSifuModel.getCity());
            request.setTaxNumber(mUpdateUserProfileSifuModel.getTaxNumber());
            // Consent is true only when all three newsletter opt-in flags are true.
            request.setThirdPartyConsent(mUpdateUserProfileSifuModel.isNewsletterOptIn()
                && mUpdateUserProfileSifuModel.isNewsletterOptInForPromotions() && mUpdateUserProfileSifuModel.isNewsletterOptInForEventTraining());
            // The reply arrives in onUpdateAccountShotClass; setLocale runs right after sending,
            // not after the reply.
            MyAccountServiceModel.updateUserAccountShotClass(PreferenceUtil.getShotClassToken(mContext), PreferenceUtil.getTenantSlugName(mContext), request, this);
            myAccountView.setLocale();
        } else {
            ToastUtils.getInstance(mContext).showShortToast(mContext.getString(R.string.service_error_failure_message));
        }
    }

    @Override
    public void apiCallUpdateAccountSifu(UserProfileSifuModel updateUserProfileSifuModel) {
        if (isContextNull()) return;
        if (updateUserProfileSifuModel != null && PreferenceUtil.getAuthToken(mContext) != null) {
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", PreferenceUtil.getAuthToken(mContext));
            headerMap.put("Content-Type", "application/json");
            headerMap.put("x-api-key", "YOUR_API_KEY");
            // The reply arrives in onUpdateMyAccountListener, which moves on to the ShotClass
            // update on success.
            MyAccountServiceModel.updateUserAccountSifu(mContext, headerMap, updateUserProfileSifuModel, this);
        } else {
            ToastUtils.getInstance(mContext).showShortToast(mContext.getString(R.string.service_error_failure_message));
        }
    }

    @Override
    public void apiSubscribeEmailTeamInvite(String email, String teamId, boolean isSubscribe) {
        MyAccountServiceModel.subscribeEmailTeamInvite(email, teamId, isSubscribe, this);
    }

    @Override
    public void checkCriteriaAndUpdateProfile(UserProfileSifuModel updateUserProfileSifuModel, boolean isProfileImageSelected, String mProfileThumbnailUrl, Editable jobTypeAddress) {
        if (isContextNull()) return;
        mUpdateUserProfileSifuModel = updateUserProfileSifuModel;
        mProfileImageUrl = mProfileThumbnailUrl;
        // A null Editable becomes an empty string, so the title is sent without a job type suffix.
        jobType = jobTypeAddress != null ? jobTypeAddress.toString() : "";
        // With a selected image, the file at the thumbnail path is base64-encoded off the main
        // thread and uploaded first; otherwise the Sifu update runs at once.
        if (isProfileImageSelected && !TextUtils.isEmpty(mProfileThumbnailUrl)) {
            new BitmapUtils.ImageBase64ConvertAsync(result -> {
                if (!TextUtils.isEmpty(result)) {
                    apiCallUploadProfileImage(result);
                } else {
                    // An empty conversion result only hides the dialog; no upload or update is
                    // made.
                    DialogUtil.hideProgressDialog();
                }
            }).execute(mProfileThumbnailUrl);
        } else {
            apiCallUpdateAccountSifu(mUpdateUserProfileSifuModel);
        }
    }

    @Override
    public void handleSifuTokenError(Response<UserProfileSifuModel> response) {
        if (isContextNull()) return;
        // On validation failure the not-found path runs through updateUIFetch(null); on success
        // the fetch may be repeated with the stored auth token.
        ResponseHandler.handleError(mContext, response, new SifuValidationCallBack() {
            @Override
            public void onValidateFailures(int resId) {
                updateUIFetch(null);
            }

            @Override
            public void onValidateSuccess(String sessionToken) {

                // Only the first success repeats the fetch, and only when a stored token exists;
                // any later one ends in updateUIFetch(null).
                if (mTokenRetry == 0) {
                    mTokenRetry++;
                    String authToken = PreferenceUtil.getAuthToken(mContext);
                    if (!TextUtils.isEmpty(authToken)) {
                        apiCallFetchUserDetailsSifu(authToken);
                    }
                } else {
                    updateUIFetch(null);
                }
            }
        });
    }

    @Override
    public void updateUIFetch(UserProfileSifuModel response) {
        // A non-null profile is shown; a null one hides progress and toasts user-not-found unless
        // the context is null or the user is a guest.
        if (myAccountView != null && response != null) {
            myAccountView.hideProgress();
            myAccountView.updateUIForFetchAccount(response);
        } else {
            if (myAccountView != null) {
                myAccountView.hideProgress();
            }
            if (!isContextNull() && !PreferenceUtil.isGuestUser(mContext)) {
                ToastUtils.getInstance(mContext).showShortToast(mContext.getString(R.string.user_not_found));
            }
        }
    }

    /*Delete Record**/
    @Override
    public void deleteUserAccount() {
        // Uses the application context, not mContext, so it does not depend on the screen's
        // context.
        MyAccountServiceModel.deleteUserAccount(PreferenceUtil.getShotClassToken(UFSAcademyApplication.getAppContext()),
            PreferenceUtil.getTenantSlugName(UFSAcademyApplication.getAppContext()),
            PreferenceUtil.getFirebaseToken(UFSAcademyApplication.getAppContext()), this);
    }

    @Override
    public void onDeleteUserAccount(boolean isAccountDeleted) {
        if (myAccountView != null) {
            myAccountView.updateUIAfterUserAccountDelete(isAccountDeleted);
        }
    }

    @Override
    public void onUploadImageListener(String profileImageUrl) {
        // A returned URL replaces the thumbnail path and the save continues with the Sifu update;
        // an empty one ends the save with a failure toast.
        if (!TextUtils.isEmpty(profileImageUrl)) {
            mProfileImageUrl = profileImageUrl;
            apiCallUpdateAccountSifu(mUpdateUserProfileSifuModel);
        } else {
            if (!isContextNull()) {
                DialogUtil.hideProgressDialog();
                ToastUtils.getInstance(mContext).showShortToast(mContext.getString(R.string.upload_image_failure));
            }
        }
    }

    @Override
    public void onUpdateMyAccountListener(Object response, boolean isSuccess) {
        // Sifu success moves on to the ShotClass update, which reports to the view later; failure
        // goes to the view at once with the raw response.
        if (isSuccess) {
            apiCallUpdateAccountShotClass();
        } else {
            if (myAccountView != null) {
                myAccountView.updateUIAfterAccountUpdate(response, isSuccess, mProfileImageUrl);
            }
        }
    }

    @Override
    public void onUpdateLeaveTeam(Boolean isTeamLeft) {
        if (myAccountView != null) {
            myAccountView.updateUIAfterTeamLeave(isTeamLeft);
        }
    }

    @Override
    public void onUpdateRejoinTeam(Boolean isTeamRejoined) {
        if (myAccountView != null) {
            myAccountView.updateUIAfterTeamRejoin(isTeamRejoined);
        }
    }

    @Override
    public void onMyAccountFetchListener(Response<UserProfileSifuModel> response, boolean isSuccess) {
        // Any failure, including a missing response or body, goes to the token error handling.
        if (isSuccess && response != null && response.body() != null) {
            updateUIFetch(response.body());
        } else {
            handleSifuTokenError(response);
        }
    }

    @Override
    public void onUpdateSubscribeTeamInvite(boolean isSubscribed, EmailSubscribeResponse response) {
        if (myAccountView != null) {
            myAccountView.updateUIAfterSubscribeTeamInvite(isSubscribed, response);
        }
    }

    @Override
    public void onUpdateAccountShotClass(boolean isSuccess, Object obj) {
        if (myAccountView == null) return;
        // Success needs both the flag and a status of TRUE in any letter case; a reply of another
        // type is reported as null with failure.
        if (obj instanceof UpdateAccountShotClassResponse) {
            UpdateAccountShotClassResponse response = (UpdateAccountShotClassResponse) obj;
            if (isSuccess && response.getStatus() != null && response.getStatus().equalsIgnoreCase("TRUE")) {
                myAccountView.updateUIAfterAccountUpdate(response, isSuccess, mProfileImageUrl);
            } else {
                myAccountView.updateUIAfterAccountUpdate(obj, false, mProfileImageUrl);
            }
        } else {
            myAccountView.updateUIAfterAccountUpdate(null, false, mProfileImageUrl);
        }
    }
}
