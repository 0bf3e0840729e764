package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import retrofit2.Response

/**
 * The Unit body means the caller can only learn the outcome from the Response status.
 */
override suspend fun registerGuestDeviceLog(
    deviceToken: String,
    sessionId: String,
    platform: String
): Response<Unit> {
        return RetrofitClient.getUFSShotClassAPI().registerGuestDeviceLog(deviceToken, sessionId, platform)
}
