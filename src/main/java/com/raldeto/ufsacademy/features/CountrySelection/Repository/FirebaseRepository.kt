/*
 * Fetches the Firebase Cloud Messaging token asynchronously. Inside the completion callback it
 * stores the token through PreferenceUtil and then passes it to the caller's listener. A
 * synchronized, lazily created singleton supplies the shared repository instance.
 */
package com.raldeto.ufsacademy.features.CountrySelection.Repository

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil

class FirebaseRepository {
    interface FirebaseListener {
        fun onTokenReceived(token: String?)
    }

    fun getToken(context: Context?, firebaseListener: FirebaseListener) {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // On failure the listener is never called, so callers waiting on
                    // onTokenReceived get no signal at all.
                    return@addOnCompleteListener
                }
                val firebaseToken = task.result
                // The token is saved before the listener runs, so the listener can already find it
                // in preferences.
                PreferenceUtil.setFirebaseToken(context, firebaseToken)
                firebaseListener.onTokenReceived(firebaseToken)
            }
    }

    companion object {
        private lateinit var firebaseRepository: FirebaseRepository
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRepository {
            // Synchronized keeps two threads from each creating an instance on first use.
            if (!::firebaseRepository.isInitialized) {
                firebaseRepository = FirebaseRepository()
            }
            return firebaseRepository
        }
    }
}
