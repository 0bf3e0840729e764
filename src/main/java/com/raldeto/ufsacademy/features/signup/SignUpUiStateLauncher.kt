/*
 * Starts a coroutine in the given scope that collects the view model's UI state into the activity,
 * until that scope cancels it.
 */
package com.raldeto.ufsacademy.features.signup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SignUpUiStateLauncher(
    private val activity: SignUpNewActivity
) {

    fun launchIn(
        scope: CoroutineScope
    ) {

        scope.launch {
            SignUpUiStateObserver(activity).observe()
        }
    }
}
