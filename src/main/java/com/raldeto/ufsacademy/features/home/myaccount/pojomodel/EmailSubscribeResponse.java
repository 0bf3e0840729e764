/*
 * Gson model of the opt-in reply with a single message field, which stays null when the reply has
 * no Message key.
 */
package com.raldeto.ufsacademy.features.home.myaccount.pojomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the team invite e-mail opt-in; the message is shown to the user when present.
 */
public class EmailSubscribeResponse {

    @SerializedName("Message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
