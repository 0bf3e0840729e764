/*
 * Plays a course's videos and connects the player with the video list below it. onCreate resets
 * the static navigation flags, reads the intent extras, and then builds the views, the VideoPlayer
 * and the list fragment in that order. The player and the list call back into this activity
 * through ICourseVideoView. The activity passes service calls (play duration, completion,
 * favourites) to the list through mListFragmentView and passes playback commands to videoPlayer. A
 * main-thread handler refreshes the progress bar every 500 ms while the screen is resumed and
 * hides the play controls 3 s after they are scheduled to hide. Play Billing is connected only
 * when the list reports a course type of 333, and the purchase result goes back to the list.
 */
package com.raldeto.ufsacademy.features.coursevideo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.util.Util;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.databinding.ActivityCourseVideoBinding;
import com.raldeto.ufsacademy.features.Quiz.View.QuizActivity;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseActivity;
import com.raldeto.ufsacademy.features.coursevideo.adapter.SubtitleLanguageSelectorAdapter;
import com.raldeto.ufsacademy.features.coursevideo.model.SubtitleItemModel;
import com.raldeto.ufsacademy.features.coursevideo.player.PlayerPlayList;
import com.raldeto.ufsacademy.features.coursevideo.player.VideoPlayer;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.CourseVideoResponse;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PlayListItem;
import com.raldeto.ufsacademy.features.coursevideo.quizmodel.QuizDataRepository;
import com.raldeto.ufsacademy.features.growthhack.SurveyCompletionDialog;
import com.raldeto.ufsacademy.features.guestlaunch.GuestLoginRegisterPromptDialog;
import com.raldeto.ufsacademy.features.guestlaunch.view.GuestCourseVideoListFragment;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;
import com.raldeto.ufsacademy.features.survey.view.InAppSurveyDialog;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PopUpWindowView;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.views.AcademyCommonInfoDialog;
import com.raldeto.ufsacademy.features.utilities.views.CommonDialogListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Course video screen: the video player on top, the course's video list (CourseVideoListFragment,
 * or GuestCourseVideoListFragment for a guest) below, the quiz / next track overlay on the player
 * when a video ends, and the way to the quiz (QuizActivity).
 */
public class CourseVideoActivity extends BaseActivity implements ICourseVideoView, IProductPopUpView, PurchasesUpdatedListener, CommonDialogListener {

    /**
     * TAG is the logging tag. LIST_FRAGMENT_TAG and OVERLAY_FRAGMENT_TAG are how the list fragment
     * and the quiz or next-track overlay are found again in the fragment manager.
     */
    private static final String TAG = CourseVideoActivity.class.getSimpleName();
    private static final String LIST_FRAGMENT_TAG = "course_video_list_fragment";
    private static final String OVERLAY_FRAGMENT_TAG = "overlay_quiz_next_track_fragment";
    /**
     * Both delays are in milliseconds and are posted on uiHandler.
     */
    private static final long CONTROLS_HIDE_DELAY_MS = 3000L;
    private static final long PROGRESS_UPDATE_DELAY_MS = 500L;

    /** Course types sent by the list fragment through updateOnMasterClass. */
    private static final int COURSE_TYPE_MASTER_CLASS_LOCKED = 333;

    /** Set once the quiz is being opened, so the overlay, the list and the survey open it once. */
    public static boolean isNavigatedToQuiz = false;
    /** Set once the next track is being started from the overlay, so it starts once. */
    public static boolean isNavigatedToNextTrack = false;
    /** Set by the player when every video of the course counts as watched. */
    public static boolean isAllVideoWatchedForBack = false;
    /** Set by the video list once the course completion service has been called. */
    public static boolean isCourseCompleteApiCalled = false;
    /** Set by the in-app survey when it was sent from this screen; onResume shows the thank-you. */
    public static boolean mCourseVideoActivity_survey = false;

    /**
     * Set in onCreate and onResume, and cleared in onDestroy only when it still points to this
     * instance. A newer screen's reference is therefore not cleared when an older one is
     * destroyed.
     */
    private static CourseVideoActivity mCourseVideoActivity;

    private ActivityCourseVideoBinding binding;
    private VideoPlayer videoPlayer;
    private CourseVideoActivityPresenter presenter;
    /**
     * The list fragment, seen through its interface. It is null until initiateFragmentCall runs,
     * and every call that uses it checks for null.
     */
    private ICourseVideoListFragmentView mListFragmentView;

    /**
     * Stays -1 when the intent has no "ProgramId". It is also the billing product id and the guest
     * event id.
     */
    private int mProgramId = -1;
    private String mImageUrl;
    private String mCourseName = "";
    private String mCourseNameForAnalytics = "";
    private String mGenreCourseName;
    private String mCurrentVideoName = "";
    private int mCurrentVideoId = -1;
    private boolean isCurrentVideoLiked = false;
    private boolean isGuestUser = false;
    /**
     * Only compared with 333. Any other value lets next-track, next-visibility and quiz navigation
     * through.
     */
    private int mCourseType = 111;
    /**
     * The last state reported by the player, read by hideServiceCallProgress.
     */
    private int mPlayerState = Player.STATE_IDLE;
    private boolean isFullScreen = false;
    /**
     * True only when stopVideoOnPopUp paused a playing video, so closing a pop-up never starts a
     * video the user had paused.
     */
    private boolean wasPlayingBeforePopUp = false;
    /**
     * -1 means not captured yet. The first switch to full screen stores the portrait height so
     * resizePlayerView can restore it.
     */
    private int portraitPlayerHeight = -1;
    private List<ProductDetailModel> mProductList;
    /** Play Billing, connected while a locked master class is shown. */
    private BillingClient mBillingClient;

    /**
     * All runnables and delayed posts run on the main thread. onDestroy removes every pending one.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * One buffer and formatter shared by every time label. Util.getStringForTime clears and
     * refills timeBuilder on each call, so this must only be used on the main thread.
     */
    private final StringBuilder timeBuilder = new StringBuilder();
    private final Formatter timeFormatter = new Formatter(timeBuilder, Locale.getDefault());

    /**
     * Posted by scheduleControlsHide and removed when scrubbing starts or the controls are hidden
     * by hand.
     */
    private final Runnable hideControlsRunnable = this::hideUIForPlayerControlsVisibility;

    /**
     * Re-posts itself every 500 ms. It is started in onResume and stopped in onPause and
     * releaseVideoPlayer, so it only runs while the screen is resumed.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgressBar();
            uiHandler.postDelayed(this, PROGRESS_UPDATE_DELAY_MS);
        }
    };

    /**
     * The live course video screen, or null when none is shown.
     */
    public static CourseVideoActivity getInstance() {
        // Other screens reach the live activity through this. It returns null between onDestroy
        // and the next onCreate.
        return mCourseVideoActivity;
    }

    /**
     * onCreate reads ProgramId, ImageUrl and Course_Name. The whole extras bundle, including
     * is_payment_enabled, is also passed to the list fragment as its arguments.
     */
    public static Intent getInstance(Context context, int programId, String imageUrl, String courseName, boolean isPaymentEnabled) {
        Intent intent = new Intent(context, CourseVideoActivity.class);
        intent.putExtra("ProgramId", programId);
        intent.putExtra("ImageUrl", imageUrl);
        intent.putExtra("Course_Name", courseName);
        intent.putExtra("is_payment_enabled", isPaymentEnabled);
        return intent;
    }

    public static Intent getInstance(Context context, int programId, String imageUrl, String courseName, boolean isPaymentEnabled,
                                     boolean isCourseLockedByCode, boolean isCourseUnlockedByUser) {
        // Each longer overload builds on a shorter one, so the keys of the base intent are always
        // present.
        Intent intent = getInstance(context, programId, imageUrl, courseName, isPaymentEnabled);
        intent.putExtra("isCourseLockedByCode", isCourseLockedByCode);
        intent.putExtra("isCourseUnlockedByUser", isCourseUnlockedByUser);
        return intent;
    }

    public static Intent getInstance(Context context, int programId, String imageUrl, String courseName, boolean isPaymentEnabled,
                                     String genreCourse, String programStatus, boolean isCourseUnderProgress) {
        Intent intent = getInstance(context, programId, imageUrl, courseName, isPaymentEnabled);
        intent.putExtra("genre_course", genreCourse);
        intent.putExtra("program_status", programStatus);
        intent.putExtra("course_under_progress", isCourseUnderProgress);
        return intent;
    }

    /**
     * pendingNotificationMsg is the message the course code dialog returned on a correct code.
     */
    public static Intent getInstance(Context context, int programId, String imageUrl, String courseName, boolean isPaymentEnabled,
                                     String genreCourse, String programStatus, boolean isCourseUnderProgress, String pendingNotificationMsg) {
        Intent intent = getInstance(context, programId, imageUrl, courseName, isPaymentEnabled, genreCourse, programStatus, isCourseUnderProgress);
        intent.putExtra("pending_notification_msg", pendingNotificationMsg);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_video);
        // The flags are static and survive earlier instances of this screen, so they are reset
        // here, before any fragment or player can set them.
        mCourseVideoActivity = this;
        setContext(this);
        isNavigatedToQuiz = false;
        isNavigatedToNextTrack = false;
        isAllVideoWatchedForBack = false;
        isCourseCompleteApiCalled = false;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The course name keeps its "" default when the extra is missing or empty, so later
            // string building never starts from null.
            mProgramId = extras.getInt("ProgramId", -1);
            mImageUrl = extras.getString("ImageUrl");
            if (!TextUtils.isEmpty(extras.getString("Course_Name"))) {
                mCourseName = extras.getString("Course_Name");
            }
            mGenreCourseName = extras.getString("genre_course");
            // The guest flag chooses the list fragment type, and it turns off every backend
            // service call and the quiz overlay.
            isGuestUser = extras.getBoolean("guest_login", false);
        }
        // Starts out as the course name. setCourseNameForAnalytics may replace it, while
        // updateCurrentCourseName changes only mCourseName.
        mCourseNameForAnalytics = mCourseName;
        presenter = new CourseVideoActivityPresenter();

        // Views, then the player, then the list. The list's first callbacks use videoPlayer, and
        // the null checks in them would drop a start request made before the player exists.
        initializeViews();
        initializeVideoPlayer();
        // An empty bundle stands in for missing extras, so initiateFragmentCall can read keys
        // without a null check.
        initiateFragmentCall(extras != null ? extras : new Bundle());

        if (isGuestUser) {
            // The guest session start event is paired with the end event sent in onDestroy.
            presenter.startGuestEvent(PreferenceUtil.getUserSessionId(this), mProgramId);
            String guestVideoData = extras != null ? extras.getString("guest_video_data") : null;
            if (!TextUtils.isEmpty(guestVideoData)) {
                // The guest data is a JSON array, and only its first course is played.
                CourseVideoResponse[] courseVideoResponses = AppUtils.getGson().fromJson(guestVideoData, CourseVideoResponse[].class);
                if (courseVideoResponses != null && courseVideoResponses.length > 0) {
                    startMediaForGuestUser(courseVideoResponses[0]);
                }
            }
        }

        String pendingMessage = extras != null ? extras.getString("pending_notification_msg") : null;
        if (!TextUtils.isEmpty(pendingMessage)) {
            // Posted to the root view so the pop-up is built after the window is attached, and
            // skipped if the activity is finishing by then. Example: a correct course code opens
            // this screen with its message, which shows once on top of the player.
            binding.getRoot().post(() -> {
                if (!isFinishing()) {
                    new PopUpWindowView.PopUpBuilder(CourseVideoActivity.this, pendingMessage).enableTimer(true).build();
                }
            });
        }
    }

    private void initializeViews() {
        binding.includeVideoPlayer.ivVideoBack.setOnClickListener(v -> onBackPressed());
        binding.includeVideoPlayer.ivFavoriteVideo.setOnClickListener(v -> onFavoriteVideoClicked());
        binding.includeVideoPlayer.framePlayerView.setOnClickListener(v -> togglePlayerControls());
        binding.includeVideoPlayer.exoplayerVideo.setOnClickListener(v -> togglePlayerControls());

        binding.includeVideoPlayer.includeLayoutPlayPauseControl.playerTrackPlay.setOnClickListener(v -> {
            // Play restarts the auto-hide timer. Pause reports the play position to the backend so
            // progress is saved.
            if (videoPlayer != null) videoPlayer.goToTrackPausePlay(true, false);
            scheduleControlsHide();
        });
        binding.includeVideoPlayer.includeLayoutPlayPauseControl.playerTrackPause.setOnClickListener(v -> {
            if (videoPlayer != null) videoPlayer.goToTrackPausePlay(false, true);
            initiateCallForVideoPlayDurationService();
        });
        binding.includeVideoPlayer.includeLayoutPlayPauseControl.playerTrackReplay.setOnClickListener(v -> {
            // Replay removes both the quiz or next-track overlay and the completion text before
            // rewinding.
            hideOverlayQuizNextTrack();
            binding.includeVideoPlayer.videoCompleteOverlay.setVisibility(View.GONE);
            if (videoPlayer != null) videoPlayer.goToTrackRewind();
        });
        binding.includeVideoPlayer.includeLayoutPlayPauseControl.playerTrackNext.setOnClickListener(v -> {
            hideOverlayQuizNextTrack();
            // Next is ignored while the course type is the locked master class value, 333.
            if (videoPlayer != null && isNonMasterClassOrMasterPurchased()) videoPlayer.goToTrackNext();
        });
        binding.includeVideoPlayer.includeLayoutPlayPauseControl.playerTrackPrev.setOnClickListener(v -> {
            hideOverlayQuizNextTrack();
            if (videoPlayer != null) videoPlayer.goToTrackPrev();
        });

        binding.includeVideoPlayer.includeNetworkError.ivVideoNetworkRetry.setOnClickListener(v -> retryPlayback());

        binding.includeProgressBarControl.flayoutExoFullscreen.setOnClickListener(v -> {
            if (isFullScreen) {
                exitFullScreenPlayerView();
            } else {
                fullScreenPlayerView(true);
            }
        });
        binding.includeProgressBarControl.flayoutExoSubtitles.setOnClickListener(v -> toggleSubtitleList());
        // Auto-hide is cancelled while the user drags. The time label follows the thumb, and the
        // player seeks only when the drag was not cancelled, then the hide timer starts again.
        binding.includeProgressBarControl.exoProgress.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(@NonNull TimeBar timeBar, long position) {
                uiHandler.removeCallbacks(hideControlsRunnable);
            }

            @Override
            public void onScrubMove(@NonNull TimeBar timeBar, long position) {
                binding.includeProgressBarControl.exoPosition.setText(Util.getStringForTime(timeBuilder, timeFormatter, position));
            }

            @Override
            public void onScrubStop(@NonNull TimeBar timeBar, long position, boolean canceled) {
                Player player = binding.includeVideoPlayer.exoplayerVideo.getPlayer();
                if (!canceled && player != null) {
                    player.seekTo(position);
                }
                scheduleControlsHide();
            }
        });

        binding.includeSubtitles.recyclerViewSubtitle.setLayoutManager(new LinearLayoutManager(this));

        // The banner hides itself on tap. startActivity is wrapped because no app may handle the
        // share intent, which throws ActivityNotFoundException, and that is only logged.
        binding.includeShareAppNotification.buttonLyt.setOnClickListener(v -> {
            binding.includeShareAppNotification.getRoot().setVisibility(View.GONE);
            Analytics.trackEvents(this, "Share App", null, "share notification", mCourseName);
            Intent shareApplication = DialogUtil.getShareAppIntent(getString(R.string.message_share_application));
            try {
                startActivity(shareApplication);
            } catch (Exception e) {
                LogUtil.e(TAG, e.getMessage());
            }
        });
        binding.includeShareAppNotification.ivNotificationStickyArrow.setOnClickListener(v ->
                binding.includeShareAppNotification.getRoot().setVisibility(View.GONE));
    }

    /**
     * Left empty; nothing in this screen continues from that callback.
     */
    @Override
    public void onContinueNormalFlow() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The static instance and the base context are set again on every resume, since another
        // screen may have taken them over meanwhile.
        mCourseVideoActivity = this;
        setContext(this);
        Analytics.trackScreenName(this, "Course Video Screen");
        // The survey sets this flag when it is sent from here. It is cleared before the dialog is
        // shown, so the thank-you appears once.
        if (mCourseVideoActivity_survey) {
            mCourseVideoActivity_survey = false;
            showSurveySuccessDialog();
        }
        // Starts the progress loop that onPause stops. The bar refreshes at once and then every
        // 500 ms.
        uiHandler.post(progressRunnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The loop stops first, then a playing video is paused. The play position is reported on
        // every pause of the screen, whether or not the video was playing.
        uiHandler.removeCallbacks(progressRunnable);
        if (videoPlayer != null && videoPlayer.playerPlayState()) {
            videoPlayer.goToTrackPausePlay(false, true);
        }
        initiateCallForVideoPlayDurationService();
    }

    @Override
    protected void onDestroy() {
        // Removes every pending post, including the delayed orientation reset and the controls
        // hide, so none runs after destruction.
        uiHandler.removeCallbacksAndMessages(null);
        if (isGuestUser && presenter != null) {
            // The guest end event carries the last video shown, or -1 if none started.
            presenter.entGuestEvent(PreferenceUtil.getUserSessionId(this), mProgramId, mCurrentVideoId);
        }
        releaseVideoPlayer();
        if (mBillingClient != null) {
            mBillingClient.endConnection();
        }
        // Only cleared if no newer instance has replaced it since.
        if (mCourseVideoActivity == this) {
            mCourseVideoActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the subtitle list, then leaves full screen, then goes home once the
        // course counts as watched or completed, and only otherwise finishes normally.
        if (binding.includeSubtitles.getRoot().getVisibility() == View.VISIBLE) {
            binding.includeSubtitles.getRoot().setVisibility(View.GONE);
            return;
        }
        if (isFullScreen) {
            exitFullScreenPlayerView();
            return;
        }
        // Once every video is watched or completion was reported, back clears the stack to the
        // home screen instead of returning to the previous screen.
        if (isAllVideoWatchedForBack || isCourseCompleteApiCalled) {
            navigateToHomeScreen();
            return;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation by the sensor comes through here with canDirectCall false, so the layout
        // changes without a new orientation request.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullScreenPlayerView(false);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            resizePlayerView(false);
        }
    }

    /**
     * Called by the player when a video the user has not watched yet starts: asks the backend
     * whether the in-app survey is due (BaseActivity's type 4).
     */
    public void showSurveyPopup_dialog() {
        // Type 4 is passed to BaseActivity's survey check and is also the type
        // showSurveyPopUpDialog opens.
        setContext(this);
        showSurveyPopUp(4);
    }

    // ---------------------------------------------------------------------------------------------
    // ICourseVideoView

    @Override
    public void initiateFragmentCall(Bundle bundle) {
        Fragment fragment;
        // A guest list merges the bundle into any arguments its factory already set. The normal
        // list takes the bundle as its only arguments.
        if (bundle.getBoolean("guest_login", false)) {
            fragment = GuestCourseVideoListFragment.newInstance();
            if (fragment.getArguments() != null) {
                fragment.getArguments().putAll(bundle);
            } else {
                fragment.setArguments(bundle);
            }
        } else {
            fragment = CourseVideoListFragment.newInstance();
            fragment.setArguments(bundle);
        }
        // Both list fragment types must implement ICourseVideoListFragmentView, or this cast
        // throws ClassCastException.
        mListFragmentView = (ICourseVideoListFragmentView) fragment;
        // No back-stack entry, so back leaves the activity rather than removing the list.
        switchFragmentOptions(fragment, LIST_FRAGMENT_TAG, false);
    }

    @Override
    public void initializeVideoPlayer() {
        // The player is obtained for this course's program id and attached to the ExoPlayer view
        // and the subtitle button.
        videoPlayer = VideoPlayer.getPlayerInstance(this, mProgramId);
        videoPlayer.initializeVideoPlayer(binding.includeVideoPlayer.exoplayerVideo,
                binding.includeProgressBarControl.flayoutExoSubtitles, isGuestUser);
    }

    @Override
    public boolean isNonMasterClassOrMasterPurchased() {
        // Only the value 333 blocks this; the default of 111 and any other course type pass.
        return mCourseType != COURSE_TYPE_MASTER_CLASS_LOCKED;
    }

    @Override
    public void startPlayerWithFirstMediaTrack(PlayListItem playListItem, int doNotCheckAutoPlay) {
        if (videoPlayer == null || playListItem == null) {
            return;
        }
        // A leftover overlay from the previous video is removed before the first track starts.
        hideOverlayQuizNextTrack();
        updateVideoPlayingHeader(playListItem.getVideoId(), playListItem.getVideoName(), playListItem.isVideoLiked());
        // FIRST_LAUNCH mode with no start duration. The caller's doNotCheckAutoPlay decides
        // whether autoplay is checked.
        videoPlayer.startMediaPlaying(VideoPlayer.PlayModeCallFor.FIRST_LAUNCH, false, playListItem,
                doNotCheckAutoPlay, null, true);
    }

    @Override
    public void initiatePlayForNextTrack() {
        hideOverlayQuizNextTrack();
        if (videoPlayer != null) {
            videoPlayer.goToTrackNext();
        }
    }

    @Override
    public void playerMediaSourceError(boolean isWeAddedThisTrackQuery) {
        // A media source error stops the spinner and shows the network error view, whose retry
        // button calls retryPlayback.
        hidePlayerLoading();
        binding.includeVideoPlayer.includeNetworkError.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void switchFragmentOptions(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace swaps whatever the course video container holds. The commit runs asynchronously.
        transaction.replace(R.id.flayout_course_video_container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    @Override
    public void navigateUserToQuizActivity() {
        QuizDataRepository quizDataRepository = QuizDataRepository.getInstance();
        // Without questions there is no quiz to open. The flag is cleared so a later attempt is
        // not blocked.
        if (quizDataRepository.getQuizQuestionList() == null || quizDataRepository.getQuizQuestionList().isEmpty()) {
            isNavigatedToQuiz = false;
            return;
        }
        // Playback is paused, the position is reported and the overlay is removed before the
        // screen is left.
        stopVideoOnPopUp();
        initiateCallForVideoPlayDurationService();
        hideOverlayQuizNextTrack();

        Bundle questionBundle = new Bundle();
        questionBundle.putInt("ProgramId", mProgramId);
        // These keys and their spellings must match what QuizActivity reads from "QuestionBundle".
        // The questions travel as JSON text.
        questionBundle.putInt("QuizShotClassID", quizDataRepository.getQuizClassID());
        // The repository's course name is preferred, and mCourseName is used when it is empty.
        questionBundle.putString("CourseName", !TextUtils.isEmpty(quizDataRepository.getCourseName()) ? quizDataRepository.getCourseName() : mCourseName);
        questionBundle.putString("genre_course", mGenreCourseName);
        questionBundle.putBoolean("profile_screen", isLaunchedFromProfileScreen());
        questionBundle.putBoolean("CourseIsCompleted", quizDataRepository.isCourseComplete());
        questionBundle.putInt("QuizMinScore", quizDataRepository.getQuizMinScore());
        questionBundle.putString("QuesionList", AppUtils.getGson().toJson(quizDataRepository.getQuizQuestionList()));
        questionBundle.putString("placeholder_img", mImageUrl);
        // The products are copied into an ArrayList of Parcelable for the bundle. The key is left
        // out when setProductDetailList was never called.
        if (mProductList != null) {
            questionBundle.putParcelableArrayList("product_list_key", new ArrayList<Parcelable>(mProductList));
        }
        Intent intent = new Intent(this, QuizActivity.class);
        intent.putExtra("QuestionBundle", questionBundle);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void nextVideoTrackGoingToPlay(int curTrackPosition, int curTrackId, boolean isFromConnectionChange, boolean isMasterClass) {
        // From the player: the track now playing (-1 once the list is done), the one left (-1 if
        // it was not completed), and whether all videos are watched (for the first time).
        if (mListFragmentView != null) {
            // Only the track position and id are forwarded; the list marks its rows from them.
            mListFragmentView.nextVideoTrackPlayback(curTrackPosition, curTrackId);
        }
    }

    @Override
    public void sendCourseNameAndVideoNameForAnalytics(int programId) {
        // The player passes its PlayerState: PLAY (0) when a video starts, FINISH (3) when it ends
        // or is left.
        String action;
        // Any state other than PLAY, RESUME or NEXT, including FINISH, is logged as "video
        // stopped".
        switch (programId) {
            case VideoPlayer.PlayerState.PLAY:
                action = "video started";
                break;
            case VideoPlayer.PlayerState.RESUME:
                action = "video resumed";
                break;
            case VideoPlayer.PlayerState.NEXT:
                action = "next video";
                break;
            default:
                action = "video stopped";
                break;
        }
        // The label is "genre - course" from getAnalyticsLabel, and the video name is the last
        // header text set.
        Analytics.trackEvents(this, "course detail", action, getAnalyticsLabel(), mCurrentVideoName);
    }

    @Override
    public void updateCurrentCourseName(String courseName) {
        // An empty name is ignored, so the completion text and quiz bundle keep the last non-empty
        // course name.
        if (!TextUtils.isEmpty(courseName)) {
            mCourseName = courseName;
        }
    }

    @Override
    public void setCourseNameForAnalytics(String courseName) {
        mCourseNameForAnalytics = courseName;
    }

    @Override
    public void updateVideoPlayingHeader(int currentTrackPosition, String trackName, boolean isMasterClass) {
        // Called with the video id, "N. video name" and whether the video is liked.
        mCurrentVideoId = currentTrackPosition;
        // The header title, the favourite state and the id used by onFavoriteVideoClicked all come
        // from these three parameters.
        mCurrentVideoName = trackName;
        isCurrentVideoLiked = isMasterClass;
        binding.includeVideoPlayer.tVideoHeaderTitle.setText(trackName);
        binding.includeVideoPlayer.ivFavoriteVideo.setSelected(isMasterClass);
        // A new header means a video is available, so the "no video" text is hidden.
        binding.includeVideoPlayer.tVideoNoVideoAvailable.setVisibility(View.GONE);
    }

    @Override
    public void sendWatchedVideoPercentageToAnalytics() {
        if (videoPlayer == null) {
            return;
        }
        // The player's percentage is sent with "%" appended, for example 75 becomes "75%".
        Analytics.trackEvents(this, "course detail", "video watched percentage", getAnalyticsLabel(),
                videoPlayer.getCurrentVideoWatchedPercentage() + "%");
    }

    @Override
    public void checkForNetworkFeasibilityForPlayer() {
        // The spinner is hidden, playback paused and the network error shown. If the network is
        // already back, retryPlayback starts the video again and hides the error view.
        hidePlayerLoading();
        stopVideoOnPopUp();
        binding.includeVideoPlayer.includeNetworkError.getRoot().setVisibility(View.VISIBLE);
        if (NetworkUtils.isNetworkConnected(this)) {
            retryPlayback();
        }
    }

    @Override
    public void blurBackgroundView() {
        // Delegates to BaseActivity with this screen's parent view and blur overlay.
        super.blurBackgroundView(binding.parentView, binding.blurBackgroundView);
    }

    @Override
    public void clearBlurView() {
        super.clearBlurView(binding.parentView, binding.blurBackgroundView);
    }

    @Override
    public void updateUIForPlayerControlsVisibility(boolean isStartTimerForMasterPlan, int currentTrackPos, boolean isFirstLaunch) {
        // From the player: whether "previous" shows, the play/pause/rewind state, whether "next"
        // shows.
        boolean isPreviousVisible = isStartTimerForMasterPlan;
        // The parameter names do not match their meaning. The second carries the play, pause or
        // rewind state, as the existing comment above says.
        int playPauseState = currentTrackPos;
        // Next shows only when the player allows it and the course is not the locked master class.
        // Example: a player flag of true with course type 333 still hides next.
        boolean isNextVisible = isFirstLaunch && isNonMasterClassOrMasterPurchased();

        binding.includeVideoPlayer.includeLayoutPlayPauseControl.playerTrackPrev.setVisibility(isPreviousVisible ? View.VISIBLE : View.INVISIBLE);
        binding.includeVideoPlayer.includeLayoutPlayPauseControl.playerTrackNext.setVisibility(isNextVisible ? View.VISIBLE : View.INVISIBLE);
        // Exactly one of play, pause and replay is shown, the one whose state matches. The others
        // are GONE, not INVISIBLE.
        binding.includeVideoPlayer.includeLayoutPlayPauseControl.playerTrackPlay.setVisibility(playPauseState == VideoPlayer.PlayPauseState.PLAY ? View.VISIBLE : View.GONE);
        binding.includeVideoPlayer.includeLayoutPlayPauseControl.playerTrackPause.setVisibility(playPauseState == VideoPlayer.PlayPauseState.PAUSE ? View.VISIBLE : View.GONE);
        binding.includeVideoPlayer.includeLayoutPlayPauseControl.playerTrackReplay.setVisibility(playPauseState == VideoPlayer.PlayPauseState.REWIND ? View.VISIBLE : View.GONE);
        binding.includeVideoPlayer.includeLayoutPlayPauseControl.playerControlHolder.setVisibility(View.VISIBLE);
        binding.includeProgressBarControl.getRoot().setVisibility(View.VISIBLE);

        // When pause is the shown button the controls hide after 3 s. In play and rewind states
        // they stay until the user toggles them.
        if (playPauseState == VideoPlayer.PlayPauseState.PAUSE) {
            scheduleControlsHide();
        } else {
            uiHandler.removeCallbacks(hideControlsRunnable);
        }
    }

    @Override
    public void fullScreenPlayerView(boolean canDirectCall) {
        if (canDirectCall) {
            // Turning the screen calls back through onConfigurationChanged with canDirectCall false.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        isFullScreen = true;
        ViewGroup.LayoutParams params = binding.includeVideoPlayer.framePlayerView.getLayoutParams();
        // The portrait height is captured only once, on the first switch to full screen, so a
        // second full-screen call cannot store the full-screen height.
        if (portraitPlayerHeight == -1) {
            portraitPlayerHeight = params.height;
        }
        // Player height is the screen height minus the progress bar. Example: 1080 px screen
        // height and a 120 px bar give a 960 px player.
        params.height = getResources().getDisplayMetrics().heightPixels - binding.includeProgressBarControl.getRoot().getHeight();
        binding.includeVideoPlayer.framePlayerView.setLayoutParams(params);
        binding.includeVideoPlayer.llayoutHeaderBackFav.setVisibility(View.GONE);
        binding.flayoutCourseVideoContainer.setVisibility(View.GONE);
        binding.includeSubtitles.getRoot().setVisibility(View.GONE);
        binding.includeProgressBarControl.exoFullscreenIcon.setSelected(true);
        // Immersive sticky hides the status and navigation bars, which come back only briefly on a
        // swipe.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // An overlay shown on top of the player is switched to its landscape layout.
        resizeOverlayQuizCompleteText(true);
    }

    @Override
    public void resizePlayerView(boolean canDirectCall) {
        if (canDirectCall) {
            // Only a direct call forces portrait; a rotation that arrives through
            // onConfigurationChanged leaves the orientation request alone.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        isFullScreen = false;
        // Without a captured height the player keeps its current height.
        if (portraitPlayerHeight != -1) {
            ViewGroup.LayoutParams params = binding.includeVideoPlayer.framePlayerView.getLayoutParams();
            params.height = portraitPlayerHeight;
            binding.includeVideoPlayer.framePlayerView.setLayoutParams(params);
        }
        binding.includeVideoPlayer.llayoutHeaderBackFav.setVisibility(View.VISIBLE);
        binding.flayoutCourseVideoContainer.setVisibility(View.VISIBLE);
        binding.includeProgressBarControl.exoFullscreenIcon.setSelected(false);
        // SYSTEM_UI_FLAG_VISIBLE clears the immersive flags set in fullScreenPlayerView.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        resizeOverlayQuizCompleteText(false);
    }

    @Override
    public void exitFullScreenPlayerView() {
        resizePlayerView(true);
        // Let the sensor turn the screen again once the user is back in portrait.
        uiHandler.postDelayed(() -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED), CONTROLS_HIDE_DELAY_MS);
    }

    @Override
    public String getVideoPlayingURL() {
        // Null once the player is released.
        return videoPlayer != null ? videoPlayer.getCurrentVideoPlayURL() : null;
    }

    @Override
    public void resumeVideoAfterPopUp() {
        // The flag is cleared before resuming, so a second close call does not start playback
        // again.
        if (wasPlayingBeforePopUp) {
            wasPlayingBeforePopUp = false;
            resumeVideoPlayBack();
        }
    }

    @Override
    public void resumeVideoPlayBack() {
        if (videoPlayer != null) {
            videoPlayer.goToTrackPausePlay(true, false);
        }
    }

    @Override
    public void stopVideoOnPopUp() {
        // A paused player is left alone and the flag stays false, so closing the pop-up will not
        // start it.
        if (videoPlayer != null && videoPlayer.playerPlayState()) {
            wasPlayingBeforePopUp = true;
            videoPlayer.goToTrackPausePlay(false, true);
        }
    }

    @Override
    public void onPlayerStateChanged(int playbackState) {
        mPlayerState = playbackState;
        // Once ready, the placeholder, "no video" text, completion text and network error are all
        // hidden.
        if (playbackState == Player.STATE_READY) {
            binding.includeVideoPlayer.ivExoplayerPlaceHolder.setVisibility(View.GONE);
            binding.includeVideoPlayer.tVideoNoVideoAvailable.setVisibility(View.GONE);
            binding.includeVideoPlayer.videoCompleteOverlay.setVisibility(View.GONE);
            binding.includeVideoPlayer.includeNetworkError.getRoot().setVisibility(View.GONE);
        }
        // The bar refreshes at once on every state change instead of waiting for the next 500 ms
        // tick.
        updateProgressBar();
    }

    @Override
    public void releaseVideoPlayer() {
        // The progress loop stops before the player is released.
        uiHandler.removeCallbacks(progressRunnable);
        if (videoPlayer != null) {
            videoPlayer.releaseVideoPlayer();
            // Nulled so every later player call in this class becomes a no-op.
            videoPlayer = null;
        }
    }

    @Override
    public void hidePlayerLoading() {
        binding.includeVideoPlayer.pbVideoLoadProgress.setVisibility(View.GONE);
    }

    @Override
    public void hideUIForPlayerControlsVisibility() {
        // Also cancels a pending auto-hide, so hiding by hand and hiding on the timer cannot both
        // run.
        uiHandler.removeCallbacks(hideControlsRunnable);
        binding.includeVideoPlayer.includeLayoutPlayPauseControl.playerControlHolder.setVisibility(View.GONE);
    }

    @Override
    public void overlayQuizShowPlaylistComplete(boolean isVideoPlayComplete) {
        // true: every video was already watched when the list loaded; false: the last video of
        // the list has just ended.
        if (isVideoPlayComplete && videoPlayer != null) {
            // When every video was already watched at load, the player shows its all-watched
            // controls and the course image appears as a placeholder.
            videoPlayer.displayControlsLaunchAllWatched();
            showServiceCallProgress(mImageUrl);
            hidePlayerLoading();
        }
        // The quiz overlay needs a non-guest user, a course with a quiz, a course that is not the
        // locked master class, and loaded questions. Otherwise "you completed" and the course name
        // are shown on the player.
        if (!isGuestUser && CourseVideoListFragment.isCourseWithQuiz && isNonMasterClassOrMasterPurchased()
                && QuizDataRepository.getInstance().getQuizQuestionList() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("QuizNextOverlayCallFor", "NavToQuiz");
            bundle.putBoolean("IsPlayerFullscreen", isFullScreen);
            bundle.putBoolean("OnlyVideosWatched", isVideoPlayComplete);
            showOverlayFragment(bundle);
        } else {
            binding.includeVideoPlayer.videoCompleteOverlay.setText(getString(R.string.you_completed).concat(" ").concat(mCourseName));
            binding.includeVideoPlayer.videoCompleteOverlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void overlayNextTrackPlaylist(String trackTitle) {
        // The player passes the thumbnail URL of the next video.
        Bundle bundle = new Bundle();
        // The overlay fragment reads these keys to choose its mode. Here the next video's
        // thumbnail goes under "NextTrackImage".
        bundle.putString("QuizNextOverlayCallFor", "NavToNextTrack");
        bundle.putString("NextTrackImage", trackTitle);
        bundle.putBoolean("IsPlayerFullscreen", isFullScreen);
        showOverlayFragment(bundle);
    }

    @Override
    public void hideOverlayQuizNextTrack() {
        // No fragment transaction is started on a finishing or destroyed activity.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment overlay = fragmentManager.findFragmentByTag(OVERLAY_FRAGMENT_TAG);
        if (overlay != null) {
            if (overlay instanceof IOverlayQuizNextTrackFragmentView) {
                ((IOverlayQuizNextTrackFragmentView) overlay).releaseOverlayHandler();
            }
            // Allowing state loss lets the overlay be removed even after onSaveInstanceState, for
            // example from a player callback while the screen is going away.
            fragmentManager.beginTransaction().remove(overlay).commitAllowingStateLoss();
        }
        // The container is hidden even when no overlay was found.
        binding.includeVideoPlayer.frameVideoQuizOverlay.setVisibility(View.GONE);
    }

    @Override
    public void showPlayerLoading() {
        binding.includeVideoPlayer.pbVideoLoadProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void resizeOverlayQuizCompleteText(boolean canUseFullScreen) {
        Fragment overlay = getSupportFragmentManager().findFragmentByTag(OVERLAY_FRAGMENT_TAG);
        // Only an overlay with a created view is resized; one still being added gets its size from
        // the "IsPlayerFullscreen" argument.
        if (overlay instanceof IOverlayQuizNextTrackFragmentView && overlay.getView() != null) {
            if (canUseFullScreen) {
                ((IOverlayQuizNextTrackFragmentView) overlay).overlayQuizInLandscape();
            } else {
                ((IOverlayQuizNextTrackFragmentView) overlay).overlayQuizInPortrait();
            }
        }
    }

    @Override
    public void noVideoAvailableForPlay() {
        hidePlayerLoading();
        hideUIForPlayerControlsVisibility();
        binding.includeVideoPlayer.tVideoNoVideoAvailable.setVisibility(View.VISIBLE);
    }

    @Override
    public void startMediaForGuestUser(CourseVideoResponse courseVideoResponse) {
        // Missing data shows "no video" instead of starting the player.
        if (videoPlayer == null || courseVideoResponse == null || courseVideoResponse.getProgramCourse() == null
                || courseVideoResponse.getProgramCourse().getListShortClass() == null) {
            noVideoAvailableForPlay();
            return;
        }
        // The first video of the course, built as the guest list builds its items.
        for (CourseVideoResponse.ShotClass shotClass : courseVideoResponse.getProgramCourse().getListShortClass()) {
            // The first class that meets these type, URL and media-type checks is played, and the
            // loop returns after it. If none qualifies, the method falls through to "no video".
            if (shotClass.getShotClassType() != 6 && shotClass.getVideoUrl() != null
                    && (shotClass.getMediaType() == 8 || shotClass.getVideoUrl().endsWith("manifest"))) {
                PlayListItem playListItem = new PlayListItem();
                playListItem.setVideoId(shotClass.getId());
                playListItem.setVideoName(shotClass.getName());
                playListItem.setDescription(shotClass.getDescription());
                playListItem.setVideoThumbUrl(shotClass.getVideoThumbUrl());
                playListItem.setKeyLearning(shotClass.getmKeyLearning());
                playListItem.setMediaType(shotClass.getMediaType());
                playListItem.setVideoUrl(shotClass.getVideoUrl());
                // The asset id is used as the video token only for encrypted videos; the token is
                // null otherwise.
                playListItem.setVideoAuthToken(shotClass.isVideoEncrypted() ? shotClass.getAssetId() : null);
                playListItem.setVideoLiked(shotClass.isVideoLiked());
                playListItem.setVideoDuration(shotClass.getVideoDuration());
                playListItem.setVideoPlayedDuration("00:00:00");
                // The header is numbered "1." because this is the first video, and it is shown as
                // not liked.
                updateVideoPlayingHeader(playListItem.getVideoId(), "1. " + playListItem.getVideoName(), false);
                // The track position is -1 and playback starts from "00:00:00".
                videoPlayer.startMediaPlaying(VideoPlayer.PlayModeCallFor.FIRST_LAUNCH, false, playListItem,
                        -1, "00:00:00", true);
                return;
            }
        }
        noVideoAvailableForPlay();
    }

    @Override
    public void setProductDetailList(List<ProductDetailModel> productDetailList) {
        mProductList = productDetailList;
    }

    @Override
    public void initiateStartVideoPlaying(int currentTrackPos, boolean isStartTriggeredFromServiceCall, PlayListItem playListFragment, int skipFirstMediaTrack, String errorType, boolean isStartTimerForMasterPlan) {
        // The list hands over the player's own arguments: play mode, rewind, item (null to play
        // from the play list), track position, start duration (null to resume), play when ready.
        if (videoPlayer == null) {
            // Without a player the request is dropped.
            return;
        }
        // Completion and "no video" states from an earlier track are cleared before the list's
        // track starts.
        hideOverlayQuizNextTrack();
        binding.includeVideoPlayer.videoCompleteOverlay.setVisibility(View.GONE);
        binding.includeVideoPlayer.tVideoNoVideoAvailable.setVisibility(View.GONE);
        videoPlayer.startMediaPlaying(currentTrackPos, isStartTriggeredFromServiceCall, playListFragment,
                skipFirstMediaTrack, errorType, isStartTimerForMasterPlan);
    }

    @Override
    public void initiateCallForCompleteProgramVideoSeriesService(int shortClassesListCount) {
        // Guests never report completion. The shot class token, tenant slug and program id come
        // from this activity.
        if (mListFragmentView != null && !isGuestUser) {
            mListFragmentView.initiateCompleteProgramVideoSeriesService(PreferenceUtil.getShotClassToken(this),
                    PreferenceUtil.getTenantSlugName(this), mProgramId);
        }
    }

    @Override
    public boolean isLaunchedFromProfileScreen() {
        // Set by the launching intent. It is forwarded to the quiz as "profile_screen".
        return getIntent().getBooleanExtra("profile_screen", false);
    }

    @Override
    public void showLoginOrSignPopUp() {
        // A dialog cannot be shown after the state is saved, so the prompt is skipped. The video
        // is paused before the prompt appears.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        stopVideoOnPopUp();
        GuestLoginRegisterPromptDialog.newInstance().show(getSupportFragmentManager(), "guest_login_register_prompt_dialog");
    }

    @Override
    public void navigateToHomeScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("NAV_BACK_TO_HOME_PAGE", true);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and closes the activities
        // above it, and this screen then finishes.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        finish();
    }

    @Override
    public void showSurveyPopUpDialog() {
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        stopVideoOnPopUp();
        // The video is paused first. Closing the survey's pop-up resumes it through onPopUpClosed
        // if it was playing.
        InAppSurveyDialog surveyDialog = InAppSurveyDialog.newInstance(4);
        surveyDialog.show(getSupportFragmentManager(), "in_app_survey_dialog");
    }

    @Override
    public void showSurveySuccessDialog() {
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        // Shown once per flag set in onResume, after a survey sent from this screen.
        SurveyCompletionDialog surveyCompletionDialog = SurveyCompletionDialog.newInstance(1);
        surveyCompletionDialog.show(getSupportFragmentManager(), "surveycompletiondialogfragment");
    }

    @Override
    public void gaVideoStartTracking(String videoName) {
        // Uses mCourseNameForAnalytics, not mCourseName.
        Analytics.trackGoogleAnalyticsEvents(this, "Video Start", "Course | " + mCourseNameForAnalytics, videoName);
    }

    @Override
    public void initiateCompleteShotClassVideoService(int shortClassesListCount) {
        // The player passes the id of the video that has just counted as watched.
        if (mListFragmentView != null && !isGuestUser) {
            // Guests skip this call. The player's value is passed as the video id.
            mListFragmentView.initiateCompleteShotClassVideoService(PreferenceUtil.getShotClassToken(this),
                    PreferenceUtil.getTenantSlugName(this), shortClassesListCount);
        }
    }

    @Override
    public void initiateCallForVideoPlayDurationService() {
        // Guests, a released player or a missing list make this a no-op.
        if (videoPlayer == null || mListFragmentView == null || isGuestUser) {
            return;
        }
        HashMap<String, String> playDetails = videoPlayer.currentVideoPlayPositionDetails();
        // Both "VideoId" and "PlayProgressAPI" must be present before anything is reported.
        if (playDetails == null || playDetails.get("VideoId") == null || playDetails.get("PlayProgressAPI") == null) {
            return;
        }
        mListFragmentView.initiateUpdateVideoPlayDurationService(PreferenceUtil.getShotClassToken(this),
                PreferenceUtil.getTenantSlugName(this), Integer.parseInt(playDetails.get("VideoId")),
                playDetails.get("PlayProgressAPI"), mProgramId);
    }

    @Override
    public void updateOnMasterClass(int id) {
        // The type is stored first, so the next-track checks react at once. Billing starts only
        // for 333 and only once per screen.
        mCourseType = id;
        if (id == COURSE_TYPE_MASTER_CLASS_LOCKED && mBillingClient == null) {
            initializeBillingClient();
        }
    }

    /**
     * Connects to Play Billing for the locked master class and hands the client and the course's
     * product to the list, which launches the purchase flow with them. Where the billing service
     * is not ready or not available, the list keeps its unpaid path (the master class dialog).
     */
    private void initializeBillingClient() {
        // enablePendingPurchases is required by this Billing Library API before build, and
        // onPurchasesUpdated receives the purchase results.
        mBillingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // When setup fails, the failure is only logged and the list keeps its unpaid path.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || mBillingClient == null) {
                    LogUtil.d(TAG, "Billing not available: " + billingResult.getResponseCode());
                    return;
                }
                // The master class's product is the course's program id.
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(Collections.singletonList(String.valueOf(mProgramId)))
                        .setType(BillingClient.SkuType.INAPP).build();
                // Fragments are touched only on the UI thread, and only the first returned SKU is
                // handed to the list.
                mBillingClient.querySkuDetailsAsync(params, (result, skuDetailsList) -> runOnUiThread(() -> {
                    Fragment list = getSupportFragmentManager().findFragmentByTag(LIST_FRAGMENT_TAG);
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null
                            && !skuDetailsList.isEmpty() && list instanceof CourseVideoListFragment) {
                        ((CourseVideoListFragment) list).initBillingFlowInformation(mBillingClient, skuDetailsList.get(0));
                    }
                }));
            }

            @Override
            public void onBillingServiceDisconnected() {
                LogUtil.d(TAG, "Billing service disconnected");
            }
        });
    }

    /**
     * Play Billing's answer to the purchase flow: a purchase unlocks the master class through the
     * list (which posts the transaction); anything else cancels it.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        Fragment list = getSupportFragmentManager().findFragmentByTag(LIST_FRAGMENT_TAG);
        // Without the normal list fragment, for example for a guest, purchase results are ignored.
        if (!(list instanceof CourseVideoListFragment)) {
            return;
        }
        // On OK, only purchases in the PURCHASED state unlock; pending ones are skipped. Any other
        // response code, including a user cancel, calls the list's cancelMasterPurchase.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    ((CourseVideoListFragment) list).purchaseMasterClassByInAppPayment(purchase);
                }
            }
        } else {
            ((CourseVideoListFragment) list).cancelMasterPurchase();
        }
    }

    @Override
    public void hideServiceCallProgress() {
        hidePlayerLoading();
        // The placeholder image is removed only when the player is ready; otherwise it keeps
        // covering the empty player.
        if (mPlayerState == Player.STATE_READY) {
            binding.includeVideoPlayer.ivExoplayerPlaceHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAppShareNotification() {
        // Both the banner root and its card are made visible; tapping the card or its arrow hides
        // the root again.
        binding.includeShareAppNotification.getRoot().setVisibility(View.VISIBLE);
        binding.includeShareAppNotification.cardviewNotificationShareApp.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHideDefaultVideoPlaceHolder(boolean isDefaultImageShow, String programTitle) {
        binding.includeVideoPlayer.ivExoplayerPlaceHolder.setVisibility(isDefaultImageShow ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(programTitle)) {
            binding.includeVideoPlayer.tVideoHeaderTitle.setText(programTitle);
        }
    }

    @Override
    public void updateUIAfterFavoriteShotClassVideoService(String action, int status, Object object, int currentTrackPos) {
        // The model passes the action, its status (1111 on a response), the response body and the
        // video id.
        binding.includeVideoPlayer.ivFavoriteVideo.setEnabled(true);
        // The favourite button, disabled on click, is enabled again first whatever the outcome.
        // Nothing else changes unless the status is 1111 and the body is Boolean TRUE.
        if (status != 1111 || !Boolean.TRUE.equals(object)) {
            return;
        }
        // "FAVORITE" in any case means liked; any other action, such as "UN_FAVORITE", means not
        // liked.
        boolean isFavorite = "FAVORITE".equalsIgnoreCase(action);
        List<PlayListItem> playList = PlayerPlayList.getMediaPlayList();
        if (playList != null) {
            // Every item in the shared play list with this video id is updated, so the state
            // survives moving between tracks.
            for (PlayListItem item : playList) {
                if (item.getVideoId() == currentTrackPos) {
                    item.setVideoLiked(isFavorite);
                }
            }
        }
        // The header heart changes only if the same video is still showing when the response
        // arrives.
        if (currentTrackPos == mCurrentVideoId) {
            isCurrentVideoLiked = isFavorite;
            binding.includeVideoPlayer.ivFavoriteVideo.setSelected(isFavorite);
        }
        if (mListFragmentView != null) {
            mListFragmentView.updateUIAfterFavoriteShotClassVideoStatus(currentTrackPos, isFavorite);
        }
    }

    @Override
    public void updateGuestUserPlayBack(boolean isMasterClass) {
        // true when a guest's video has ended: the guest is asked to log in or sign up.
        if (isGuestUser && isMasterClass) {
            // Only guests are prompted; for a signed-in user this call does nothing.
            showLoginOrSignPopUp();
        }
    }

    @Override
    public void showServiceCallProgress(String serviceCall) {
        // The list passes the course's placeholder image URL.
        showPlayerLoading();
        // The placeholder image appears only for a non-empty URL; otherwise only the spinner
        // shows.
        if (!TextUtils.isEmpty(serviceCall)) {
            binding.includeVideoPlayer.ivExoplayerPlaceHolder.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(serviceCall)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                    .into(binding.includeVideoPlayer.ivExoplayerPlaceHolder);
        }
    }

    @Override
    public void updatePlayerTrackPosFirstLaunch(int shortClassId) {
        // The list passes the position of the playing video in the play list.
        if (videoPlayer != null) {
            // The position is passed to the player unchanged, and nothing happens if the player is
            // released.
            videoPlayer.updateTrackPosForFirstLaunch(shortClassId);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // IProductPopUpView

    @Override
    public void onPopUpLaunched() {
        // Product pop-ups pause a playing video, and onPopUpClosed resumes it.
        stopVideoOnPopUp();
    }

    @Override
    public void onPopUpClosed() {
        // Resumes only a video that stopVideoOnPopUp paused.
        resumeVideoAfterPopUp();
    }

    // ---------------------------------------------------------------------------------------------
    // CommonDialogListener: the master class dialog shown by the list when billing can't be had

    @Override
    public void onContinue() {
        // Continue on the master class dialog resumes playback like any pop-up close.
        onPopUpClosed();
    }

    @Override
    public void close() {
        // The master class dialog is found by its tag and dismissed before playback resumes.
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(AcademyCommonInfoDialog.MMT_DIALOG_TAG);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismiss();
        }
        onPopUpClosed();
    }

    /** The text-only dialog's X and Continue end here too. */
    @Override
    public void updateTeamStatus() {
        // Resumes playback after the text-only dialog closes.
        onPopUpClosed();
    }

    @Override
    public void onStatusUpdate(boolean isAccept) {
    }

    // ---------------------------------------------------------------------------------------------

    private String getAnalyticsLabel() {
        // Joins the genre and the analytics course name with " - ", for example genre "Basics" and
        // course "Sauces" give "Basics - Sauces".
        return mGenreCourseName + " - " + mCourseNameForAnalytics;
    }

    private void showOverlayFragment(Bundle bundle) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Replace on the same container and tag means a new overlay always removes the previous
        // one.
        OverlayQuizNextTrackFragment overlay = OverlayQuizNextTrackFragment.newInstance();
        overlay.setArguments(bundle);
        // The container is made visible before the commit, and hideOverlayQuizNextTrack hides it
        // again.
        binding.includeVideoPlayer.frameVideoQuizOverlay.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_video_quiz_overlay, overlay, OVERLAY_FRAGMENT_TAG)
                .commitAllowingStateLoss();
    }

    private void onFavoriteVideoClicked() {
        // Guests cannot favourite a video; they get the login or sign-up prompt instead.
        if (isGuestUser) {
            showLoginOrSignPopUp();
            return;
        }
        // Nothing happens before a video has been shown or while the list is missing.
        if (mCurrentVideoId == -1 || mListFragmentView == null) {
            return;
        }
        // The button stays disabled until updateUIAfterFavoriteShotClassVideoService answers, so
        // repeated taps cannot send overlapping requests.
        binding.includeVideoPlayer.ivFavoriteVideo.setEnabled(false);
        // Toggles from the current state: a liked video sends "UN_FAVORITE" and an unliked one
        // sends "FAVORITE".
        mListFragmentView.addRemoveFavoriteShotClassVideoService(isCurrentVideoLiked ? "UN_FAVORITE" : "FAVORITE", mCurrentVideoId);
    }

    private void togglePlayerControls() {
        // A tap hides visible controls. When they are hidden, the player is asked which controls
        // apply, and it answers through updateUIForPlayerControlsVisibility.
        if (binding.includeVideoPlayer.includeLayoutPlayPauseControl.playerControlHolder.getVisibility() == View.VISIBLE) {
            hideUIForPlayerControlsVisibility();
        } else if (videoPlayer != null) {
            videoPlayer.checkForRequiredPlayerControls();
        }
    }

    private void scheduleControlsHide() {
        // Removing before posting restarts the timer. Example: a tap 2 s after an earlier schedule
        // hides the controls 3 s after the tap, not 1 s later.
        uiHandler.removeCallbacks(hideControlsRunnable);
        uiHandler.postDelayed(hideControlsRunnable, CONTROLS_HIDE_DELAY_MS);
    }

    private void toggleSubtitleList() {
        View subtitleList = binding.includeSubtitles.getRoot();
        if (subtitleList.getVisibility() == View.VISIBLE) {
            subtitleList.setVisibility(View.GONE);
            return;
        }
        // With no subtitles loaded, the tap does nothing.
        if (videoPlayer == null || videoPlayer.getListOfSubtitle() == null || videoPlayer.getListOfSubtitle().isEmpty()) {
            return;
        }
        // A new adapter is built on each open from the player's current default language and list.
        // Choosing a language switches it and closes the list.
        binding.includeSubtitles.recyclerViewSubtitle.setAdapter(new SubtitleLanguageSelectorAdapter(
                videoPlayer.getDefaultLanguage(), videoPlayer.getListOfSubtitle(),
                new SubtitleLanguageSelectorAdapter.SubtitleChangeListener() {
                    @Override
                    public void onSelectedLanguage(int position, @NonNull SubtitleItemModel subtitleItemModel) {
                        if (videoPlayer != null) {
                            videoPlayer.changeLanguage(subtitleItemModel.getLanguageCode());
                        }
                        binding.includeSubtitles.getRoot().setVisibility(View.GONE);
                    }
                }));
        subtitleList.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the current video again where it stopped, once the network is back.
     */
    private void retryPlayback() {
        // Without a player or a connection the error view stays as it is.
        if (videoPlayer == null || !NetworkUtils.isNetworkConnected(this)) {
            return;
        }
        binding.includeVideoPlayer.includeNetworkError.getRoot().setVisibility(View.GONE);
        HashMap<String, String> playDetails = videoPlayer.currentVideoPlayPositionDetails();
        // Playback restarts in ACTIVITY_RESUME mode at the saved track position and progress.
        // Without a saved position the error is hidden but nothing starts.
        if (playDetails != null && playDetails.get("CurrentPosition") != null) {
            videoPlayer.startMediaPlaying(VideoPlayer.PlayModeCallFor.ACTIVITY_RESUME, false, null,
                    Integer.parseInt(playDetails.get("CurrentPosition")), playDetails.get("PlayProgressPosition"), true);
        }
    }

    private void updateProgressBar() {
        // The loop may tick before the layout is bound, so a null binding skips the update.
        if (binding == null) {
            return;
        }
        Player player = binding.includeVideoPlayer.exoplayerVideo.getPlayer();
        long position = 0;
        long bufferedPosition = 0;
        long duration = 0;
        if (player != null) {
            position = player.getCurrentPosition();
            bufferedPosition = player.getBufferedPosition();
            // An unknown duration (C.TIME_UNSET) is shown as 0. Example: while a stream is still
            // preparing, both labels read "00:00" and the bar is empty.
            duration = player.getDuration() == C.TIME_UNSET ? 0 : player.getDuration();
        }
        binding.includeProgressBarControl.exoPosition.setText(Util.getStringForTime(timeBuilder, timeFormatter, position));
        binding.includeProgressBarControl.exoDuration.setText(Util.getStringForTime(timeBuilder, timeFormatter, duration));
        // The duration is set before the position, so the bar scales the position against the
        // current duration.
        binding.includeProgressBarControl.exoProgress.setDuration(duration);
        binding.includeProgressBarControl.exoProgress.setPosition(position);
        binding.includeProgressBarControl.exoProgress.setBufferedPosition(bufferedPosition);
    }
}
