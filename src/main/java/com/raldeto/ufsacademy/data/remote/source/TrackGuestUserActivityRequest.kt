package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient

import retrofit2.Response

/**
 * Needs no auth token, only the session id, so it works before sign-in.
 */
internal suspend fun trackGuestUserActivityRequest(
    activityId: Int,
    sessionId: String
): Response<Boolean> {
    val API = RetrofitClient.getUFSShotClassAPI()

    return API.trackGuestUserActivity(activityId, sessionId)
}
