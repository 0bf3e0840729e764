/*
 * Holds the data for one country: its code, name, flag drawable, language list and a
 * multi-language flag. Each value is set and read through accessor pairs with no validation or
 * copying.
 */
package com.raldeto.ufsacademy.features.CountrySelection.Model;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class CountryListModel {
    private String countryCode;
    private String countryName;
    /**
     * Held as a Drawable, so the image must already be loaded when it is set.
     */
    private Drawable flagImage;
    private ArrayList<CountryLanguageListModel> countryLanguageListModels;
    /**
     * Stays false until setMultiLanguage is called. It is stored separately from the language
     * list, and nothing here keeps the two in agreement.
     */
    private boolean multiLanguage;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public ArrayList<CountryLanguageListModel> getLanguageList() {
        return countryLanguageListModels;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * Stores the caller's list reference itself, so later changes made through that list are
     * visible through getLanguageList.
     */
    public void setCountyLanguageList(ArrayList<CountryLanguageListModel> countryLanguageListModels) {
        this.countryLanguageListModels = countryLanguageListModels;
    }

    public Drawable getFlagImage() {
        return flagImage;
    }

    public void setFlagImage(Drawable flagImage) {
        this.flagImage = flagImage;
    }

    public void setMultiLanguage(boolean multiLanguage) {
        this.multiLanguage = multiLanguage;
    }

    public boolean getMultiLanguage() {
        return multiLanguage;
    }
}
