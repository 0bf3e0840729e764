/*
 * Deletes the signed-in user's account through the shot class repository in three ordered steps:
 * end the user session, unregister this device's Firebase messaging token, then delete the
 * account. Each step runs only if the previous one did not return an Error, and that first Error
 * is what the caller receives. The companion function builds an instance with the default
 * repository and invokes it, so callers need no instance of their own.
 */
package com.raldeto.ufsacademy.domain

import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.raldeto.ufsacademy.data.OperationResult
import com.raldeto.ufsacademy.di.Utils
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteUserAccountUserCase(
    private val shotClassRepository: ShotClassRepository = Utils.shotClassRepositoryImpl
) {
    companion object {

        suspend fun callDeleteAccountUserCase(): OperationResult<out Boolean> {
            return DeleteUserAccountUserCase().invoke()
        }
    }

    // Blocks until the FCM token is delivered, falling back to the stored token when it is empty.
    private suspend fun getToken(): String {
        return withContext(Dispatchers.IO) {
            var token = ""
            // A latch of one lets the IO thread wait until the asynchronous listener has set
            // token, so the value returned is never read before the listener runs.
            val countDownLatch = CountDownLatch(1)
            FirebaseMessaging.getInstance().token.addOnCompleteListener { tokenTask ->
                token = if (tokenTask.isSuccessful) tokenTask.result.orEmpty() else ""
                if (TextUtils.isEmpty(token)) {

                    token = PreferenceUtil
                        .getFirebaseToken(UFSAcademyApplication.getAppContext())
                }
                countDownLatch.countDown()
            }
            countDownLatch.await()
            token
        }

    }

    private suspend fun startDeleteUserAccountProcess(): OperationResult<out Boolean> {
        var operationResult =
            shotClassRepository.endUserSession()
        if (operationResult is OperationResult.Error) {

            operationResult
        } else {
            // The token is fetched only after the session ended without error, and getToken may
            // hold an IO thread until the messaging task completes.
            val unregisterResult = shotClassRepository.unregisterNotification(getToken())
            if (unregisterResult is OperationResult.Error) {

                operationResult = unregisterResult
            } else {
                // Only reached when both earlier steps succeeded, and its result, success or
                // error, becomes the overall result.
                operationResult = shotClassRepository.deleteUserAccount()
                operationResult
            }
        }

        return operationResult
    }

    suspend operator fun invoke(): OperationResult<out Boolean> {
        return startDeleteUserAccountProcess()
    }
}
