/*
 * Screen and player callbacks: playback control, full-screen and resizing, quiz and next-track
 * overlays, loading and blur states, guest and master-class handling, analytics and popups.
 * CourseVideoListPresenter gets this interface by casting its Context, so that Context must
 * implement it. The presenter calls startPlayerWithFirstMediaTrack and
 * updateUIAfterFavoriteShotClassVideoService.
 */
package com.raldeto.ufsacademy.features.coursevideo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.raldeto.ufsacademy.features.coursevideo.pojomodel.CourseVideoResponse;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PlayListItem;
import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;

import java.util.List;

public interface ICourseVideoView {
    void initiateFragmentCall(Bundle bundle);

    void initializeVideoPlayer();

    boolean isNonMasterClassOrMasterPurchased();

    /**
     * The presenter's only call passes -1 as the second argument.
     */
    void startPlayerWithFirstMediaTrack(PlayListItem playListItem, int doNotCheckAutoPlay);

    void initiatePlayForNextTrack();

    void playerMediaSourceError(boolean isWeAddedThisTrackQuery);

    void switchFragmentOptions(Fragment fragment, String tag, boolean isTrue);

    void navigateUserToQuizActivity();

    void nextVideoTrackGoingToPlay(int curTrackPosition, int curTrackId, boolean isFromConnectionChange, boolean isMasterClass);

    void sendCourseNameAndVideoNameForAnalytics(int programId);

    void updateCurrentCourseName(String courseName);

    void setCourseNameForAnalytics(String courseName);

    void updateVideoPlayingHeader(int currentTrackPosition, String trackName, boolean isMasterClass);

    void sendWatchedVideoPercentageToAnalytics();

    void checkForNetworkFeasibilityForPlayer();

    void blurBackgroundView();

    void clearBlurView();

    void updateUIForPlayerControlsVisibility(boolean isStartTimerForMasterPlan, int currentTrackPos, boolean isFirstLaunch);

    void fullScreenPlayerView(boolean canDirectCall);

    void resizePlayerView(boolean canDirectCall);

    void exitFullScreenPlayerView();

    String getVideoPlayingURL();

    void resumeVideoAfterPopUp();

    void resumeVideoPlayBack();

    void stopVideoOnPopUp();

    void onPlayerStateChanged(int playbackState);

    void releaseVideoPlayer();

    void hidePlayerLoading();

    void hideUIForPlayerControlsVisibility();

    void overlayQuizShowPlaylistComplete(boolean isVideoPlayComplete);

    void overlayNextTrackPlaylist(String trackTitle);

    void hideOverlayQuizNextTrack();

    void showPlayerLoading();

    void resizeOverlayQuizCompleteText(boolean canUseFullScreen);

    void noVideoAvailableForPlay();

    void startMediaForGuestUser(CourseVideoResponse courseVideoResponse);

    void setProductDetailList(List<ProductDetailModel> productDetailList);

    void initiateStartVideoPlaying(int currentTrackPos, boolean isStartTriggeredFromServiceCall, PlayListItem playListFragment, int skipFirstMediaTrack, String errorType, boolean isStartTimerForMasterPlan);

    void initiateCallForCompleteProgramVideoSeriesService(int shortClassesListCount);

    boolean isLaunchedFromProfileScreen();

    void showLoginOrSignPopUp();

    void navigateToHomeScreen();

    void showSurveyPopUpDialog();

    void showSurveySuccessDialog();

    void gaVideoStartTracking(String videoName);

    void initiateCompleteShotClassVideoService(int shortClassesListCount);

    void initiateCallForVideoPlayDurationService();

    void updateOnMasterClass(int id);

    void hideServiceCallProgress();

    void showAppShareNotification();

    void showHideDefaultVideoPlaceHolder(boolean isDefaultImageShow, String programTitle);

    /**
     * Receives the favorite short-class result from the presenter unchanged, including the fourth
     * argument that the presenter names currentPlatFormType.
     */
    void updateUIAfterFavoriteShotClassVideoService(String action, int status, Object object, int currentTrackPos);

    void updateGuestUserPlayBack(boolean isMasterClass);

    void showServiceCallProgress(String serviceCall);

    void updatePlayerTrackPosFirstLaunch(int shortClassId);
}
