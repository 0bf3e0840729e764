package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import com.raldeto.ufsacademy.features.model.TopicNames
import retrofit2.Response

/**
 * Forwards the paging values and screen unchanged. An error status comes back inside the Response
 * rather than being thrown here.
 */
override suspend fun getPublishedTopicsName(
    authToken: String,
    tenantSlugName: String,
    pageNo: Int,
    pageSize: Int,
    screen: String
): Response<TopicNames> {
    return RetrofitClient.getUFSShotClassAPI().getPublishedTopicsName(authToken, tenantSlugName, pageNo,pageSize,screen)
}
