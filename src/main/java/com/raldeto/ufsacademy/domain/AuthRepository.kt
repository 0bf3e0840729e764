/*
 * Declares the account operations (sign-up, login, profile read and update, email validation).
 * Each reports its outcome as an OperationResult success or error.
 */
package com.raldeto.ufsacademy.domain

import com.raldeto.ufsacademy.data.OperationResult
import com.raldeto.ufsacademy.features.model.MyAccountUpdateResponseModel
import com.raldeto.ufsacademy.features.model.NewUserRequest
import com.raldeto.ufsacademy.features.model.NewUserResponse
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel
import com.raldeto.ufsacademy.features.model.ValidateEmailRequest

interface AuthRepository {

    suspend fun createUser(request: NewUserRequest): OperationResult<NewUserResponse>

    suspend fun getUserProfileFromSIFU(): OperationResult<UserProfileSifuModel>

    /**
     * The implementation stores the returned string as the auth token used by the profile calls.
     */
    suspend fun login(
        username: String,
        password: String
    ): OperationResult<String>

    suspend fun updateUserProfileFromSIFU(userProfileSifuModel: UserProfileSifuModel): OperationResult<MyAccountUpdateResponseModel>
    suspend fun validateEmail(validateEmailRequest: ValidateEmailRequest): OperationResult<String>
}
