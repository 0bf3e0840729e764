/*
 * Host callbacks for the dialog's blur, closing, continuing and consent result.
 */
package com.raldeto.ufsacademy.features.utilities.views

interface CommonDialogListener {
    fun clearBlurView()
    fun blurBackgroundView()
    fun onContinue()
    fun updateTeamStatus()
    fun close()
    fun onStatusUpdate(isAccept: Boolean)
}
