package com.raldeto.ufsacademy.features.baseApp;

/**
 * Reply of a request that only confirms it was done; its message is shown to the user.
 */
public class SuccessResponseModel extends BaseResponseModel {
}
