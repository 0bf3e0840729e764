package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import retrofit2.Response

/**
 * Forwards the token, tenant and rollId unchanged, in this order.
 */
suspend fun assignTeamRole(
    authToken: String,
    tenantSlugName: String,
    rollId: Int,
): Response<Boolean> = RetrofitClient.getUFSShotClassAPI()
    .assignTeamRole(authToken, tenantSlugName, rollId)
