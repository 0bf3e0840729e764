/*
 * Declares two callbacks, one for a product pop-up opening and one for it closing.
 */
package com.raldeto.ufsacademy.features.coursevideo

interface IProductPopUpView {
    fun onPopUpLaunched()
    fun onPopUpClosed()
}
