/*
 * Declares view callbacks for showing and hiding progress and for displaying a message.
 */
package com.raldeto.ufsacademy.features.baseApp

interface IBaseViewV2 {
    fun showProgress()
    fun hideProgress()
    fun showMessage(message: String)
}
