package com.raldeto.ufsacademy.features.team.model;

/**
 * Backend calls for creating a team and uploading its profile image.
 */

public interface ITeamCreationServiceModel {
    /**
     * Uploads a team profile image for the given tenant.
     */
    void uploadTeamProfileImage(String accessToken, String tenantSlugName, ImageUploadRequest request);

    /**
     * Creates a team for the tenant from the given request.
     */
    void createNewTeam(String authToken, String tenantSlugName, CreateTeamRequest requestJson);
}
