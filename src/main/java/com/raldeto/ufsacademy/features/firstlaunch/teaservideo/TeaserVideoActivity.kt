/*
 * Plays a teaser video and keeps the player in step with network connectivity. onCreate uses the
 * URL extra and shows the skip button only on the first-launch path, otherwise a fixed URL, then
 * builds the player through initializeVideoPlayer. mStatusChecker polls connectivity every 2000 ms
 * on mHandler: on loss it releases the player and hides its container, and once the connection
 * returns it rebuilds the player. onPause pauses playback and stops polling, and onResume logs
 * analytics, rebuilds or resumes the player, then restarts polling.
 */
package com.raldeto.ufsacademy.features.firstlaunch.teaservideo

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.gms.analytics.HitBuilders
import com.raldeto.ufsacademy.R
import com.raldeto.ufsacademy.databinding.TeaserVideoActivityBinding
import com.raldeto.ufsacademy.features.analytics.Analytics
import com.raldeto.ufsacademy.features.baseApp.BaseActivity
import com.raldeto.ufsacademy.features.guestlaunch.view.GuestLaunch
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils
import com.raldeto.ufsacademy.features.utilities.ToastUtils

class TeaserVideoActivity : BaseActivity() {
    companion object {
        const val KEY_TEASER_VIDEO_URL = "TeaserVideoURL"
        const val KEY_TEASER_FIRST_LAUNCH = "IsTeaserVideoFirstLaunch"
        const val FROM_FIRST_LAUNCH = "FromFirstLaunch"
        const val SUBTITLE_URL = "SUBTITLE_URL"
        /**
         * When true at onResume, the player is rebuilt instead of resumed; onCreate and onResume
         * both reset it to false.
         */
        @JvmField
        var fromHome = false
        /**
         * Lives in the companion, so it is shared by every instance; it records that the checker
         * released the player so it is rebuilt only once after reconnection.
         */
        private var isNetworkDisconnectedTeaser = false
    }

    private lateinit var binding: TeaserVideoActivityBinding
    private var videoPlayer: VideoPlayerTeaser? = null
    private var playVideoURL: String? = null
    private var isTeaserFirstLaunch = false
    /**
     * Besides the skip button, this picks the initialization branch that enables subtitles first.
     */
    var fromFirstLaunch = false
    private var subtitleUrl: String? = null

    override fun onContinueNormalFlow() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.teaser_video_activity)

        fromFirstLaunch = intent.getBooleanExtra(FROM_FIRST_LAUNCH, false)
        subtitleUrl = intent.getStringExtra(SUBTITLE_URL)
        // Both the URL extra and FROM_FIRST_LAUNCH are needed; with either missing, the fixed URL
        // below is played and the skip button is hidden.
        if (intent != null && getIntent().getStringExtra(KEY_TEASER_VIDEO_URL) != null && fromFirstLaunch) {
            playVideoURL = intent.getStringExtra(KEY_TEASER_VIDEO_URL)
            isTeaserFirstLaunch = getIntent().getBooleanExtra(KEY_TEASER_FIRST_LAUNCH, false)
            binding.skipVideo.visibility = View.VISIBLE
        } else {
            playVideoURL = "https://streaming.example/teaser.ism/manifest"
            binding.skipVideo.visibility = View.GONE
        }
        initializeVideoPlayer(playVideoURL)

        binding.ivBack.setOnClickListener {
            releaseVideoPlayer()
            finish()
            overridePendingTransition(0, R.anim.activity_fade_out)
        }

        binding.skipVideo.setOnClickListener {
            val intentGuestLogin = Intent(this, GuestLaunch::class.java)
            val bundle = Bundle()
            bundle.putBoolean("guest_login", true)
            intentGuestLogin.putExtras(bundle)
            // These flags clear the current task, so GuestLaunch becomes its root and Back will
            // not return to this screen.
            intentGuestLogin.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            this.startActivity(intentGuestLogin)
        }
        fromHome = false
        // Must be set before startRepeatingTask and stopRepeatingTask, which dereference it with
        // !!.
        mHandler = Handler()
        startRepeatingTask()
    }

    private var mHandler: Handler? = null
    private val mInterval = 2000
    /**
     * Example: the connection drops at t=0, so the player is released and hidden; if it is back at
     * t=2000, the player is rebuilt and shown again.
     */
    var mStatusChecker: Runnable = object : Runnable {
        override fun run() {
            try {
                val isInternetConnected = NetworkUtils.isNetworkConnectedNoToast(applicationContext)
                if (!isInternetConnected) {
                    releaseVideoPlayer()
                    binding.viewTeaserVideoParent.visibility = View.GONE
                    isNetworkDisconnectedTeaser = true
                } else if (isNetworkDisconnectedTeaser) {
                    if (NetworkUtils.isNetworkConnectedNoToast(applicationContext)) {
                        initializeVideoPlayer(playVideoURL)
                        binding.viewTeaserVideoParent.visibility = View.VISIBLE
                        isNetworkDisconnectedTeaser = false
                    }
                }
            } finally {
                // Being in finally, the next check is posted even if this one throws, so polling
                // goes on until removeCallbacks.
                mHandler!!.postDelayed(this, mInterval.toLong())
            }
        }
    }

    private fun initializeVideoPlayer(url: String?) {
        // A null or empty URL builds nothing.
        if (TextUtils.isEmpty(url))
            return

        val isInternetConnected = NetworkUtils.isNetworkConnected(this)
        //Check if the device has an internet connection
        if (isInternetConnected) {
            // First-launch playback passes subtitleCCFirstEnabled true with the subtitle URL,
            // turning a null or empty URL into ""; the other path passes no subtitles.
            if (!TextUtils.isEmpty(playVideoURL) && fromFirstLaunch) {
                videoPlayer = VideoPlayerTeaser.getPlayerInstance(this, binding.viewTeaserVideoParent, binding.hiddenView)
                if (TextUtils.isEmpty(subtitleUrl)) {
                    subtitleUrl = ""
                }
                videoPlayer?.initializeVideoPlayer(
                    url,
                    false,
                    true,
                    subtitleUrl)
            } else {
                videoPlayer = VideoPlayerTeaser.getPlayerInstance(this, binding.viewTeaserVideoParent, binding.hiddenView)
                videoPlayer?.initializeVideoPlayer(
                    url,
                    isInlinePreview = false,
                    subtitleCCFirstEnabled = false,
                    "")
            }
        } else {
            // Offline, the player is not built; the container stays hidden until the checker sees
            // the connection return.
            binding.viewTeaserVideoParent.visibility = View.GONE
            ToastUtils.getInstance(this).showShortToast(getString(R.string.network_connectivity_error))
        }
    }

    override fun onPause() {
        super.onPause()
        videoPlayer?.gaPauseTracking()
        videoPlayer?.playPauseTrack(play = false,firstTime = true)
        // Polling stops while paused, so connectivity changes are only noticed after onResume
        // restarts it.
        stopRepeatingTask()
    }

    private fun releaseVideoPlayer() {
        videoPlayer?.releaseVideoPlayer()
    }

    override fun onResume() {
        super.onResume()
        // Logs only when the first-launch extra was true.
        teaserVideoScreenEvent()
        if (fromHome ) {
            initializeVideoPlayer(playVideoURL)
            fromHome = false
        } else {
            videoPlayer?.playPauseTrack(play = true, firstTime = false)
        }
        // On first start, onCreate and onResume both call this, so more than one chain of checks
        // may be queued.
        startRepeatingTask()
    }

    fun startRepeatingTask() {
        // Runs one check at once on the calling thread; the runnable then posts itself every
        // mInterval ms.
        mStatusChecker.run()
    }

    fun stopRepeatingTask() {
        // Removes every pending post of mStatusChecker, whichever call queued it.
        mHandler!!.removeCallbacks(mStatusChecker)
    }

    override fun onDestroy() {
        releaseVideoPlayer()
        super.onDestroy()
    }

    /**
     * Does not call super; it releases the player and finishes with a fade-out animation instead.
     */
    override fun onBackPressed() {
        releaseVideoPlayer()
        finish()
        overridePendingTransition(0, R.anim.activity_fade_out)
        stopRepeatingTask()
    }

    private fun teaserVideoScreenEvent() {
        if (!isTeaserFirstLaunch) return

        Analytics.getLogger(this)?.logEvent("Teaser Video Screen")

        Analytics.getTracker(this)?.setScreenName("Teaser Video Screen")

        Analytics.getTracker(this)?.send(HitBuilders.ScreenViewBuilder().build())
        // The same screen name goes to the event logger, the tracker and Firebase Analytics.
        Analytics.getFirebaseAnalytics(this).setCurrentScreen(this, "Teaser Video Screen", null)
    }

}
