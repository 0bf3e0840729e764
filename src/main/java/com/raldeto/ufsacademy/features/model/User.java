/*
 * Maps a user account JSON object for Gson. Each field is bound to the key given in its
 * @SerializedName and marked @Expose, so it is still read and written when Gson is configured to
 * include only exposed fields. Getters and setters pass values through unchanged.
 */
package com.raldeto.ufsacademy.features.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("site")
    @Expose
    private String site;
    @SerializedName("profileLoginType")
    @Expose
    private String profileLoginType;
    /**
     * The flags use the Boolean wrapper, so a key missing from the JSON leaves null. Unboxing that
     * value, as in if (user.getProfileMigrated()), throws NullPointerException, so compare with
     * Boolean.TRUE.equals instead.
     */
    @SerializedName("profileMigrated")
    @Expose
    private Boolean profileMigrated;
    @SerializedName("passwordMigrationPending")
    @Expose
    private Boolean passwordMigrationPending;
    @SerializedName("legacyUser")
    @Expose
    private Boolean legacyUser;
    /**
     * Typed as Object, so Gson stores whatever JSON type arrives: a string becomes a String, a
     * number a Double, and a nested object a map. Callers check the type before casting.
     */
    @SerializedName("legacyUserId")
    @Expose
    private Object legacyUserId;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    /**
     * Same null rule as the other Boolean flags: an absent key reads back as null, not false.
     */
    @SerializedName("profileNotConfirmed")
    @Expose
    private Boolean profileNotConfirmed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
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

    public Boolean getPasswordMigrationPending() {
        return passwordMigrationPending;
    }

    public void setPasswordMigrationPending(Boolean passwordMigrationPending) {
        this.passwordMigrationPending = passwordMigrationPending;
    }

    public Boolean getLegacyUser() {
        return legacyUser;
    }

    public void setLegacyUser(Boolean legacyUser) {
        this.legacyUser = legacyUser;
    }

    public Object getLegacyUserId() {
        return legacyUserId;
    }

    public void setLegacyUserId(Object legacyUserId) {
        this.legacyUserId = legacyUserId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Boolean getProfileNotConfirmed() {
        return profileNotConfirmed;
    }

    public void setProfileNotConfirmed(Boolean profileNotConfirmed) {
        this.profileNotConfirmed = profileNotConfirmed;
    }
}
