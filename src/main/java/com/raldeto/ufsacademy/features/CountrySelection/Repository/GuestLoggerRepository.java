/*
 * Registers the device as a guest with the backend by sending a push token, a session id and a
 * device type. One overload returns a LiveData holding the result. The other reads the session id
 * and stored Firebase token from preferences, fetches a token through FirebaseRepository when none
 * is stored, and reports through a GuestLogListener. Both paths make the same asynchronous
 * registerGuestDeviceLog call, and each call creates its own result holder or callback.
 */
package com.raldeto.ufsacademy.features.CountrySelection.Repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GuestLoggerRepository {

    private static GuestLoggerRepository guestLoggerRepository;

    private GuestLoggerRepository() {}

    public static synchronized GuestLoggerRepository getInstance(){
        if(guestLoggerRepository == null) {
            guestLoggerRepository =  new GuestLoggerRepository();
        }
        return guestLoggerRepository;
    }

    /**
     * Returns a new LiveData per call: it gets "SUCCESS" on a 2xx response and null on a network
     * failure, while a non-2xx response posts nothing and leaves it without a value.
     */
    public MutableLiveData<String> postGuestLog(String deviceToken, String sessionId, String deviceType) {
        MutableLiveData<String> guestLogLiveData = new MutableLiveData<>();
        Call<Void> call = RetrofitClient.getInstance().registerGuestDeviceLog(deviceToken, sessionId, deviceType);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if(response.isSuccessful()) {
                    // postValue delivers the value on the main thread, whichever thread runs the
                    // callback.
                    guestLogLiveData.postValue("SUCCESS");
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                guestLogLiveData.postValue(null);
            }
        });
        return guestLogLiveData;
    }

    public void postGuestLog(Context context, GuestLogListener guestLogListener) {
        String sessionId = PreferenceUtil.getUserSessionId(context);
        String firebaseToken = PreferenceUtil.getFirebaseToken(context);
        // A null or empty stored token triggers an asynchronous token fetch, and the request is
        // sent from that callback, so the listener fires only after both steps finish.
        if(TextUtils.isEmpty(firebaseToken)) {
            // The session id is read before the fetch starts, and the lambda uses that captured
            // value.
            FirebaseRepository.getInstance().getToken(context, token -> postGuestLog(sessionId, token, "GCM", guestLogListener));
        } else {
            postGuestLog(sessionId, firebaseToken, "GCM", guestLogListener);
        }
    }

    /**
     * Parameter order differs from the Retrofit call: the session id comes first here, but the
     * token comes first in registerGuestDeviceLog.
     */
    private void postGuestLog(String sessionId, String firebaseToken, String deviceType, GuestLogListener guestLogListener) {
        Call<Void> call = RetrofitClient.getInstance().registerGuestDeviceLog(firebaseToken, sessionId, deviceType);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if(response.isSuccessful()) {
                    guestLogListener.onPostGuestLogSuccess();
                } else {
                    // Non-2xx statuses and network failures both end in the same failure callback.
                    guestLogListener.onPostGuestLoFailed();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                guestLogListener.onPostGuestLoFailed();
            }
        });
    }

    public interface GuestLogListener {
        void onPostGuestLogSuccess();
        void onPostGuestLoFailed();
    }
}
