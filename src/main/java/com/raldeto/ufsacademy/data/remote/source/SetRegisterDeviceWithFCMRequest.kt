package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import com.raldeto.ufsacademy.features.model.DeviceRegistrationRequestModel

import retrofit2.Response

/**
 * Returns the raw Response; a non-2xx status is not thrown, so the caller must check it.
 */
internal suspend fun setRegisterDeviceWithFCMRequest(
    authToken: String,
    userSlungName: String,
    model: DeviceRegistrationRequestModel
): Response<String> {
    val API = RetrofitClient.getUFSShotClassAPI()

    return API.setRegisterDeviceWithFCM(authToken, userSlungName, model)
}
