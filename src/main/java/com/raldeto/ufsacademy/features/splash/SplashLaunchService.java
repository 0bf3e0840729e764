/*
 * Runs the network calls a splash screen needs before it can move on, reporting back through the
 * SplashActivity held as its context. The guest path fetches the country list and then registers a
 * guest device log. The background login path signs in with stored credentials and exchanges the
 * auth token for a ShotClassToken and tenant, which it stores. It then fetches the member role.
 * Each path ends in onAPICallSuccess or, through serviceCallError, onAPICallError on that
 * activity; the context and a login attempt counter are the state shared across the chained
 * callbacks.
 */
package com.raldeto.ufsacademy.features.splash;

import android.content.Context;

import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingModel;
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingResponseModel;
import com.raldeto.ufsacademy.features.CountrySelection.Repository.CountryRepository;
import com.raldeto.ufsacademy.features.CountrySelection.Repository.GuestLoggerRepository;
import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.model.ShotClassTokenResponse;
import com.raldeto.ufsacademy.features.signin.api.Login;
import com.raldeto.ufsacademy.features.signin.api.ShotClassToken;
import com.raldeto.ufsacademy.features.signin.listener.IOnLogInFinished;
import com.raldeto.ufsacademy.features.team.model.MemberRollIdResponse;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashLaunchService {
    private static String TAG = SplashLaunchService.class.getSimpleName();

    private Context mContext;
    /**
     * Counts login attempts made since the last success; it is reset to zero on success and allows
     * at most one retry.
     */
    private int loginTryCount;

    SplashLaunchService(Context context) {
        mContext = context;
        loginTryCount = 0;
    }

    public void guestUserAPICall() {
        getAllCountries();
    }

    private void getAllCountries() {
        CountryRepository.getInstance().getAllCountries(new CountryRepository.GetAllCountriesListener() {
            @Override
            public void onAllCountriesReceived(MultiCountryListingResponseModel multiCountryListingResponseModel) {
                // Stored in the application-wide static field even when null; the null check below
                // only guards the terms URL step, and the guest log is registered either way.
                UFSAcademyApplication.multiCountryListingResponseModel = multiCountryListingResponseModel;
                String termsURL = PreferenceUtil.getStringValue(mContext, "dataabroad_privacy_terms_url");
                boolean isDataAbroadURLdoesNotExist = termsURL.equalsIgnoreCase("");
                // The first listed country sets a default terms URL only when the list is
                // non-empty and the stored privacy terms URL is empty, so a URL already saved is
                // kept.
                if (multiCountryListingResponseModel != null && multiCountryListingResponseModel.getMultiCountryListing().size() > 0  && isDataAbroadURLdoesNotExist) {
                    AppUtils.setDefaultTermsURL(mContext, (MultiCountryListingModel) multiCountryListingResponseModel.getMultiCountryListing().get(0));
                }
                registerGuestDeviceLog();
            }

            @Override
            public void onAllCountriesFailed() {
                serviceCallError();
            }
        });
    }

    private void registerGuestDeviceLog() {
        GuestLoggerRepository.getInstance().postGuestLog(mContext, new GuestLoggerRepository.GuestLogListener() {
            @Override
            public void onPostGuestLogSuccess() {
                ((SplashActivity) mContext).onAPICallSuccess();
            }

            @Override
            public void onPostGuestLoFailed() {
                serviceCallError();
            }
        });
    }

    /**
     * Returns at once if no context is held. The counter rises before each attempt: the first
     * attempt makes it 1, and a failure retries because 1 < 2; the retry makes it 2, and a second
     * failure reports an error because 2 < 2 is false.
     */
    public void performBackgroundLogin() {
        if (mContext == null) {
            return;
        }
        loginTryCount = loginTryCount + 1;
        String userNameOrEmail = PreferenceUtil.getUserName(mContext);
        String encodedPassword = PreferenceUtil.getEncodedPassword(mContext);
        Login.LogIn(mContext, userNameOrEmail, encodedPassword, new IOnLogInFinished() {
            @Override
            public void onLogInFinished(String token, boolean success) {
                if (mContext == null) {
                    return;
                }
                if (success) {
                    loginTryCount = 0;
                    PreferenceUtil.setAuthToken(mContext, token);
                    // Passing this same listener makes the token exchange result arrive in
                    // onShotClassTokenReceived below.
                    ShotClassToken.getShotClassToken(token, this);
                } else {
                    if (loginTryCount < 2)
                        performBackgroundLogin();
                    else
                        serviceCallError();
                }
            }

            @Override
            public void onShotClassTokenReceived(Object shotClassTokenDetailModel, boolean success) {
                if (success && mContext != null) {
                    // A successful result whose payload is not a ShotClassTokenResponse reports
                    // neither success nor error.
                    if (shotClassTokenDetailModel instanceof ShotClassTokenResponse) {
                        ShotClassTokenResponse shotClassTokenDetail = (ShotClassTokenResponse) shotClassTokenDetailModel;
                        // Marks the user as signed in and not a guest, and saves the token and
                        // tenant slug that the next calls read back from preferences.
                        PreferenceUtil.setSignInState(mContext, true);
                        PreferenceUtil.setGuestUserType(mContext, false);
                        PreferenceUtil.setShotClassToken(mContext, shotClassTokenDetail.getAuthenticationToken());
                        PreferenceUtil.setTenantSlugName(mContext, shotClassTokenDetail.getTenantSlugName());
                        //success, fcm token sent to back end and user roll type for network call
                        ShotClassToken.registerFCMToken(PreferenceUtil.getShotClassToken(mContext), PreferenceUtil.getTenantSlugName(mContext), PreferenceUtil.getFirebaseToken(mContext), this);
                        // Runs without waiting for the FCM registration, which never reports
                        // through this listener.
                        getUserRollType(shotClassTokenDetail.getAuthenticationToken(), shotClassTokenDetail.getTenantSlugName());
                    }
                } else {
                    serviceCallError();
                }
            }
        });
    }

    /*
     * Get user roll type
     * */
    private void getUserRollType(String authToken, String tenantName) {
        Call<MemberRollIdResponse> getLoggedInMemberRoleType = RetrofitClient.getInstance().getTeamMemberRole(authToken, tenantName);
        getLoggedInMemberRoleType.enqueue(new Callback<MemberRollIdResponse>() {
            @Override
            public void onFailure(Call<MemberRollIdResponse> call, Throwable t) {
                serviceCallError();
            }

            @Override
            public void onResponse(Call<MemberRollIdResponse> call, Response<MemberRollIdResponse> response) {
                MemberRollIdResponse loggedInMemberResponse = response.body();
                // All three conditions must hold; an empty body or a missing context is handled
                // like an HTTP error.
                if (response.isSuccessful() && loggedInMemberResponse != null && mContext != null) {
                    PreferenceUtil.saveRollId(mContext, loggedInMemberResponse.getRoleId());
                    // The role id is already saved at this point, so it stays stored even when a
                    // context that is not a SplashActivity leads to an error report.
                    if (mContext instanceof SplashActivity) {
                        ((SplashActivity) mContext).onAPICallSuccess();
                    } else {
                        serviceCallError();
                    }
                } else {
                    serviceCallError();
                }
            }
        });
    }

    private void serviceCallError() {
        // Reports nothing when no context is held.
        if (mContext != null) {
            ((SplashActivity) mContext).onAPICallError();
        }
    }
}
