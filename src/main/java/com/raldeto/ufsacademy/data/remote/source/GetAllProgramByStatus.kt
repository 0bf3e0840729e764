package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import com.raldeto.ufsacademy.features.home.courses.model.ResumeVideoResponse
import retrofit2.Response

/**
 * Paging values are forwarded unchanged; nothing here checks whether pageNumb starts at zero or
 * one.
 */
suspend fun getAllProgramByStatus(
    authToken: String,
    tenantSlugName: String,
    pageNumb: Int,
    pageSize: Int,
): Response<ResumeVideoResponse> = RetrofitClient.getUFSShotClassAPI()
    .getAllProgramByStatus(
        authToken,
        tenantSlugName,
        pageNumb,
        pageSize,
    )
