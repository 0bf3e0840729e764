/*
 * Plain holder with independent setters; nothing here checks the email's format or that the site
 * is set before the request goes out.
 */
package com.raldeto.ufsacademy.features.model;

/**
 * Body of the email validation call of the auth host. The field names are the JSON keys when Gson
 * serializes this class; both stay null until set.
 */
public class ValidateEmailRequest {
    private String email;
    private String site;

    public String getEmail() {
        return email;
    }

    public String getSite() {
        return site;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSite(String site) {
        this.site = site;
    }
}
