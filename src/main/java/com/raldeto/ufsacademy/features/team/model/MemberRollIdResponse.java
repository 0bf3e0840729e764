package com.raldeto.ufsacademy.features.team.model;

/**
 * this call is used for fetching the role id of team member.
 */
public class MemberRollIdResponse {
    /**
     * This is a boxed Integer, so it is null when the response has no RoleId.
     */
    private Integer RoleId;
    private String RoleName;

    public MemberRollIdResponse() {
    }

    public Integer getRoleId() {
        return RoleId;
    }

    public String getRoleName() {
        return RoleName;
    }
}
