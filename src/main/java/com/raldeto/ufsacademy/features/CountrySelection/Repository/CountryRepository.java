/*
 * Fetches the country listing from the backend asynchronously through one shared instance and
 * reports the outcome to a listener the caller supplies. Callers get the instance with getInstance
 * and call getAllCountries; the listener then receives either the parsed response body or a
 * failure signal, and nothing is kept between calls.
 */
package com.raldeto.ufsacademy.features.CountrySelection.Repository;

import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingResponseModel;
import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CountryRepository {

    private static CountryRepository countryRepository;

    private CountryRepository() {}

    /**
     * Synchronized so that concurrent first calls create a single instance; every later call
     * returns that same object.
     */
    public static synchronized CountryRepository getInstance(){
        if(countryRepository == null) {
            countryRepository =  new CountryRepository();
        }
        return countryRepository;
    }
    public void getAllCountries(GetAllCountriesListener getAllCountriesListener) {

        Call<MultiCountryListingResponseModel> responseModelCall = RetrofitClient.getInstance().getAllCountries();
        responseModelCall.enqueue(new Callback<MultiCountryListingResponseModel>() {
            @Override
            public void onResponse(Call<MultiCountryListingResponseModel> call, Response<MultiCountryListingResponseModel> response) {
                // Any non-2xx HTTP status falls through to onAllCountriesFailed; a successful
                // response hands its body to the listener as-is.
                if(response.isSuccessful()) {
                    getAllCountriesListener.onAllCountriesReceived(response.body());
                    return;
                }
                getAllCountriesListener.onAllCountriesFailed();
            }

            @Override
            public void onFailure(Call<MultiCountryListingResponseModel> call, Throwable t) {
                // Network or conversion errors end here, so each request produces exactly one
                // listener callback.
                getAllCountriesListener.onAllCountriesFailed();
            }
        });
    }

    public interface GetAllCountriesListener
    {
        void onAllCountriesReceived(MultiCountryListingResponseModel multiCountryListingModel);
        void onAllCountriesFailed();
    }
}
