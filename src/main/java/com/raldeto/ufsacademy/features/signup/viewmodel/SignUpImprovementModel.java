/*
 * Request body for guest feedback, serialized by Gson. The comments go under the key Comments and
 * the token held in firebaseToken goes under the key Handle. The class has setters but no getters.
 */
package com.raldeto.ufsacademy.features.signup.viewmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpImprovementModel {
    @SerializedName("Comments")
    @Expose
    private String comments;

    @SerializedName("Handle")
    @Expose
    private String firebaseToken;

    public SignUpImprovementModel(String comments, String firebaseToken) {
        this.comments = comments;
        this.firebaseToken = firebaseToken;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }
}
