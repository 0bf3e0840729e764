/*
 * Two result callbacks, each passing a success flag and an untyped payload.
 */
package com.raldeto.ufsacademy.features.team.model;

public interface ITeamExistsCallBack {
    void isTeamExists(boolean isSuccess, Object object);

    void getMemberListResponse(boolean isSuccess, Object object);
}
