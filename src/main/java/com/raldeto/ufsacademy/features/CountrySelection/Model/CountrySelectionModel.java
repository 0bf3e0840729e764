/*
 * Fetches the full country list asynchronously through the shared Retrofit client and hands the
 * result to the presenter given at construction. A successful call with a body passes on the
 * parsed response. A non-success status, an empty body or a failed call each pass null, so the
 * presenter must treat null as the one error signal.
 */
package com.raldeto.ufsacademy.features.CountrySelection.Model;

import com.raldeto.ufsacademy.features.CountrySelection.ICountrySelectionContract;
import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CountrySelectionModel implements ICountrySelectionContract.IModel {

    private ICountrySelectionContract.IPresenter mCountrySelectionPresenter;

    public CountrySelectionModel(ICountrySelectionContract.IPresenter mCountrySelectionPresenter) {
        this.mCountrySelectionPresenter = mCountrySelectionPresenter;
    }

    @Override
    public void fetchMultiCountriesFromServer() {
        // enqueue returns at once. On Android, Retrofit runs these callbacks on the main thread by
        // default.
        RetrofitClient.getInstance().getAllCountries().enqueue(new Callback<MultiCountryListingResponseModel>() {
            @Override
            public void onResponse(Call<MultiCountryListingResponseModel> call, Response<MultiCountryListingResponseModel> response) {
                // With a null presenter, the response is dropped without any call.
                if (mCountrySelectionPresenter != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        mCountrySelectionPresenter.updateMultiCountriesResponseToPresenter(response.body());
                    } else {
                        mCountrySelectionPresenter.updateMultiCountriesResponseToPresenter(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<MultiCountryListingResponseModel> call, Throwable t) {
                // Network errors, and errors raised while converting the body, arrive here. They
                // are reported the same way as an HTTP error status.
                mCountrySelectionPresenter.updateMultiCountriesResponseToPresenter(null);
            }
        });
    }
}
