/*
 * Holds the state of a sign-up form and turns it into an account-creation request. Each setter
 * copies a new value into the single SignUpUiState in a MutableStateFlow and, for most fields,
 * recomputes that field's error flag at once, so errors show while the user types. createUser runs
 * every check again, builds a NewUserRequest from the state and the chosen country, and launches
 * the sign-up on viewModelScope. Outcomes come back as one-shot flags (success, error text,
 * guest-login dialog) that the screen resets through the consume methods. Typing an email also
 * starts a debounced remote check, and the city can be filled from coordinates through Geocoder.
 */
package com.raldeto.ufsacademy.features.signup

import android.content.Context
import android.graphics.Bitmap
import android.location.Geocoder
import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldeto.ufsacademy.R
import com.raldeto.ufsacademy.data.OperationResult
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication
import com.raldeto.ufsacademy.data.remote.error.UserAlreadyExists
import com.raldeto.ufsacademy.di.Utils
import com.raldeto.ufsacademy.domain.ShotClassRepository
import com.raldeto.ufsacademy.domain.SignUpUseCase
import com.raldeto.ufsacademy.domain.ValidateEmailUseCase
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingModel
import com.raldeto.ufsacademy.features.analytics.Analytics
import com.raldeto.ufsacademy.features.model.NewUserRequest
import com.raldeto.ufsacademy.features.utilities.AppUtils
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignUpViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Application-wide context from Utils, handed to the preference, country, analytics and
     * resource helpers below.
     */
    private val context: Context = Utils.applicationContext
    private val shotClassRepositoryImpl: ShotClassRepository = Utils.shotClassRepositoryImpl
    /**
     * Only source of form state; every change goes through update with copy, so uiState observers
     * receive a new snapshot rather than a mutated one.
     */
    private val _uiState = MutableStateFlow(SignUpUiState())
    val uiState: StateFlow<SignUpUiState> = _uiState.asStateFlow()
    /**
     * Pending debounced email check, kept so that a newer call to validateEmail can cancel it
     * before it reaches the network.
     */
    private var searchJob: Job? = null
    /**
     * Profile image passed as is to SignUpUseCase; it sits outside uiState, so setting it emits
     * nothing to observers.
     */
    var bitMapUserProfile: Bitmap? = null
    /**
     * Last field reported through setDropFieldName and sent by trackSignUpAbandon; stays null if
     * the screen never sets it.
     */
    private var dropOffFieldName: String? = null

    /**
     * Returns null when no country is picked, and createUser then sends nothing.
     * AppUtils.selectCountry runs before the request is built, so building a request also applies
     * the chosen country through that helper.
     */
    private fun getNewUserRequestObj(): NewUserRequest? {
        val countryModel = _uiState.value.multiCountryListingModel ?: return null
        AppUtils.selectCountry(context, countryModel)
        val request = NewUserRequest().apply {
            firstName = _uiState.value.firstName
            lastName = _uiState.value.lastName
            // Tax number is sent only for Türkiye, matching the extra checks in
            // isRegistrationFormHasError; elsewhere the field keeps its NewUserRequest default.
            if (isTurkiyeCountry()) {
                taxNumber = _uiState.value.taxNumber
            }
            email = _uiState.value.emailText
            password = _uiState.value.passwordText
            // The form has a single password field, so the confirmation is a copy of it.
            confirmPassword = _uiState.value.passwordText
            businessName = _uiState.value.businessName
            // A blank or whitespace-only address leaves street at its default instead of sending
            // spaces.
            if (!TextUtils.isEmpty(_uiState.value.businessAddress.trim())) {
                street = _uiState.value.businessAddress.trim()
            }
            city = _uiState.value.cityName
            typeOfBusiness = _uiState.value.businessType
            // The free text of an "other" job is sent after the title, as "Other : Pastry chef".
            jobTitle = if (isJobOtherTypeVisible()) _uiState.value.jobType + " : " + _uiState.value.jobTypeOther.trim() else _uiState.value.jobType
            isDataAbroadOptin = _uiState.value.dataAbroadConsent
            isKvkkConsent = _uiState.value.kvvkConsent
            isAgeVerified = _uiState.value.age18Checked
            isTermsAndConditions = _uiState.value.termsConditionChecked
            // One consent checkbox drives all three newsletter opt-ins.
            isNewsletterOptIn = _uiState.value.personalDataConsent
            isNewsletterOptInForPromotions = _uiState.value.personalDataConsent
            isNewsletterOptInForEventTraining = _uiState.value.personalDataConsent

            // Both country fields come from the site code, not from the model's countryCode that
            // isTurkiyeCountry reads; the branch below compares them ignoring case.
            country = AppUtils.extractSIFUCountryCode(countryModel.sifuSiteCode).uppercase(Locale.getDefault())
            countryCode = AppUtils.extractSIFUCountryCode(countryModel.sifuSiteCode).uppercase(Locale.getDefault())
            site = countryModel.sifuSiteCode
            // Only the first language of the country is sent, so the model's language list needs
            // at least one entry.
            languageCode = countryModel.languages.languageItemModel[0].sifuLanguageCode
        }
        // Only TR, CA and CH get confirmation links; for any other code confirmUrl and
        // newsletterConfirmUrl keep their defaults.
        if (request.countryCode.equals("TR", ignoreCase = true)) {
            request.confirmUrl = "https://www.site-tr.example/e-buelten-kayit-formu/e-mail-confirmation.html"
            request.newsletterConfirmUrl =
                "https://www.site-tr.example/e-buelten-kayit-formu/newsletter-confirmation.html"
        } else if (request.countryCode.equals("CA", ignoreCase = true)) {
            request.confirmUrl = "https://www.site-ca.example/en/register-profile/completion.html"
            request.newsletterConfirmUrl =
                "https://www.site-ca.example/en/newsletter-sign-up/confirmation.html"
        } else if (request.countryCode.equals("CH", ignoreCase = true)) {
            request.confirmUrl = "https://www.site-ch.example/de/profil-erstellen/registration-completion.html"
            request.newsletterConfirmUrl =
                "https://www.site-ch.example/de/newsletter-abonnieren/registrierungsbestatigung.html"
        }
        return request
    }

    /**
     * Runs every check instead of stopping at the first failure, so one submit marks all invalid
     * fields together, and returns true if any failed. Flags are only set to true here; the
     * setters are what clear them.
     */
    private fun isRegistrationFormHasError(): Boolean {
        var wasSubmissionFailed = false
        if (!isFirstNameValid(_uiState.value.firstName)) {
            _uiState.update { it.copy(showFirstNameValidationError = true) }
            wasSubmissionFailed = true
        }
        if (!isLastNameValid(_uiState.value.lastName)) {
            _uiState.update { it.copy(showLastNameValidationError = true) }
            wasSubmissionFailed = true
        }
        if (!isEmailValid(_uiState.value.emailText)) {
            _uiState.update { it.copy(showEmailValidationError = true) }
            wasSubmissionFailed = true
        }
        if (!isPasswordValid(_uiState.value.passwordText)) {
            _uiState.update { it.copy(showPasswordValidationError = true) }
            wasSubmissionFailed = true
        }
        if (!isBusinessNameValid(_uiState.value.businessName)) {
            _uiState.update { it.copy(showBusinessNameValidationError = true) }
            wasSubmissionFailed = true
        }
        if (!isCityNameValid(_uiState.value.cityName)) {
            _uiState.update { it.copy(showCityNameValidationError = true) }
            wasSubmissionFailed = true
        }
        if (!isBusinessTypeValid(_uiState.value.businessType)) {
            _uiState.update { it.copy(showBusinessTypeValidationError = true) }
            wasSubmissionFailed = true
        }
        if (!isJobTypeValid(_uiState.value.jobType)) {
            _uiState.update { it.copy(showJobTypeValidationError = true) }
            wasSubmissionFailed = true
        }
        // The free-text job is required only when the chosen job type equals the localized "other"
        // string.
        if (isJobOtherTypeVisible() && !isJobTypeOtherValid(_uiState.value.jobTypeOther)) {
            _uiState.update { it.copy(showJobTypeOtherValidationError = true) }
            wasSubmissionFailed = true
        }
        if (!isCountryValid()) {
            _uiState.update { it.copy(showCountryValidationError = true) }
            wasSubmissionFailed = true
        }
        // Age confirmation is required only for EU countries; with no country isEUCountry is
        // false, so only the country error is raised.
        if (isEUCountry() && !isAge18Valid()) {
            _uiState.update { it.copy(showAge18Error = true) }
            wasSubmissionFailed = true
        }
        if (!isTermsConditionValid()) {
            _uiState.update { it.copy(showTermsConditionError = true) }
            wasSubmissionFailed = true
        }
        // Türkiye adds three required items: tax number and both local consents.
        if (isTurkiyeCountry()) {
            if (!isTaxNumberValid(_uiState.value.taxNumber)) {
                _uiState.update { it.copy(showTaxNumberValidationError = true) }
                wasSubmissionFailed = true
            }
            if (!isDataAbroadConsent()) {
                _uiState.update { it.copy(showDataAbroadConsentError = true) }
                wasSubmissionFailed = true
            }
            if (!isKvvKConsent()) {
                _uiState.update { it.copy(showKvvkConsentError = true) }
                wasSubmissionFailed = true
            }
        }
        return wasSubmissionFailed
    }

    /**
     * Each consume method resets a one-shot event after the screen has handled it, so it is not
     * shown again on the next collection.
     */
    fun consumeGuestLoginDialogEvent() {
        _uiState.update { it.copy(showGuestLoginDialog = false) }
    }

    fun consumeSignUpErrorEvent() {
        // The empty string is the "no error" value, the same one an error without a message
        // produces in createUser.
        _uiState.update { it.copy(signUpError = "") }
    }

    fun consumeSignUpSuccessfulEvent() {
        _uiState.update { it.copy(signUpSuccessful = false) }
    }

    /**
     * Returns without sending anything and without touching isLoading when the form has errors, no
     * country is chosen, no country code is stored in preferences, or the stored code is "gl". The
     * request is built before the stored code is read, so AppUtils.selectCountry has already run
     * by that check.
     */
    fun createUser() {
        if(!isRegistrationFormHasError()){
            val newUserRequest = getNewUserRequestObj()
            val tempCountryCode = PreferenceUtil.getSelectedCountryCode(context)
            if(newUserRequest!=null && tempCountryCode != null && !tempCountryCode.equals("gl", ignoreCase = true)){
                // isLoading is raised before the launch and cleared as soon as the use case
                // returns, before the result is examined, so it drops on both outcomes.
                _uiState.update { it.copy(isLoading = true) }
                viewModelScope.launch {
                    val signUpUseCase = SignUpUseCase(newUserRequest,bitMapUserProfile)
                    val result = signUpUseCase.invoke()
                    _uiState.update { it.copy(isLoading = false) }
                    when (result) {
                        is OperationResult.Success -> {
                            _uiState.update { it.copy(signUpSuccessful = true) }
                        }
                        is OperationResult.Error -> {
                            // Sign-up failed, so the country specific preferences are cleared
                            AppUtils.clearCountrySpecificPref(context)
                            // An existing account opens the guest-login dialog instead of an error
                            // text; any other error shows its message, and a null message becomes
                            // "" and so shows nothing.
                            if(result.exception is UserAlreadyExists){
                                _uiState.update { it.copy(showGuestLoginDialog = true) }
                            }else{
                                _uiState.update { it.copy(signUpError = result.exception.message ?: "") }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Not a pure getter: each call increments the stored counter and returns the new value; a
     * stored 2 becomes 3 and 3 is returned. Nothing here resets it.
     */
    fun getBackButtonTapCount(): Int {
        var count = PreferenceUtil.getSignUpBackButtonTapCountToShowSurveyPopup(context)
        count += 1
        PreferenceUtil.setSignUpBackButtonTapCountToShowSurveyPopup(context, count)
        return count
    }

    /**
     * Reverse-geocodes on Dispatchers.IO, reading only the first result. The city is preferred,
     * then subAdminArea (held in the variable named country), then adminArea. With no result or an
     * IOException, address stays empty and setCityName("") still runs, which clears the city and
     * raises its error.
     */
    fun getCityName(latitude: Double, longitude: Double) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                var address = ""
                val geocoder = Geocoder(Utils.applicationContext, Locale.getDefault())
                try {
                    val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                    if (!addresses.isNullOrEmpty()) {
                        val city = addresses[0].locality
                        val state = addresses[0].adminArea
                        val country = addresses[0].subAdminArea
                        if (!TextUtils.isEmpty(city)) {
                            address = city
                        } else if (!TextUtils.isEmpty(country)) {
                            address = country
                        } else if (!TextUtils.isEmpty(state)) {
                            address = state
                        }
                    }
                } catch (exception: IOException) {
                    exception.message
                }
                // Called from the IO dispatcher; MutableStateFlow.update is atomic, so writing
                // state from this thread is allowed.
                setCityName(address)
            }
        }

    }

    fun isAge18Valid(): Boolean {
        return _uiState.value.age18Checked
    }

    /**
     * The required-text validators trim first, so a value of only spaces counts as empty, e.g. "
     * " fails.
     */
    fun isBusinessNameValid(businessName: String): Boolean {
        return !TextUtils.isEmpty(businessName.trim())
    }

    fun isBusinessTypeValid(businessType: String): Boolean {
        return !TextUtils.isEmpty(businessType.trim())
    }

    fun isCityNameValid(cityName: String): Boolean {
        return !TextUtils.isEmpty(cityName.trim())
    }
    fun isCountryValid(): Boolean {
        return (_uiState.value.multiCountryListingModel != null)
    }

    fun isDataAbroadConsent(): Boolean {
        return _uiState.value.dataAbroadConsent
    }

    /**
     * False when no country has been chosen yet.
     */
    fun isEUCountry(): Boolean {
        return _uiState.value.multiCountryListingModel?.let {
            it.isEUCountry()
        }?:false
    }

    fun isEmailValid(email: String): Boolean {
        return AppUtils.isValidEmail(email.trim())
    }

    fun isFirstNameValid(value: String): Boolean {
        return !TextUtils.isEmpty(value.trim())
    }

    /**
     * Compared ignoring case with the localized R.string.other, so jobType must hold the display
     * text for the current locale.
     */
    fun isJobOtherTypeVisible(): Boolean {
        return _uiState.value.jobType.equals(Utils.applicationContext.getString(R.string.other), ignoreCase = true)
    }

    fun isJobTypeOtherValid(otherJob: String): Boolean {
        return !TextUtils.isEmpty(otherJob.trim())
    }

    fun isJobTypeValid(jobText: String): Boolean {
        return !TextUtils.isEmpty(jobText.trim())
    }

    fun isKvvKConsent(): Boolean {
        return _uiState.value.kvvkConsent
    }

    fun isLastNameValid(value: String): Boolean {
        return !TextUtils.isEmpty(value.trim())
    }

    /**
     * Combines both Türkiye consents; the form check tests them separately so each gets its own
     * error flag.
     */
    fun isLocalConsentProvided(): Boolean {
        return isDataAbroadConsent() && isKvvKConsent()
    }

    /**
     * The blank test uses the trimmed text, but AppUtils.isValidPassword receives the password
     * untrimmed.
     */
    fun isPasswordValid(password: String): Boolean {
        return !TextUtils.isEmpty(password.trim()) && AppUtils.isValidPassword(password)
    }

    fun isTaxNumberValid(taxNumber: String): Boolean {
        return !TextUtils.isEmpty(taxNumber.trim())
    }

    fun isTermsConditionValid(): Boolean {
        return _uiState.value.termsConditionChecked
    }

    fun isTurkiyeCountry(): Boolean {
        val countryModel = _uiState.value.multiCountryListingModel
        // Uses the model's own countryCode, whereas the request fields come from the site code; no
        // country means false.
        return countryModel?.countryCode?.equals("tr", ignoreCase = true) == true
    }

    /**
     * For each checkbox the error flag is the inverse of the value, so unticking shows the error
     * at once.
     */
    fun setAgeConfirm(value: Boolean) {
        _uiState.update { it.copy(
            age18Checked = value,
            showAge18Error = !value
        ) }
    }

    /**
     * Stored without checks; null means no image is sent.
     */
    fun setBitmap(b: Bitmap?) {
        bitMapUserProfile = b
    }

    /**
     * Optional field, so it has no error flag.
     */
    fun setBusinessAddress(value: String) {
        _uiState.update { it.copy(businessAddress = value) }
    }

    fun setBusinessName(value: String) {
        _uiState.update { it.copy(
            businessName = value,
            showBusinessNameValidationError = !isBusinessNameValid(value)
        ) }
    }

    fun setBusinessType(value: String) {
        _uiState.update { it.copy(
            businessType = value,
            showBusinessTypeValidationError = !isBusinessTypeValid(value)
        ) }
    }

    fun setCityName(value: String) {
        _uiState.update { it.copy(
            cityName = value,
            showCityNameValidationError = !isCityNameValid(value)
        ) }
    }

    /**
     * Picking a country clears only the country error; other flags keep their values.
     */
    fun setCountry(value: MultiCountryListingModel) {
        _uiState.update { it.copy(multiCountryListingModel = value, showCountryValidationError = false) }
    }

    fun setDataAbroad(value: Boolean) {
        _uiState.update { it.copy(
            dataAbroadConsent = value,
            showDataAbroadConsentError = !value
        ) }
    }

    fun setDropFieldName(fieldName: String) {
        dropOffFieldName = fieldName
    }

    /**
     * After storing, validateEmail runs too, so every keystroke recomputes the flag and, for a
     * well-formed address, restarts the debounced remote check.
     */
    fun setEmail(value: String) {
        _uiState.update { it.copy(
            emailText = value,
            showEmailValidationError = !isEmailValid(value)
        ) }
        validateEmail()
    }

    fun setFirstName(value: String) {
        _uiState.update { it.copy(
            firstName = value,
            showFirstNameValidationError = !isFirstNameValid(value)
        ) }
    }

    fun setJobType(value: String) {
        _uiState.update { it.copy(
            jobType = value,
            showJobTypeValidationError = !isJobTypeValid(value)
        ) }
    }

    fun setJobTypeOther(value: String) {
        _uiState.update { it.copy(
            jobTypeOther = value,
            showJobTypeOtherValidationError = !isJobTypeOtherValid(value)
        ) }
    }

    fun setKvvk(value: Boolean) {
        _uiState.update { it.copy(
            kvvkConsent = value,
            showKvvkConsentError = !value
        ) }
    }

    fun setLastName(value: String) {
        _uiState.update { it.copy(
            lastName = value,
            showLastNameValidationError = !isLastNameValid(value)
        ) }
    }

    fun setPassword(value: String) {
        _uiState.update { it.copy(
            passwordText = value,
            showPasswordValidationError = !isPasswordValid(value)
        ) }
    }

    /**
     * Optional consent without an error flag; it feeds the three newsletter opt-ins of the
     * request.
     */
    fun setPersonalDataConsent(value: Boolean) {
        _uiState.update { it.copy(personalDataConsent = value) }
    }

    fun setTaxNumber(value: String) {
        _uiState.update { it.copy(
            taxNumber = value,
            showTaxNumberValidationError = !isTaxNumberValid(value)
        ) }
    }

    fun setTermsCondition(value: Boolean) {
        _uiState.update { it.copy(
            termsConditionChecked = value,
            showTermsConditionError = !value
        ) }
    }

    /**
     * Launched on Utils.applicationScope rather than viewModelScope, so the report is not
     * cancelled when this ViewModel is cleared as the screen closes. It sends only for a guest
     * user with a non-empty session id.
     */
    fun trackSignUpAbandon() {
        Utils.applicationScope.launch {
            // A guest user who leaves the sign-up is tracked and reported to the backend
            val currentSessionId = PreferenceUtil.getUserSessionId(context)
            val isGuestUser = PreferenceUtil.isGuestUser(context)
            if (!TextUtils.isEmpty(currentSessionId) && isGuestUser) {
                // dropOffFieldName may still be null here if setDropFieldName was never called.
                Analytics.trackGoogleAnalyticsEvents(context, "Drop-off field", "Onboarding", dropOffFieldName)
                shotClassRepositoryImpl.trackSignUpAbandonUser(UFSAcademyApplication.ABANDAN_SIGN_UP, currentSessionId)
            }
        }
    }

    /**
     * A malformed email only raises its flag. A well-formed one without a country raises the
     * country error and stops. Otherwise any earlier check is cancelled and a new one waits 300
     * ms, so letters typed less than 300 ms apart leave only the last check running. The email is
     * read after the delay, the site code before it.
     */
    fun validateEmail() {
        val isEmailValid = isEmailValid(_uiState.value.emailText)
        _uiState.update { it.copy(showEmailValidationError = !isEmailValid) }
        if (isEmailValid ) {
            // This holds the whole site code, and it is this value that is sent to
            // ValidateEmailUseCase.
            val countryCode = _uiState.value.multiCountryListingModel?.sifuSiteCode ?: ""
            if(countryCode.isEmpty()){
                _uiState.update { it.copy(showCountryValidationError = true) }
                return
            }
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                delay(300)
                val validateEmailUseCase= ValidateEmailUseCase(_uiState.value.emailText, countryCode)
                val result = validateEmailUseCase.invoke()
                when (result) {
                    is OperationResult.Success -> {
                        // A result of "false" opens the same guest-login dialog that createUser
                        // shows for an existing account; any other success value changes nothing.
                        if (result.data.equals("false", ignoreCase = true)) {
                            _uiState.update { it.copy(showGuestLoginDialog = true) }
                        }
                    }
                    is OperationResult.Error -> {
                        // Nothing in this class clears validateEmailError afterwards.
                        _uiState.update { it.copy(validateEmailError = result.exception.message ?: "") }
                    }
                }
            }
        }
    }

    /**
     * The validate methods recheck the stored value and refresh its flag without changing the
     * value.
     */
    fun validateFirstName() {
        _uiState.update { it.copy(showFirstNameValidationError = !isFirstNameValid(_uiState.value.firstName)) }
    }

    fun validateLastName() {
        _uiState.update { it.copy(showLastNameValidationError = !isLastNameValid(_uiState.value.lastName)) }
    }

    fun validatePassword() {
        _uiState.update { it.copy(showPasswordValidationError = !isPasswordValid(_uiState.value.passwordText)) }
    }
}
