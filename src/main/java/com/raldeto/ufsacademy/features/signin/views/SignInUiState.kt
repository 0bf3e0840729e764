package com.raldeto.ufsacademy.features.signin.views

import android.text.TextUtils
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingModel
import com.raldeto.ufsacademy.features.utilities.AppUtils

/**
 * UI state model for Sign-In screen.
 * Represents the complete UI state for the sign-in flow.
 */
data class SignInUiState(
    // Country Selection
    val multiCountryListingModel: MultiCountryListingModel? = null,
    val showCountryValidationError: Boolean = false,

    // Email Input
    val emailText: String = "",
    val showEmailValidationError: Boolean = false,

    // Password Input
    val passwordText: String = "",
    val showPasswordValidationError: Boolean = false,

    // Consent Checkboxes
    val dataAbroadConsent: Boolean = false,
    val showDataAbroadConsentError: Boolean = false,
    val kvvkConsent: Boolean = false,
    val showKvvkConsentError: Boolean = false,

    // Loading State
    val isLoading: Boolean = false,

    // Error Messages
    val loginErrorMessage: String = "",

    // Success State
    val isLoginSuccess: Boolean = false,

    // Guest Login Dialog
    val showGuestLoginDialog: Boolean = false
) {
    /**
     * Checks if country is valid.
     */
    fun isCountryValid(): Boolean {
        // Any non-null selection counts; its contents are not inspected.
        return multiCountryListingModel != null
    }

    /**
     * Checks if email is valid.
     */
    fun isEmailValid(): Boolean {
        return AppUtils.isValidEmail(emailText.trim())
    }

    /**
     * Checks if password is valid (not empty).
     */
    fun isPasswordValid(): Boolean {
        // Trimming first means a password of only spaces counts as empty, yet the untrimmed
        // passwordText is what the field holds, so spaces around a real password are kept.
        return !TextUtils.isEmpty(passwordText.trim())
    }

    /**
     * Checks if all required consents are provided.
     */
    fun isLocalConsentProvided(): Boolean {
        // Both consents must be ticked; either one alone returns false.
        return dataAbroadConsent && kvvkConsent
    }
}
