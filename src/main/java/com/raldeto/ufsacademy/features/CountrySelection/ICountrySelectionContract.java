/*
 * Declares the country-selection roles as nested interfaces: a view that receives a response of
 * type T, a presenter attached to that view, and a model with a single server fetch.
 */
package com.raldeto.ufsacademy.features.CountrySelection;

import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingResponseModel;
import com.raldeto.ufsacademy.features.baseApp.IBaseViewV2;
import com.raldeto.ufsacademy.features.baseApp.IMVPBasePresenter;

public interface ICountrySelectionContract {

    interface IView<T> extends IBaseViewV2{
        void updateMultiCountriesResponseToView(T response);
    }

    /**
     * IView is used raw here, so the presenter's view type carries no T.
     */
    interface IPresenter extends IMVPBasePresenter<IView> {
        void fetchMultiCountriesListingOnLoad();
        void updateMultiCountriesResponseToPresenter(MultiCountryListingResponseModel multiCountryListingResponseModel);
    }

    interface IModel{
        void fetchMultiCountriesFromServer();
    }
}
