/*
 * Connects a guest feedback screen to GuestSignupImprovementRepository, pairing the typed comments
 * with the Firebase token that was read from preferences when the view model was created.
 */
package com.raldeto.ufsacademy.features.signup.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.raldeto.ufsacademy.features.signup.repository.GuestSignupImprovementRepository;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

public class SignUpImprovementViewModel extends AndroidViewModel {
    private String comments;
    private String deviceToken;
    private GuestSignupImprovementRepository guestSignupImprovementRepository;

    public SignUpImprovementViewModel(@NonNull Application application) {
        super(application);
        guestSignupImprovementRepository = GuestSignupImprovementRepository.getInstance();
        // Read only once here, so a token stored after this view model exists is never sent by it.
        deviceToken = PreferenceUtil.getFirebaseToken(application.getApplicationContext());
    }

    /**
     * Returns false for both null and empty input, because TextUtils.isEmpty treats them alike;
     * any other string, including whitespace only, counts as filled.
     */
    public boolean isFormFilled(String comments) {
        this.comments = comments;
        return !TextUtils.isEmpty(comments);
    }

    /**
     * Sends the guest feedback comments together with the device token
     * @return live data with the result of the request
     */
    public LiveData<Boolean> postGuestFeedback(String comments) {
        // Built from the comments argument, not from the field set by isFormFilled.
        SignUpImprovementModel signUpImprovementModel = new SignUpImprovementModel(comments, deviceToken);
        return guestSignupImprovementRepository.postGuestFeedback(signUpImprovementModel);
    }
}
