/*
 * Maps a JSON object with keys successful, message, authToken, user and siteCode onto fields
 * through Gson's SerializedName, with plain getters and setters and a toString that prints every
 * field.
 */
package com.raldeto.ufsacademy.features.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyAccountUpdateResponseModel {
    /**
     * Static, so Gson skips it by default and it is neither written to nor read from the JSON.
     */
    private static final String TAG = "MyAccountUpdateResponseModel";
    /**
     * A Boolean wrapper stays null when the key is absent, so unboxing it directly would throw.
     */
    @SerializedName("successful")
    @Expose
    private Boolean successful;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("authToken")
    @Expose
    private String authToken;
    /**
     * Typed Object, so Gson fills this from whatever JSON value arrives, as a map, list, string,
     * number or boolean.
     */
    @SerializedName("user")
    @Expose
    private Object user;
    @SerializedName("siteCode")
    @Expose
    private Object siteCode;

    public String getAuthToken() {
        return authToken;
    }

    public String getMessage() {
        return message;
    }

    public Object getSiteCode() {
        return siteCode;
    }

    public Boolean getSuccessful() {
        return successful;
    }

    public Object getUser() {
        return user;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSiteCode(Object siteCode) {
        this.siteCode = siteCode;
    }

    public void setSuccessful(Boolean successful) {
        this.successful = successful;
    }

    public void setUser(Object user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "MyAccountUpdateResponseModel{" + "successful=" + successful + ", message='" + message + '\'' + ", authToken='" + authToken + '\'' + ", user=" + user + ", siteCode=" + siteCode + '}';
    }
}
