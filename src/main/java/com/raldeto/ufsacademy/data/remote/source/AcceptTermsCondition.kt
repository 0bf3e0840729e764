package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import retrofit2.Response

/**
 * Forwards all four arguments unchanged and in this order; callers must read the returned Response
 * for success.
 */
suspend fun acceptTermsCondition(
    authToken: String, userSlungName: String, userType: Int, isTermsNConditionsAccepted: Boolean,
): Response<Boolean> = RetrofitClient.getUFSShotClassAPI()
    .acceptTermsCondition(authToken, userSlungName, userType, isTermsNConditionsAccepted)
