package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import retrofit2.Response

/**
 * Takes only the guest session id, with no token or tenant.
 */
suspend fun endGuestUserSession(guestSessionId: String): Response<Boolean> = RetrofitClient.getUFSShotClassAPI()
    .endGuestUserSession(guestSessionId)
