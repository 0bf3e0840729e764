/*
 * Shows the first-launch screen, with an inline teaser video and entry points to sign-up, sign-in
 * and a full teaser video screen. When the device is online, onCreate requests the demo video
 * URLs. The success callback stores the long, short and subtitle URLs and starts the inline player
 * with the short URL. A Handler-driven runnable checks connectivity every two seconds: it tears
 * the player down when the device goes offline and rebuilds it when the connection returns. The
 * companion flag fromAnotherPage tells onResume to rebuild the player, rather than just resume it,
 * after this screen opened another activity.
 */
package com.raldeto.ufsacademy.features.firstlaunch

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.HitBuilders
import com.raldeto.ufsacademy.R
import com.raldeto.ufsacademy.databinding.ActivityFirstLaunchBinding
import com.raldeto.ufsacademy.features.analytics.Analytics
import com.raldeto.ufsacademy.features.baseApp.BaseActivity
import com.raldeto.ufsacademy.features.baseApp.GetDemoVideoApiCall
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener
import com.raldeto.ufsacademy.features.firstlaunch.teaservideo.TeaserVideoActivity
import com.raldeto.ufsacademy.features.firstlaunch.teaservideo.VideoPlayerTeaser
import com.raldeto.ufsacademy.features.model.TopicNames
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils
import com.raldeto.ufsacademy.features.signin.views.SignInNewActivity
import com.raldeto.ufsacademy.features.signup.SignUpNewActivity
import com.raldeto.ufsacademy.features.utilities.ToastUtils

class FirstLaunchActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityFirstLaunchBinding
    private var videoPlayer: VideoPlayerTeaser? = null
    /**
     * These URLs stay empty until a successful response carries both a long and a short URL.
     */
    private var longUrl = ""
    private var shortUrl = ""
    private var subtitleUrl = ""

    private var mHandler: Handler? = null
    /**
     * The delay in milliseconds between connectivity checks, passed to postDelayed.
     */
    private val mInterval = 2000 // 2 seconds

    /**
     * The player is built only when shortUrl is non-empty. Every caller in this class passes
     * shortUrl as mediaURL, so an unfinished fetch leaves the container as it was.
     */
    private fun initializeVideoPlayer(mediaURL: String?) {
        if (TextUtils.isEmpty(mediaURL))
            return
        if (NetworkUtils.isNetworkConnected(this)) {
            if (!TextUtils.isEmpty(shortUrl)) {
                binding.viewTeaserVideoParent.visibility = View.VISIBLE
                val mVideoContainer = binding.viewTeaserVideoParent
                videoPlayer =
                    VideoPlayerTeaser.getPlayerInstance(this, mVideoContainer, binding.nullRel)
                videoPlayer?.initializeVideoPlayer(mediaURL, true, false, "")
            }
        } else {
            binding.viewTeaserVideoParent.visibility = View.GONE
            ToastUtils.getInstance(this).showShortToast(
                getString(R.string.network_connectivity_error)
            )
        }
    }

    /**
     * The URLs reach this screen through the listener callbacks, and the return value is always
     * Unit.
     */
    fun getDemoVideoUrl(): Unit? {
        GetDemoVideoApiCall.getDemoVideoUrl(object : IOnGenericApiResponseListener<TopicNames> {
            override fun onSuccess(response: TopicNames?) {
                if (response != null) {
                    if (response.demoVideoInfo != null) {
                        // Both URLs must be present before either field changes, so a partial
                        // response leaves the fields untouched. Only the first subtitle entry is
                        // kept.
                        if (response.demoVideoInfo.longURL != null && response.demoVideoInfo.shortURL != null) {
                            longUrl = response.demoVideoInfo.longURL
                            shortUrl = response.demoVideoInfo.shortURL
                            val subtitleInfo = response.demoVideoInfo.subtitleInfo
                            if (subtitleInfo != null && subtitleInfo.size > 0) {
                                subtitleUrl = response.demoVideoInfo.subtitleInfo[0].url
                            }
                        }
                    }
                }
                // This runs even for a null or incomplete response. initializeVideoPlayer then
                // returns early because shortUrl is still empty.
                initializeVideoPlayer(shortUrl)
            }

            // A failure is ignored: no player is built and the URL fields keep their previous
            // values.
            override fun onFailure(errorMessage: String) {
            }
        })
        return Unit
    }

    /**
     * Releases the player and hides its container, which is used both for back navigation and for
     * the offline state.
     */
    private fun releaseVideoPlayer() {
        if (videoPlayer != null) {
            videoPlayer?.releaseVideoPlayer()
        }
        binding.viewTeaserVideoParent.visibility = View.GONE
    }

    private fun startSignupActivity() {
        val intent = Intent(this, SignUpNewActivity::class.java)
        startActivity(intent)
        if (videoPlayer != null) {
            videoPlayer?.releaseVideoPlayer()
        }
        // The player was just released, so this flag makes onResume build a fresh one when the
        // user returns.
        fromAnotherPage = true
    }

    fun launchSignInActivity() {
        trackEvent("Sign In")
        val intent = Intent(this, SignInNewActivity::class.java)
        startActivity(intent)
        if (videoPlayer != null) {
            videoPlayer?.releaseVideoPlayer()
        }
        fromAnotherPage = true
    }

    /**
     * Tears down the video and the polling before finishing, and replaces the exit animation with
     * a fade-out.
     */
    override fun onBackPressed() {
        releaseVideoPlayer()
        finish()
        overridePendingTransition(0, R.anim.activity_fade_out)
        stopRepeatingTask()
    }

    companion object {
        /**
         * Both flags live in the companion, so they are shared by every instance and survive
         * recreation of the activity. onCreate resets only fromAnotherPage.
         */
        private var fromAnotherPage = false
        private var isNetworkDisconnected = false
    }

    /*
    * Function to track the screen launched.
    * */
    private fun termsConditionsPageLaunched() {
        AppEventsLogger.newLogger(this).logEvent("Introduction Screen") //Track facebook event

        Analytics.getTracker(this).setScreenName("Introduction Screen") // Track Screen

        // Send the screen view hit
        Analytics.getTracker(this).send(HitBuilders.ScreenViewBuilder().build())

        // Firebase tracking
        Analytics.getFirebaseAnalytics(this)
            .setCurrentScreen(this, "Introduction Screen", null)
    }

    /*
    * Track events
    * */
    private fun trackEvent(label: String) {
        Analytics.getTracker(this).send(
            com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory("Introduction Screen")
                .setAction(label).setLabel("Button Clicked").build()
        )
        // Sends fixed category and action values that do not depend on the label.
        Analytics.trackEvents(
            this, "Introduction", "Action",
            null, null
        )
    }

    override fun onContinueNormalFlow() {
    }

    @SuppressLint("HandlerLeak")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_first_launch)
        // Clears any value left in the shared flag by an earlier instance.
        fromAnotherPage = false
        if (NetworkUtils.isNetworkConnected(this)) {
            getDemoVideoUrl()
        } else {
            binding.viewTeaserVideoParent.visibility = View.GONE
            ToastUtils.getInstance(this).showShortToast(
                getString(R.string.network_connectivity_error)
            )
        }

        binding.labelSignUp.setOnClickListener(this)
        binding.tTryNowBtn.setOnClickListener(this)

        val signText = findViewById<TextView>(R.id.signText)
        val sourceString = resources.getString(R.string.existing_user)
        // The bold, clickable range starts two characters after the first question mark and runs
        // to the end. For a string like "Existing user? Sign in", the question mark is at index
        // 13, so the range covers "Sign in". Without a question mark, indexOf gives -1 and the
        // range starts at index 1.
        val startIndex = sourceString.indexOf("?") + 2
        val endIndex = sourceString.length
        // Without LinkMovementMethod, taps on the ClickableSpan would not reach its onClick.
        signText.movementMethod = LinkMovementMethod.getInstance()
        signText.setText(sourceString, TextView.BufferType.SPANNABLE)
        // The cast works because the text was set with BufferType.SPANNABLE.
        val spannable = signText.text as Spannable
        val boldSpan = StyleSpan(Typeface.BOLD)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                launchSignInActivity()
            }
        }
        spannable.setSpan(
            boldSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // mHandler must be assigned before startRepeatingTask, because the runnable dereferences
        // it with !! on every run.
        mHandler = Handler()
        startRepeatingTask(); // Starts the runnable task.
    }

    protected override fun onDestroy() {
        super.onDestroy()
        stopRepeatingTask(); // stop the runnable task.
    }

    override fun onPause() {
        super.onPause()
        // Stops analytics tracking and pauses playback. The player itself is kept so that onResume
        // can continue it.
        videoPlayer?.gaPauseTracking()
        videoPlayer?.playPauseTrack(false, true)
        stopRepeatingTask(); // pause the runnable task.
    }

    override fun onResume() {
        super.onResume()
        if (videoPlayer != null) {
            // Returning from sign-up, sign-in or the teaser screen means the player was released
            // or left behind, so it is rebuilt from shortUrl.
            if (fromAnotherPage) {
                initializeVideoPlayer(shortUrl)
                fromAnotherPage = false
            } else {
                videoPlayer?.playPauseTrack(true, false)
            }
        }
        // Logs the screen view on every resume, not only on first creation.
        termsConditionsPageLaunched()
        startRepeatingTask(); // resume the runnable task.
    }

    override fun onClick(v: View) {
        if (v.id == R.id.labelSignUp) {
            startSignupActivity()
        } else if (v.id == R.id.t_try_now_btn) {
            playTeaserVideo()
        }
    }

    fun playTeaserVideo() {
        trackEvent("Teaser Video")
        val intent = Intent(this, TeaserVideoActivity::class.java)
        // TeaserVideoActivity gets the long URL and the subtitle URL, which are empty if the fetch
        // has not succeeded.
        intent.putExtra("TeaserVideoURL", longUrl)
        intent.putExtra("SUBTITLE_URL", subtitleUrl)
        intent.putExtra("IsTeaserVideoFirstLaunch", true)
        intent.putExtra("FromFirstLaunch", true)
        startActivity(intent)
        fromAnotherPage = true
    }

    /**
     * When offline, the off view is applied on every tick. The on view runs only once per
     * reconnect, because it clears isNetworkDisconnected.
     */
    var mStatusChecker: Runnable = object : Runnable {
        override fun run() {
            try {
                if (!NetworkUtils.isNetworkConnectedNoToast(applicationContext)) {
                    updateInternetOffView()
                } else if (isNetworkDisconnected) {
                    if (NetworkUtils.isNetworkConnectedNoToast(applicationContext)) {
                        updateInternetOnView()
                    }
                }
            } finally {
                // Always reschedule, even if the update throws an exception
                mHandler!!.postDelayed(this, mInterval.toLong())
            }
        }
    }

    fun startRepeatingTask() {
        // The first check runs at once on the calling thread. Each run then schedules the next one
        // through mHandler.
        mStatusChecker.run()
    }

    fun stopRepeatingTask() {
        // Removes every pending post of the runnable, which ends the polling chain.
        mHandler!!.removeCallbacks(mStatusChecker)
    }

    fun updateInternetOffView() {
        releaseVideoPlayer()
        binding.viewTeaserVideoParent.visibility = View.GONE
        // Marks the disconnect so that the next online tick restores the player.
        isNetworkDisconnected = true
    }

    fun updateInternetOnView() {
        // If shortUrl is still empty, no player is built, but the container is still made visible.
        initializeVideoPlayer(shortUrl)
        binding.viewTeaserVideoParent.visibility = View.VISIBLE
        isNetworkDisconnected = false
    }
}
