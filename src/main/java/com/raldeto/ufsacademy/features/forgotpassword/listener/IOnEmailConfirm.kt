/*
 * Two callbacks, each delivering a nullable payload and a Boolean flag.
 */
package com.raldeto.ufsacademy.features.forgotpassword.listener

import retrofit2.Response

interface IOnEmailConfirm {
    fun onEmailConfirm(any: Any?, response: Boolean)
    fun onResetPasswordConfirm(any: Response<Void>?, response: Boolean)
}
