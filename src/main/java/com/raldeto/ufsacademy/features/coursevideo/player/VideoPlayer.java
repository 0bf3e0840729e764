/*
 * Drives one ExoPlayer for a course-video screen: it loads playlist items as media sources,
 * resumes each at a stored position, steps between tracks, and reports Started, Stopped and
 * Completed events to a tracking service and to the hosting view. The context passed in must be a
 * CourseVideoActivity that also implements ICourseVideoView. startMediaPlaying is the central
 * path: it sets the track index according to the play mode, takes the item from the shared
 * PlayerPlayList or from a single passed item, and either plays an HLS source directly or first
 * fetches Vimeo download files and subtitles, after which playMediaSource prepares, seeks and
 * reports. Fields such as currentTrackPos, listForPlayer and the watched flags are shared by the
 * navigation, progress and control-visibility methods. Nothing plays until initializeVideoPlayer
 * has created playerMediaSource, and after releaseVideoPlayer the player reference is null.
 */
package com.raldeto.ufsacademy.features.coursevideo.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.IntDef;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.data.models.DownloadableVideoFile;
import com.raldeto.ufsacademy.data.models.VimeoVideoDetailsByIdResponseModel;
import com.raldeto.ufsacademy.data.remote.source.VimeoDataSource;
import com.raldeto.ufsacademy.features.UserTracking.UserTracking;
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity;
import com.raldeto.ufsacademy.features.coursevideo.ICourseVideoView;
import com.raldeto.ufsacademy.features.coursevideo.model.SubtitleItemModel;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PlayListItem;
import com.raldeto.ufsacademy.features.model.UserTrackingRequestModel;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class VideoPlayer implements IVideoPlayer {
    private static String TAG = "VideoPlayer";
    /**
     * Both fields hold the same context; the constructor assigns it to each.
     */
    private Context mContext, contextPlayer;
    private ExoPlayer exoPlayer;
    private PlayerMediaSource playerMediaSource;
    private PlayerStateListener playerStateListener;
    private ICourseVideoView iCourseVideoView;
    /**
     * Lets initiateCompleteShotClassVideoService fire at most once per started track;
     * startMediaPlaying resets it whenever it loads an item.
     */
    private boolean isCompleteVideoAPICalled;
    private List<PlayListItem> listForPlayer;

    private ArrayList<SubtitleItemModel> subtitleItemModels;

    private String currentPlayingVideoURL = null;
    /**
     * The value -1 means no video or track is selected; the track fields index into listForPlayer.
     */
    private int currentVideoId = -1;
    private int currentTrackPos = -1;
    private int prevTrackPos = -1;
    private int nextTrackPos = -1;
    private int programID;
    /**
     * Counts startMediaPlaying calls; trackVideoUSerStatus reports Stopped for the list item at
     * prevIndex only once this exceeds 1, and otherwise uses the passed item.
     */
    private int startPlayCounter = 0;
    /**
     * isUserCompletedVideo is set by goToTrackNext, goToTrackPrev and isVideoWatched70, and read
     * by trackVideoAccordingToStatus to decide whether the outgoing video is reported as
     * Completed.
     */
    private boolean isUserCompletedVideo, isCurrentVideoWatchedCompletely = false;
    /**
     * isAllVideosWatched is reset to false on every startMediaPlaying, recomputed for navigation
     * modes in trackVideoAccordingToStatus, and forced true by displayControlsLaunchAllWatched.
     */
    private boolean isAllVideosWatched, isAllVideosWatchedFirstTime = false;
    private boolean isCurrentTrackWatched; //whether the current video was already watched when it started
    private boolean isGuestUserFlow;
    /**
     * Reapplied by playMediaSource after each load so a chosen subtitle language carries over to
     * the next track; null means text renderers are turned off.
     */
    private String subtitleLanguageCode = null;
    /**
     * Vimeo retry counter: onFailure retries while it is at most 3, so after counts 0, 1, 2 and 3
     * one initial request is followed by up to four retries.
     */
    private int vimeoAPICallCount = 0;
    private View subtitleIcon;

    /**
     * Whole-number percentage of the duration at or above which a video counts as watched.
     */
    public static final int COMPLETE_WATCHED_VIDEO_CUT_OFF = 70; //change the percentage in case need be

    //Media play call for
    @IntDef({PlayModeCallFor.FIRST_LAUNCH, PlayModeCallFor.ACTIVITY_RESUME, PlayModeCallFor.ITEM_SELECT, PlayModeCallFor.GO_TRACK_NEXT, PlayModeCallFor.GO_TRACK_PREV, PlayModeCallFor.GO_FOR_REWIND})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayModeCallFor {
        // Passed to startMediaPlaying as playModeFor; the switch there decides track index,
        // autoplay and resume position from it.
        int FIRST_LAUNCH = 100, ACTIVITY_RESUME = 101, ITEM_SELECT = 102, GO_TRACK_NEXT = 103, GO_TRACK_PREV = 104, GO_FOR_REWIND = 105;
    }

    //Player Play State
    @IntDef({PlayerState.PLAY, PlayerState.RESUME, PlayerState.NEXT, PlayerState.FINISH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerState {
        // Values handed to sendCourseNameAndVideoNameForAnalytics; startMediaPlaying sends 0
        // (PLAY) for navigation modes and track changes send FINISH.
        int PLAY = 0, RESUME = 1, NEXT = 2, FINISH = 3;
    }

    //Player PlayPause State
    @IntDef({PlayPauseState.PLAY, PlayPauseState.PAUSE, PlayPauseState.REWIND})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayPauseState {
        // Button state sent to updateUIForPlayerControlsVisibility; checkForRequiredPlayerControls
        // chooses it.
        int PLAY = 10, PAUSE = 11, REWIND = 12;
    }

    /**
     * Event names written into the tracking request by trackVideoForCms.
     */
    private static final String VIDEO_STATUS_STARTED = "Started";
    private static final String VIDEO_STATUS_STOPPED = "Stopped";
    private static final String VIDEO_STATUS_COMPLETED = "Completed";

    /**
     * The casts to ICourseVideoView and CourseVideoActivity throw ClassCastException for any other
     * context. The ExoPlayer is built right away, while the view is bound later in
     * initializeVideoPlayer.
     */
    private VideoPlayer(Context context, int programID) {
        this.mContext = context;
        this.contextPlayer = context;
        iCourseVideoView = (ICourseVideoView) context;
        this.programID = programID;
        exoPlayer = new ExoPlayer.Builder(context).build();
        playerStateListener = new PlayerStateListener((CourseVideoActivity) context, this);
        subtitleItemModels = new ArrayList<>();
    }

    /**
     * Every call builds a new instance, and with it a new ExoPlayer; the synchronized modifier
     * does not make it a shared single instance.
     */
    public static synchronized VideoPlayer getPlayerInstance(Context context, int programID) {
        return new VideoPlayer(context, programID);
    }

    @Override
    public synchronized void initializeVideoPlayer(StyledPlayerView playerView, View subtitleIcon, boolean isGuestUserFlow) {
        // The subtitle icon is stored even after the player has been released, because
        // changeLanguage and hideShowSubtitleIcon use it directly.
        this.subtitleIcon = subtitleIcon;
        if (exoPlayer != null) {
            playerView.requestFocus();
            playerMediaSource = new PlayerMediaSource(contextPlayer);
            // The view's video surface must be a SurfaceView, otherwise this cast throws.
            exoPlayer.setVideoSurfaceView((SurfaceView) playerView.getVideoSurfaceView());

            //Adding Subtitle
            playerView.getSubtitleView().setApplyEmbeddedStyles(false);
            playerView.getSubtitleView().setStyle(configureSubtitleView());
            playerView.getSubtitleView().setFractionalTextSize(0.025f);
            // This fixed-size call comes after the fractional one and replaces it, so captions
            // render at 35 in unit 0, which is TypedValue.COMPLEX_UNIT_PX (pixels).
            playerView.getSubtitleView().setFixedTextSize(0, 35);

            //Finalize view
            playerView.setPlayer(exoPlayer);
            // The listener gets the player's state events until releaseVideoPlayer removes it.
            exoPlayer.addListener(playerStateListener);

            this.isGuestUserFlow = isGuestUserFlow;
        }

    }

    /**
     * Builds the caption style: opaque light-grey text with a dark outline on a transparent
     * background and window, using a font loaded from the app assets.
     */
    private CaptionStyleCompat configureSubtitleView() {
        int fgColor = Color.argb(255, 218, 218, 218);
        int edgeColor = Color.argb(255, 43, 43, 43);
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "dinpro_medium.otf");
        CaptionStyleCompat captionStyleCompat = new CaptionStyleCompat((fgColor),
                Color.TRANSPARENT, Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_OUTLINE, edgeColor, typeface);
        return captionStyleCompat;
    }

    @Override
    public String getCurrentVideoPlayURL() {
        // An empty URL is reported as null, the same as when no video has been loaded.
        if (!TextUtils.isEmpty(currentPlayingVideoURL)) {
            return currentPlayingVideoURL;
        }
        return null;
    }

    @SuppressLint("WrongConstant")
    @Override
    public synchronized void startMediaPlaying(@PlayModeCallFor int playModeFor, boolean isRewind, PlayListItem listItem, int trackPosition, String currentVideoDuration, boolean isPlayWhenReady) {
        if (exoPlayer == null || iCourseVideoView == null)
            return;
        // -1 makes sendVideoStatusToAnalytics at the end send nothing, while 0 sends
        // PlayerState.PLAY; so first launch and resume send no analytics from here.
        int firstLaunchPlayBack = 0;
        int previousIndex = -1;
        startPlayCounter++;
        isAllVideosWatched = false;
        // Every listed mode sets currentTrackPos and every mode except ACTIVITY_RESUME forces
        // autoplay; ACTIVITY_RESUME keeps the caller's play-when-ready flag. The navigation modes
        // keep the old index as previousIndex for Stopped and Completed reporting, and the default
        // case leaves the track index unchanged.
        switch (playModeFor) {
            case PlayModeCallFor.FIRST_LAUNCH:
                currentTrackPos = trackPosition;
                firstLaunchPlayBack = -1;
                isPlayWhenReady = true;
                break;
            case PlayModeCallFor.ACTIVITY_RESUME:
                currentTrackPos = trackPosition;
                firstLaunchPlayBack = -1;
                break;
            case PlayModeCallFor.GO_TRACK_NEXT:
                previousIndex = currentTrackPos;
                currentTrackPos = trackPosition;
                firstLaunchPlayBack = 0;
                isPlayWhenReady = true;
                break;
            case PlayModeCallFor.GO_TRACK_PREV:
                previousIndex = currentTrackPos;
                currentTrackPos = trackPosition;
                firstLaunchPlayBack = 0;
                isPlayWhenReady = true;
                break;
            case PlayModeCallFor.ITEM_SELECT:
                previousIndex = currentTrackPos;
                // goToTrackNext and goToTrackPrev save the outgoing item's position through
                // updatePlayedDurationOnTrackChange before they call here; for ITEM_SELECT the
                // current position is saved here instead, and only if that item is not yet
                // watched.
                if (previousIndex != -1 && PlayerPlayList.isValidItem(previousIndex) && PlayerPlayList.getPlayListItem(previousIndex) != null) {
                    if (!PlayerPlayList.getPlayListItem(previousIndex).isVideoWatched())
                        PlayerPlayList.getPlayListItem(previousIndex).setVideoPlayedDuration(AppUtils.playerCurrentPosInStr(exoPlayer.getCurrentPosition()));
                }
                currentTrackPos = trackPosition;
                firstLaunchPlayBack = 0;
                isPlayWhenReady = true;
                break;
            case PlayModeCallFor.GO_FOR_REWIND:
                previousIndex = currentTrackPos;
                currentTrackPos = trackPosition;
                firstLaunchPlayBack = 0;
                // A rewind always restarts from zero and overrides any duration the caller passed.
                currentVideoDuration = "00:00:00";
                isPlayWhenReady = true;
                break;
            default:
                isPlayWhenReady = true;
                break;
        }

        // The shared playlist replaces the local list whenever it exists.
        if (PlayerPlayList.getMediaPlayList() != null)
            listForPlayer = PlayerPlayList.getMediaPlayList();

        PlayListItem playListItem = listItem;
        // With no explicit item the track comes from the list; an empty list or an out-of-range
        // index returns early, so no analytics are sent. With an explicit item the list becomes
        // that single item, so later navigation and tracking only see it.
        if (listItem == null) {
            if (listForPlayer == null || listForPlayer.size() <= 0 || currentTrackPos <= -1 || currentTrackPos >= listForPlayer.size())
                return;
            else {
                playListItem = listForPlayer.get(currentTrackPos);
            }
        } else {
            listForPlayer = new ArrayList<>();
            listForPlayer.add(listItem);
        }

        // The value -1 falls back to the program id stored in preferences.
        if (programID == -1) {
            programID = PreferenceUtil.getCurrentProgramId(contextPlayer);
        }

        // If the item has no URL or playerMediaSource has not been created, nothing loads, but the
        // analytics call at the end still runs.
        if (playListItem != null && !TextUtils.isEmpty(playListItem.getVideoUrl()) && playerMediaSource != null) {
            isCompleteVideoAPICalled = false;
            PlayListItem finalListItem = playListItem;
            currentVideoId = playListItem.getVideoId();
            isCurrentTrackWatched = playListItem.isVideoWatched();
            // Effectively-final copies so the anonymous Vimeo callback can capture them.
            int finalPreviousIndex = previousIndex;
            String finalCurrentVideoDuration = currentVideoDuration;
            boolean finalIsPlayWhenReady = isPlayWhenReady;
            currentPlayingVideoURL = playListItem.getVideoUrl();
            // The HLS source is built with the item's auth token from the URL plus a format
            // suffix, but it is used only on the non-Vimeo branch.
            Uri videoUri = Uri.parse(currentPlayingVideoURL + "(format=m3u8-aapl)");
            // Cleared so that a previous video's subtitles do not stay in the list.
            subtitleItemModels.clear();
            String extension = "m3u8";
            MediaSource mediaSource = playerMediaSource.buildMediaSource(videoUri, extension, playListItem.getVideoAuthToken());
            if (playListItem.getMediaType() == 8) {
                //it is vimeo
                iCourseVideoView.showPlayerLoading();
                // The id is the text before the first '?', so "123?x=1" becomes "123", and a URL
                // without a query is used whole.
                String videoId = playListItem.getVideoUrl().contains("?") ? playListItem.getVideoUrl().split("\\?+")[0]: playListItem.getVideoUrl();
                hideShowSubtitleIcon(false);
                vimeoAPICallCount = 0;
                // The fetch is asynchronous, so for Vimeo items playback and tracking begin only
                // in onSuccess, after startMediaPlaying has already returned.
                VimeoDataSource.getVimeoVideoById(mContext, videoId, new IOnGenericApiResponseListener<VimeoVideoDetailsByIdResponseModel>() {
                    @Override
                    public void onSuccess(VimeoVideoDetailsByIdResponseModel response) {
                        List<DownloadableVideoFile> files = response.getContent().getDownload();
                        // If the download list is empty, the loading indicator stays visible and
                        // nothing plays.
                        if (files.size() > 0) {
                            iCourseVideoView.hidePlayerLoading();
                            // AppUtils.getHDVideoURL picks one file from the download list, and it
                            // is built with no extension or token.
                            Uri uri = Uri.parse(AppUtils.getHDVideoURL(files));
                            MediaSource mediaSource = playerMediaSource.buildMediaSource(uri, null, null);
                            // Subtitles are attached only when the response has no error and at
                            // least one entry. changeLanguage(null) then clears the stored
                            // language, so playMediaSource reapplies null and a language chosen
                            // earlier does not carry over.
                            if (response.getSubtitles().getError() == null && response.getSubtitles().getData().size() > 0) { //attach subtitles when available
                                List<SubtitleItemModel> subtitles = AppUtils.getSubtitleList(response.getSubtitles().getData());
                                subtitleItemModels.addAll(subtitles);
                                mediaSource = playerMediaSource.handleSubtitleList(subtitleItemModels, mediaSource);
                                changeLanguage(null);
                                hideShowSubtitleIcon(true);
                            }
                            playMediaSource(finalCurrentVideoDuration, finalListItem, finalIsPlayWhenReady, playModeFor, finalPreviousIndex, listItem, mediaSource);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        iCourseVideoView.hidePlayerLoading();
                        // Each retry passes this same listener, so the count is shared across the
                        // whole retry chain.
                        if (vimeoAPICallCount <= 3) {
                            vimeoAPICallCount++;
                            VimeoDataSource.getVimeoVideoById(mContext, finalListItem.getVideoUrl(), this);
                        }
                    }
                });
            } else {
                //other media types play the HLS source directly
                hideShowSubtitleIcon(false);
                playMediaSource(finalCurrentVideoDuration, finalListItem, finalIsPlayWhenReady, playModeFor, finalPreviousIndex, listItem, mediaSource);
            }
        }
        // Runs whether or not playback started, and for Vimeo before the fetch has finished.
        sendVideoStatusToAnalytics(firstLaunchPlayBack);
    }

    /**
     * Expects initializeVideoPlayer to have stored a non-null icon.
     */
    private void hideShowSubtitleIcon(boolean isShow) {
        if (isShow)
            subtitleIcon.setVisibility(View.VISIBLE);
        else
            subtitleIcon.setVisibility(View.GONE);
    }

    /**
     * The resume point is chosen in this order: an explicit duration first, then "00:00:00" for a
     * track that was already watched, otherwise the item's stored played duration.
     */
    private void playMediaSource(String finalCurrentVideoDuration, PlayListItem finalListItem, boolean finalIsPlayWhenReady, @PlayModeCallFor int playModeFor, int finalPreviousIndex, PlayListItem listItem, MediaSource mediaSource) {
        String resumePlayDuration = finalCurrentVideoDuration;
        if (resumePlayDuration == null) {
            if (isCurrentTrackWatched) {
                resumePlayDuration = "00:00:00";
            } else {
                resumePlayDuration = finalListItem.getVideoPlayedDuration();
            }
        }

        // The survey dialog opens only for a signed-in user starting a video that was not watched
        // before.
        if (!isCurrentTrackWatched && !PreferenceUtil.isGuestUser(mContext)) {
            if (CourseVideoActivity.getInstance() != null)
                CourseVideoActivity.getInstance().showSurveyPopup_dialog();
        }
        // A result of -1 means no seek is made.
        long totalPlayTimeInMills = AppUtils.getVideoPlayedTimeInMillis(resumePlayDuration);
        exoPlayer.setPlayWhenReady(finalIsPlayWhenReady);
        // setMediaSource with reset true moves the position back to the start, so the seek has to
        // come after it and after prepare, or the resume point would be lost.
        exoPlayer.setMediaSource(mediaSource, true);
        exoPlayer.prepare();
        if (totalPlayTimeInMills != -1)
            exoPlayer.seekTo(totalPlayTimeInMills);
        // Reapplies the stored language to the new source.
        changeLanguage(subtitleLanguageCode);
        // Tracking runs once the source is queued, so header and status updates match the new
        // track.
        trackVideoAccordingToStatus(playModeFor, finalPreviousIndex, listItem, finalListItem);
    }

    @Override
    public void updatePlayedDurationOnTrackChange(int prevTrackPos, String prevPlayedDuration) {
        // Returns early for an invalid index or a missing item; watched items keep their stored
        // duration.
        if (iCourseVideoView == null || !PlayerPlayList.isValidItem(prevTrackPos) || PlayerPlayList.getPlayListItem(prevTrackPos) == null)
            return;
        if (!PlayerPlayList.getPlayListItem(prevTrackPos).isVideoWatched()) {
            // The duration service is started before the new duration is stored on the item.
            iCourseVideoView.initiateCallForVideoPlayDurationService();
            PlayerPlayList.getPlayListItem(prevTrackPos).setVideoPlayedDuration(prevPlayedDuration);
        }
    }

    @Override
    public void updateTrackPosForFirstLaunch(int position) {
        if (exoPlayer == null)
            return;
        // currentTrackPos changes only when the position is valid in the shared playlist;
        // otherwise the header uses the earlier index.
        if (position != -1) {
            if (PlayerPlayList.getMediaPlayList() != null) {
                if (PlayerPlayList.isValidItem(position)) {
                    listForPlayer = PlayerPlayList.getMediaPlayList();
                    currentTrackPos = position;
                }
            }

            if (iCourseVideoView != null)
                if (listForPlayer != null && currentTrackPos < listForPlayer.size())
                    iCourseVideoView.updateVideoPlayingHeader(listForPlayer.get(currentTrackPos).getVideoId(), (currentTrackPos + 1) + ". " + listForPlayer.get(currentTrackPos).getVideoName(), listForPlayer.get(currentTrackPos).isVideoLiked());

            // If the player is already at its end, position equal to duration, the end-of-track
            // flow runs at once.
            if (exoPlayer.getCurrentPosition() == exoPlayer.getDuration()) {
                goToNextTrackAutomatically();
            }
        }
    }

    /**
     * The percentage is position*100/duration in integer maths, e.g. 75,000 ms of 100,000 ms gives
     * 75, which meets the cut-off. Reaching it also sets isUserCompletedVideo and recomputes
     * CourseVideoActivity.isAllVideoWatchedForBack, and that path needs listForPlayer to be
     * non-null.
     */
    public synchronized boolean isVideoWatched70(boolean checkForCurrentIndex) {
        if (exoPlayer != null) {
            int value = (int) ((exoPlayer.getCurrentPosition() * 100) / exoPlayer.getDuration());
            if (value >= COMPLETE_WATCHED_VIDEO_CUT_OFF) {
                isUserCompletedVideo = true;
                // The current item counts as watched; the loop stops with false at the first other
                // unwatched item. For example, [watched, current, unwatched] gives true, true,
                // then false.
                for (int i = 0; i < listForPlayer.size(); i++) {
                    if (listForPlayer.get(i).isVideoWatched() && currentTrackPos != i) {
                        CourseVideoActivity.isAllVideoWatchedForBack = true;
                        continue;
                    }
                    if (currentTrackPos != i) {
                        CourseVideoActivity.isAllVideoWatchedForBack = false;
                        break;
                    } else {
                        CourseVideoActivity.isAllVideoWatchedForBack = true;
                        continue;
                    }
                }
                return true;
            } else if (checkForCurrentIndex && currentTrackPos >= 0) {
                return PlayerPlayList.isValidItem(currentTrackPos) && PlayerPlayList.getPlayListItem(currentTrackPos) != null && PlayerPlayList.getPlayListItem(currentTrackPos).isVideoWatched();
            }
        }
        return false;
    }

    public boolean playerPlayState() {
        // Reports the play-when-ready request, not whether frames are actually playing, for
        // example while buffering.
        return exoPlayer != null && exoPlayer.getPlayWhenReady();
    }

    @Override
    public void goToTrackPausePlay(boolean isPlay, boolean isPause) {
        if (exoPlayer != null) {
            if (programID == -1)
                programID = PreferenceUtil.getCurrentProgramId(contextPlayer);
            // Play takes priority if both flags are true; each state change sends Started or
            // Stopped for the current item when its index is valid.
            if (isPlay) {
                exoPlayer.setPlayWhenReady(true);
                if (listForPlayer != null) {
                    if (currentTrackPos > -1 && currentTrackPos < listForPlayer.size()) {
                        PlayListItem listItem = listForPlayer.get(currentTrackPos);
                        trackVideoForCms(VIDEO_STATUS_STARTED, listItem.getVideoId());
                    }
                }
            } else if (isPause) {
                exoPlayer.setPlayWhenReady(false);
                if (listForPlayer != null) {
                    if (currentTrackPos > -1 && currentTrackPos < listForPlayer.size()) {
                        PlayListItem listItem = listForPlayer.get(currentTrackPos);
                        trackVideoForCms(VIDEO_STATUS_STOPPED, listItem.getVideoId());
                    }
                }
            }
        }
        // Controls are refreshed even when no player exists; the called method checks for that
        // itself.
        checkForRequiredPlayerControls();
    }

    /**
     * Does not start the next track: it shows the next item's thumbnail overlay, or at the end of
     * the list runs the completion path. It does nothing unless isNonMasterClassOrMasterPurchased
     * returns true.
     */
    @Override
    public void goToNextTrackAutomatically() {
        if (iCourseVideoView != null && exoPlayer != null) {
            if (!iCourseVideoView.isNonMasterClassOrMasterPurchased()) return;

            // When the index is unknown it is recovered by matching the playing URL, ignoring
            // case; if several items match, the last one wins.
            if (currentTrackPos == -1) {
                listForPlayer = PlayerPlayList.getMediaPlayList();
                if (listForPlayer != null && listForPlayer.size() > 0) {
                    for (int i = 0; i < listForPlayer.size(); i++) {
                        if (listForPlayer.get(i).getVideoUrl() != null && currentPlayingVideoURL.equalsIgnoreCase(listForPlayer.get(i).getVideoUrl()))
                            currentTrackPos = i;
                    }
                }
            }

            prevTrackPos = currentTrackPos;
            nextTrackPos = currentTrackPos + 1;

            //update played Duration of previous Item if it is on Next
            if (prevTrackPos != -1 && listForPlayer != null && prevTrackPos < listForPlayer.size()) {
                PlayListItem listItem = listForPlayer.get(prevTrackPos);
                // The duration service runs only for a track not yet marked watched.
                if (!listItem.isVideoWatched()) {
                    iCourseVideoView.initiateCallForVideoPlayDurationService();
                }
            }

            // With 5 items and index 3, next is 4, so the overlay shows item 4. At index 4, next
            // equals the size, so the completion path reports next index -1, shows the quiz
            // overlay and sends Completed for the last item.
            if (listForPlayer != null && nextTrackPos < listForPlayer.size()) {
                iCourseVideoView.overlayNextTrackPlaylist(listForPlayer.get(nextTrackPos).getVideoThumbUrl());
            } else {
                if (listForPlayer != null && nextTrackPos == listForPlayer.size() && !isGuestUserFlow) {
                    iCourseVideoView.nextVideoTrackGoingToPlay(-1, prevTrackPos, isAllVideosWatched, isAllVideosWatchedFirstTime);
                    iCourseVideoView.overlayQuizShowPlaylistComplete(false);
                    if (programID == -1)
                        programID = PreferenceUtil.getCurrentProgramId(contextPlayer);
                    PlayListItem listItem = listForPlayer.get(prevTrackPos);
                    trackVideoForCms(VIDEO_STATUS_COMPLETED, listItem.getVideoId());
                }
            }
            // Guest users skip the completion path and instead get the guest playback update at
            // every end of track.
            if (isGuestUserFlow) {
                iCourseVideoView.updateGuestUserPlayBack(true);
            }
        }
    }

    @Override
    public void goToTrackNext() {
        if (currentTrackPos != -1 && listForPlayer != null && exoPlayer != null) {
            // The outgoing video counts as completed if it is at its end, already marked watched,
            // or past the cut-off. isVideoWatched70 also updates the shared back-navigation flag
            // as a side effect.
            isUserCompletedVideo = (exoPlayer.getCurrentPosition() == exoPlayer.getDuration()) || (currentTrackPos < listForPlayer.size() && listForPlayer.get(currentTrackPos).isVideoWatched()) || isVideoWatched70(false);
            nextTrackPos = currentTrackPos + 1;
            if (nextTrackPos < listForPlayer.size()) {
                int finalNextTrackPos = nextTrackPos;
                // The played duration is saved before the next track loads, because loading moves
                // the player position.
                updatePlayedDurationOnTrackChange(currentTrackPos, AppUtils.playerCurrentPosInStr(exoPlayer.getCurrentPosition()));
                startMediaPlaying(PlayModeCallFor.GO_TRACK_NEXT, false, null, finalNextTrackPos, null, false);
            }
            // FINISH is sent even on the last item, when no track is started.
            sendVideoStatusToAnalytics(PlayerState.FINISH);
        }
    }

    @Override
    public void goToTrackPrev() {
        if (currentTrackPos != -1 && listForPlayer != null && exoPlayer != null) {
            isUserCompletedVideo = (exoPlayer.getCurrentPosition() == exoPlayer.getDuration()) || (currentTrackPos < listForPlayer.size() && listForPlayer.get(currentTrackPos).isVideoWatched()) || isVideoWatched70(false);
            // This reads the prevTrackPos left by an earlier navigation before it is overwritten
            // below: 3 checks item 2, while -1, 0 or an out-of-range value checks item 0.
            isCurrentVideoWatchedCompletely = prevTrackPos >= 1 && prevTrackPos < listForPlayer.size() ? listForPlayer.get(prevTrackPos - 1).isVideoWatched() : listForPlayer.get(0).isVideoWatched();
            // Unlike goToTrackNext, FINISH is sent before the track changes.
            sendVideoStatusToAnalytics(PlayerState.FINISH);
            prevTrackPos = currentTrackPos - 1;
            if (prevTrackPos >= 0 && prevTrackPos < listForPlayer.size()) {
                int finalPrevTrackPos = prevTrackPos;
                updatePlayedDurationOnTrackChange(currentTrackPos, AppUtils.playerCurrentPosInStr(exoPlayer.getCurrentPosition()));
                startMediaPlaying(PlayModeCallFor.GO_TRACK_PREV, false, null, finalPrevTrackPos, null, false);
            }
        }
    }

    @Override
    public void goToTrackRewind() {
        // Restarts the current track from zero through the rewind mode.
        if (currentTrackPos != -1 && listForPlayer != null && currentTrackPos < listForPlayer.size()) {
            startMediaPlaying(PlayModeCallFor.GO_FOR_REWIND, true, null, currentTrackPos, null, false);
        }
    }

    /**
     * The watched summaries and the header update apply only to navigation and item selection;
     * first launch and resume go straight to user tracking.
     */
    private void trackVideoAccordingToStatus(@PlayModeCallFor int playModeFor, int prevIndex, PlayListItem listItem, PlayListItem finalListItem) {
        if (playModeFor == PlayModeCallFor.GO_TRACK_NEXT || playModeFor == PlayModeCallFor.GO_TRACK_PREV || playModeFor == PlayModeCallFor.ITEM_SELECT || playModeFor == PlayModeCallFor.GO_FOR_REWIND) {
            // isAllVideosWatched is true only if every item is watched; an empty list leaves it
            // false, as reset in startMediaPlaying.
            for (int i = 0; i < listForPlayer.size(); i++) {
                if (!listForPlayer.get(i).isVideoWatched()) {
                    isAllVideosWatched = false;
                    break;
                }
                isAllVideosWatched = true;
            }

            // First-time completion also needs isUserCompletedVideo, and it is then forced false
            // for next and item select, so only previous and rewind can report it.
            for (int i = 0; i < listForPlayer.size(); i++) {
                if (!listForPlayer.get(i).isVideoWatched() || !isUserCompletedVideo) {
                    isAllVideosWatchedFirstTime = false;
                    break;
                }
                isAllVideosWatchedFirstTime = true;
            }

            if (playModeFor == PlayModeCallFor.GO_TRACK_NEXT || playModeFor == PlayModeCallFor.ITEM_SELECT)
                isAllVideosWatchedFirstTime = false;

            // When the outgoing video was completed, its index is passed on and Completed is sent
            // for it, with the explicit item used if the index is not valid; otherwise -1 is
            // passed.
            if (isUserCompletedVideo) {
                iCourseVideoView.nextVideoTrackGoingToPlay(currentTrackPos, prevIndex, isAllVideosWatched, isAllVideosWatchedFirstTime);
                //send userTracking status as completed for the previous video
                PlayListItem listItem1 = prevIndex != -1 && listForPlayer != null && prevIndex < listForPlayer.size() ? listForPlayer.get(prevIndex) : listItem;
                if (listItem1 != null)
                    trackVideoForCms(VIDEO_STATUS_COMPLETED, listItem1.getVideoId());
            } else {
                iCourseVideoView.nextVideoTrackGoingToPlay(currentTrackPos, -1, isAllVideosWatched, isAllVideosWatchedFirstTime);
            }

            iCourseVideoView.updateVideoPlayingHeader(finalListItem.getVideoId(), (currentTrackPos + 1) + ". " + finalListItem.getVideoName(), finalListItem.isVideoLiked());
            iCourseVideoView.gaVideoStartTracking(finalListItem.getVideoName());
        }

        trackVideoUSerStatus(playModeFor, prevIndex, listItem);
    }

    /**
     * Rewind is excluded here. First launch and resume have previousIndex -1, so they only report
     * Started.
     */
    private void trackVideoUSerStatus(@PlayModeCallFor int playModeFor, int prevIndex, PlayListItem finalListItem) {
        if (playModeFor == PlayModeCallFor.ITEM_SELECT || playModeFor == PlayModeCallFor.GO_TRACK_NEXT || playModeFor == PlayModeCallFor.GO_TRACK_PREV || playModeFor == PlayModeCallFor.ACTIVITY_RESUME || playModeFor == PlayModeCallFor.FIRST_LAUNCH) {
            if (prevIndex != -1 && programID != -1) {
                if (listForPlayer != null && prevIndex < listForPlayer.size() && startPlayCounter > 1) {
                    PlayListItem listItem = listForPlayer.get(prevIndex);
                    trackVideoForCms(VIDEO_STATUS_STOPPED, listItem.getVideoId());
                } else {
                    if (finalListItem != null)
                        trackVideoForCms(VIDEO_STATUS_STOPPED, finalListItem.getVideoId());
                }
            }

            // Started goes to the list item at the current index; when the index or the program id
            // is -1 it goes to the explicit item instead, and a valid pair with an out-of-range
            // index sends nothing.
            if (currentTrackPos != -1 && programID != -1) {
                if (listForPlayer != null && currentTrackPos > -1 && currentTrackPos < listForPlayer.size()) {
                    PlayListItem listItem = listForPlayer.get(currentTrackPos);
                    trackVideoForCms(VIDEO_STATUS_STARTED, listItem.getVideoId());
                }
            } else {
                if (finalListItem != null)
                    trackVideoForCms(VIDEO_STATUS_STARTED, finalListItem.getVideoId());
            }
        }
    }

    /**
     * Builds one activity record (session, "Video", status, program, class id set to the video id)
     * and sends it with the stored token and tenant slug.
     */
    private void trackVideoForCms(String status, int classId) {
        UserTrackingRequestModel userTrackingRequestModel = new UserTrackingRequestModel();
        userTrackingRequestModel.setSessionId(PreferenceUtil.getUserSessionId(contextPlayer));
        userTrackingRequestModel.setActivityName("Video");
        userTrackingRequestModel.setEventName(status);
        userTrackingRequestModel.setProgramId(programID);
        userTrackingRequestModel.setClassId(classId);
        LogUtil.d(TAG, "Video " + status + " " + programID + " " + classId);
        UserTracking.trackUserActivity(contextPlayer, PreferenceUtil.getShotClassToken(contextPlayer), PreferenceUtil.getTenantSlugName(contextPlayer), userTrackingRequestModel);
    }

    private void sendVideoStatusToAnalytics(int playModeFor) {
        // -1 is the marker for sending nothing.
        if (iCourseVideoView != null && playModeFor != -1) {
            iCourseVideoView.sendCourseNameAndVideoNameForAnalytics(playModeFor);
        }
    }

    /**
     * Sends a final Completed or Stopped for the current item using the 70% rule. This must happen
     * before release because it reads the player position.
     */
    @Override
    public void releaseVideoPlayer() {
        //track the last played video on exit
        if (currentTrackPos != -1 && PlayerPlayList.isValidItem(currentTrackPos) && PlayerPlayList.getPlayListItem(currentTrackPos) != null) {
            if (programID == -1)
                programID = PreferenceUtil.getCurrentProgramId(contextPlayer);
            String videoStatus = isVideoWatched70(false) ? VIDEO_STATUS_COMPLETED : VIDEO_STATUS_STOPPED;
            trackVideoForCms(videoStatus, PlayerPlayList.getPlayListItem(currentTrackPos).getVideoId());
        }

        if (exoPlayer != null && playerStateListener != null) {
            exoPlayer.removeListener(playerStateListener);
            exoPlayer.release();
            // After this, methods guarded by a null-player check do nothing.
            exoPlayer = null;
        }
    }

    public List<SubtitleItemModel> getListOfSubtitle() {
        // Returns the live list, which is cleared and refilled on each load.
        return subtitleItemModels;
    }

    /**
     * Stores the code and updates the icon. Null disables the text renderers; a code re-enables
     * them and sets it as the preferred text language. Selection changes only when the track
     * selector is a DefaultTrackSelector, which the default ExoPlayer builder supplies.
     */
    @Override
    public void changeLanguage(String languageCode) {
        subtitleLanguageCode = languageCode;
        TrackSelector trackSelector = exoPlayer.getTrackSelector();
        ImageView subtitleImage = (ImageView) subtitleIcon.findViewById(R.id.exo_subtitles_icon);
        AppUtils.setIconAccordingToLanguage(languageCode, subtitleImage);
        if (trackSelector instanceof DefaultTrackSelector) {
            if (languageCode == null) {
                enableDisableSubTitle(true);
            } else {
                enableDisableSubTitle(false);
                DefaultTrackSelector defaultTrackSelector = (DefaultTrackSelector) trackSelector;
                DefaultTrackSelector.Parameters parameters = defaultTrackSelector.buildUponParameters().setPreferredTextLanguage(languageCode).build();
                defaultTrackSelector.setParameters(parameters);
            }
        }
    }

    /**
     * The flag is passed straight to setRendererDisabled, so true disables every text renderer.
     * Nothing changes while no mapped track info exists, for example before any source has been
     * prepared.
     */
    private void enableDisableSubTitle(boolean isEnabled) {
        TrackSelector trackSelector = exoPlayer.getTrackSelector();
        if (trackSelector instanceof DefaultTrackSelector) {
            DefaultTrackSelector defaultTrackSelector = (DefaultTrackSelector) trackSelector;
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = defaultTrackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                    if (exoPlayer.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                        defaultTrackSelector.setParameters(defaultTrackSelector.buildUponParameters().setRendererDisabled(i, isEnabled).build());
                    }
                }
            }
        }
    }

    @Override
    public String getDefaultLanguage() {
        return subtitleLanguageCode;
    }

    /**
     * Returns null when no player, video or track is set. Otherwise it maps id, index, watched
     * flag ("true" or null), current position, and PlayProgressAPI, which is the full duration
     * once watched and the current position before that.
     */
    @Override
    public HashMap<String, String> currentVideoPlayPositionDetails() {
        HashMap<String, String> videoPlayMap = new HashMap<>();
        if (exoPlayer != null && currentVideoId != -1 && currentTrackPos != -1) {
            videoPlayMap.put("VideoId", String.valueOf(currentVideoId));
            videoPlayMap.put("CurrentPosition", String.valueOf(currentTrackPos));
            if (isCurrentTrackWatched)
                videoPlayMap.put("IsVideoWatched", String.valueOf(true));
            else
                videoPlayMap.put("IsVideoWatched", null);
            videoPlayMap.put("PlayProgressPosition", AppUtils.playerCurrentPosInStr(exoPlayer.getCurrentPosition()));
            boolean value = isVideoWatched70(true);
            if (value) {
                videoPlayMap.put("PlayProgressAPI", AppUtils.playerCurrentPosInStr(exoPlayer.getDuration()));
                // On the first report past the cut-off, the shared playlist item is marked watched
                // and the completion service is called once per track for eligible users.
                // isCurrentTrackWatched is not updated, so isCompleteVideoAPICalled is what
                // prevents repeat calls.
                if (!isCurrentTrackWatched && PlayerPlayList.getMediaPlayList() != null && PlayerPlayList.isValidItem(currentTrackPos)
                        && PlayerPlayList.getPlayListItem(currentTrackPos) != null) {
                    PlayerPlayList.getPlayListItem(currentTrackPos).setVideoWatched(true);
                    if (iCourseVideoView != null) {
                        if (iCourseVideoView.isNonMasterClassOrMasterPurchased()) {
                            if (!isCompleteVideoAPICalled) {
                                iCourseVideoView.initiateCompleteShotClassVideoService(currentVideoId);
                                isCompleteVideoAPICalled = true;
                            }
                        }
                    }
                }
            } else {
                // Below the cut-off the completion flag is cleared, so a later track change does
                // not report this video as Completed.
                isUserCompletedVideo = false;
                videoPlayMap.put("PlayProgressAPI", AppUtils.playerCurrentPosInStr(exoPlayer.getCurrentPosition()));
            }
            return videoPlayMap;
        }
        return null;
    }

    @Override
    public void checkForRequiredPlayerControls() {
        if (currentTrackPos != -1 && exoPlayer != null && iCourseVideoView != null) {
            boolean previousControlVisible = false;
            boolean nextControlVisible = false;
            // With 3 items at index 2, previous is shown and next is hidden; at index 0 previous
            // is hidden.
            previousControlVisible = currentTrackPos > 0;
            if (currentTrackPos >= 0 && listForPlayer != null && currentTrackPos < listForPlayer.size() - 1) {
                nextControlVisible = true;
            }

            // An ended player shows rewind, a playing one shows pause, a paused one shows play,
            // and a paused one after all videos are watched keeps rewind.
            int currentPlayPauseState = PlayPauseState.REWIND;
            int playerCurrentState = exoPlayer.getPlaybackState();
            if (playerCurrentState != Player.STATE_ENDED) {
                if (exoPlayer.getPlayWhenReady()) {
                    currentPlayPauseState = PlayPauseState.PAUSE;
                } else if (!isAllVideosWatched) {
                    currentPlayPauseState = PlayPauseState.PLAY;
                }
            }

            iCourseVideoView.updateUIForPlayerControlsVisibility(previousControlVisible, currentPlayPauseState, nextControlVisible);
        }
    }

    @Override
    public void displayControlsLaunchAllWatched() {
        // Does nothing unless the shared playlist exists and isSizeGR0 passes.
        if (PlayerPlayList.getMediaPlayList() == null || !PlayerPlayList.isSizeGR0())
            return;

        listForPlayer = PlayerPlayList.getMediaPlayList();
        if (listForPlayer == null)
            return;

        // Selects the last item and shows rewind controls without touching the player; previous
        // stays hidden when the list has a single item.
        currentTrackPos = listForPlayer.size() - 1;
        if ((currentTrackPos >= 0) && (iCourseVideoView != null)) {
            isAllVideosWatched = true;
            iCourseVideoView.updateUIForPlayerControlsVisibility(currentTrackPos == 0 ? false : true, PlayPauseState.REWIND, false);
            iCourseVideoView.updateVideoPlayingHeader(listForPlayer.get(currentTrackPos).getVideoId(), (currentTrackPos + 1) + ". " + listForPlayer.get(currentTrackPos).getVideoName(), listForPlayer.get(currentTrackPos).isVideoLiked());
        }
    }

    /**
     * Uses the same integer percentage as isVideoWatched70, without its side effects, and returns
     * 0 once the player is released.
     */
    public int getCurrentVideoWatchedPercentage() {
        if (exoPlayer != null) {
            return (int) ((exoPlayer.getCurrentPosition() * 100) / exoPlayer.getDuration());
        }
        return 0;
    }
}
