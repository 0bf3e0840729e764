/*
 * Each suspend call returns a Response, so a non-2xx status arrives as an unsuccessful Response
 * with a null body() instead of an exception, while network failures still throw. No call here
 * sends the tenant header.
 */
package com.raldeto.ufsacademy.data.remote.api

import com.raldeto.ufsacademy.features.model.MyAccountUpdateResponseModel
import com.raldeto.ufsacademy.features.model.NewUserRequest
import com.raldeto.ufsacademy.features.model.NewUserResponse
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel
import com.raldeto.ufsacademy.features.model.ValidateEmailRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Coroutine API of the auth host (SifuRetrofitClient.getAuthInstance). Same paths as the matching
 * UnileverApi calls.
 */
interface AuthAPI {

    @POST("auth/validate-email")
    suspend fun validateEmail(@Body validateEmailRequest: ValidateEmailRequest): Response<String>

    @POST("auth/users")
    suspend fun createUser(@Body newUserRequest: NewUserRequest): Response<NewUserResponse>

    /**
     * Headers come as one map, country and site as URL-encoded query values, and the reply is
     * typed as a String.
     */
    @POST("auth/login")
    suspend fun login(
        @HeaderMap headers: HashMap<String, String>,
        @Query("country") country: String,
        @Query("site") site: String
    ): Response<String>

    /**
     * The token goes into Authorization exactly as passed; Retrofit adds no scheme prefix.
     */
    @GET("auth/profile")
    suspend fun getProfile(@Header("Authorization") authToken: String): Response<UserProfileSifuModel>

    /**
     * Retrofit throws before sending if the header map, any key or any value is null.
     */
    @PUT("auth/profile")
    suspend fun updateProfileSifu(
        @HeaderMap headers: HashMap<String, String>,
        @Body userProfileSifuModel: UserProfileSifuModel
    ): Response<MyAccountUpdateResponseModel>
}
