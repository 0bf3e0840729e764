/*
 * Declares screen callbacks for a force-update dialog and a survey pop-up selected by type.
 */
package com.raldeto.ufsacademy.features.baseApp

interface IBaseView {
    fun showForceUpdateDialog(force_update: Boolean)
    fun showSurveyPopUp(type: Int)
}
