/*
 * Presents one course's details and its video list to a guest, built from a JSON array in the
 * fragment arguments rather than from service calls. During onCreateView, initiateView binds the
 * views and parses that array. updateUI then fills the header, turns the course's classes into
 * PlayListItem objects through createPlayListItem, attaches the adapter and syncs the static
 * PlayerPlayList. Most ICourseVideoListFragmentView callbacks have empty bodies; the playlist and
 * adapter callbacks delegate to PlayerPlayList and GuestCourseVideoListAdapter. Handout, favourite
 * and quiz clicks are logged and then open the login popup, and scroll depth is reported to
 * analytics as 25/50/75/100 percent milestones.
 */
package com.raldeto.ufsacademy.features.guestlaunch.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity;
import com.raldeto.ufsacademy.features.coursevideo.ICourseVideoListFragmentView;
import com.raldeto.ufsacademy.features.coursevideo.ICourseVideoView;
import com.raldeto.ufsacademy.features.coursevideo.player.PlayerMediaSource;
import com.raldeto.ufsacademy.features.coursevideo.player.PlayerPlayList;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.CourseVideoResponse;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PlayListItem;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PostTransactionResponse;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.QuizCardDisplay;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.RelatedVideoResponse;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Fulfils the course-video list view contract for users who are not signed in: actions that need
 * an account fall back to the login popup instead of calling services.
 */
public class GuestCourseVideoListFragment extends Fragment implements View.OnClickListener, ICourseVideoListFragmentView {

    private TextView tProgramName, tProgramDuration, tProgramVideoCount, tProgramQuizCount, tProgramDesc, tvHandoutText,
            tVideoBrands;
    private LinearLayout llVideoPlayerSendEmail;
    private RelativeLayout rlQuiz;
    private ImageView imgDropdown;
    private RecyclerView recViewCourseVideos;
    private TextView sendEmailBtn;
    /**
     * Starts true, so the description is collapsed on first show; only the dropdown click in
     * onClick flips it.
     */
    private boolean isDescriptionHidden = true;
    /**
     * Assigned only when the host context implements ICourseVideoView, so it can stay null;
     * showLoginPopUp checks for that.
     */
    private ICourseVideoView mView;
    private LinearLayoutManager llManagerCourseVideos;
    private GuestCourseVideoListAdapter guestVideoAdapter;
    private NestedScrollView nestedScrollView;
    /**
     * Last scroll milestone recorded by trackGAAnalytics: 0 means none yet, and once it reaches
     * 100 no further scroll events are reported.
     */
    private int previousTrackPer;
    /**
     * Read from the genre_course argument and used as the prefix of every click event value.
     */
    private String mGenreCourseName;

    /**
     * Arguments start as an empty Bundle; initiateView later reads the genre_course and
     * guest_video_data keys from them.
     */
    public static GuestCourseVideoListFragment newInstance() {
        Bundle args = new Bundle();
        GuestCourseVideoListFragment fragment = new GuestCourseVideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ICourseVideoView) {
            this.mView = (ICourseVideoView) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_videoplayer_list, container, false);
        // The UI is populated here, inside onCreateView, because initiateView parses the arguments
        // and calls updateUI before the view is returned.
        initiateView(mainView);
        // Clears the player's cache through PlayerMediaSource each time the view is created.
        PlayerMediaSource.deleteCache(getActivity());
        return mainView;
    }

    private void initiateView(View mainView) {
        tProgramName = (TextView) mainView.findViewById(R.id.t_video_program_name);
        tProgramDuration = (TextView) mainView.findViewById(R.id.t_video_program_duration);
        tProgramVideoCount = (TextView) mainView.findViewById(R.id.t_video_program_count_video);
        tProgramQuizCount = (TextView) mainView.findViewById(R.id.t_video_program_count_quiz);
        imgDropdown = (ImageView) mainView.findViewById(R.id.iv_video_dropdown_icon);
        tProgramDesc = (TextView) mainView.findViewById(R.id.t_video_program_description);

        recViewCourseVideos = (RecyclerView) mainView.findViewById(R.id.recyclev_video_playback);

        tVideoBrands = (TextView) mainView.findViewById(R.id.t_video_program_brands);
        rlQuiz = (RelativeLayout) mainView.findViewById(R.id.rl_quiz);
        // Handout Text
        tvHandoutText = (TextView) mainView.findViewById(R.id.t_handout_text);
        sendEmailBtn = (TextView) mainView.findViewById(R.id.t_video_playback_handout_send_btn);
        sendEmailBtn.setOnClickListener(this);
        llVideoPlayerSendEmail = (LinearLayout) mainView.findViewById(R.id.ll_video_palyer_send_email);
        // In the guest view the quiz container, related-courses section, quiz lock and
        // master-class lock start hidden, while the start-quiz button is shown and routed to
        // onClick.
        rlQuiz.setVisibility(View.GONE);
        mainView.findViewById(R.id.rlayout_video_related_parent).setVisibility(View.GONE);
        TextView tStartQuiz = (TextView) mainView.findViewById(R.id.t_video_playback_start_quiz);
        tStartQuiz.setVisibility(View.VISIBLE);
        tStartQuiz.setOnClickListener(this);
        mainView.findViewById(R.id.layout_video_quiz_lock).setVisibility(View.GONE);
        mainView.findViewById(R.id.iv_item_video_master_lock).setVisibility(View.GONE);

        // Created here but attached to the recycler view only in updateUI, and only when at least
        // one video item exists.
        llManagerCourseVideos = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        imgDropdown.setOnClickListener(this);
        mainView.findViewById(R.id.iv_video_favorite_program).setOnClickListener(this);

        nestedScrollView = mainView.findViewById(R.id.scrollv_video_playback_parent);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // Scroll depth as a percentage of the scrollable height.
                    int totalFullHeight = v.getChildAt(0).getBottom() - v.getHeight();
                    int currentScrollHeight = v.getScrollY();
                    // When the content fits the viewport the scrollable height is 0 and the
                    // integer division throws ArithmeticException, which is caught so the listener
                    // keeps running.
                    try {
                        // Example: content bottom 3000 px and viewport 1000 px give a scrollable
                        // height of 2000, so scrollY 1000 yields (1000 * 100) / 2000 = 50.
                        int scrollingPercent = (currentScrollHeight * 100) / totalFullHeight;
                        trackGAAnalytics(scrollingPercent);
                    } catch (ArithmeticException e) {
                        e.printStackTrace();
                    }
                });
        // Keeps the description collapsed on first show, matching the initial isDescriptionHidden
        // value.
        if (isDescriptionHidden)
            tProgramDesc.setVisibility(View.GONE);

        if (getArguments() != null) {
            mGenreCourseName = getArguments().getString("genre_course");
            String courseDataJSON = getArguments().getString("guest_video_data");
            // The JSON is parsed as an array of responses and only its first element drives the
            // screen.
            final CourseVideoResponse[] courseVideoResponseArray = AppUtils.getGson().fromJson(courseDataJSON, CourseVideoResponse[].class);
            updateUI(courseVideoResponseArray[0]);
        }
    }

    /**
     * Switches the quiz container and quiz count text together; its call at the end of
     * createPlayListItem runs after updateUI has set quiz_count_1, so it decides the final quiz
     * count text.
     */
    private void showHideQuiz(boolean showQuiz) {
        if (showQuiz) {
            rlQuiz.setVisibility(View.VISIBLE);
            tProgramQuizCount.setText(getString(R.string.quiz_count_1));
        } else {
            rlQuiz.setVisibility(View.GONE);
            tProgramQuizCount.setText(getString(R.string.quiz_count_0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name on every resume, not only on first display.
        Analytics.trackScreenName(getActivity(), "Course Video Screen");
    }

    /**
     * The guest screen takes its data from the arguments, so this callback and the other empty
     * ones below have no effect.
     */
    @Override
    public void updateUIAfterCourseVideoService(CourseVideoResponse.ProgramVideo programVideo, List<PlayListItem> videoListItems, QuizCardDisplay quizCardDisplayDetails, boolean displayQuizCard, boolean isMasterClassEnabled) {

    }

    @Override
    public void updateUIAfterFavoriteProgramService(String programId, int status, Object object) {

    }

    @Override
    public void updateUIAfterFavoriteShotClassVideoStatus(int position, boolean newFavoriteStatus) {

    }

    @Override
    public void addRemoveFavoriteProgramService(String programId) {

    }

    @Override
    public void addRemoveFavoriteShotClassVideoService(String videoId, int position) {

    }

    @Override
    public void initiateMasterPurchase() {

    }

    @Override
    public void goForMasterPurchase() {

    }

    @Override
    public void cancelMasterPurchase() {

    }

    @Override
    public void purchaseMasterClassByInAppPayment(Purchase masterClassPurchase) {

    }

    @Override
    public void initiateCourseVideoService(boolean showProgress, int programId) {

    }

    @Override
    public void updateQuizUIForMasterClass(CourseVideoResponse.MasterClass masterClass) {

    }

    @Override
    public void serviceCallFailureError(String requestType, String errorMsg) {

    }

    @Override
    public void serviceCallComplete(int size) {

    }

    @Override
    public void serviceCallInProgress() {

    }

    @Override
    public void updateOnMasterClassPurchase(PostTransactionResponse data) {

    }

    @Override
    public void showAppShareNotification() {

    }

    /**
     * Rebuilds the shared static playlist from the given items, then, when hosted by
     * CourseVideoActivity, flags each item whose URL matches the activity's playing URL (ignoring
     * case) and reports its index through updatePlayerTrackPosFirstLaunch. Returns
     * PlayerPlayList's media playlist; with any other host it clears the playlist again and
     * returns null.
     */
    @Override
    public List<PlayListItem> updatePlayListWithCurrentPlayItem(List<PlayListItem> videoListItems) {
        // setting up and create video items
        PlayerPlayList.resetMediaPlayList();
        PlayerPlayList.createMediaPlayList(videoListItems);

        if (getActivity() != null && getActivity() instanceof CourseVideoActivity) {
            String currentPlayItem = (((CourseVideoActivity) getActivity()).getVideoPlayingURL());
            // Nothing is flagged when no URL is playing; if several items share the playing URL,
            // each one is flagged and each index is reported in turn.
            if (!TextUtils.isEmpty(currentPlayItem) && videoListItems != null) {
                for (int i = 0; i < videoListItems.size(); i++) {
                    if (videoListItems.get(i).getVideoUrl() != null) {
                        if (videoListItems.get(i).getVideoUrl().equalsIgnoreCase(currentPlayItem)) {
                            videoListItems.get(i).setPlaying(true);
                            ((CourseVideoActivity) getActivity()).updatePlayerTrackPosFirstLaunch(i);
                        }
                    }
                }
            }
            return PlayerPlayList.getMediaPlayList();
        } else {
            PlayerPlayList.resetMediaPlayList();
            return null;
        }
    }

    @Override
    public void callForAssignedTrainingsAPI(String userId, String virtualPin, int pastTrainingsValue, int typeId) {

    }

    @Override
    public void checkForAssignedTrainings(String userId, String agendaStatus) {

    }

    @Override
    public void initiateAssignProgramToUserService(String userId, String programId, int programFlag) {

    }

    @Override
    public void initiateAssignShotClassVideoService(String userId, String ShotClassId, int position) {

    }

    @Override
    public void goAheadWithProductsAssignRelatedVideosAPI(int typeValue) {

    }

    @Override
    public boolean isNetworkAndBasicAPICheck() {
        // Always false in the guest view.
        return false;
    }

    @Override
    public void initiateUpdateVideoPlayDurationService(String shotClassVideoId, String shotClassId, int videoDuration, String filePath, int videoPlayedDuration) {

    }

    /**
     * Instead of a service call, increments the locally stored guest watched-video counter and
     * logs the new total; the ids and the completed flag are ignored.
     */
    @Override
    public void initiateCompleteShotClassVideoService(String shotClassVideoId, String shotClassId, int completed) {
        PreferenceUtil.addNewVideoWatched(getContext());
        LogUtil.e(this.getClass().getName(), "Watched Video count -> " + PreferenceUtil.getGuestVideoWatched(getContext()));
    }

    @Override
    public void initiateCompleteProgramVideoSeriesService(String shotClassVideoId, String shotClassId, int completed) {

    }

    @Override
    public void updateVideoDescription(String vidDesc) {
        // Shows the dropdown arrow but leaves the description's own visibility to
        // isDescriptionHidden; an empty description falls back to the no_description text.
        imgDropdown.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(vidDesc))
            tProgramDesc.setText(vidDesc);
        else
            tProgramDesc.setText(getString(R.string.no_description));
    }

    @Override
    public void initiateRelatedCourseService(String shotClassId, String genre, int limitCount) {

    }

    @Override
    public void onSuccessSendEmail(String message) {

    }

    @Override
    public void displayQuizCardView(int quizResult, QuizCardDisplay quizCardDisplayInfo, boolean isMaster) {

    }

    private void showLoginPopUp() {
        if (mView != null)
            mView.showLoginOrSignPopUp();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Built on every click: genre A and program name B give the event value A - B.
        String eventValue = mGenreCourseName + " - " + tProgramName.getText().toString();
        switch (id) {
            case R.id.iv_video_dropdown_icon:
                // With an attached activity the click toggles the description and rotates the
                // arrow to 180 degrees when expanding or back to 0 when collapsing, over 200 ms;
                // without one it asks for the login popup instead.
                if (getActivity() != null) {
                    if (isDescriptionHidden) {
                        tProgramDesc.setVisibility(View.VISIBLE);
                        isDescriptionHidden = false;
                        imgDropdown.animate().rotation(180f)
                                .setDuration(200).start();
                    } else {
                        tProgramDesc.setVisibility(View.GONE);
                        isDescriptionHidden = true;
                        imgDropdown.animate().rotation(0)
                                .setDuration(200).start();
                    }
                } else {
                    mView.showLoginOrSignPopUp();
                }
                break;

            // Handout, favourite and start-quiz clicks each log an analytics event and then only
            // prompt the guest to sign in; none of them sends, saves or starts anything.
            case R.id.t_video_playback_handout_send_btn:
                Analytics.trackEvents(getActivity(), "course detail", "send handout clicked", eventValue, tProgramName.getText().toString());
                showLoginPopUp();
                break;

            case R.id.iv_video_favorite_program:
                Analytics.trackEvents(getActivity(), "course detail", "add favourites clicked", eventValue, tProgramName.getText().toString());
                showLoginPopUp();
                break;
            case R.id.t_video_playback_start_quiz:
                Analytics.trackEvents(getActivity(), "course detail", "start quiz clicked", eventValue, tProgramName.getText().toString());
                showLoginPopUp();
                break;
            default:
                break;
        }
    }

    private void updateUI(CourseVideoResponse videoResponse) {
        // Returns without changes when the fragment is detached or the response lacks a program
        // course.
        if (getActivity() == null) {
            return;
        }
        if (videoResponse == null || videoResponse.getProgramCourse() == null)
            return;
        // The name is set and passed to mView.updateCurrentCourseName only when non-empty;
        // otherwise the layout's existing text remains.
        if (!TextUtils.isEmpty(videoResponse.getProgramCourse().getName())) {
            String programName = videoResponse.getProgramCourse().getName();
            tProgramName.setText(videoResponse.getProgramCourse().getName());
            mView.updateCurrentCourseName(programName);
        }

        // The handout row is made visible when a call-to-action description exists; this method
        // never hides it.
        if (videoResponse.getProgramCourse().getcTADescription() != null && videoResponse.getProgramCourse().getcTADescription().length() > 0) {
            llVideoPlayerSendEmail.setVisibility(View.VISIBLE);
            tvHandoutText.setText(videoResponse.getProgramCourse().getcTADescription());
        }

        if (!TextUtils.isEmpty(videoResponse.getProgramCourse().getDescription())) {
            imgDropdown.setVisibility(View.VISIBLE);
            tProgramDesc.setText(videoResponse.getProgramCourse().getDescription());
        } else {
            // INVISIBLE rather than GONE, so the arrow keeps its space when there is no
            // description.
            imgDropdown.setVisibility(View.INVISIBLE);
            tProgramDesc.setText(getString(R.string.no_description));
        }

        if (!TextUtils.isEmpty(videoResponse.getProgramCourse().getVideoDuration())) {

            tProgramDuration.setText(AppUtils.getParsedTimeDuration(getActivity(), videoResponse.getProgramCourse().getVideoDuration(), false));
        }
        // Set unconditionally here, but overwritten by showHideQuiz when createPlayListItem finds
        // no quiz item.
        tProgramQuizCount.setText(getString(R.string.quiz_count_1));

        tVideoBrands.setVisibility(View.GONE);
        List<PlayListItem> videoItems = createPlayListItem(videoResponse.getProgramCourse());
        // Zero and one video share the video_count_lt_1 suffix; for example 3 items produce 3
        // followed by the video_count_gt_1 string.
        if (videoItems.size() <= 1) {
            tProgramVideoCount.setText(String.valueOf(videoItems.size()).concat(getString(R.string.video_count_lt_1)));
        } else {
            tProgramVideoCount.setText(String.valueOf(videoItems.size()).concat(getString(R.string.video_count_gt_1)));
        }

        // With no playable items no adapter is attached and the list stays empty; otherwise the
        // first item is marked playing before the adapter and the shared playlist are set up.
        if (videoItems.size() > 0) {
            videoItems.get(0).setPlaying(true);
            guestVideoAdapter = new GuestCourseVideoListAdapter(getActivity(), videoItems, this);
            llManagerCourseVideos.isSmoothScrollbarEnabled();
            recViewCourseVideos.setLayoutManager(llManagerCourseVideos);
            recViewCourseVideos.setAdapter(guestVideoAdapter);
            // Syncs the static PlayerPlayList with these items and flags any item matching the
            // activity's playing URL.
            updatePlayListWithCurrentPlayItem(videoItems);
            // Track Screen till 100%
            track100PercentageIfAllContentareShown();

        }
    }

    /**
     * Reports a milestone for content that is visible without scrolling; the check is posted to
     * the recycler view's queue so it runs after the cards are laid out.
     */
    private void track100PercentageIfAllContentareShown() {
        recViewCourseVideos.post(() -> {
            // This method call after render all recycler card list
            int scrollViewHeight = (nestedScrollView.getChildAt(0).getBottom());
            int scrollHeight = nestedScrollView.getHeight();
            LogUtil.e("GaTrackings", String.valueOf(scrollViewHeight) + " " + "" + String.valueOf(scrollHeight));
            try {
                // Viewport height over content height: 1200 px over 2400 px gives 50, equal
                // heights give 100, and content shorter than the viewport gives more than 100,
                // which falls in no band; a content height of 0 throws and is caught.
                int scrollingPercent = (scrollHeight * 100) / scrollViewHeight;
                trackGAAnalytics(scrollingPercent);
            } catch (ArithmeticException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Maps a percentage to a band: 25 to 49 records 25, 50 to 74 records 50, 75 to 99 records 75,
     * and exactly 100 records 100. A band can replace a higher one, so scrolling back from 80 to
     * 30 changes 75 to 25. After a milestone is recorded, each call sends the Scroll N% event for
     * the current milestone even when nothing changed, until 100 stops all reporting.
     */
    private void trackGAAnalytics(int percentScrool) {
        // Reports the reached scroll depth milestone (25/50/75/100%) to analytics.
        if (previousTrackPer == 100) {
            // do Nothing if alreay 100 %
        } else {
            if (percentScrool >= 25 && percentScrool <= 49 && previousTrackPer != 25) {
                this.previousTrackPer = 25;
                LogUtil.e("GaTrackings ", String.valueOf(25));
            } else if (percentScrool >= 50 && percentScrool <= 74 && previousTrackPer != 50) {
                this.previousTrackPer = 50;
                LogUtil.e("GaTrackings ", String.valueOf(50));
            } else if (percentScrool >= 75 && percentScrool <= 99 && previousTrackPer != 75) {
                this.previousTrackPer = 75;
                LogUtil.e("GaTrackings ", String.valueOf(75));
            } else if (percentScrool == 100) {
                this.previousTrackPer = 100;
                LogUtil.e("GaTrackings ", String.valueOf(100));
            }

            // Nothing is sent until the first milestone has been recorded, so early values below
            // 25 report nothing.
            if (this.previousTrackPer != 0) {
                String label = "Scroll " + previousTrackPer + "%";
                Analytics.trackGoogleAnalyticsEvents(getActivity(), label, "Screen Engagement", "Course Details Screen");
            }
        }
    }

    /**
     * Builds playlist items from the course's short classes. A class of type 6 adds no item but
     * marks that a quiz exists; other classes are kept only when their media type is 8 or their
     * URL ends with manifest. The quiz container is then shown or hidden from that flag. A null
     * course or class list yields an empty list and hides the quiz.
     */
    private List<PlayListItem> createPlayListItem(CourseVideoResponse.ProgramVideo programVideo) {
        List<PlayListItem> videoItem = new ArrayList<PlayListItem>();
        boolean showQuiz = false;
        if (programVideo != null) {
            if (programVideo.getListShortClass() != null) {
                for (CourseVideoResponse.ShotClass shotClassItem : programVideo.getListShortClass()) {
                    if (shotClassItem.getShotClassType() != 6) {
                        PlayListItem videoPlaylistItem = new PlayListItem();
                        videoPlaylistItem.setVideoId(shotClassItem.getId());
                        videoPlaylistItem.setVideoName(shotClassItem.getName());
                        videoPlaylistItem.setDescription(shotClassItem.getDescription());
                        videoPlaylistItem.setVideoThumbUrl(shotClassItem.getVideoThumbUrl());
                        videoPlaylistItem.setKeyLearning(shotClassItem.getmKeyLearning());

                        // Only media type 8 or manifest (streamed) videos are added to the playlist
                        if (shotClassItem.getMediaType() == 8 || shotClassItem.getVideoUrl().endsWith("manifest")) {
                            videoPlaylistItem.setVideoUrl(shotClassItem.getVideoUrl());
                            // Encrypted videos carry their asset id as the auth token; others get
                            // a null token.
                            if (shotClassItem.isVideoEncrypted()) {
                                videoPlaylistItem.setVideoAuthToken(shotClassItem.getAssetId());
                            } else {
                                videoPlaylistItem.setVideoAuthToken(null);
                            }
                            videoPlaylistItem.setVideoLiked(shotClassItem.isVideoLiked());
                        } else {
                            continue;
                        }

                        // Every item starts not playing; updateUI later marks the first one.
                        videoPlaylistItem.setPlaying(false);
                        videoPlaylistItem.setShotClassVideoAssignStatus(shotClassItem.getUserShotClassStatus());
                        videoPlaylistItem.setVideoDuration(shotClassItem.getVideoDuration());
                        videoPlaylistItem.setVideoWatched(shotClassItem.isVideoWatched());
                        videoPlaylistItem.setVideoPlayedDuration(shotClassItem.getVideoPlayedDuration());

                        // Master-class flags are set only when master-class details exist; the
                        // item counts as purchased when the master class was bought or the course
                        // was unlocked by the user.
                        if (programVideo.getMasterClassDetails() != null) {
                            videoPlaylistItem.setMasterClass(programVideo.isMasterClass());
                            if (programVideo.getMasterClassDetails().isPurchased() || programVideo.isCourseUnlockedByUser()) {
                                videoPlaylistItem.setPurchasedMasterClass(true);
                            } else {
                                videoPlaylistItem.setPurchasedMasterClass(false);
                            }
                        }
                        videoItem.add(videoPlaylistItem);
                    } else {
                        if (showQuiz == false) {
                            showQuiz = true;
                        }
                    }
                }
            }
        }
        showHideQuiz(showQuiz);
        return videoItem;
    }

    /**
     * Does nothing until updateUI has created the adapter, which happens only when at least one
     * video item exists.
     */
    public void updateAdapterList(boolean dataSetChanged) {
        if (guestVideoAdapter != null)
            guestVideoAdapter.updateAdapterItem(dataSetChanged);
    }

    @Override
    public void updateCurrentAdapterPlayList(int playPosition) {
        // Forwards the playing position to the adapter, if it exists.
        if (guestVideoAdapter != null)
            guestVideoAdapter.updateCurrentAdapterPlayList(playPosition);
    }

    @Override
    public void nextVideoTrackPlayback(int from, int to) {
        // Moves the playing mark between adapter positions, if the adapter exists.
        if (guestVideoAdapter != null)
            guestVideoAdapter.updateAdapterPlayList(from, to);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Simply returns the superclass's extras.
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void updateUIAfterRelatedCourseService(List<RelatedVideoResponse.Program> data) {

    }
}
