package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel

import retrofit2.Response

/**
 * Suspends until the call finishes; the Response is returned unchecked, so callers must test
 * isSuccessful themselves.
 */
internal suspend fun setNotificationRequest(
    authToken: String,
    tenantSlugName: String,
    platform: Int,
    isTurnedOn: Boolean
): Response<BaseResponseModel> {
    val API = RetrofitClient.getUFSShotClassAPI()

    return API.setNotification(authToken, tenantSlugName, platform, isTurnedOn)
}
