/*
 * Bridges ExoPlayer playback events to the course video screen and to a player controller, holding
 * both references from construction. Most callbacks only delegate to the Player.Listener default.
 * Only playback state changes, errors and track changes drive the screen or controller; loading,
 * timeline and seek events are just logged. State handling needs both references set, error
 * handling needs only the view, and track handling needs only the controller. The listener
 * receives nothing until it is registered on a player with addListener.
 */
package com.raldeto.ufsacademy.features.coursevideo.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.raldeto.ufsacademy.features.coursevideo.ICourseVideoView;
import com.raldeto.ufsacademy.features.utilities.LogUtil;

import java.util.List;

public class PlayerStateListener implements Player.Listener {

    /**
     * Log tag put on every LogUtil message this listener writes.
     */
    private String TAG = "PlayerStateListener";
    /**
     * Screen-side callbacks for spinner, overlay, analytics and network checks; it may be null, so
     * every use is guarded.
     */
    private ICourseVideoView iCourseVideoView;
    /**
     * Controller used for automatic track advance and control checks; it may be null and is
     * guarded like the view.
     */
    private IVideoPlayer iVideoPlayer;

    /**
     * Package-private, so only classes in this player package can build it; both references are
     * stored as given, with no null check here.
     */
    PlayerStateListener(ICourseVideoView iCourseVideoView, IVideoPlayer iVideoPlayer) {
        this.iCourseVideoView = iCourseVideoView;
        this.iVideoPlayer = iVideoPlayer;
    }

    /**
     * A callback whose body only calls Player.Listener.super adds nothing beyond the interface
     * default; to react to that event, put new code after the super call.
     */
    @Override
    public void onAudioAttributesChanged(@NonNull AudioAttributes audioAttributes) {
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
    }

    @Override
    public void onAvailableCommandsChanged(@NonNull Player.Commands availableCommands) {
        Player.Listener.super.onAvailableCommandsChanged(availableCommands);
    }

    @Override
    public void onCues(@NonNull List<Cue> cues) {
        Player.Listener.super.onCues(cues);
    }

    @Override
    public void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

    @Override
    public void onEvents(@NonNull Player player, @NonNull Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
        // Logs each change in loading state: true when the player starts fetching media, false
        // when it stops.
        LogUtil.d(TAG, "******* onLoadingChanged: " + isLoading);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);
    }

    /**
     * Deprecated form of the loading callback; the logging is done in onIsLoadingChanged, not
     * here.
     */
    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {
        Player.Listener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
    }

    @Override
    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public void onMetadata(@NonNull Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Player.Listener.super.onPlaybackStateChanged(playbackState);
        // Nothing happens unless both references are set; if either is null, even the raw
        // onPlayerStateChanged call is skipped.
        if (iVideoPlayer != null && iCourseVideoView != null) {
            // The view gets the raw state first, for every state including IDLE, before the
            // state-specific UI changes below.
            iCourseVideoView.onPlayerStateChanged(playbackState);
            switch (playbackState) {
                // Buffering shows the spinner and hides the quiz/next-track overlay and the UI
                // tied to control visibility.
                case Player.STATE_BUFFERING:
                    iCourseVideoView.showPlayerLoading();
                    iCourseVideoView.hideOverlayQuizNextTrack();
                    iCourseVideoView.hideUIForPlayerControlsVisibility();
                    break;
                case Player.STATE_ENDED:
                    // On ENDED the literal 3 is passed to analytics as-is and the spinner is
                    // cleared. Then the controller is asked to advance, and the control check runs
                    // after that call, so it sees the state the advance leaves behind.
                    iCourseVideoView.sendCourseNameAndVideoNameForAnalytics(3);
                    iCourseVideoView.hidePlayerLoading();
                    iVideoPlayer.goToNextTrackAutomatically();
                    iVideoPlayer.checkForRequiredPlayerControls();
                    break;
                // IDLE changes no UI; it gets only the raw state call above.
                case Player.STATE_IDLE:
                    break;
                // Each time playback becomes READY, the spinner and overlay are cleared and
                // updateGuestUserPlayBack is called with false.
                case Player.STATE_READY:
                    iCourseVideoView.hidePlayerLoading();
                    iCourseVideoView.hideOverlayQuizNextTrack();
                    iCourseVideoView.updateGuestUserPlayBack(false);
                    break;
            }
        }
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
        // Every error is logged with its message, whatever its code.
        LogUtil.e(TAG, "onPlayerError: " + error.getMessage());
        // Only a failed or timed-out network connection starts the network check. For example,
        // ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT calls checkForNetworkFeasibilityForPlayer,
        // while a decoding error is logged and nothing more.
        if (error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED
                || error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT) {
            if (iCourseVideoView != null) {
                iCourseVideoView.checkForNetworkFeasibilityForPlayer();
            }
        }
    }

    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException error) {
        Player.Listener.super.onPlayerErrorChanged(error);
    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public void onPlaylistMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
    }

    /**
     * Older one-argument form; seek logging is done in the three-argument overload at the end of
     * the class.
     */
    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {
        Player.Listener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.Listener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
    }

    @Override
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
        // Logs the window count of the new timeline, for example 3 after a three-item playlist is
        // set.
        LogUtil.d(TAG, "******* onTimeLineChange: " + timeline.getWindowCount());
    }

    @Override
    public void onTrackSelectionParametersChanged(@NonNull TrackSelectionParameters parameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(parameters);
    }

    @Override
    public void onTracksChanged(@NonNull Tracks tracks) {
        // Controls are rechecked on every track change. Only the controller is needed here, unlike
        // state handling, and the interface default is not called.
        if (iVideoPlayer != null) {
            iVideoPlayer.checkForRequiredPlayerControls();
        }
    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
    }

    @Override
    public void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }

    @Override
    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition,
                                        @NonNull Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
        // Only jumps caused by a seek are logged; auto transitions and other reasons pass with no
        // log.
        if (reason == Player.DISCONTINUITY_REASON_SEEK)
            LogUtil.d(TAG,"********** onSeekProcessed Change **********");
    }
}
