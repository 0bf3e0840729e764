package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import com.raldeto.ufsacademy.features.team.model.MemberRollIdResponse
import retrofit2.Response

/**
 * Needs only the token and tenant slug, with no paging. The caller must check the Response for
 * success.
 */
override suspend fun getTeamMemberRole(
    authToken: String,
    tenantSlugName: String
): Response<MemberRollIdResponse> {
    return RetrofitClient.getUFSShotClassAPI().getTeamMemberRole(authToken, tenantSlugName)
}
