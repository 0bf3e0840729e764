package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse
import retrofit2.Response

/**
 * platform is an Int here, whereas registerGuestDeviceLog takes it as a String. The Response is
 * returned as received.
 */
override suspend fun getUserProfileDetails(
    authToken: String,
    tenantSlugName: String,
    platform:Int
): Response<UserProfileDetailResponse> {
    return RetrofitClient.getUFSShotClassAPI().getUserProfileDetails(authToken, tenantSlugName,platform)
}
