/*
 * Holds the language code or name the user picked, as a single mutable string that is null until
 * set.
 */
package com.raldeto.ufsacademy.features.CountrySelection.Model;

public class MultiLangSelectorModel {
  private   String selectedLanguage;

    public String getSelectedLanguage() {
        return selectedLanguage;
    }

    public void setSelectedLanguage(String selectedLanguage) {
        this.selectedLanguage = selectedLanguage;
    }
}
