/*
 * Signs a user in and then sets up their shot class session. invoke logs in with the username and
 * password. If that succeeds and the country code is "tr" in any case, the SIFU user profile is
 * loaded and its consent flags are checked before continuing; otherwise it goes straight to
 * getShotclassToken. getShotclassToken runs a fixed chain of repository calls, stops at the first
 * Error and returns it, and sends analytics events between the steps. A fully successful run
 * returns Success with an empty string.
 */
package com.raldeto.ufsacademy.domain

import android.content.Context
import com.google.android.gms.analytics.HitBuilders
import com.raldeto.ufsacademy.data.OperationResult
import com.raldeto.ufsacademy.data.remote.error.ConditionNotAccepted
import com.raldeto.ufsacademy.di.Utils
import com.raldeto.ufsacademy.features.analytics.Analytics
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel

class LoginUseCase(
    private val username: String, private val password: String,
    private val mIsAPIConsentProvided: Boolean, private val countryCode: String,
    private val activityId: Int,
    private val context: Context = Utils.applicationContext,
    private val authRepositoryImpl: AuthRepository = Utils.authRepositoryImpl,
    private val shotClassRepository: ShotClassRepository = Utils.shotClassRepositoryImpl
) {

    suspend operator fun invoke(): OperationResult<out String> {
        var operationResult = authRepositoryImpl.login(
            username, password
        )
        if (operationResult is OperationResult.Success) {
            // For example, "TR" and "tr" both take the profile consent path, while any other code,
            // such as "GB", skips it.
            return if (countryCode.equals("tr", ignoreCase = true)) {
                when (val operationResult = authRepositoryImpl.getUserProfileFromSIFU()) {
                    is OperationResult.Success -> {
                        checkForAPIConsent(operationResult.data)
                    }
                    is OperationResult.Error -> {
                        operationResult
                    }
                }
            } else {
                getShotclassToken()
            }
        } else {
            return operationResult
        }
    }

    /**
     * If the caller says consent was already provided, the stored profile must show both
     * data-abroad opt-in and KVKK consent. If consent was not provided, both flags are set true on
     * the model and saved to SIFU, and only a successful save continues to the token chain.
     */
    suspend private fun checkForAPIConsent(model: UserProfileSifuModel): OperationResult<out String> {
        return if (mIsAPIConsentProvided) {
            val isDataAbroadOptIn = model.isDataAbroadOptin
            val isKVKCConsent = model.isKvkkConsent
            if (isDataAbroadOptIn && isKVKCConsent) {
                getShotclassToken()
            } else {
                // The error carries both flag values, so the caller can tell which consent was
                // missing, e.g. opt-in true and KVKK false.
                OperationResult.Error(
                    ConditionNotAccepted(
                        isDataAbroadOptIn, isKVKCConsent,
                        "updateConsentCheckBoxField"
                    )
                )
            }
        } else {
            model.isKvkkConsent = true
            model.isDataAbroadOptin = true
            when (val operationResult = authRepositoryImpl.updateUserProfileFromSIFU(model)) {
                is OperationResult.Success -> {
                    getShotclassToken()
                }
                is OperationResult.Error -> {
                    operationResult
                }
            }
        }
    }

    /**
     * Each call runs only after the previous one succeeded. A failure part-way, for example in
     * device registration, leaves the later steps such as session creation undone.
     */
    private suspend fun getShotclassToken(): OperationResult<out String> {
        var operationResult: OperationResult<*> =
            shotClassRepository.getShotClassToken()
        if (operationResult is OperationResult.Error) {
            return operationResult
        }
        val analyticTracker = "Sign In"

        val eventCategoriesList = "Introduction Screen"
        Analytics.trackGoogleAnalyticsEvents(
            context, analyticTracker, eventCategoriesList, null
        )

        operationResult = shotClassRepository.setRegisterDeviceWithFCM()
        if (operationResult is OperationResult.Error) {
            return operationResult
        }
        operationResult = shotClassRepository.endGuestUserSessionAndTracking(activityId)
        if (operationResult is OperationResult.Error) {
            return operationResult
        }
        // The completed sign-in event is sent only after FCM registration and the end of the guest
        // session succeed, and before the role and session calls.
        logCompletedSignInEvent()
        operationResult = shotClassRepository.getTeamMemberRole()
        if (operationResult is OperationResult.Error) {
            return operationResult
        }
        operationResult = shotClassRepository.createUserSession()
        if (operationResult is OperationResult.Error) {
            return operationResult
        }
        // The empty string is the success payload, so callers get no token value from this method.
        return OperationResult.Success("")
    }

    private fun logCompletedSignInEvent() {
        val tracker = Analytics.getTracker(context)

        tracker.send(
            HitBuilders.EventBuilder()
                .setCategory("Login Screen")
                .setAction("Sign In Button Clicked")
                .setLabel("Button Clicked").build()
        )
        Analytics.trackEvents(
            context, "Sign_In", null, null, null, null
        )
    }
}
