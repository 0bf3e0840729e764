/*
 * Sends one guest log entry for the current app session. The constructor reads the stored session
 * id and push token from preferences. logGuestUserInformation passes both, with the fixed string
 * "GCM", to the repository from GuestLoggerRepository.getInstance() and returns the repository's
 * LiveData.
 */
package com.raldeto.ufsacademy.features.CountrySelection.ViewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.raldeto.ufsacademy.features.CountrySelection.Repository.GuestLoggerRepository;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

public class GuestViewModel extends AndroidViewModel {


    private GuestLoggerRepository guestLoggerRepository = GuestLoggerRepository.getInstance();
    private String sessionId;
    private String deviceToken;

    public GuestViewModel(Application application){
        super(application);
        // Both values are read only once here, so a token stored after this view model is created
        // is not sent.
        sessionId = PreferenceUtil.getUserSessionId(application.getApplicationContext());
        deviceToken = PreferenceUtil.getFirebaseToken(application.getApplicationContext());
    }

    public LiveData<String> logGuestUserInformation(){
        return guestLoggerRepository.postGuestLog(this.deviceToken,this.sessionId, "GCM");
    }

}
