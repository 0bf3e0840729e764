package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import retrofit2.Response

/**
 * Sends no auth token; only the tenant and email are passed.
 */
suspend fun checkUserIdExists(
    tenantSlugName: String,
    emailId: String
): Response<Boolean> = RetrofitClient.getUFSShotClassAPI()
    .checkUserIdExists(tenantSlugName, emailId)
