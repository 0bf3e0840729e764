/*
 * Holds the sign-in screen state as one immutable SignInUiState in a StateFlow, replacing it by
 * copy on every change. The UI feeds in email, password, consent flags and the country model, then
 * calls onLoginButtonClick, which validates, checks the email against the country's site code and,
 * if the email exists, hands off to onLoginClick to run LoginUseCase. Results come back as flags
 * on the state (dialog, error text, success), which the UI clears through the consume methods.
 * isAPIConsentProvided is shared by both login paths and is cleared once the server rejects
 * consent.
 */
package com.raldeto.ufsacademy.features.signin.views

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldeto.ufsacademy.data.OperationResult
import com.raldeto.ufsacademy.data.remote.error.ConditionNotAccepted
import com.raldeto.ufsacademy.di.Utils
import com.raldeto.ufsacademy.domain.CheckEmailWithShotClassExistsUseCase
import com.raldeto.ufsacademy.domain.LoginUseCase
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingModel
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SignInViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * All writes go through update with copy, so a coroutine result and a user edit arriving
     * together each keep the other's fields.
     */
    private val _uiState = MutableStateFlow(SignInUiState())
    val uiState: StateFlow<SignInUiState> = _uiState.asStateFlow()

    /**
     * A StateFlow replays its latest value, so one-shot flags like this stay set for any new
     * collector until cleared here.
     */
    fun consumeGuestLoginDialogEvent() {
        _uiState.update { state ->
            state.copy(
                showGuestLoginDialog = false
            )
        }
    }

    /**
     * The empty string is the "no error" value; the error branches below store messages in the
     * same field.
     */
    fun consumeLoginErrorEvent() {
        _uiState.update { state ->
            state.copy(
                loginErrorMessage = ""
            )
        }
    }

    fun consumeLoginEvent() {
        _uiState.update { state ->
            state.copy(
                isLoginSuccess = false
            )
        }
    }

    fun hideEmailValidation() {
        _uiState.update { state ->
            state.copy(
                showEmailValidationError = false
            )
        }
    }

    /**
     * The checks run in a fixed order: email, then password, then consent, then country. Each
     * validate call turns the error display on before the state is checked, so a failing field is
     * left visibly flagged and the method stops there.
     */
    fun onLoginButtonClick() {
        validateEmail()
        if (!uiState.value.isEmailValid()) {
            return
        }
        validatePassword()
        if (!uiState.value.isPasswordValid()) {
            return
        }
        // Consent passes if the server has not rejected it yet, or if the local consent check on
        // the state passes.
        if (!isAPIConsentProvided && !uiState.value.isLocalConsentProvided()) {
            return
        }
        uiState.value.multiCountryListingModel?.let { multiCountryListingModel ->
            val countryCode = PreferenceUtil.getSelectedCountryCode(Utils.applicationContext)
            // When the stored selected country code is "gl" (in any letter case), no network call
            // is made and only the country error is shown.
            if (countryCode.equals(other = "gl", ignoreCase = true)) {
                validateCountry()
            } else {
                // A null site code becomes empty, so null and "" both count as missing.
                multiCountryListingModel.getSIFUSiteCode().orEmpty().let { shotClassCode ->
                    if (shotClassCode.isEmpty()) {
                        _uiState.update { state ->
                            state.copy(
                                showCountryValidationError = true
                            )
                        }
                        return
                    }
                    // Loading is switched on before the coroutine starts and switched off after
                    // the result arrives, whether it succeeded or failed.
                    _uiState.update { state ->
                        state.copy(
                            isLoading = true
                        )
                    }
                    viewModelScope.launch {
                        // emailText is read when the coroutine runs, not when the button was
                        // pressed.
                        val useCase = CheckEmailWithShotClassExistsUseCase(
                            uiState.value.emailText,
                            shotClassCode
                        )
                        val result = useCase.invoke()
                        _uiState.update { state ->
                            state.copy(
                                isLoading = false
                            )
                        }
                        if (result is OperationResult.Success) {
                            val isExist = result.data
                            // For a known email, onLoginClick repeats the same validation and then
                            // logs in. For an unknown email, the guest dialog is shown instead.
                            if (isExist) {
                                onLoginClick()
                            } else {
                                _uiState.update { state ->
                                    state.copy(
                                        showGuestLoginDialog = true
                                    )
                                }
                            }
                        } else if (result is OperationResult.Error) {
                            _uiState.update { state ->
                                state.copy(
                                    loginErrorMessage = result.exception.message.orEmpty()
                                )
                            }
                        }
                    }
                }
            }
        } ?: run {
            validateCountry()
        }
    }

    /**
     * Uses the same gating as onLoginButtonClick but skips the site code lookup and calls
     * LoginUseCase directly with the model's countryCode.
     */
    fun onLoginClick() {
        validateEmail()
        if (!uiState.value.isEmailValid()) {
            return
        }
        validatePassword()
        if (!uiState.value.isPasswordValid()) {
            return
        }
        if (!isAPIConsentProvided && !uiState.value.isLocalConsentProvided()) {
            return
        }
        uiState.value.multiCountryListingModel?.let { multiCountryListingModel ->
            val countryCode = PreferenceUtil.getSelectedCountryCode(Utils.applicationContext)
            if (countryCode.equals(other = "gl", ignoreCase = true)) {
                validateCountry()
            } else {
                _uiState.update { state ->
                    state.copy(
                        isLoading = true
                    )
                }
                viewModelScope.launch {
                    val useCase = LoginUseCase(
                        uiState.value.emailText,
                        uiState.value.passwordText,
                        isAPIConsentProvided,
                        multiCountryListingModel.countryCode,
                        2
                    )
                    val result = useCase.invoke()
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false
                        )
                    }
                    // Success only sets isLoginSuccess; the UI must call consumeLoginEvent to
                    // reset it.
                    if (result is OperationResult.Success) {
                        _uiState.update { state ->
                            state.copy(
                                isLoginSuccess = true
                            )
                        }
                    } else if (result is OperationResult.Error) {
                        // The server refused because conditions were not accepted. From then on,
                        // isLocalConsentProvided must pass before another attempt goes out. The
                        // state takes the server's current opt-in values for both consents.
                        if (result.exception is ConditionNotAccepted) {
                            isAPIConsentProvided = false
                            _uiState.update { state ->
                                state.copy(
                                    dataAbroadConsent = result.exception.isDataAbroadOptIn,
                                    kvvkConsent = result.exception.isKvvkConsentOptIn
                                )
                            }
                        } else {
                            _uiState.update { state ->
                                state.copy(
                                    loginErrorMessage = result.exception.message.orEmpty()
                                )
                            }
                        }
                    }
                }
            }
        } ?: run {
            validateCountry()
        }
    }

    /**
     * Nothing happens if the value is unchanged. Otherwise the error flag is set to the new value,
     * so checking the box turns it on and unchecking turns it off.
     */
    fun setDataAboardConsent(stateDataAbroadConsent: Boolean) {
        if (uiState.value.dataAbroadConsent != stateDataAbroadConsent) {
            _uiState.update { state ->
                state.copy(
                    dataAbroadConsent = stateDataAbroadConsent,
                    showDataAbroadConsentError = stateDataAbroadConsent
                )
            }
        }
    }

    fun setEmail(text: String) {
        _uiState.update { state ->
            state.copy(
                emailText = text
            )
        }
        // Any edit to the email hides its validation error until the next login attempt shows it
        // again.
        hideEmailValidation()
    }

    /**
     * Follows the same rule as setDataAboardConsent: it only acts on a change, and the error flag
     * mirrors the new value.
     */
    fun setKvvkConsent(stateKvvkConsent: Boolean) {
        if (uiState.value.kvvkConsent != stateKvvkConsent) {
            _uiState.update { state ->
                state.copy(
                    kvvkConsent = stateKvvkConsent,
                    showKvvkConsentError = stateKvvkConsent
                )
            }
        }
    }

    /**
     * The country error flag is turned on whenever a model is set, including null.
     */
    fun setMultiCountryListingModel(multiCountryListingModel: MultiCountryListingModel?) {
        _uiState.update { state ->
            state.copy(
                showCountryValidationError = true,
                multiCountryListingModel = multiCountryListingModel
            )
        }
    }

    /**
     * Unlike setEmail, typing a password turns its error display on rather than off.
     */
    fun setPassword(text: String) {
        _uiState.update { state ->
            state.copy(
                passwordText = text,
                showPasswordValidationError = true
            )
        }
    }

    fun validateCountry() {
        _uiState.update { state ->
            state.copy(
                showCountryValidationError = true
            )
        }
    }

    fun validateEmail() {
        _uiState.update { state ->
            state.copy(
                showEmailValidationError = true
            )
        }
    }

    fun validatePassword() {
        _uiState.update { state ->
            state.copy(
                showPasswordValidationError = true
            )
        }
    }

    /**
     * This starts true, so the first attempt needs no local consent. It is only ever set to false
     * in this class, after a ConditionNotAccepted error.
     */
    private var isAPIConsentProvided = true
}
