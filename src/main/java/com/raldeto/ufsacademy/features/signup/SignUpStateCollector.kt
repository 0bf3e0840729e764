/*
 * Renders each SignUpUiState onto SignUpNewActivity. It sets progress, the validation messages,
 * the country, job and business labels and the editable fields, then handles one-shot events.
 * SignUpUiStateObserver hands an instance to the view model's uiState.collect, so emit runs once
 * per emitted state. After each event flag (guest dialog, success, error) is handled, the matching
 * consume call clears it in the view model, so a later emission does not repeat it.
 */
package com.raldeto.ufsacademy.features.signup

import kotlinx.coroutines.flow.FlowCollector

internal class SignUpStateCollector(
    private val activity: SignUpNewActivity
) : FlowCollector<SignUpUiState> {

    override suspend fun emit(state: SignUpUiState) {

        if (state.isLoading) activity.showProgress()
        else activity.hideProgress()

        activity.showEmailValidation(
            state.showEmailValidationError
        )

        activity.showPasswordValidation(
            state.showPasswordValidationError
        )

        activity.showFirstNameValidation(
            state.showFirstNameValidationError
        )

        activity.showLastNameValidation(
            state.showLastNameValidationError
        )

        activity.showBusinessTypeValidation(
            state.showBusinessTypeValidationError
        )

        activity.showJobTypeValidation(
            state.showJobTypeValidationError
        )

        activity.showDataAbroadValidation(
            state.showDataAbroadConsentError
        )

        activity.showKvvKValidation(
            state.showKvvkConsentError
        )

        activity.showTCValidation(
            state.showTermsConditionError
        )

        activity.showAgeValidation(
            state.showAge18Error
        )

        activity.showTaxNumberValidation(
            state.showTaxNumberValidationError
        )

        // A null country model passes null text, leaving the field without a country name.
        activity.binding.textCountry.setText(
            state.multiCountryListingModel?.countryName
        )

        activity.showCountryValidation(
            state.showCountryValidationError
        )

        activity.showBusinessNameValidation(
            state.showBusinessNameValidationError
        )

        // Visibility comes from the view model at emit time rather than from the state object.
        activity.showJobTypeOther(
            activity.viewModel.isJobOtherTypeVisible()
        )

        activity.showJobTypeOtherValidation(
            state.showJobTypeOtherValidationError
        )

        activity.binding.tvJobType.text =
            state.jobType

        activity.binding.tvBusinessType.text =
            state.businessType

        // Detach the watchers so the programmatic text updates below don't feed back into the view model
        activity.binding.cityEt.removeTextChangedListener(
            activity.cityTextWatcher
        )

        activity.binding.busniessEt.removeTextChangedListener(
            activity.businessNameWatcher
        )

        activity.binding.cityEt.setText(
            state.cityName
        )

        activity.binding.busniessEt.setText(
            state.businessName
        )

        activity.binding.cityEt.addTextChangedListener(
            activity.cityTextWatcher
        )

        // Rewriting the text resets the cursor, so it is moved back to the end. Restoring the
        // selection does not trigger the reattached text watcher.
        activity.binding.cityEt.setSelection(
            activity.binding.cityEt.text.length
        )

        activity.binding.busniessEt.addTextChangedListener(
            activity.businessNameWatcher
        )

        activity.binding.busniessEt.setSelection(
            activity.binding.busniessEt.text.length
        )

        // No watcher is detached around this write, so any listener on the address field sees it.
        activity.binding.businessAddress.setText(
            state.businessAddress
        )

        activity.binding.businessAddress.setSelection(
            activity.binding.businessAddress.text.length
        )

        activity.showCityValidation(
            state.showCityNameValidationError
        )

        // The dialog receives the selected country model, which may be null.
        if (state.showGuestLoginDialog) {
            activity.showGuestLoginDialog(
                state.multiCountryListingModel
            )

            // Consumed after showing, so the next state emission does not reopen the dialog.
            activity.viewModel.consumeGuestLoginDialogEvent()
        }

        if (state.signUpSuccessful) {
            activity.startMainActivity()
            // Cleared after launching so a repeated emission does not start the main activity
            // again.
            activity.viewModel.consumeSignUpSuccessfulEvent()
        }

        // An empty or whitespace-only string means no error, so "" and " " are both skipped.
        if (state.signUpError.isNotBlank()) {
            activity.showSignUpError(state.signUpError)
            activity.viewModel.consumeSignUpErrorEvent()
        }
    }
}
