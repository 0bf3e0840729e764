/*
 * Carries the member id, first name, email and team code for a team-member update; it is filled
 * through setters and passed to CreateTeamPresenterImp.saveChanges.
 */
package com.raldeto.ufsacademy.features.team;

public class UpdateTeamMemberRequest {
    String TeamMemberId;
    String FirstName;
    String Email;
    String TeamCode;

    public void setEmail(String email) {
        this.Email = email;
    }

    public void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public void setTeamCode(String teamCode) {
        this.TeamCode = teamCode;
    }

    public void setTeamMemberId(String teamMemberId) {
        this.TeamMemberId = teamMemberId;
    }
}
