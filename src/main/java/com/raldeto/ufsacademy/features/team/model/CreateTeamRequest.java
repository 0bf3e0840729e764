/*
 * Request body for creating a team, carrying its code, name and logo image through plain setters.
 */
package com.raldeto.ufsacademy.features.team.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model call for passing the data to repository for backend api call.
 */
public class CreateTeamRequest {

    /**
     * Gson writes these fields under the names given in SerializedName, so teamProfileImage is
     * sent as "HeadChefLogo" and teamCode as "TeamCode".
     */
    @SerializedName("TeamCode")
    private String teamCode;
    @SerializedName("TeamName")
    @Expose
    private String teamName;
    @SerializedName("HeadChefLogo")
    @Expose
    private String teamProfileImage;

    public CreateTeamRequest() {

    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamProfileImage() {
        return teamProfileImage;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamProfileImage(String teamProfileImage) {
        this.teamProfileImage = teamProfileImage;
    }
}
