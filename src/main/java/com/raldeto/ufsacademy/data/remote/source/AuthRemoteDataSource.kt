/*
 * Declares the suspend calls for email validation, sign-up, login and SIFU profile reads and
 * updates, each wrapping its payload in an OperationResult.
 */
package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.data.OperationResult
import com.raldeto.ufsacademy.features.model.MyAccountUpdateResponseModel
import com.raldeto.ufsacademy.features.model.NewUserRequest
import com.raldeto.ufsacademy.features.model.NewUserResponse
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel
import com.raldeto.ufsacademy.features.model.ValidateEmailRequest

import retrofit2.http.Body

interface AuthRemoteDataSource {

    suspend fun validateEmail(
        request: ValidateEmailRequest
    ): OperationResult<String>

    /**
     * A success always carries a body; processAPICall turns a missing body into an Error.
     */
    suspend fun createUser(
        @Body request: NewUserRequest
    ): OperationResult<NewUserResponse>

    /**
     * Takes both a tenantId and a globalTenantId, and returns a plain String rather than a model.
     */
    suspend fun login(
        userName: String,
        password: String,
        tenantId: String,
        globalTenantId: String
    ): OperationResult<String>

    suspend fun getUserProfileFromSIFU(userId:String):OperationResult<UserProfileSifuModel>
    /**
     * Returns a MyAccountUpdateResponseModel rather than an updated UserProfileSifuModel.
     */
    suspend fun updateUserProfileFromSIFU(userId:String,userProfileSifuModel: UserProfileSifuModel):OperationResult<MyAccountUpdateResponseModel>


}
