/*
 * Declares what a sign-up screen must offer to the code that drives sign-up. This covers showing
 * and hiding progress, storing the role id and user id, fetching a token and accepting terms,
 * navigating after login or sign-up, and showing errors. It also covers analytics and Firebase
 * tracking. Implementers supply every member, and no call order is fixed here.
 */
package com.raldeto.ufsacademy.features.signup

import com.raldeto.ufsacademy.features.model.ShotClassTokenResponse

interface ISignUpView {

    fun showProgress()
    fun hideProgress()
    fun onRollIdResponse(rollID:Int)
    fun saveUserIdToPref(shotClassUserId:String)
    fun getShotClassToken(email:String,password:String,clientID:String)
    fun acceptTermsConditionAPICall(
        customerId: String,
        token: String,
        legalType: Int
    )
    fun getShotClassTokenResponse(): ShotClassTokenResponse
    fun launchHomeScreen(shotClassTokenResponse: ShotClassTokenResponse)
    fun goToNextScreenFromLogin(response: ShotClassTokenResponse, launchType:Int)
    fun navigateForSignUpAnotherEmail(navType:Boolean)
    fun showCreateUserError(message: String)
    fun getGuestFlowLaunchType():Int
    fun gaSignUpTracking(category: String, action: String, label:String, value: Long,screenName:String)
    fun gaSignInTracking()
    fun firebaseSignUpTracking(method:String,country:String,language:String,email:String)
}
