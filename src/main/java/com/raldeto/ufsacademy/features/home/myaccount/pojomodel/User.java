/*
 * Describes the account holder inside an account-update reply, populated by Gson from the JSON
 * keys named on each field and read back through plain getters and setters. The flags are boxed
 * Booleans, so each has three states: true, false, or null when the server omits the key.
 */
package com.raldeto.ufsacademy.features.home.myaccount.pojomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    /**
     * Stored as a String, so comparisons need equals; == only matches the same instance.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Null when the reply leaves this key out; unboxing it to boolean without a check throws.
     */
    @SerializedName("legacyUser")
    @Expose
    private Boolean legacyUser;
    @SerializedName("legacyUserId")
    @Expose
    private String legacyUserId;
    @SerializedName("passwordMigrationPending")
    @Expose
    private Boolean passwordMigrationPending;
    /**
     * Free text from the server; nothing here restricts it to a set of allowed values.
     */
    @SerializedName("profileLoginType")
    @Expose
    private String profileLoginType;
    @SerializedName("profileMigrated")
    @Expose
    private Boolean profileMigrated;
    @SerializedName("profileNotConfirmed")
    @Expose
    private Boolean profileNotConfirmed;
    @SerializedName("site")
    @Expose
    private String site;
    @SerializedName("username")
    @Expose
    private String username;

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Gson fills fields directly by reflection, so parsing does not go through these setters; they
     * only matter for code that builds or edits a User by hand.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getLegacyUser() {
        return legacyUser;
    }

    public void setLegacyUser(Boolean legacyUser) {
        this.legacyUser = legacyUser;
    }

    public String getLegacyUserId() {
        return legacyUserId;
    }

    public void setLegacyUserId(String legacyUserId) {
        this.legacyUserId = legacyUserId;
    }

    public Boolean getPasswordMigrationPending() {
        return passwordMigrationPending;
    }

    public void setPasswordMigrationPending(Boolean passwordMigrationPending) {
        this.passwordMigrationPending = passwordMigrationPending;
    }

    public String getProfileLoginType() {
        return profileLoginType;
    }

    public void setProfileLoginType(String profileLoginType) {
        this.profileLoginType = profileLoginType;
    }

    public Boolean getProfileMigrated() {
        return profileMigrated;
    }

    public void setProfileMigrated(Boolean profileMigrated) {
        this.profileMigrated = profileMigrated;
    }

    public Boolean getProfileNotConfirmed() {
        return profileNotConfirmed;
    }

    public void setProfileNotConfirmed(Boolean profileNotConfirmed) {
        this.profileNotConfirmed = profileNotConfirmed;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
