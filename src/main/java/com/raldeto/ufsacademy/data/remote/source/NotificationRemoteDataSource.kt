/*
 * Unregisters a push registration token asynchronously through RetrofitClient, passing the tenant
 * slug read from preferences. A 2xx response clears the stored FCM-registered flag and then calls
 * the listener. Any other response goes to ResponseHandler.handleError, whose success callback
 * calls unregisterNotification again with the revalidated token.
 */
package com.raldeto.ufsacademy.data.remote.source

import android.content.Context

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import com.raldeto.ufsacademy.features.apiutils.SifuValidationCallBack
import com.raldeto.ufsacademy.features.baseApp.ResponseHandler
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object NotificationRemoteDataSource {

    @JvmStatic
    fun unregisterNotification(
        context: Context,
        shotClassToken: String,
        registrationToken: String,
        unRegisterNotificationListener: UnRegisterNotificationListener
    ) {
        // This only builds the Call; nothing is sent until enqueue runs.
        val unRegisterNotification = RetrofitClient.getInstance(
        ).unregisterNotification(shotClassToken, PreferenceUtil.getTenantSlugName(context), registrationToken)

        // enqueue returns at once, and the outcome arrives later through this Callback.
        unRegisterNotification.enqueue(object : Callback<String> {


            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (response.isSuccessful) {
                    // The flag is cleared before the listener runs, so the listener already sees
                    // it as false.
                    PreferenceUtil.setIsFCMTokenRegisteredToShotClassRegisteredUser(context, false)
                    unRegisterNotificationListener.onUnRegistrationComplete()
                } else {

                    // Retry the unregistration once the token has been revalidated
                    ResponseHandler.handleError(context, response, object : SifuValidationCallBack {
                        override fun onValidateSuccess(authToken: String) {
                            // Retries with the revalidated authToken, and with no retry limit,
                            // so each failed response can trigger another round.
                            unregisterNotification(context, authToken, registrationToken, unRegisterNotificationListener)
                        }

                        override fun onValidateFailures(code: Int) {

                        }
                    })

                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {

            }
        })
    }
}
