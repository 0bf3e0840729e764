/*
 * Plain data holder that Gson fills from a server reply. The @Expose marks keep all three fields
 * when Gson is set to skip unexposed fields. Subclasses inherit the fields and accessors
 * unchanged.
 */
package com.raldeto.ufsacademy.features.baseApp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Common reply body: a status text ("0" means rejected for code checks), a status code (e.g. 203
 * for a rejected team code) and a message. Both capitalised and lower-case keys are read.
 */
public class BaseResponseModel {

    @SerializedName(value = "Status", alternate = {"status"})
    @Expose
    private String Status;

    @SerializedName(value = "StatusCode", alternate = {"statusCode"})
    @Expose
    private int StatusCode;

    @SerializedName(value = "Message", alternate = {"message"})
    @Expose
    private String Message;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * StatusCode is a primitive int, so a reply without that key leaves it at 0 rather than null.
     */
    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
