/*
 * Gson model of a response with a status string and an IsBadging flag. isBadging is a Boolean
 * object, so getIsBadging returns null when the key is absent, and unboxing that into boolean
 * throws.
 */
package com.raldeto.ufsacademy.features.coursevideo.pojomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompleteProgramResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("IsBadging")
    private Boolean isBadging;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getIsBadging() {
        return isBadging;
    }

    public void setIsBadging(Boolean isBadging) {
        this.isBadging = isBadging;
    }
}
