/*
 * Holds the sign-up form's state as one immutable value: the text of each field, a
 * validation-error flag per field, the consent checkboxes, a loading flag and the sign-up outcome.
 * As a data class, it lets a changed state be built with the generated copy(), naming only the
 * fields that change.
 */
package com.raldeto.ufsacademy.features.signup

import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingModel

/**
 * Every property has a default, so SignUpUiState() is a blank form with empty text, unchecked
 * boxes, no country and every error flag null. The error flags are Boolean?, so null is a third
 * value distinct from false. businessAddress and personalDataConsent are the only inputs without
 * an error flag.
 */
data class SignUpUiState(

    val firstName: String = "",
    val showFirstNameValidationError: Boolean? = null,
    val lastName: String = "",
    val showLastNameValidationError: Boolean? = null,
    val multiCountryListingModel: MultiCountryListingModel? = null,
    val showCountryValidationError: Boolean? = null,
    val emailText: String = "",
    val showEmailValidationError: Boolean? = null,
    val passwordText: String = "",
    val showPasswordValidationError: Boolean? = null,
    val taxNumber: String = "",
    val showTaxNumberValidationError: Boolean? = null,
    val businessName: String = "",
    val showBusinessNameValidationError: Boolean? = null,
    val businessAddress: String = "",
    val cityName: String = "",
    val showCityNameValidationError: Boolean? = null,
    val businessType: String = "",
    val showBusinessTypeValidationError: Boolean? = null,
    val jobType: String = "",
    val showJobTypeValidationError: Boolean? = null,
    val jobTypeOther: String = "",
    val showJobTypeOtherValidationError: Boolean? = null,
    val termsConditionChecked: Boolean = false,
    val showTermsConditionError: Boolean? = null,
    val age18Checked: Boolean = false,
    val showAge18Error: Boolean? = null,
    val dataAbroadConsent: Boolean = false,
    val showDataAbroadConsentError: Boolean? = null,
    val kvvkConsent: Boolean = false,
    val showKvvkConsentError: Boolean? = null,
    val personalDataConsent: Boolean = false,
    val isLoading: Boolean = false,
    val validateEmailError: String = "",
    val showGuestLoginDialog: Boolean = false,
    val signUpSuccessful: Boolean = false,
    val signUpError: String = "",
)
