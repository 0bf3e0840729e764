/*
 * Posts guest sign-up feedback through the shared RetrofitClient and exposes the result as
 * LiveData. A synchronized getter creates a single instance on first use and hands it out
 * afterwards. Each postGuestFeedback call creates its own MutableLiveData and returns it at once
 * with no value set. The holder is filled once, when the request finishes, with the Boolean body
 * on success and null otherwise.
 */
package com.raldeto.ufsacademy.features.signup.repository;

import androidx.lifecycle.MutableLiveData;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.signup.viewmodel.SignUpImprovementModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuestSignupImprovementRepository {

    private static GuestSignupImprovementRepository guestSignupImprovementRepository;
    private static final String TAG = GuestSignupImprovementRepository.class.getSimpleName();

    private GuestSignupImprovementRepository() {

    }

    /**
     * Synchronized so the null check and the assignment run together, and concurrent first callers
     * still get one shared instance.
     */
    public synchronized static GuestSignupImprovementRepository getInstance() {
        if(guestSignupImprovementRepository == null) {
            guestSignupImprovementRepository = new GuestSignupImprovementRepository();

        }
        return guestSignupImprovementRepository;
    }

    public MutableLiveData<Boolean> postGuestFeedback(SignUpImprovementModel signUpImprovementModel) {
        // A fresh holder per call means observers of one request never receive the result of
        // another.
        final MutableLiveData<Boolean> guestFeedbackLiveData = new MutableLiveData<>();
        Call<Boolean> postGuestFeedback = RetrofitClient.getInstance()
                .postGuestFeedback(signUpImprovementModel);
        postGuestFeedback.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // An unsuccessful HTTP response posts null, the same as a transport failure.
                if (response.isSuccessful()) {
                    guestFeedbackLiveData.postValue(response.body());
                } else {
                    guestFeedbackLiveData.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // Null marks a failed request, distinct from a true or false body.
                guestFeedbackLiveData.postValue(null);
            }
        });
        return guestFeedbackLiveData;
    }
}
