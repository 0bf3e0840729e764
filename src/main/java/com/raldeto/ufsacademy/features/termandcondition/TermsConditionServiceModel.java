/*
 * Sends the terms acceptance request through RetrofitClient, passing the accepted flag as true.
 * The result reaches the caller through IAcceptTermsCondition: true for an HTTP 2xx response and
 * false for any other status or a transport failure. With a null listener the result is dropped.
 */
package com.raldeto.ufsacademy.features.termandcondition;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TermsConditionServiceModel {
    public static void acceptTermsConditionAPI(String accessToken, String tenantSlug, int userType,
                                               IAcceptTermsCondition iAcceptTermsCond) {
        RetrofitClient.getInstance().acceptTermsCondition(accessToken, tenantSlug, userType, true)
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        // isSuccessful only checks for a 2xx status; the Boolean response body is
                        // never read.
                        if (iAcceptTermsCond != null)
                            iAcceptTermsCond.acceptTermsCondAPIUpdate(response.isSuccessful());
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        if (iAcceptTermsCond != null)
                            iAcceptTermsCond.acceptTermsCondAPIUpdate(false);
                    }
                });
    }

    /**
     * Callback receiving the acceptance outcome; TermsConditionActivity implements it.
     */
    public interface IAcceptTermsCondition {
        void acceptTermsCondAPIUpdate(boolean isAccepted);
    }
}
