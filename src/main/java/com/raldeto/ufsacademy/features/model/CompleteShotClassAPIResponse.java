/*
 * Reads two booleans from the JSON keys IsNotificationShow and Status; @Expose keeps both in play
 * when Gson only handles exposed fields. Missing keys leave them false.
 */
package com.raldeto.ufsacademy.features.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompleteShotClassAPIResponse {
    @SerializedName("IsNotificationShow")
    @Expose
    private boolean IsNotificationShow;
    @SerializedName("Status")
    @Expose
    private boolean Status;

    public boolean isNotificationShow() {
        return IsNotificationShow;
    }

    public void setNotificationShow(boolean notificationShow) {
        IsNotificationShow = notificationShow;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }
}
