/*
 * Holds the reply to an account update as Gson maps it from JSON, filling each field from the key
 * named in its SerializedName, with the nested user object read into User.
 */
package com.raldeto.ufsacademy.features.home.myaccount.pojomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateMyAccountResponse {

    @SerializedName("authToken")
    @Expose
    private String authToken;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("siteCode")
    @Expose
    private String siteCode;
    @SerializedName("successful")
    @Expose
    private Boolean successful;
    @SerializedName("user")
    @Expose
    private User user;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    /**
     * Boxed Boolean stays null when the key is absent from the reply, so unboxing it without a
     * null check throws.
     */
    public Boolean getSuccessful() {
        return successful;
    }

    public void setSuccessful(Boolean successful) {
        this.successful = successful;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
