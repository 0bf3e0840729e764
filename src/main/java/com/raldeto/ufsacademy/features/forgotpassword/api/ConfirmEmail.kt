/*
 * Wraps two asynchronous Retrofit calls of the forgot-password flow and reports their outcome
 * through an IOnEmailConfirm listener. confirmEmail rejects a request without a site before any
 * network call, then turns success, an error body or a transport failure into
 * onEmailConfirm(message, flag). resetPassword hands the raw Response to onResetPasswordConfirm,
 * while transport failures still go to onEmailConfirm with a "Fail: " prefix. Both calls return at
 * once, and the listener is called later from the Retrofit callback.
 */
package com.raldeto.ufsacademy.features.forgotpassword.api

import com.raldeto.ufsacademy.features.apiutils.SifuRetrofitClient
import com.raldeto.ufsacademy.features.forgotpassword.listener.IOnEmailConfirm
import com.raldeto.ufsacademy.features.model.ResetPasswordRequestModel
import com.raldeto.ufsacademy.features.model.ValidateEmailRequest
import com.raldeto.ufsacademy.features.utilities.LogUtil
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ConfirmEmail {

    /**
     *Make a call to confirm email api
     *
     * @param request
     *      Request to validate the email address
     * @param onEmailConfirm
     *      Listener
     */
    @JvmStatic
    fun confirmEmail(request: ValidateEmailRequest,
                     onEmailConfirm: IOnEmailConfirm) {
        // Example: a site of null or "" gives the listener "SITE_CODE_EMPTY" with false, and no
        // request is sent.
        if (request.site.isNullOrEmpty()) {
            onEmailConfirm.onEmailConfirm("SITE_CODE_EMPTY",false )
            return
        }
        SifuRetrofitClient.getInstance().validateEmail(request)
                .enqueue(object: Callback<String> {
                    // Network or conversion errors arrive here, and the listener gets the
                    // throwable's message, which may be null.
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        //On email confirmation error
                        onEmailConfirm.onEmailConfirm(t.message,false )
                    }

                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        //Check response here
                        if (response.isSuccessful)
                            // The body string may be null even on success; the flag true marks a
                            // 2xx response.
                            onEmailConfirm.onEmailConfirm(response.body(),true )
                        else {
                            //On failure response
                            try {
                                val errorBody = response.errorBody()!!.string()
                                // For non-2xx responses the listener gets the server's raw error
                                // text with false.
                                onEmailConfirm.onEmailConfirm(errorBody,false )
                            } catch (e: IOException) {
                            }

                        }
                    }
                })

    }

    /**
     *Make a call to reset password api
     *
     * @param resetPasswordRequestModel
     *      Request to reset the password
     * @param obj
     *      Listener
     */
    @JvmStatic
    fun resetPassword(resetPasswordRequestModel: ResetPasswordRequestModel?, obj: IOnEmailConfirm) {
        // The request is passed on as given, even when null.
        SifuRetrofitClient.getInstance().resetPassword(resetPasswordRequestModel).enqueue(
                object : Callback<Void> {
                    // The failure message is passed to the listener with false when the request
                    // fails.
                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        obj.onEmailConfirm("Fail: ${t.message}", false)
                    }

                    // Success and failure both call onResetPasswordConfirm with the whole
                    // Response, so the listener reads the status and body itself.
                    override fun onResponse(call: Call<Void>, response: Response<Void>?) {
                        if (response != null) {
                            if (response.isSuccessful) {
                                LogUtil.d("Retro", "Success: ${response.body()}")
                                obj.onResetPasswordConfirm(response, true)
                            } else {
                                obj.onResetPasswordConfirm(response, false)
                                LogUtil.d("Retro", "Failure: ${response.errorBody()}")
                            }
                        }
                    }
                })
    }
}
