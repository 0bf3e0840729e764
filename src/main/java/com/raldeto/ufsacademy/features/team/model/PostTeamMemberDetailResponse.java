/*
 * Adds only the join code to BaseResponseModel. Without @SerializedName, Gson matches the field
 * name TeamJoinCode itself, and a missing key leaves it 0.
 */
package com.raldeto.ufsacademy.features.team.model;

import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel;

/**
 * Reply to creating a team, posting member details or updating a member. Status carries the new
 * team id, and TeamJoinCode the code juniors enter to join.
 */
public class PostTeamMemberDetailResponse extends BaseResponseModel {

    private int TeamJoinCode;

    public int getTeamJoinCode() {
        return TeamJoinCode;
    }
}
