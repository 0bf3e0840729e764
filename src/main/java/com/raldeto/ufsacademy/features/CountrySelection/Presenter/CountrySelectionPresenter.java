/*
 * Links the country-selection view to CountrySelectionModel. fetchMultiCountriesListingOnLoad asks
 * the model to load the listing from the server, and the model reports the result back through
 * updateMultiCountriesResponseToPresenter, which passes it on to the view.
 */
package com.raldeto.ufsacademy.features.CountrySelection.Presenter;

import com.raldeto.ufsacademy.features.CountrySelection.ICountrySelectionContract;
import com.raldeto.ufsacademy.features.CountrySelection.Model.CountrySelectionModel;
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingResponseModel;
import com.raldeto.ufsacademy.features.baseApp.CorePresenter;

public class CountrySelectionPresenter<T> extends CorePresenter<ICountrySelectionContract.IView> implements ICountrySelectionContract.IPresenter {
    /**
     * The model is built with this presenter as its callback target, so every server result comes
     * back to updateMultiCountriesResponseToPresenter.
     */
    private CountrySelectionModel model = new CountrySelectionModel(this);

    @Override
    public void fetchMultiCountriesListingOnLoad() {
        model.fetchMultiCountriesFromServer();
    }

    @Override
    public void updateMultiCountriesResponseToPresenter(MultiCountryListingResponseModel response) {
        // If no view is attached when the response arrives, the result is dropped and no message
        // is shown or progress hidden.
        if (view != null) {
            if(response!=null) {
                view.updateMultiCountriesResponseToView(response);
            }
            else{
                // A null response is the only failure case handled here; the view gets the fixed
                // text "ERROR".
                view.showMessage("ERROR");
            }

            // Runs after both the success and the error branch, so the progress indicator is
            // hidden whichever way the response went.
            view.hideProgress();
        }
    }


}
