package com.raldeto.ufsacademy.features.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.raldeto.ufsacademy.R
import com.raldeto.ufsacademy.databinding.SplashActivityBinding
import com.raldeto.ufsacademy.features.analytics.Analytics
import com.raldeto.ufsacademy.features.baseApp.BaseActivity
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication
import com.raldeto.ufsacademy.features.firstlaunch.FirstLaunchActivity
import com.raldeto.ufsacademy.features.home.MainActivity
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils
import com.raldeto.ufsacademy.features.utilities.AppUtils
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil
import pl.droidsonroids.gif.GifDrawable

/**
 * Activity class as splash screen page for app
 */
class SplashActivity : BaseActivity(){

    companion object {
        private val TAG = SplashActivity::class.java.name
    }

    private lateinit var binding: SplashActivityBinding
    private var isAnimationEnded = false
    private var isAPICallSuccess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.splash_activity)

        binding.tSplashRetry.setOnClickListener {
            // Retry hides the panel and restarts from the version fetch, not from the splash call.
            binding.rlayoutSplashNoNetwork.visibility = View.GONE
            fetchAppVersionFromStore()
        }

        // The listener is only added when the image is a GIF drawable, so with any other drawable
        // isAnimationEnded stays false and the page is never chosen from this gate.
        if(binding.splashIv.drawable is GifDrawable)
            (binding.splashIv.drawable as GifDrawable).addAnimationListener {
                onSplashAnimationCompleted()
            }


        // handle dynamic link
        AppUtils.handleDynamicLink(this,intent)

        // check install referrer
        checkForInstallReferrer()

        // observe app session state change
        UFSAcademyApplication.isSessionCreated.observe(this,sessionCreatedObserver)

    }

    override fun onDestroy() {
        super.onDestroy()
        // stop observing app session state
        UFSAcademyApplication.isSessionCreated.removeObserver(sessionCreatedObserver)
    }

    /**
     * observer observe session set to true;
     * performs the splash API call unless one is already running
     * or the activity is finishing;
     */
    private val sessionCreatedObserver = Observer<Boolean> { isSessionCreated ->
        if (isSessionCreated && !UFSAcademyApplication.isAPICallRunning() && !isFinishing) {
            callSplashScreenAPI()
        }
    }

    override fun onResume() {
        super.onResume()

        // handle splash analytics
        Analytics.launchSpashScreenEvent(this@SplashActivity)

    }

    /**
     * After version fetch check network connectivity;
     * if session not created yet, creates it unless an API call is running;
     * otherwise performs the splash API call.
     */
    override fun onContinueNormalFlow() {
        if(NetworkUtils.isNetworkConnected(this)){
            // Only an explicit false starts session creation; the observer then runs the splash
            // call once the session value turns true.
            if (UFSAcademyApplication.isSessionCreated.value == false) {
                if (!UFSAcademyApplication.isAPICallRunning()) {
                    (application as UFSAcademyApplication).createGuestOrLoggedInUserSession()
                }
            } else {
                // A null session value also lands here and calls the splash API directly.
                callSplashScreenAPI()
            }
        }
        else{
            showNoNetwork()
        }
    }

    /**
     * After the notification permission result decide which page to open
     */
    override fun onNotificationResult(isGranted: Boolean) {
        super.onNotificationResult(isGranted)
        checkWhichPageToGo()
    }

    /**
     * Performs splash screen api;
     * based on signin state;
     * logged in state ; perform background login;
     * Guest state; perform guest user registration;
     */
    private fun callSplashScreenAPI() {
        if(NetworkUtils.isNetworkConnected(this)){
            if(PreferenceUtil.getSignInState(this)){
                SplashLaunchService(this).performBackgroundLogin()
            }
            else{
                SplashLaunchService(this).guestUserAPICall()
            }
        }
        else{
            showNoNetwork()
        }
    }

    /**
     * onAPICallSuccess;
     * mark api call as completed; proceed if animation is also completed;
     */
    fun onAPICallSuccess() {
        isAPICallSuccess = true
        checkIfAPICallAndAnimationCompleted()
    }

    /**
     * check if api call completed and animation also completed;
     * then check for notification permission
     */
    private fun checkIfAPICallAndAnimationCompleted() {
        // Two independent gates; whichever of the API result and the animation end arrives second
        // triggers navigation, and the order does not matter.
        if (isAnimationEnded && isAPICallSuccess) {
            // When a permission request is shown, navigation waits for onNotificationResult
            // instead of running here.
            if(!requestForNotification())
                checkWhichPageToGo()
        }
    }

    /**
     * check whether the first time app launched
     */
    private fun checkForInstallReferrer() {
        // check if first time app launched
        if (!PreferenceUtil.isFirstTimeAppLaunched(this)) {
            // track referrer details
            checkInstallReferrer()
        }
    }

    /**
     * onAPIError ;
     * show service error message;
     */
    fun onAPICallError() {
        // The message is set before the panel is shown so the panel never opens with stale text.
        binding.labelErrorMessage.setText(R.string.service_error_failure_message)
        showErrorNotification()
    }

    /**
     * After animation completed check if api call is also completed
     */
    private fun onSplashAnimationCompleted() {
        isAnimationEnded = true
        checkIfAPICallAndAnimationCompleted()
    }

    /**
     *  show no network message
     */
    private fun showNoNetwork() {
        binding.labelErrorMessage.setText(R.string.network_connectivity_error)
        showErrorNotification()
    }

    private fun showErrorNotification() {
        binding.rlayoutSplashNoNetwork.visibility = View.VISIBLE
    }
    /**
     * check device has network;
     * if sign in state then home page
     * else first launch page
     * or no network
     */
    private fun checkWhichPageToGo(){
        if(NetworkUtils.isNetworkConnected(this)){
            // Hides a retry panel left over from an earlier error before leaving the screen.
            if(binding.rlayoutSplashNoNetwork.visibility == View.VISIBLE)
                binding.rlayoutSplashNoNetwork.visibility = View.GONE
            if (PreferenceUtil.getSignInState(this))
                launchHome()
            else
                launchFirstLaunch()
        }
        else{
            showNoNetwork()
        }
    }
    /**
     * If not sign in state lauch first launch activity
     */
    private fun launchFirstLaunch() {

        // Guards against a second navigation when both completion paths fire.
        if(isFinishing)
            return

        val pIntent = Intent(this, FirstLaunchActivity::class.java).apply {
            // Clearing the task removes the splash from the back stack, so back cannot return
            // here.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(pIntent)
        finish()
    }

    /**
     * if sign in state launch home page
     */
    private fun launchHome() {

        if(isFinishing)
            return

        val pIntent = Intent(this,MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK )
        }
        startActivity(pIntent)
        overridePendingTransition(R.anim.activity_fade_in,R.anim.activity_fade_out)
        finish()
    }

    /**
     * Obtain referrer details on creating client for referrer.
     */
    private fun checkInstallReferrer() {

        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // The callback can arrive after the activity has closed, so a late result is
                // ignored and the first launch flag stays unset.
                if(!isFinishing && !isDestroyed) {
                    when (responseCode) {
                        InstallReferrerResponse.OK -> {
                            try {

                                // obtain install referrer from play store
                                referrerClient.installReferrer.let { referrerDetails ->

                                    val bundle = obtainReferrerDetails(referrerDetails)

                                    Analytics.trackEvents(
                                        this@SplashActivity,
                                        "app_install_referrer",
                                        null,
                                        null,
                                        null,
                                        bundle
                                    )

                                    // Marked only after a successful OK read, so a failed or
                                    // non-OK response retries the referrer check on the next
                                    // launch.
                                    PreferenceUtil.setFirstTimeAppLaunched(this@SplashActivity)

                                }
                            } catch (e: Exception) {
                                Firebase.crashlytics.log(
                                    e.message ?: "onInstallReferrerSetupFinished error"
                                )
                            }
                        }
                    }

                }
            }
            // Nothing is retried on disconnect; the next launch checks again because the first
            // launch flag is still unset.
            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }

    /**
     *  Obtain referrer details;
     */
    private fun obtainReferrerDetails(referrerDetails : ReferrerDetails): Bundle {

        // Referrer string contains encoded referrer kv-pairs
        val referrerUrl = referrerDetails.installReferrer

        // Referrer clicked time stamp
        val referrerClickTime = referrerDetails.referrerClickTimestampSeconds

        // App install time
        val appInstallTime = referrerDetails.installBeginTimestampSeconds

        // Has instant experience been launched (Is user new or existing)
        val instantExperienceLaunched = referrerDetails.googlePlayInstantParam

        // Referrer clicked stamp server
        val referrerClickTimeServer = referrerDetails.referrerClickTimestampServerSeconds

        // App installed stamp server
        val appInstallTimeServer = referrerDetails.installBeginTimestampServerSeconds

        // Installed app version
        val installVersion = referrerDetails.installVersion

        // parse the referrer url and put that into bundle
        val bundle = Bundle()
        referrerUrl?.split("&")?.forEach {
            // Each pair is split on every "=", so "a=b=c" stores only "b" under "a"; trailing
            // empty parts are dropped, so "a=" gives one part and is skipped.
            val list = it.split("=".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()
            // skip pairs without a value
            if (list.size >= 2)
                bundle.putString(list[0],list[1])
        }
        // Fixed keys are written after the parsed pairs and overwrite any referrer pair with the
        // same name.
        bundle.putLong("referrerClickTime", referrerClickTime)
        bundle.putLong("appInstallTime", appInstallTime)
        bundle.putBoolean("instantExperienceLaunched", instantExperienceLaunched)
        bundle.putLong("referrerClickTimestampServerSeconds",  referrerClickTimeServer)
        bundle.putLong("installBeginTimestampServerSeconds",  appInstallTimeServer)
        bundle.putString("installVersion", installVersion)

        return bundle
    }

}
