package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import com.raldeto.ufsacademy.features.model.ProgramDetailsByTopicResponse
import retrofit2.Response

/**
 * Unlike the other calls, topicIds comes first and authToken third. The arguments are forwarded in
 * exactly this order, so keep the two lists in step.
 */
override suspend fun getProgramDetailsByTopicIds(
    topicIds: String,
    tenantSlugName: String,
    authToken: String,
    pageNum: Int,
    pageSize: Int,
    screen: String
): Response<ProgramDetailsByTopicResponse> {
    return RetrofitClient.getUFSShotClassAPI().getProgramDetailsByTopicIds(
        topicIds,
        tenantSlugName,
        authToken,
        pageNum,
        pageSize,
        screen
    )
}
