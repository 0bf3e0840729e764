package com.raldeto.ufsacademy.features.team.model;

/**
 * Model class for post request.
 * This class takes data to backend.
 */
public class PostTeamMemberDetailsRequest {
    /**
     * These fields are package-private with no getters. They are filled through the setters and
     * read by serialization.
     */
    String Email;
    String ProfileImage;
    String TeamCode;

    public void setEmail(String email) {
        Email = email;
    }

    public void setProfileImage(String profileImage) {
        ProfileImage = profileImage;
    }

    public void setTeamCode(String teamCode) {
        TeamCode = teamCode;
    }
}
