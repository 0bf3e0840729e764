package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.UpdateAccountShotClassRequest
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.UpdateAccountShotClassResponse

import retrofit2.Response

/**
 * The token and tenant slug are passed straight to the API, so both must be current when this
 * runs; the Response is returned without any status check.
 */
internal suspend fun updateUserProfileShotClassRequest(
    authToken: String,
    tenantSlugName: String,
    updateAccountShotClassRequest: UpdateAccountShotClassRequest
): Response<UpdateAccountShotClassResponse> {
    val API = RetrofitClient.getUFSShotClassAPI()
    return API.updateUserProfileShotClass(authToken, tenantSlugName, updateAccountShotClassRequest)
}
