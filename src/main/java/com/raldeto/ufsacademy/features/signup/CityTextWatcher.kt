/*
 * Pushes each edit of the city field into the view model via setCityName. Only afterTextChanged
 * does anything; SignUpStateCollector detaches this watcher while it rewrites the city text.
 */
package com.raldeto.ufsacademy.features.signup

import android.text.Editable
import android.text.TextWatcher

internal class CityTextWatcher(
    private val activity: SignUpNewActivity
) : TextWatcher {

    override fun beforeTextChanged(
        sequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) = Unit

    override fun afterTextChanged(editable: Editable?) {
        // A null Editable becomes the string "null", because toString on a nullable receiver
        // returns that.
        activity.viewModel.setCityName(
            editable.toString()
        )
    }
}
