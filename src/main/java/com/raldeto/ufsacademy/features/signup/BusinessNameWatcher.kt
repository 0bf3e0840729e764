/*
 * Pushes each edit of the business name field into the view model via setBusinessName. Only
 * afterTextChanged does anything; SignUpStateCollector detaches this watcher while it writes that
 * field.
 */
package com.raldeto.ufsacademy.features.signup

import android.text.Editable
import android.text.TextWatcher

internal class BusinessNameWatcher(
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
        // A null Editable becomes the string "null" here, since Kotlin's toString on a nullable
        // receiver does that.
        activity.viewModel.setBusinessName(
            editable.toString()
        )
    }
}
