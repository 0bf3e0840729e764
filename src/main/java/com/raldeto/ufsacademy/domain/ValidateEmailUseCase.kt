/*
 * Builds an email-validation request from the constructor's email and site code and sends it
 * through AuthRepository, which defaults to the shared Utils instance. Callers run it by invoking
 * the object from a coroutine.
 */
package com.raldeto.ufsacademy.domain

import com.raldeto.ufsacademy.data.OperationResult
import com.raldeto.ufsacademy.di.Utils
import com.raldeto.ufsacademy.features.model.ValidateEmailRequest

class ValidateEmailUseCase(
    private val emailId: String,
    private val siteCode: String,
    private val authRepositoryImpl: AuthRepository = Utils.authRepositoryImpl,
) {

    private fun getValidateEmailRequest(
        emailId: String,
        siteCode: String,
    ): ValidateEmailRequest {
        return ValidateEmailRequest().apply {
            // Only the email is trimmed of surrounding whitespace; the site code is sent exactly
            // as given.
            this.email = emailId.trim()
            this.site = siteCode
        }
    }

    private suspend fun startEmailValidation(): OperationResult<String> {
        return authRepositoryImpl.validateEmail(getValidateEmailRequest(emailId, siteCode))
    }

    suspend operator fun invoke(): OperationResult<String> {
        return startEmailValidation()
    }
}
