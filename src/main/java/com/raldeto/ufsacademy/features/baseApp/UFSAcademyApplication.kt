/*
 * Ties a server-side session to whether any activity of the app is started, and holds app-wide
 * static state. The class registers itself for activity lifecycle callbacks: each activity start
 * tries to create a guest or logged-in session, and when the started-activity count falls to zero
 * outside a configuration change, the matching session is ended. The session id lives in
 * PreferenceUtil, and isSessionCreated is posted true or false as sessions are found, created or
 * ended. isAPICallRunning is set before each request and cleared in both callbacks. Sign-out,
 * account deletion, guest conversion and FCM unregistration chain these calls through listeners,
 * and onCreate must run first because getAppContext and getDefaultTracker depend on fields it
 * sets.
 */
package com.raldeto.ufsacademy.features.baseApp

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.raldeto.ufsacademy.R
import com.raldeto.ufsacademy.data.remote.source.NotificationRemoteDataSource
import com.raldeto.ufsacademy.data.remote.source.UnRegisterNotificationListener
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingResponseModel
import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
import com.raldeto.ufsacademy.features.apiutils.SifuValidationCallBack
import com.raldeto.ufsacademy.features.listener.SessionEndListener
import com.raldeto.ufsacademy.features.utilities.AppUtils
import com.raldeto.ufsacademy.features.utilities.LogUtil
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil
import com.raldeto.ufsacademy.features.utilities.ToastUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UFSAcademyApplication : Application(), Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmField
        val TAG: String = UFSAcademyApplication::class.java.simpleName
        /**
         * These three statics are filled only in onCreate and getDefaultTracker, so reading them
         * before onCreate finds null.
         */
        private var sAnalytics: GoogleAnalytics? = null
        private var sTracker: Tracker? = null
        private var appContext: Context? = null
        @JvmField
        var multiCountryListingResponseModel: MultiCountryListingResponseModel? = null
        @JvmField
        val isSessionCreated = MutableLiveData<Boolean>(false)
        /**
         * Tracking values sent to trackGuestUserActivity; of the three, only ABANDAN_SIGN_UP is
         * passed in this class.
         */
        const val SIGN_UP = 1
        const val LOGIN = 2;
        const val ABANDAN_SIGN_UP = 3;

        /**
         * A single boolean, not a count: each request sets it true before enqueue and the first
         * line of either callback sets it false.
         */
        private var isAPICallRunning = false ;

        fun isAPICallRunning() = isAPICallRunning

        fun setAPICallRunning(value: Boolean) {
            isAPICallRunning = value
        }

        @JvmStatic
        fun get(context: Context): UFSAcademyApplication {
            return context.applicationContext as UFSAcademyApplication
        }

        @JvmStatic
        fun getAppContext(): Context {
            return if (appContext != null) {
                appContext!!
            } else {
                throw UninitializedPropertyAccessException("appContext")
            }
        }
    }

    /**
     * Number of activities between onActivityStarted and onActivityStopped; 0 means none is
     * visible.
     */
    private var activitiesCount = 0

    /**
     * Copied from the stopping activity in onActivityStopped just before handleOnStopActivity
     * reads it, so it always describes the current stop.
     */
    private var isStoppingForConfigChange = false

    /**
     * Requests a new guest session only when the app version is known and no session id is stored.
     * On failure it only logs, so isSessionCreated keeps its value and the next activity start
     * tries again.
     */
    private fun createGuestUserSession() {
        val versionName = AppUtils.getCurrentAppversionName(this);
        if (TextUtils.isEmpty(versionName)) {
            return;
        }

        // A stored id short-circuits the call, so a second activity starting, or a restart after
        // rotation, reuses the session instead of creating another.
        if (!TextUtils.isEmpty(PreferenceUtil.getUserSessionId(this))) {
            LogUtil.d(TAG, "using old session ")
            isSessionCreated.postValue(true)
            return
        }
        isAPICallRunning = true
        RetrofitClient.getInstance()
                .createGuestUserSessionOnAppLaunch(versionName)
                .enqueue(object : Callback<String> {
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        setAPICallRunning(false)
                        LogUtil.d(TAG, "Sesssion on create user session failure: " + t.message)
                    }

                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        setAPICallRunning(false)
                        if (response.isSuccessful) {
                            // The response body becomes the stored session id that the end and
                            // tracking calls later read back.
                            PreferenceUtil.setUserSessionId(this@UFSAcademyApplication, response.body())
                            isSessionCreated.postValue(true)
                        } else {
                            LogUtil.d(TAG, "Session on create Guest session failure: ")
                        }
                    }
                })
    }

    /**
     * Runs on every activity start; creation comes before the increment, and the stored-id check
     * keeps repeated starts from making new requests.
     */
    private fun handleOnStartActivity() {
        createGuestOrLoggedInUserSession()
        activitiesCount++
    }

    /**
     * Mirror of handleOnStartActivity: the count drops on every stop, and only when it reaches 0
     * (no started activity left) is the server session ended. Rotation stops and restarts an
     * activity, so the count can briefly dip to 0; a stop during a configuration change does not
     * end the session.
     */
    private fun handleOnStopActivity() {
        // Decrementing first lets the checks below see the new count: A starts (1), B starts (2),
        // A stops (1, nothing ended), B stops (0, session ended).
        activitiesCount--
        val isGuestUser = PreferenceUtil.isGuestUser(this);
        val signInState = PreferenceUtil.getSignInState(this);
        val shotClassToken = PreferenceUtil.getShotClassToken(this);


        // guest user
        if ((!signInState && isGuestUser) || TextUtils.isEmpty(shotClassToken)) {
            if (activitiesCount == 0 && !isStoppingForConfigChange) {
                endGuestUserSession(null);
            }
            // login user
        } else {
            if (activitiesCount == 0 && !isStoppingForConfigChange && !TextUtils.isEmpty(shotClassToken)) {
                endUserSession(null);
            }
        }
    }

    // Sesssion handling.
    private fun startGuestUserTrackingScreen(value: Int, sessionId: String, listener: IOnGenericApiResponseListener<Boolean>?) {
        isAPICallRunning = true
        RetrofitClient.getInstance()
                .trackGuestUserActivity(value, sessionId)
                .enqueue(object : Callback<Boolean> {
                    override fun onFailure(call: Call<Boolean>, t: Throwable) {
                        setAPICallRunning(false)
                        LogUtil.d(TAG, t.message)
                        listener?.onFailure("trackGuestUserActivity -> Failed")
                    }

                    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                        setAPICallRunning(false)
                        if (response.isSuccessful) {
                            LogUtil.d(TAG, "Session track guest user flow $value")
                            listener?.onSuccess(true)
                        } else {
                            listener?.onFailure("trackGuestUserActivity -> Failed")
                        }
                    }
                })
    }

    /**
     * Picks the guest path when the user is an unsigned-in guest or has no token, and otherwise
     * the logged-in path. Example: signInState false, isGuestUser false, token "abc" takes the
     * logged-in branch and calls createSessionId.
     */
    public fun createGuestOrLoggedInUserSession() {
        val isGuestUser = PreferenceUtil.isGuestUser(this);
        val signInState = PreferenceUtil.getSignInState(this);
        val shotClassToken = PreferenceUtil.getShotClassToken(this);

        // guest user
        if ((!signInState && isGuestUser) || TextUtils.isEmpty(shotClassToken)) {
            createGuestUserSession();
            // login user
        } else {
            if (!TextUtils.isEmpty(shotClassToken)) {
                createSessionId();
            }
        }


    }

    /**
     * Needs a token, a tenant slug and a version name; if any is empty it returns without posting
     * anything. A stored session id is reused just as in the guest path.
     */
    public fun createSessionId() {
        val shotClassToken = PreferenceUtil.getShotClassToken(this);
        val tenantName = PreferenceUtil.getTenantSlugName(this);
        val versionName = AppUtils.getCurrentAppversionName(this);

        if (TextUtils.isEmpty(shotClassToken) || TextUtils.isEmpty(tenantName) || TextUtils.isEmpty(versionName)) {
            return;
        }
        if (!TextUtils.isEmpty(PreferenceUtil.getUserSessionId(this))) {
            LogUtil.d(TAG, "using old session ")
            isSessionCreated.postValue(true)
            return
        }
        isAPICallRunning = true
        RetrofitClient.getInstance()
                .createUserSessionOnAppLaunch(shotClassToken, tenantName, versionName)
                .enqueue(object : Callback<String> {
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        setAPICallRunning(false)
                        LogUtil.d(TAG, "Session on create user session failure: " + t.message)
                    }

                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        setAPICallRunning(false)
                        // Unlike the guest path, a successful response with a null body is treated
                        // as an error and handed to ResponseHandler.
                        if (response.isSuccessful && response.body() != null) {
                            PreferenceUtil.setUserSessionId(this@UFSAcademyApplication, response.body())
                            isSessionCreated.postValue(true)
                            LogUtil.d(TAG, "Session on create user session success: " + response.body())

                        } else {
                            // If ResponseHandler revalidates successfully, createSessionId runs
                            // again from the start and rereads the token from preferences rather
                            // than using the authToken argument.
                            ResponseHandler.handleError(this@UFSAcademyApplication, response, object : SifuValidationCallBack {
                                override fun onValidateSuccess(authToken: String) {
                                    createSessionId()
                                }

                                // A validation failure leaves no session and isSessionCreated
                                // unchanged.
                                override fun onValidateFailures(status: Int) {
                                }
                            })
                        }
                    }
                })
    }

    /**
     * Converts a guest: ends the guest session, marks the user as no longer a guest, then sends
     * trackingValue. The id is read first and captured, because a successful end clears the stored
     * id, and the tracking call still needs it.
     */
    fun endGuestSessionAndTrack(trackingValue: Int, listener: IOnGenericApiResponseListener<Boolean>?) {
        val sessionId = PreferenceUtil.getUserSessionId(this)
        if (!TextUtils.isEmpty(sessionId)) {
            endGuestUserSession(object : IOnGenericApiResponseListener<Boolean> {
                override fun onSuccess(`object`: Boolean?) {
                    PreferenceUtil.setGuestUserType(this@UFSAcademyApplication, false)
                    startGuestUserTrackingScreen(trackingValue, sessionId, listener)
                }

                override fun onFailure(message: String?) {
                    listener?.onFailure(message)
                }

            })


        } else {
            // With no stored session neither the end call nor tracking runs; the caller gets only
            // this failure.
            listener?.onFailure("Guest session not exist")
        }

    }

    /**
     * Sends the stored id as it is, with no emptiness check. Success clears the stored id and
     * posts false, so the next activity start creates a fresh session.
     */
    fun endGuestUserSession(listener: IOnGenericApiResponseListener<Boolean>?) {
        val sessionId = PreferenceUtil.getUserSessionId(this)
        isAPICallRunning = true
        RetrofitClient.getInstance()
                .endGuestUserSessionOnAppClose(sessionId)
                .enqueue(object : Callback<Boolean> {
                    override fun onFailure(call: Call<Boolean>, t: Throwable) {
                        setAPICallRunning(false)
                        LogUtil.d(TAG, "On end Guest user session error: " + t.message)
                        listener?.onFailure("On end Guestuser session error")
                    }

                    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                        setAPICallRunning(false)
                        if (response.isSuccessful) {
                            LogUtil.d(TAG, "Session end Guestuser session success: ")
                            PreferenceUtil.setUserSessionId(this@UFSAcademyApplication, "")
                            isSessionCreated.postValue(false)
                            listener?.onSuccess(true)
                        } else {
                            LogUtil.d(TAG, "On end Guestuser session error: ")
                            listener?.onFailure("On end Guestuser session error")
                        }
                    }

                })

    }

    /**
     * JvmOverloads gives Java callers a no-argument form that passes a null listener.
     */
    @JvmOverloads
    fun endUserSession(sessionEndListener: SessionEndListener? = null) {
        val shotClassToken = PreferenceUtil.getShotClassToken(this);
        val tenantName = PreferenceUtil.getTenantSlugName(this);
        val sessionId = PreferenceUtil.getUserSessionId(this);

        // An empty token or tenant returns here silently; an empty sessionId goes on to the
        // "Session not found" branch below, which calls sessionEndListener.
        if (TextUtils.isEmpty(shotClassToken) || TextUtils.isEmpty(tenantName))
            // The listener is not called on this path, so callers waiting on onSessionEnd never
            // hear back when the token or tenant is missing.
            return;

        if (TextUtils.isEmpty(sessionId)) {
            LogUtil.d(TAG, "Session not found: ")
            sessionEndListener?.onSessionEnd();
            return
        }
        isAPICallRunning = true
        RetrofitClient.getInstance()
                .endUserSessionOnAppClose(shotClassToken, tenantName, sessionId)
                .enqueue(object : Callback<Boolean> {
                    override fun onFailure(call: Call<Boolean>, t: Throwable) {
                        setAPICallRunning(false)
                        LogUtil.d(TAG, "On end user session error: " + t.message)
                        // A network failure still reports the session as ended, so sign-out and
                        // deletion go ahead, but the stored id is kept.
                        sessionEndListener?.onSessionEnd();
                    }

                    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                        setAPICallRunning(false)
                        if (response.isSuccessful && response.body() != null) {
                            PreferenceUtil.setUserSessionId(this@UFSAcademyApplication, "")
                            isSessionCreated.postValue(false)
                            LogUtil.d(TAG, "Session End user session success: " + response.body().toString())
                            sessionEndListener?.onSessionEnd();
                        } else {
                            // On an error response ResponseHandler may revalidate; on success the
                            // whole end call is retried with the same listener. A validation
                            // failure ends the flow, and the listener is called.
                            ResponseHandler.handleError(this@UFSAcademyApplication, response, object : SifuValidationCallBack {
                                override fun onValidateSuccess(authToken: String) {
                                    endUserSession(sessionEndListener)
                                }

                                override fun onValidateFailures(status: Int) {
                                    sessionEndListener?.onSessionEnd();
                                }
                            })
                        }
                    }
                })
    }

    /**
     * Creates the tracker once from the global_tracker XML and reuses it; Synchronized keeps two
     * threads from both creating one. It needs sAnalytics, which is set in onCreate.
     */
    @Synchronized
    fun getDefaultTracker(): Tracker? {
        if (sTracker == null) {
            sTracker = sAnalytics!!.newTracker(R.xml.global_tracker)
        }
        return sTracker
    }

    /**
     * Runs only for a user with a token; the callback fires whenever endUserSession calls its
     * listener, which includes failed, missing-session and validation-failure cases.
     */
    fun handleDeleteUserAccount(callback: IGenericCallback<Unit>) {

        val shotClassToken = PreferenceUtil.getShotClassToken(this);
        if(!TextUtils.isEmpty(shotClassToken)) {
            endUserSession {
                callback.onResponse(Unit);
            }
        }
    }

    /**
     * Ends a guest session regardless of user type or activity count, using whatever session id is
     * stored.
     */
    fun handleOnDestroyed() {
        endGuestUserSession(null)
    }

    /**
     * Checks only the guest flag, not sign-in state or token as createGuestOrLoggedInUserSession
     * does.
     */
    fun handleOnGuestLaunchSuccess() {
        if (PreferenceUtil.isGuestUser(this)) {
            createGuestUserSession()
        }
    }

    /**
     * Captures the token before ending the session, then unregisters push notifications with it
     * once the session end is reported; with no token the callback is never called.
     */
    fun handleOnSignOutActivity(callback: IGenericCallback<String>) {
        val shotClassToken = PreferenceUtil.getShotClassToken(this);
        if (TextUtils.isEmpty(shotClassToken)) {
            return;
        }

        endUserSession(object : SessionEndListener {
            override fun onSessionEnd() {

                removeTokenForRegisteredUser(shotClassToken, callback)
            }
        })
    }


    // LifeCycle callBacks
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogUtil.d(TAG, "onActivityCreated ")
    }

    override fun onActivityStarted(activity: Activity) {
        handleOnStartActivity()
        LogUtil.d(TAG, "onActivityStarted")
    }

    override fun onActivityResumed(activity: Activity) {

        LogUtil.d(TAG, "onActivityResumed")
    }

    override fun onActivityPaused(activity: Activity) {

        LogUtil.d(TAG, "onActivityPaused")
    }

    override fun onActivityStopped(activity: Activity) {
        // Must be set before handleOnStopActivity, which reads it to skip ending the session
        // during rotation.
        isStoppingForConfigChange = activity.isChangingConfigurations
        handleOnStopActivity()
        LogUtil.d(TAG, "onActivityStopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        LogUtil.d(TAG, "onActivitySaveInstanceState")
    }

    override fun onActivityDestroyed(activity: Activity) {

        LogUtil.d(TAG, "onActivityDestroyed ")
    }

    override fun onActivityPostSaveInstanceState(activity: Activity, outState: Bundle) {
        LogUtil.d(TAG, "onActivityPostSaveInstanceState")
    }

    override fun onActivityPostResumed(activity: Activity) {
        LogUtil.d(TAG, "onActivityPostResumed")
    }


    /**
     * Analytics and appContext are set before the callbacks are registered, so the first activity
     * start already finds them.
     */
    override fun onCreate() {
        super.onCreate()
        sAnalytics = GoogleAnalytics.getInstance(this)
        appContext = applicationContext
        ToastUtils.getInstance(this) // init toast instance
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * Unregisters this device's push token for the given user token. If fetching the FCM token
     * fails, the listener returns early and callback never runs.
     */
    fun removeTokenForRegisteredUser(shotClassToken: String, callback: IGenericCallback<String>) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener label@{ task ->
            if (!task.isSuccessful) {
                return@label
            }
            var firebaseToken = PreferenceUtil.getFirebaseToken(getAppContext())
            val currentFCMToken = task.result
            LogUtil.d(TAG, "Token from FCM library :" + currentFCMToken + ",Token from Preferences :" + firebaseToken)
            // The freshly fetched FCM token wins; the stored one is used only when FCM returns an
            // empty value.
            firebaseToken = if (!TextUtils.isEmpty(currentFCMToken)) {
                currentFCMToken
            } else {
                firebaseToken
            }
            NotificationRemoteDataSource.unregisterNotification(this@UFSAcademyApplication, shotClassToken, firebaseToken, object : UnRegisterNotificationListener {
                override fun onUnRegistrationComplete() {
                    // Completion is reported with an empty string; the callback does not get the
                    // unregistration result.
                    callback.onResponse("")
                }
            })
        })
    }

    //tracking sign up failure
    fun trackSignUpAbandanUser() {
        // Without a stored session id nothing is sent; the call runs with no listener, so its
        // outcome is only logged.
        val sessionId = PreferenceUtil.getUserSessionId(this);
        if(!TextUtils.isEmpty(sessionId)) {
            startGuestUserTrackingScreen(ABANDAN_SIGN_UP,sessionId,null)
        }
    }


}
