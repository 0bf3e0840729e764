/*
 * Plays a teaser video on ExoPlayer in a StyledPlayerView that it finds or inserts near the given
 * container. Each instance owns one player built when it is created. initializeVideoPlayer
 * resolves the view once and caches it, styles its captions, builds the media source through
 * PlayerMediaSource with an optional subtitle track, and starts playback. playPauseTrack,
 * gaPauseTracking and the subtitle toggle act on that player until releaseVideoPlayer frees it. A
 * later initializeVideoPlayer builds a fresh player and reuses the cached view.
 */
package com.raldeto.ufsacademy.features.firstlaunch.teaservideo

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.raldeto.ufsacademy.features.analytics.Analytics
import com.raldeto.ufsacademy.features.analytics.AnalyticsConstants
import com.raldeto.ufsacademy.features.coursevideo.player.PlayerMediaSource
import com.raldeto.ufsacademy.features.utilities.LogUtil

/**
 * Plays the single teaser video of the first launch and teaser screens on ExoPlayer.
 *
 * The player renders into videoContainer: the container itself when it is a StyledPlayerView, else
 * the StyledPlayerView inside it (one is added when there is none); a container that is a plain
 * View gets a StyledPlayerView added right after it in its parent, with its layout params.
 * subtitleView is shown only while a subtitle track is attached; a tap on it switches the
 * subtitles on and off.
 */
class VideoPlayerTeaser private constructor(
    private val context: Context,
    private val videoContainer: View,
    private val subtitleView: View?
) {

    companion object {
        private const val TAG = "VideoPlayerTeaser"

        /**
         * PlayerMediaSource labels a single subtitle URL with this language, so it is also the
         * preferred text language when subtitles are on.
         */
        private const val SUBTITLE_LANGUAGE = "en"

        /**
         * Returns a new player on each call, like VideoPlayer.getPlayerInstance; each caller owns
         * the instance and releases it with releaseVideoPlayer.
         */
        @JvmStatic
        @Synchronized
        fun getPlayerInstance(context: Context, videoContainer: View, subtitleView: View?): VideoPlayerTeaser {
            // This is not a singleton: two calls give two players, and each one must be released
            // on its own.
            return VideoPlayerTeaser(context, videoContainer, subtitleView)
        }
    }

    /**
     * The player is built as soon as the instance is created, before initializeVideoPlayer runs.
     */
    private var exoPlayer: ExoPlayer? = ExoPlayer.Builder(context).build()
    private var playerView: StyledPlayerView? = null
    private var isSubtitleEnabled = false

    /**
     * Playback errors are only logged; playback is not retried and the caller is not told.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            LogUtil.d(TAG, "Teaser playback error: " + error.errorCodeName + " " + error.message)
        }
    }

    /**
     * Prepares and starts the video at url.
     *
     * @param isInlinePreview true for the inline preview of the first launch screen: it
     * loops without sound and without player controls; false plays once with the controls.
     * @param subtitleCCFirstEnabled whether the subtitles of subUrl are shown from the start.
     * @param subUrl subtitle file URL (SubRip); empty or null attaches no subtitles.
     */
    @Synchronized
    fun initializeVideoPlayer(
        url: String?,
        isInlinePreview: Boolean,
        subtitleCCFirstEnabled: Boolean,
        subUrl: String?
    ) {
        if (TextUtils.isEmpty(url))
            return
        // After releaseVideoPlayer the player is null, so calling this again builds a new player
        // and the instance can be used again.
        if (exoPlayer == null)
            exoPlayer = ExoPlayer.Builder(context).build()
        val player = exoPlayer ?: return
        // Without a view nothing plays, for example when the container is a plain View that has no
        // parent.
        val view = obtainPlayerView() ?: return

        view.requestFocus()
        view.useController = !isInlinePreview
        view.subtitleView?.setApplyEmbeddedStyles(false)
        view.subtitleView?.setStyle(configureSubtitleView())
        view.subtitleView?.setFractionalTextSize(0.025f)
        view.player = player
        // The listener is removed before it is added, so repeated calls never register it twice on
        // the same player.
        player.removeListener(playerListener)
        player.addListener(playerListener)

        // Streaming-server manifests (".ism/manifest") are played as HLS, the same way
        // VideoPlayer plays course videos; any other URL is typed from its own extension.
        val playUrl = url!!
        val isServerManifest = playUrl.contains(".ism", ignoreCase = true)
        val playerMediaSource = PlayerMediaSource(context)
        var mediaSource: MediaSource = if (isServerManifest) {
            // The format suffix goes straight after the URL: "…/v.ism/manifest" becomes
            // "…/v.ism/manifest(format=m3u8-aapl)", and the type is given as "m3u8".
            playerMediaSource.buildMediaSource(Uri.parse("$playUrl(format=m3u8-aapl)"), "m3u8", null)
        } else {
            playerMediaSource.buildMediaSource(Uri.parse(playUrl), null, null)
        }

        val hasSubtitle = !TextUtils.isEmpty(subUrl)
        if (hasSubtitle) {
            // The subtitle track wraps the video source, so both are prepared as one source.
            mediaSource = playerMediaSource.handleSubtitleList(subUrl!!, mediaSource)
        }
        // Subtitles start on only when a subtitle URL exists and the flag asks for it: an empty
        // subUrl with subtitleCCFirstEnabled true still leaves text tracks off.
        setSubtitleEnabled(hasSubtitle && subtitleCCFirstEnabled)
        subtitleView?.visibility = if (hasSubtitle) View.VISIBLE else View.GONE
        // With no subtitles the click listener is cleared, so a toggle left from an earlier video
        // cannot act.
        subtitleView?.setOnClickListener(if (hasSubtitle) View.OnClickListener { setSubtitleEnabled(!isSubtitleEnabled) } else null)

        player.repeatMode = if (isInlinePreview) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
        player.volume = if (isInlinePreview) 0f else 1f
        player.playWhenReady = true
        // Passing true resets the position, so every call starts the video from its beginning.
        player.setMediaSource(mediaSource, true)
        player.prepare()
    }

    /**
     * Resumes playback when play is true; otherwise pauses it when firstTime is true. Does nothing
     * once the player is released.
     */
    fun playPauseTrack(play: Boolean, firstTime: Boolean) {
        val player = exoPlayer ?: return
        if (play) {
            player.playWhenReady = true
        } else if (firstTime) {
            player.playWhenReady = false
        }
    }

    /**
     * Sends the Google Analytics pause event of the teaser video, if it is playing now.
     */
    fun gaPauseTracking() {
        if (exoPlayer?.isPlaying == true) {
            Analytics.trackGoogleAnalyticsEvents(
                context,
                AnalyticsConstants.PAUZE_VIDEO_ACTION,
                AnalyticsConstants.VIDEO_EVENTS,
                AnalyticsConstants.ACTION_TEASER_VIDEO
            )
        }
    }

    /**
     * Stops and frees the player; the other calls do nothing afterwards.
     */
    @Synchronized
    fun releaseVideoPlayer() {
        // The listener is taken off before release, so the released player holds no reference to
        // it.
        exoPlayer?.let { player ->
            player.removeListener(playerListener)
            player.release()
        }
        exoPlayer = null
        // The cached view is kept for reuse but is detached from the released player.
        playerView?.player = null
    }

    private fun setSubtitleEnabled(enabled: Boolean) {
        val player = exoPlayer ?: return
        // The flag changes only while a player exists, so toggling after release leaves the old
        // state.
        isSubtitleEnabled = enabled
        // Turning subtitles off disables the whole text track type and clears the preferred
        // language; turning them on enables it and prefers SUBTITLE_LANGUAGE.
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !enabled)
            .setPreferredTextLanguage(if (enabled) SUBTITLE_LANGUAGE else null)
            .build()
    }

    private fun obtainPlayerView(): StyledPlayerView? {
        // The view is resolved once; changes to the container later are not noticed.
        playerView?.let { return it }
        val view: StyledPlayerView? = when (videoContainer) {
            is StyledPlayerView -> videoContainer
            is ViewGroup -> findPlayerView(videoContainer) ?: StyledPlayerView(context).also {
                videoContainer.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            else -> (videoContainer.parent as? ViewGroup)?.let { parent ->
                val index = parent.indexOfChild(videoContainer) + 1
                (parent.getChildAt(index) as? StyledPlayerView) ?: StyledPlayerView(context).also {
                    // The new view copies the container's layout params, so it takes the same size
                    // and place in the parent.
                    parent.addView(it, index, ViewGroup.LayoutParams(videoContainer.layoutParams))
                }
            }
        }
        playerView = view
        return view
    }

    private fun findPlayerView(group: ViewGroup): StyledPlayerView? {
        // The search is depth first in child order and returns the first StyledPlayerView it finds
        // at any depth.
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is StyledPlayerView) return child
            if (child is ViewGroup) findPlayerView(child)?.let { return it }
        }
        return null
    }

    /**
     * The caption style of VideoPlayer: light grey text with a dark outline in DIN Pro Medium.
     */
    private fun configureSubtitleView(): CaptionStyleCompat {
        val fgColor = Color.argb(255, 218, 218, 218)
        val edgeColor = Color.argb(255, 43, 43, 43)
        // A missing or unreadable font asset makes createFromAsset throw, and the captions then
        // fall back to the default typeface.
        val typeface = try {
            Typeface.createFromAsset(context.assets, "dinpro_medium.otf")
        } catch (e: RuntimeException) {
            Typeface.DEFAULT
        }
        return CaptionStyleCompat(
            fgColor, Color.TRANSPARENT, Color.TRANSPARENT,
            CaptionStyleCompat.EDGE_TYPE_OUTLINE, edgeColor, typeface
        )
    }
}
