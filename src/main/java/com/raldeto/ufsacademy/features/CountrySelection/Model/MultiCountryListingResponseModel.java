/*
 * Wraps the whole country-listing response that Gson parses: a count plus the list of
 * MultiCountryListingModel entries that the presenter forwards to the view.
 */
package com.raldeto.ufsacademy.features.CountrySelection.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiCountryListingResponseModel {

    /**
     * Boxed Integer, so it stays null when the key is absent; nothing here checks it against the
     * list's size.
     */
    @SerializedName("countryCount")
    @Expose
    private Integer countryCount;

    /**
     * Remains null, not empty, if the JSON has no "MultiCountryListing" key, so callers must check
     * for null before iterating.
     */
    @SerializedName("MultiCountryListing")
    @Expose
    private List<MultiCountryListingModel> multiCountryListing = null;

    public Integer getCountryCount() {
        return countryCount;
    }

    public List<MultiCountryListingModel> getMultiCountryListing() {
        return multiCountryListing;
    }

    public void setCountryCount(Integer countryCount) {
        this.countryCount = countryCount;
    }

    public void setMultiCountryListing(List<MultiCountryListingModel> multiCountryListing) {
        this.multiCountryListing = multiCountryListing;
    }

    @Override
    public String toString() {
        return "MultiCountryListingResponseModel{" +
                "countryCount=" + countryCount +
                ", multiCountryListing=" + multiCountryListing +
                '}';
    }
}
