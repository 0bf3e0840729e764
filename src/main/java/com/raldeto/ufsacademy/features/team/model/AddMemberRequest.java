/*
 * Mutable holder for adding a member to a team, with an email, team name, team code, member id and
 * first name, each a plain string with no validation.
 */
package com.raldeto.ufsacademy.features.team.model;

public class AddMemberRequest {
    private String EmailId;
    private String TeamName;
    private String TeamCode;
    /**
     * Has a setter but no getter; like every field here it starts as null and stays null unless
     * set.
     */
    private String TeamMemberId;
    private String JuniorChefFirstName;


    public String getEmailId() {
        return EmailId;
    }

    public String getJuniorChefFirstName() {
        return JuniorChefFirstName;
    }

    public String getTeamCode() {
        return TeamCode;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public void setJuniorChefFirstName(String juniorChefFirstName) {
        JuniorChefFirstName = juniorChefFirstName;
    }

    public void setTeamCode(String teamCode) {
        TeamCode = teamCode;
    }

    public void setTeamMemberId(String teamMemberId) {
        TeamMemberId = teamMemberId;
    }

    public void setTeamName(String teamName) {
        TeamName = teamName;
    }
}
