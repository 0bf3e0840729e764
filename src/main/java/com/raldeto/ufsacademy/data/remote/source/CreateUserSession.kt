package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import retrofit2.Response

/**
 * Unlike most calls here, the response body is a String, not a Boolean.
 */
suspend fun createUserSession(
    authToken: String,
    tenantSlugName: String,
    version: String,
): Response<String> = RetrofitClient.getUFSShotClassAPI()
    .createUserSession(authToken, tenantSlugName, version)
