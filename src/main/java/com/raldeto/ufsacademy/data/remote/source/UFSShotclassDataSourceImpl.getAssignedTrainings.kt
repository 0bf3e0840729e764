package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTrainingResponse
import retrofit2.Response

/**
 * Forwards all six values positionally, so their order must match the API method's parameters. The
 * raw Response is returned without checking its status.
 */
override suspend fun getAssignedTrainings(
    authToken: String,
    tenantSlugName: String,
    trainingType: Int,
    teamCode: Int,
    pageNumb: Int,
    pageSize: Int
): Response<AssignedTrainingResponse> {
    return RetrofitClient.getUFSShotClassAPI()
        .getAssignedTrainings(authToken, tenantSlugName, trainingType, teamCode, pageNumb, pageSize)
}
