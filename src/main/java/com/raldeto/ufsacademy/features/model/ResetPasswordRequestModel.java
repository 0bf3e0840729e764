/*
 * Carries the five String inputs of a password reset request: country code, language code, email,
 * base URL and site. With no annotations and no initializers, every field is null until set.
 */
package com.raldeto.ufsacademy.features.model;

public class ResetPasswordRequestModel {
    private String countryCode;
    private String languageCode;
    private String email;
    /**
     * Stored exactly as given. The class neither checks that it is a URL nor appends anything to
     * it.
     */
    private String baseUrl;
    private String site;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getSite() {
        return site;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setSite(String site) {
        this.site = site;
    }
}
