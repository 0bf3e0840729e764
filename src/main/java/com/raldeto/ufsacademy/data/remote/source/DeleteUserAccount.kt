package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import retrofit2.Response

/**
 * Only the token and tenant are sent; no separate user id is passed.
 */
suspend fun deleteUserAccount(
    authToken: String,
    tenantSlugName: String,
): Response<Boolean> = RetrofitClient.getUFSShotClassAPI()
    .deleteUserAccount(authToken, tenantSlugName)
