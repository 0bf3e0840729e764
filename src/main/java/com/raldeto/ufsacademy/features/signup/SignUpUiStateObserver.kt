/*
 * Suspends while collecting the view model's uiState, handing each value to a fresh
 * SignUpStateCollector.
 */
package com.raldeto.ufsacademy.features.signup

internal class SignUpUiStateObserver(
    private val activity: SignUpNewActivity
) {

    suspend fun observe() {

        activity.viewModel.uiState.collect(
            SignUpStateCollector(activity)
        )
    }
}
