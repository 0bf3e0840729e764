/*
 * Holds four package-private Strings: a junior chef's email and user id, a team code and a team
 * name.
 */
package com.raldeto.ufsacademy.features.model;

public class RemoveTeamMemberModel {
    /**
     * Package-private and unannotated, so code in the same package can write these fields directly
     * and bypass the setters.
     */
    String JuniorChefEmailId;

    public String getJuniorChefEmailId() {
        return JuniorChefEmailId;
    }

    public String getJuniorChefUserId() {
        return JuniorChefUserId;
    }

    public String getTeamCode() {
        return TeamCode;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setJuniorChefEmailId(String juniorChefEmailId) {
        JuniorChefEmailId = juniorChefEmailId;
    }

    public void setJuniorChefUserId(String juniorChefUserId) {
        JuniorChefUserId = juniorChefUserId;
    }

    public void setTeamCode(String teamCode) {
        TeamCode = teamCode;
    }

    public void setTeamName(String teamName) {
        TeamName = teamName;
    }

    /**
     * Declared after the accessors that use them, which Java allows. Each stays null until its
     * setter runs.
     */
    String JuniorChefUserId;
    String TeamCode;
    String TeamName;
}
