/*
 * Drives account creation from the sign-up screen as a chain of callbacks. An optional profile
 * bitmap is converted to base64 and uploaded; the user is then created and logged in, and the view
 * is asked to fetch a shot class token. When that token arrives, the presenter registers the
 * Firebase token, sends the sign-up fields as an account update, records tracking and asks the
 * view to continue. handleNextScreenFromLogin then stores the token and slug, and convertUserRole
 * accepts the terms, saves role 3 and opens home. Request, credentials, job type and image URL are
 * held in fields set by checkForCreateUserFeasibility, which must start the flow.
 */
package com.raldeto.ufsacademy.features.signup;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.home.myaccount.model.MyAccountServiceModel;
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.UpdateAccountShotClassRequest;
import com.raldeto.ufsacademy.features.model.NewUserRequest;
import com.raldeto.ufsacademy.features.model.NewUserResponse;
import com.raldeto.ufsacademy.features.model.ShotClassTokenResponse;
import com.raldeto.ufsacademy.features.signin.api.Login;
import com.raldeto.ufsacademy.features.signin.api.ShotClassToken;
import com.raldeto.ufsacademy.features.signin.api.TeamRoleService;
import com.raldeto.ufsacademy.features.signin.listener.IOnLogInFinished;
import com.raldeto.ufsacademy.features.signup.api.CreateUserServiceModel;
import com.raldeto.ufsacademy.features.signup.listener.IOnCreateUserComplete;
import com.raldeto.ufsacademy.features.team.model.ImageUploadRequest;
import com.raldeto.ufsacademy.features.team.model.MemberRollIdResponse;
import com.raldeto.ufsacademy.features.team.model.TeamCreationServiceModel;
import com.raldeto.ufsacademy.features.utilities.BitmapUtils;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;

/**
 * The Class SignUpPresenter.
 */
public class SignUpPresenter implements ISignUpPresenter, IOnCreateUserComplete, IOnLogInFinished {

    /**
     * The Constant TAG.
     */
    public static final String TAG = "SignUpPresenter";
    /**
     * Sign-up data saved by checkForCreateUserFeasibility and reused for the image file name, user
     * creation and the later account update.
     */
    private NewUserRequest mNewUserRequest;

    /**
     * The m sign up view.
     */
    private SignUpActivity mSignUpView;

    /**
     * The m uploaded image url.
     */
    private String mUploadedImageURL = "";

    /**
     * The m password.
     */
    private String mPassword;

    /**
     * The m user name.
     */
    private String mUserName;
    /**
     * The job type.
     */
    private String jobType;

    /**
     * Instantiates a new sign up presenter.
     *
     * @param iSignUpView the sign up view
     * @param context the context
     */
    SignUpPresenter(ISignUpView iSignUpView, Context context) {
        // Casts to SignUpActivity, so passing any other ISignUpView implementation throws
        // ClassCastException here.
        mSignUpView = (SignUpActivity) iSignUpView;
        mContext = context;
    }


    /**
     * The context.
     */
    private Context mContext;

    /**
     * This call performs the actual create user operation.
     *
     * @param newUserRequest - request data
     */
    @Override
    public void callForCreateUser(NewUserRequest newUserRequest) {
        // A null request is ignored, and no callback follows.
        if (newUserRequest == null) return;
        // The result comes back through onCreateUserComplete on this presenter.
        CreateUserServiceModel.createUser(newUserRequest, this);
    }

    /**
     * This method calls the login call.
     *
     * @param userName the user name
     * @param password the password
     */
    private void logIn(String userName, String password) {
        if (mSignUpView == null) return;

        mUserName = userName;
        mPassword = password;

        // Login runs only when both credentials and a context are present; otherwise the spinner
        // is hidden and the chain stops, so an empty password stops it before login.
        boolean isUserNameEmpty = TextUtils.isEmpty(userName);
        boolean isPasswordEmpty = TextUtils.isEmpty(password);
        if (!isPasswordEmpty && !isUserNameEmpty && mContext != null)
            Login.LogIn(mContext, userName, password, this);
        else
            mSignUpView.hideProgress();
    }

    @Override
    public void assignTeamRole(int rollId) {
        if (mContext == null) return;

        // Reads the token and slug that handleNextScreenFromLogin stored; the result is only
        // logged, so a failed assignment does not stop the flow.
        String shotClassToken = PreferenceUtil.getShotClassToken(mContext);
        String slugName = PreferenceUtil.getTenantSlugName(mContext);
        TeamRoleService.assignTeamRole(mContext,
                shotClassToken, slugName, rollId, new IOnGenericApiResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        LogUtil.d(TAG, "assign team roll " +response);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        LogUtil.d(TAG, "assign team roll error");
                    }
                });
    }

    /**
     * This is API Call to login to get shot class token
     *
     * @param autoShotClassToken - auto shot class token
     */
    @Override
    public void callShotClassToken(String autoShotClassToken) {
        // The answer comes back in onShotClassTokenReceived.
        ShotClassToken.getShotClassToken(
                autoShotClassToken, this);
    }

    /**
     * This method performs the create user operation for user sign up.
     *
     * @param newUserRequest    - request data
     * @param mEditableUri   - profile image bitmap
     * @param jobTypeEditable jobTypeEditable
     */
    @Override
    public void checkForCreateUserFeasibility(NewUserRequest newUserRequest, Bitmap mEditableUri,
                                              Editable jobTypeEditable) {

        // Progress stays visible across the whole chain and is hidden by the later handlers or by
        // a failure path.
        mSignUpView.showProgress();
        mNewUserRequest = newUserRequest;
        // Email and password are kept so logIn can run later, from onCreateUserComplete.
        mUserName = mNewUserRequest.getEmail();
        mPassword = mNewUserRequest.getPassword();
        // A null job type becomes empty, which later leaves the job title unchanged.
        jobType = jobTypeEditable != null ? jobTypeEditable.toString() : "";
        // With a bitmap, creation waits for conversion and upload; without one, creation starts
        // now and the image URL keeps its initial empty value.
        if (mEditableUri != null) {
            getImageBase64String(mEditableUri);
        } else {
            callForCreateUser(mNewUserRequest);
        }
    }

    /**
     * Accepts the terms, assigns the team role and launches the home screen.
     */
    @Override
    public void convertUserRole(ShotClassTokenResponse tokenResponse) {
        if (mContext != null && mSignUpView != null) {
            // Role id 3 is used for the terms call, the saved preference and the team role alike;
            // the token and slug read here must already be stored, as handleNextScreenFromLogin
            // does just before.
            mSignUpView.acceptTermsConditionAPICall(
                    PreferenceUtil.getShotClassToken(mContext),
                    PreferenceUtil.getTenantSlugName(mContext),
                    3);
            PreferenceUtil.saveRollId(mContext, 3);
            assignTeamRole(3);
            // Home is launched without checking any result from the terms or role calls.
            mSignUpView.launchHomeScreen(tokenResponse);
        }
    }


    /**
     * Request to get the roll ID.
     */
    @Override
    public void getRollId(String shotClassToken, String slugName) {
        // Forwards the role id to the view when a response arrives; a failure is dropped with no
        // action.
        TeamRoleService.getTeamMemberRole(
                mContext,
                shotClassToken,
                slugName,
                new IOnGenericApiResponseListener<MemberRollIdResponse>() {
                    @Override
                    public void onSuccess(MemberRollIdResponse response) {
                        if (response != null) {
                            mSignUpView.onRollIdResponse(response.getRoleId());
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                    }
                });
    }

    /**
     * On create user complete.
     *
     * @param data    - data about response
     * @param success - about, is request success or failure
     */
    @Override
    public void onCreateUserComplete(Object data, boolean success) {
        // Success requires both the flag and a NewUserResponse; anything else takes the error
        // branch.
        if (success && data instanceof NewUserResponse) {
            NewUserResponse newUserResponse = (NewUserResponse) data;
            // The user id is saved only when the response carries a user.
            if (newUserResponse.getUser() != null)
                mSignUpView.saveUserIdToPref(newUserResponse.getUser().getId());
            LogUtil.d(TAG, "Registration is successful & User :" + PreferenceUtil.getRollId(mContext));
            // Logs in with the credentials captured in checkForCreateUserFeasibility, not with
            // anything from the server response.
            logIn(mUserName, mPassword);
        } else {
            mSignUpView.hideProgress();
            // A String payload is shown as the error; any other payload gives an empty message.
            String errorMessage = data instanceof String ? (String) data : "";
            mSignUpView.showCreateUserError(errorMessage);
        }
    }


    /**
     * On log in finished.
     *
     * @param ssoToken - code for further operation
     */
    @Override
    public void onLogInFinished(String ssoToken, boolean success) {
        // Passes the token and the stored credentials on whatever the success flag is; the view
        // fetches the shot class token next.
        mSignUpView.getShotClassToken(ssoToken, mUserName, mPassword);
    }


    /**
     * On shot class token complete.
     *
     * @param data    - data about response
     * @param success - about, is request success or failure
     */
    @Override
    public void onShotClassTokenReceived(Object data, boolean success) {
        // On success, the Firebase token is registered against the new authentication token and
        // tenant slug.
        if (success && data != null && data instanceof ShotClassTokenResponse) {
            ShotClassTokenResponse autoShotClassTokenResponse = (ShotClassTokenResponse) data;

            ShotClassToken.registerFCMToken(autoShotClassTokenResponse.getAuthenticationToken(),
                    autoShotClassTokenResponse.getTenantSlugName(),
                    PreferenceUtil.getFirebaseToken(mContext),
                    SignUpPresenter.this);

            // The sign-up fields are also sent as an account update with a null listener, so its
            // result is not observed.
            if (mNewUserRequest != null) {
                UpdateAccountShotClassRequest updateAccountRequest = new UpdateAccountShotClassRequest();
                updateAccountRequest.setFirstName(mNewUserRequest.getFirstName());
                updateAccountRequest.setLastName(mNewUserRequest.getLastName());
                updateAccountRequest.setProfileImageUrl(mUploadedImageURL);
                updateAccountRequest.setBusinessType(mNewUserRequest.getTypeOfBusiness());
                // Job title and job type are joined with " : "; for example, title Manager and
                // type Kitchen give "Manager : Kitchen", and an empty type sends the title alone.
                updateAccountRequest.setJobTitle(
                        !TextUtils.isEmpty(jobType) ?
                                mNewUserRequest.getJobTitle() + " : " + jobType :
                                mNewUserRequest.getJobTitle()
                );
                updateAccountRequest.setBusinessName(mNewUserRequest.getBusinessName());
                updateAccountRequest.setAddress(mNewUserRequest.getStreet());
                updateAccountRequest.setCity(mNewUserRequest.getCity());
                // Consent is true only when all three newsletter opt-ins are set; any single false
                // sends false.
                updateAccountRequest.setThirdPartyConsent(
                        mNewUserRequest.isNewsletterOptIn() &&
                                mNewUserRequest.isNewsletterOptInForPromotions() &&
                                mNewUserRequest.isNewsletterOptInForEventTraining()
                );

                MyAccountServiceModel.updateUserAccountShotClass(
                        autoShotClassTokenResponse.getAuthenticationToken(),
                        autoShotClassTokenResponse.getTenantSlugName(),
                        updateAccountRequest, null
                );
            }
            // Tracking is recorded before the view is asked to move to the next screen.
            mSignUpView.firebaseSignUpTracking("Sign Up", null, "Complete",
                    PreferenceUtil.getUserId(mContext));
            mSignUpView.gaSignUpTracking("Sign Up", "Onboarding", "Onboarding", 1L, "");
            mSignUpView.goToNextScreenFromLogin(autoShotClassTokenResponse, 1);

        } else {
            // A failed or unexpected token response still launches home, with a null token
            // response.
            mSignUpView.hideProgress();
            mSignUpView.launchHomeScreen(null);
        }
    }


    /**
     * Upload image file as base64 string to server.
     *
     * @param base64imageString - converted image data
     */
    @Override
    public void uploadProfileImageService(String base64imageString) {
        // The request is needed for the file name; without it, neither the upload nor user
        // creation happens.
        if (mNewUserRequest == null) return;
        ImageUploadRequest imageUploadRequest = new ImageUploadRequest();
        imageUploadRequest.setBase64image(base64imageString);
        imageUploadRequest.setContentType("image/x-png");
        // The name is the first name, an underscore, the current millis and .png; for example, X
        // with 12345 gives X_12345.png.
        imageUploadRequest.setFileName(
                mNewUserRequest.getFirstName().concat("_").concat(System.currentTimeMillis() + ".png")
        );
        TeamCreationServiceModel.uploadTeamProfileImageForGuest(imageUploadRequest,
                new IOnGenericApiResponseListener<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // Only a non-empty URL continues to user creation; the stored URL is later
                        // sent in the account update.
                        if (!TextUtils.isEmpty(response)) {
                            mUploadedImageURL = response;
                            callForCreateUser(mNewUserRequest);
                        } else {
                            // An empty URL ends the flow with a toast, and no user is created.
                            DialogUtil.hideProgressDialog();
                            ToastUtils.getInstance(mContext).showShortToast(
                                    mContext.getString(R.string.upload_image_failure)
                            );
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // An upload failure ends the flow the same way and also logs the message.
                        DialogUtil.hideProgressDialog();
                        ToastUtils.getInstance(mContext).showShortToast(
                                mContext.getString(R.string.upload_image_failure)
                        );
                        LogUtil.d(TAG, errorMessage);
                    }
                });
    }

    @Override
    public void getImageBase64String(Bitmap myBitmap) {
        // The conversion runs as an async task started with execute, and its callback continues
        // into the upload.
        new BitmapUtils.BitmapBase64ConvertAsync(
                base64imageString -> {
                    // A failed conversion (null) stops the flow as a failed upload does. No user is
                    // created.
                    if(base64imageString!=null) {
                        uploadProfileImageService(base64imageString);
                    } else {
                        DialogUtil.hideProgressDialog();
                        ToastUtils.getInstance(mContext).showShortToast(mContext.getString(R.string.upload_image_failure));
                    }
                }
        ).execute(myBitmap);
    }

    @Override
    public void handleNextScreenFromLogin(ShotClassTokenResponse autoShotClassTokenResponse) {
        // Both the view and the context are required; the spinner is hidden before the response is
        // checked, so a null response ends the flow quietly.
        if (mSignUpView == null || mContext == null) return;
        mSignUpView.hideProgress();

        if (autoShotClassTokenResponse == null) return;
        // Token and slug are stored first because convertUserRole and assignTeamRole read them
        // back from preferences.
        PreferenceUtil.setShotClassToken(mContext, autoShotClassTokenResponse.getAuthenticationToken());
        PreferenceUtil.setTenantSlugName(mContext, autoShotClassTokenResponse.getTenantSlugName());
        convertUserRole(autoShotClassTokenResponse);
    }
}
