package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import retrofit2.Response

/**
 * Sends the session id together with the token and tenant it belongs to.
 */
suspend fun endUserSession(
    authToken: String,
    tenantSlugName: String,
    userSessionId: String,
): Response<Boolean> = RetrofitClient.getUFSShotClassAPI()
    .endUserSession(authToken, tenantSlugName, userSessionId)
