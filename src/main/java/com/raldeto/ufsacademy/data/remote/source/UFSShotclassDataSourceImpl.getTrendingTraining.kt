package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining
import retrofit2.Response

/**
 * Takes a page size but no page number. The body is a plain list of AssignedTraining, not a
 * wrapper response.
 */
override suspend fun getTrendingTraining(
    authToken: String,
    tenantSlugName: String,
    pageSize : Int
): Response<List<AssignedTraining>> {
    return RetrofitClient.getUFSShotClassAPI().getTrendingTraining(authToken,tenantSlugName,pageSize)
}
