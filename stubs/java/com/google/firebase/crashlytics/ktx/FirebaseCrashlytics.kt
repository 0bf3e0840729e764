/*
 * Stand-in for the `Firebase.crashlytics` extension of firebase-crashlytics-ktx
 * (com.google.firebase.crashlytics.ktx), which Maven Central does not serve. The library's
 * extension returns FirebaseCrashlytics.getInstance(); under Robolectric that throws
 * (IllegalStateException "Default FirebaseApp is not initialized", and with a FirebaseApp but no
 * merged component registrars a NullPointerException "FirebaseCrashlytics component is not
 * present"). So here the extension returns CrashlyticsRecorder, which keeps the calls the app
 * makes (log) in memory instead of sending them.
 */
package com.google.firebase.crashlytics.ktx

import com.google.firebase.ktx.Firebase
import java.util.Collections

val Firebase.crashlytics: CrashlyticsRecorder
    get() = CrashlyticsRecorder

/** Stand-in only: records what the app would have sent to Crashlytics. */
object CrashlyticsRecorder {

    private val logs: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** As FirebaseCrashlytics.log: a message kept with the next crash report; here, kept in memory. */
    fun log(message: String) {
        logs.add(message)
    }

    /** The messages logged so far, oldest first. */
    @JvmStatic
    fun getLogs(): List<String> = synchronized(logs) { ArrayList(logs) }

    @JvmStatic
    fun clear() = logs.clear()
}
