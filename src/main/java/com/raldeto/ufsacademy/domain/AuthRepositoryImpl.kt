/*
 * Sits between callers and AuthRemoteDataSource and keeps user details in PreferenceUtil as a side
 * effect of successful calls. Sign-up, login and profile fetch write preferences. The profile read
 * and update calls read the auth token that login stored, so login has to succeed first. Errors
 * from the data source are returned unchanged and write nothing.
 */
package com.raldeto.ufsacademy.domain

import android.content.Context
import com.raldeto.ufsacademy.data.OperationResult
import com.raldeto.ufsacademy.data.remote.source.AuthRemoteDataSource
import com.raldeto.ufsacademy.di.Utils
import com.raldeto.ufsacademy.features.model.MyAccountUpdateResponseModel
import com.raldeto.ufsacademy.features.model.NewUserRequest
import com.raldeto.ufsacademy.features.model.NewUserResponse
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel
import com.raldeto.ufsacademy.features.model.ValidateEmailRequest
import com.raldeto.ufsacademy.features.utilities.AppUtils
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil

class AuthRepositoryImpl(
    private val context: Context,
    private val authRemoteDataSource: AuthRemoteDataSource = Utils.authRemoteDataSource
) : AuthRepository {


    /**
     * On success, caches the user id from the response, plus the first name and job title from the
     * request; a null job title is stored as an empty string.
     */
    override suspend fun createUser(request: NewUserRequest): OperationResult<NewUserResponse> {
        return when (val response = authRemoteDataSource.createUser(request)) {
            is OperationResult.Success -> {
                PreferenceUtil.setUserId(context, response.data.user.id)
                PreferenceUtil.setUserFirstName(
                    context, request.firstName
                )
                PreferenceUtil.setJobTitle(
                    context, request.jobTitle ?: ""
                )
                OperationResult.Success(response.data)
            }
            is OperationResult.Error -> response
        }

    }

    /**
     * Sends the stored token and overwrites the cached id, first name and job title with the
     * server's values.
     */
    override suspend fun getUserProfileFromSIFU(): OperationResult<UserProfileSifuModel> {
        val authToken = PreferenceUtil.getAuthToken(context)

        return when (val response = authRemoteDataSource.getUserProfileFromSIFU(authToken)) {
            is OperationResult.Success -> {

                PreferenceUtil.setUserId(context, response.data.userId)
                PreferenceUtil.setUserFirstName(
                    context,
                    response.data.firstName
                )
                PreferenceUtil.setJobTitle(
                    context,
                    response.data.jobTitle ?: ""
                )

                OperationResult.Success(response.data)
            }
            is OperationResult.Error -> response
        }
    }

    override suspend fun login(
        username: String,
        password: String
    ): OperationResult<String> {
        // Both the country code and the site code come from the same stored preference; AppUtils
        // derives the country code from it.
        val countryCode: String =
            AppUtils.extractSIFUCountryCode(PreferenceUtil.getStringValue(context,"selected_SIFU_site_code"))
        // An empty string is sent when no site code has been stored.
        val siteCode: String =
            PreferenceUtil.getStringValue(context,"selected_SIFU_site_code") ?: ""

        return when (val response = authRemoteDataSource.login(username, password, countryCode, siteCode)) {
            is OperationResult.Success -> {
                // The token, username and encoded password are saved only after a successful
                // login.
                PreferenceUtil.setAuthToken(context, response.data)
                PreferenceUtil.setUserName(context, username)
                PreferenceUtil.storeEncodedPassword(context, password)
                OperationResult.Success(response.data)
            }
            is OperationResult.Error -> response
        }
    }

    /**
     * Passes straight through with the stored token and does not refresh any cached profile
     * values.
     */
    override suspend fun updateUserProfileFromSIFU(userProfileSifuModel: UserProfileSifuModel): OperationResult<MyAccountUpdateResponseModel> {
        val authToken = PreferenceUtil.getAuthToken(context)

        return authRemoteDataSource.updateUserProfileFromSIFU(authToken, userProfileSifuModel)
    }

    /**
     * Delegates directly and touches no preferences.
     */
    override suspend fun validateEmail(validateEmailRequest: ValidateEmailRequest): OperationResult<String> {
        return authRemoteDataSource.validateEmail(validateEmailRequest)
    }
}
