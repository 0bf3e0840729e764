/*
 * Gson model holding the raw Status string; the case-insensitive comparison is left to the caller,
 * and status is null when the key is missing.
 */
package com.raldeto.ufsacademy.features.home.myaccount.pojomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the ShotClass profile update; a Status of "TRUE" (any case) means it was saved.
 */
public class UpdateAccountShotClassResponse {

    @SerializedName("Status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
