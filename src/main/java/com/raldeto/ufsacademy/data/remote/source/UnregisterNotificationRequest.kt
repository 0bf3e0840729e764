package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient

import retrofit2.Response

/**
 * Returns the raw Response, leaving any status check to the caller.
 */
internal suspend fun unregisterNotificationRequest(
    authToken: String,
    tenantSlugName: String,
    registrationToken: String
): Response<String> {
    val API = RetrofitClient.getUFSShotClassAPI()

    return API.unregisterNotification(authToken, tenantSlugName, registrationToken)
}
