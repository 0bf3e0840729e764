/*
 * Answers a yes/no question about an email for a given site in two steps. It first asks the auth
 * repository to validate the email. Only when that step answers "false" (case-insensitive) does it
 * ask the shot class repository whether the user id exists. An error from either call is returned
 * as is.
 */
package com.raldeto.ufsacademy.domain

import com.raldeto.ufsacademy.data.OperationResult
import com.raldeto.ufsacademy.di.Utils
import com.raldeto.ufsacademy.features.model.ValidateEmailRequest

class CheckEmailWithShotClassExistsUseCase(
    private val emailId: String,
    private val siteCode: String,
    private val authRepositoryImpl: AuthRepository = Utils.authRepositoryImpl,
    private val shotClassRepository: ShotClassRepository = Utils.shotClassRepositoryImpl
) {

    private suspend fun checkForShotClassAccount(): OperationResult<Boolean> {
        val response = shotClassRepository.checkUserIdExists(emailId)
        return when (response) {
            is OperationResult.Success -> {
                OperationResult.Success(response.data)
            }
            is OperationResult.Error -> response
        }
    }

    /**
     * Trims only the email sent for validation; the shot class lookup uses emailId as given.
     */
    private fun getValidateEmailRequest(email: String, siteCode: String): ValidateEmailRequest {
        val validateEmailRequest = ValidateEmailRequest()
        validateEmailRequest.apply {
            this.email = email.trim()
            this.site = siteCode
        }
        return validateEmailRequest
    }

    private suspend fun startEmailValidation(): OperationResult<Boolean> {
        val validateEmailRequest = getValidateEmailRequest(emailId, siteCode)
        val response = authRepositoryImpl.validateEmail(validateEmailRequest)
        return when (response) {
            is OperationResult.Success -> {
                // Only a "false" answer leads on to the shot class account check
                if (!response.data.equals("false", true)) {
                    // Any other answer, for example "true", yields false without calling the shot
                    // class repository.
                    OperationResult.Success(false)
                } else {
                    checkForShotClassAccount()
                }
            }
            is OperationResult.Error -> response
        }
    }

    /**
     * Lets callers run the check as useCase().
     */
    suspend operator fun invoke(): OperationResult<Boolean> {
        return startEmailValidation()
    }
}
