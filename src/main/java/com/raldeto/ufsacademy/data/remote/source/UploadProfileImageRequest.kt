package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import com.raldeto.ufsacademy.features.team.model.ImageUploadRequest

import retrofit2.Response

/**
 * Unlike the other requests, this sends no auth token or tenant slug, only the upload body.
 */
internal suspend fun uploadProfileImageRequest(imageUploadRequest: ImageUploadRequest): Response<String> {
    val API = RetrofitClient.getUFSShotClassAPI()
    return API.uploadProfileImage(imageUploadRequest)
}
