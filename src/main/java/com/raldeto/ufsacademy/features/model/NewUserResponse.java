/*
 * Receives a registration reply deserialized by Gson: an auth token, a message, a site code, a
 * success flag and the user record. Every field is an object type, so any key missing from the
 * reply leaves its field null.
 */
package com.raldeto.ufsacademy.features.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewUserResponse {

    @Expose
    @SerializedName("authToken")
    private String authToken;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives, such as a string,
     * number, map or list. Readers must check the runtime type before use.
     */
    @Expose
    @SerializedName("siteCode")
    private Object siteCode;
    /**
     * Boxed Boolean, so assigning getSuccessful() to a primitive boolean throws
     * NullPointerException when the reply had no successful key.
     */
    @Expose
    @SerializedName("successful")
    private Boolean successful;
    @Expose
    @SerializedName("user")
    private User user;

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

    public User getUser() {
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

    public void setUser(User user) {
        this.user = user;
    }


}
