/*
 * Drives the list of course videos shown beside the player. Each PlayListItem is bound to a row
 * with a title, a duration, a thumbnail and a now-playing, watched or locked state, and tapping a
 * row starts that video. The constructor picks the video to start with. Play requests go through
 * initiateVideoPlayAndAssignService, which updates the host activity's header and player, rebuilds
 * the list through updateAdapterPlayList and asks the fragment to assign the video if it is not
 * assigned yet. List changes copy the changed items into a new list, diff it against the old one
 * and swap the field before dispatching. playingTrack links binding and updates: binding records
 * the playing row, and the next update clears it.
 */
package com.raldeto.ufsacademy.features.coursevideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.Quiz.SubmitQuizServiceModel;
import com.raldeto.ufsacademy.features.coursevideo.model.VideoRecyclerDiffUtil;
import com.raldeto.ufsacademy.features.coursevideo.player.VideoPlayer;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PlayListItem;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.QuizCardDisplay;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.networkconnectivity.ObservableManager;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.List;
import java.util.Vector;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class CourseVideoAdapter extends RecyclerView.Adapter<CourseVideoAdapter.VideoViewHolder> implements ICourseVideoAdapter {

    private static final String TAG = "CourseVideoAdapter";
    /**
     * Passed to the player whenever a video starts. The completion scan in updateAdapterPlayList
     * sets it true when every video is watched and false otherwise. Row clicks set it from whether
     * the video being left was watched.
     */
    private boolean isReWatchVideos;
    /**
     * Set by the completion scan in updateAdapterPlayList. An empty list leaves it at its previous
     * value.
     */
    private boolean isAllVideoInCourseAreWatched = false;
    /**
     * Chooses which completion rule updateAdapterPlayList applies before calling the completion
     * service.
     */
    private boolean coursePublishInProgress;
    /**
     * True only when the constructor found every video watched. Each updateAdapterPlayList call
     * resets it to false, and while it is false a row click sends the analytics events.
     */
    private boolean isAllVideoWatched;
    /**
     * When true, the non-publishing branch of updateAdapterPlayList skips the completion service
     * call.
     */
    private boolean isAllVideoWatchedAlready;
    /**
     * Adapter position of the row last bound as playing, or -1 before any row is.
     * updateAdapterPlayList reads it to clear the playing flag of that row.
     */
    private int playingTrack = -1;
    private String mCourseName;
    /**
     * Replaced by a new Vector on each diff-based update, so after the first update the list given
     * to the constructor is no longer the one held here.
     */
    private List<PlayListItem> listPlayList;
    private Context context;
    private int programID;
    private ICourseVideoListFragmentView iCourseFragmentView;
    /**
     * A non-null value suppresses the completion service call in both branches of
     * updateAdapterPlayList.
     */
    private QuizCardDisplay quizCardDisplay;

    /**
     * Picks the starting video unless this is the favorites screen or the list is null or empty. A
     * video id from My Learning takes priority. Otherwise rewatch mode starts index 0, and normal
     * mode starts the first unwatched video. Example: watched flags [true, true, false] break the
     * loop at index 2 and start it. With [true, true, true], index 2 is the last one, so the
     * playlist-complete overlay shows, isAllVideoWatched becomes true and nothing starts.
     */
    CourseVideoAdapter(Context context, String courseName, int programId, List<PlayListItem> listPlayList, ICourseVideoListFragmentView iCourseFragmentView, int videoIdReceivedFromMyLearning, boolean isFavoriteScreen, boolean isReWatchVideos, QuizCardDisplay quizCardDisplay, boolean isAllVideoWatchedAlready, boolean coursePublishInProgress) {
        this.quizCardDisplay = quizCardDisplay;
        this.context = context;
        this.programID = programId;
        this.isReWatchVideos = isReWatchVideos;
        this.isAllVideoWatchedAlready = isAllVideoWatchedAlready;
        this.listPlayList = listPlayList;
        this.iCourseFragmentView = iCourseFragmentView;
        this.isAllVideoWatched = false;
        this.coursePublishInProgress = coursePublishInProgress;
        this.mCourseName = courseName;


        LogUtil.d(TAG, listPlayList.toString());

        if (!isFavoriteScreen) {              // Check if Not Favorite Screen
            if (this.listPlayList != null && this.listPlayList.size() > 0) {         // Sanity Checks
                if (videoIdReceivedFromMyLearning != -1) {                              // Got VideoId from MyLearning Screen

                    // Only the first item with a matching id is used. If no item matches, no video
                    // is started.
                    int videoIdReceivedFromMyLearningInt = videoIdReceivedFromMyLearning;

                    for (int i = 0; i < this.listPlayList.size(); i++) {
                        if (this.listPlayList.get(i).getVideoId() == videoIdReceivedFromMyLearningInt) {
                            if (this.listPlayList.get(i).isVideoWatched()) {
                                // A watched target has its played duration reset so playback
                                // begins from the start rather than where it stopped.
                                this.listPlayList.get(i).setVideoPlayedDuration("00:00:00");
                            }
                            initiateVideoPlayAndAssignService(true, this.programID, this.listPlayList.get(i), i);
                            break;
                        }
                    }
                } else {                                                // Not received from MyLearning
                    // Check if the complete video is rewatched card & video start again
                    if (!this.isReWatchVideos) {
                        // Check for not watched video and start with next unwatched video
                        for (int i = 0; i < this.listPlayList.size(); i++) {
                            if (!this.listPlayList.get(i).isVideoWatched()) {
                                initiateVideoPlayAndAssignService(true, this.programID, this.listPlayList.get(i), i);
                                isAllVideoWatched = false;
                                break;
                            } else {
                                // Reached only when every earlier item was watched, because an
                                // unwatched item ends the loop first.
                                if (i == this.listPlayList.size() - 1 && context instanceof CourseVideoActivity) {
                                    // all videos are watched
                                    ((CourseVideoActivity) context).overlayQuizShowPlaylistComplete(true);
                                    isAllVideoWatched = true;
                                }
                            }
                        }
                    } else {// If the video is watched , play the first one from the list.
                        initiateVideoPlayAndAssignService(true, this.programID, this.listPlayList.get(0), 0);
                    }
                }
            }
        }
    }

    /**
     * Converts an "HH:MM:SS" string to milliseconds. For example, "01:02:03" gives 3*1000 +
     * 2*60000 + 1*3600000 = 3,723,000. The string needs at least three colon-separated integer
     * parts.
     */
    private long getTimeInMillies(String time) {
        String split[] = time.split(":");
        return Integer.parseInt(split[2]) * 1000 + Integer.parseInt(split[1]) * 60 * 1000 + Integer.parseInt(split[0]) * 60 * 60 * 1000;
    }

    /**
     * Copies every field of the item except the liked, playing and watched flags, which take the
     * given values. Because a new object is built, the item in the old list stays untouched, so
     * the two lists passed to the diff callback differ at that position.
     */
    private PlayListItem getUpdatedPlayListItem(PlayListItem playListItem, boolean videoLiked, boolean videoPlaying, boolean videoWatched) {
        return (new PlayListItem(
                playListItem.getVideoId(),
                playListItem.getVideoName(),
                playListItem.getDescription(),
                playListItem.getVideoUrl(),
                playListItem.getVideoThumbUrl(),
                playListItem.getVideoAuthToken(),
                videoLiked,
                videoPlaying,
                videoWatched,
                playListItem.getShotClassVideoAssignStatus(),
                playListItem.getVideoPlayedDuration(),
                playListItem.getVideoDuration(),
                playListItem.getKeyLearning(),
                playListItem.isMasterClass(),
                playListItem.isPurchasedMasterClass(), playListItem.isUnlocked(), playListItem.getMediaType()
        )
        );
    }

    /**
     * Integer percentage of the video played, compared with the player's cut-off. For example,
     * 150,000 ms played of 200,000 ms gives 75.
     */
    private boolean isVideoWatched70(long totalDuration, long playTime) {
        int percentagePlayed = (int) (((playTime) * 100) / (totalDuration));
        return percentagePlayed >= VideoPlayer.COMPLETE_WATCHED_VIDEO_CUT_OFF;
    }

    private void notifyQuizPassToMyTeamScreen(boolean isAllVideoInCourseAreWatched) {
        LogUtil.d(TAG, "InAppNotification 2");
        // notify current module progress to team progress
        mCourseName = mCourseName + "!";
        Intent intent = new Intent();
        intent.putExtra("show_course_completion_popup", isAllVideoInCourseAreWatched);
        intent.putExtra("CourseName", mCourseName);
        intent.putExtra("last_activity_profile", false);
        intent.putExtra("last_activity_profile_frag", false);
        intent.putExtra("last_activity_fav", false);
        // Context is cast to CourseVideoActivity without a check, so this must only run when that
        // activity created the adapter.
        ObservableManager.getInstance().notifyData(intent);
        ((CourseVideoActivity) context).finish();
    }

    @Override
    public int getItemCount() {
        return listPlayList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void initiateVideoPlayAndAssignService(boolean shouldUpdateAdapter, int programId, PlayListItem playItem, int position) {
        LogUtil.d(TAG, "START of initiateVideoPlayAndAssignService");
        LogUtil.d(TAG, playItem.getVideoId() + "," + playItem.getVideoName());
        // Call the video start
        // Enable title , remove image and start video
        if (context instanceof CourseVideoActivity) {
            ((ICourseVideoView) context).updateVideoPlayingHeader(playItem.getVideoId(), (position + 1 + ". " + playItem.getVideoName()), playItem.isVideoLiked());
            ((ICourseVideoView) context).initiateStartVideoPlaying(102, isReWatchVideos, null, position, null, true);
        }
        // Update the list
        if (shouldUpdateAdapter) updateAdapterPlayList(position, -1);
        // Assign the video
        if (playItem.getShotClassVideoAssignStatus() != null && playItem.getShotClassVideoAssignStatus().equalsIgnoreCase("NotAssigned")) {
            iCourseFragmentView.initiateAssignShotClassVideoService(null, null, playItem.getVideoId());
            // By now listPlayList may be the rebuilt list. Its item at this position copied the
            // status of the old one, so it is the copy that gets updated here.
            if (position != -1 && position < listPlayList.size()) listPlayList.get(position).setShotClassVideoAssignStatus("Assigned");
        }
        LogUtil.d(TAG, "COMPLETION of initiateVideoPlayAndAssignService");
    }

    @Override
    public void updateAdapterForVideoFavoriteStatusChange(int favoriteVideoId, boolean isFavorite) {
        // Null / Size check
        if (listPlayList != null && listPlayList.size() > 0) {
            List<PlayListItem> updatedList = new Vector<>();
            for (PlayListItem playItem : listPlayList) {
                if (playItem.getVideoId() == favoriteVideoId) {
                    // Favorite item
                    if (isFavorite) {
                        updatedList.add(getUpdatedPlayListItem(playItem, true, playItem.isPlaying(), playItem.isVideoWatched()));
                    } else {
                        updatedList.add(getUpdatedPlayListItem(playItem, false, playItem.isPlaying(), playItem.isVideoWatched()));
                    }
                } else {
                    // Other Item (Non-favorite)
                    updatedList.add(playItem);
                }
            }
            // The diff runs while the field still holds the old list. The field is then swapped
            // before dispatch, so rows rebound by the dispatch read the new items.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new VideoRecyclerDiffUtil(listPlayList, updatedList));
            listPlayList = updatedList;
            diffResult.dispatchUpdatesTo(CourseVideoAdapter.this);
        }

    }

    @Override
    public void updateAdapterPlayList(int playingPosition, int previousPlayingPosition) {
        LogUtil.d(TAG, "START of updateAdapterPlayList");
        if (listPlayList != null) {
            isAllVideoWatched = false;
            if (playingPosition != -1) {
                // playingPosition must be a valid index here, since get is called on it directly.
                iCourseFragmentView.updateVideoDescription(listPlayList.get(playingPosition).getKeyLearning());
                if (listPlayList.get(playingPosition).getShotClassVideoAssignStatus() != null && listPlayList.get(playingPosition).getShotClassVideoAssignStatus().equalsIgnoreCase("NotAssigned")) {
                    iCourseFragmentView.initiateAssignShotClassVideoService(null, null, listPlayList.get(playingPosition).getVideoId());
                    // The status is changed in place before the copy loop, so the copy made for
                    // this row carries "Assigned".
                    listPlayList.get(playingPosition).setShotClassVideoAssignStatus("Assigned");
                }
            }

            List<PlayListItem> updatedList = new Vector<>();
            for (int index = 0; index < listPlayList.size(); index++) {
                PlayListItem playItem = listPlayList.get(index);

                // Check for the required position to be marked as playing
                if (index == playingPosition) {
                    updatedList.add(getUpdatedPlayListItem(playItem, playItem.isVideoLiked(), true, playItem.isVideoWatched()));
                }
                // Check for the previous Position playing to be updated as stopped playing
                else if (playingTrack != -1 && playingTrack == index && playingTrack == previousPlayingPosition) {
                    updatedList.add(getUpdatedPlayListItem(playItem, playItem.isVideoLiked(), false, true));
                } else if (playingTrack != -1 && playingTrack == index && playingTrack != previousPlayingPosition) {
                    updatedList.add(getUpdatedPlayListItem(playItem, playItem.isVideoLiked(), false, playItem.isVideoWatched()));
                }
                // Other Videos ( in case of play & pause)
                else {
                    updatedList.add(playItem);
                }
            }
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new VideoRecyclerDiffUtil(listPlayList, updatedList));
            listPlayList = updatedList;
            diffResult.dispatchUpdatesTo(CourseVideoAdapter.this);


            // Saved before the scan below changes isReWatchVideos, for use in the publishing
            // branch.
            boolean wasReWatchVideos = isReWatchVideos;
            // Determine whether every video in the course has been watched
            for (PlayListItem playItem : listPlayList) {
                if (!playItem.isVideoWatched()) {
                    isAllVideoInCourseAreWatched = false;
                    isReWatchVideos = false;
                    break;
                } else {
                    isAllVideoInCourseAreWatched = true;
                    isReWatchVideos = true;
                }
            }

            // Without a publish in progress, the call is made only if the course was not already
            // fully watched when the adapter was created.
            if(!coursePublishInProgress){
                if (isAllVideoInCourseAreWatched && quizCardDisplay == null && !isAllVideoWatchedAlready) {
                    // Needs a stored token, a tenant slug and a real program id. If any of these
                    // is missing, nothing is sent and the static flags below stay as they were.
                    if (PreferenceUtil.getShotClassToken(context) != null && PreferenceUtil.getTenantSlugName(context) != null && programID != -1) {

                        DialogUtil.showProgressDialog(context, false);
                        // Its response publishes the completion intent with the popup flag set to
                        // true and then closes the activity.
                        SubmitQuizServiceModel.completeProgramVideoSeriesService(context,
                                PreferenceUtil.getShotClassToken(context),
                                PreferenceUtil.getTenantSlugName(context),
                                programID,
                                response -> notifyQuizPassToMyTeamScreen(true));
                        DialogUtil.hideProgressDialog();
                        // These static flags are set as soon as the call is issued, not in its
                        // response callback.
                        CourseVideoActivity.isCourseCompleteApiCalled = true;
                        CourseVideoListFragment.allVideoWatchedCourse = true;


                    }
                }
            }else{
                // In this branch the rewatch state from before the scan above is used, since the
                // scan sets isReWatchVideos true whenever every video is watched.
                if (isAllVideoInCourseAreWatched && quizCardDisplay == null && !wasReWatchVideos) {
                    if (PreferenceUtil.getShotClassToken(context) != null && PreferenceUtil.getTenantSlugName(context) != null && programID != -1) {

                        DialogUtil.showProgressDialog(context, false);
                        SubmitQuizServiceModel.completeProgramVideoSeriesService(context,
                                PreferenceUtil.getShotClassToken(context),
                                PreferenceUtil.getTenantSlugName(context),
                                programID,
                                response -> notifyQuizPassToMyTeamScreen(false));
                        DialogUtil.hideProgressDialog();
                        CourseVideoActivity.isCourseCompleteApiCalled = true;
                        CourseVideoListFragment.allVideoWatchedCourse = true;


                    }
                }
            }


        }
        LogUtil.d(TAG, "COMPLETION of updateAdapterPlayList");
    }


    @Override
    public void updateCurrentAdapterPlayList(int playingPosition) {
        // Negative positions are excluded by the >= 0 test, so the first item is still marked
        // watched through this method.
        if(playingPosition >=0){
            listPlayList.get(playingPosition).setVideoWatched(true);
            listPlayList.get(playingPosition).setPlaying(false);
            notifyDataSetChanged();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(VideoViewHolder videoViewHolder, int position) {
        LogUtil.d(TAG, "START of onBindViewHolder");
        // The holder's adapter position is used instead of the position argument, and it is what
        // the click listener captures.
        final int pos = videoViewHolder.getAdapterPosition();

        if (listPlayList != null && pos <= listPlayList.size() && listPlayList.get(pos) != null) {
            PlayListItem playListItem = listPlayList.get(pos);

            // An empty name gives an empty title with no number in front. Otherwise the title is
            // the 1-based index, e.g. "3. name" for position 2.
            String videoTitle = TextUtils.isEmpty(playListItem.getVideoName()) ? "" : (pos + 1) + ". " + playListItem.getVideoName();
            String videoDuration = playListItem.getVideoDuration();
            boolean isPlaying = playListItem.isPlaying();
            boolean isVideoWatched = playListItem.isVideoWatched();
            // Fall back to the default thumbnail when the item has none
            String thumbImageUrl = TextUtils.isEmpty(playListItem.getVideoThumbUrl()) ? "https://cdn.example/images/default_video_thumb" : playListItem.getVideoThumbUrl();
            // Both parse calls run on each bind when the strings are set, so a non-empty duration
            // string not in "HH:MM:SS" form throws here.
            if (!TextUtils.isEmpty(playListItem.getVideoDuration())) {
                getTimeInMillies(playListItem.getVideoDuration());
            }
            if (!TextUtils.isEmpty(playListItem.getVideoPlayedDuration())) {
                getTimeInMillies(playListItem.getVideoPlayedDuration());
            }
            if (!TextUtils.isEmpty(thumbImageUrl)) {
                // Glide Implementation
                RequestOptions options;

                if (isPlaying) {                                       // The Currently Playing Video                    "Now Playing"
                    options = new RequestOptions().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC));
                    videoViewHolder.tVideoTitle.setSelected(false);
                    videoViewHolder.tWatchStatus.setText(context.getString(R.string.video_now_playing));
                    videoViewHolder.tWatchStatus.setSelected(false);
                    videoViewHolder.imgWatchStatus.setVisibility(View.GONE);
                    // Records the playing row so the next updateAdapterPlayList call can clear it.
                    playingTrack = pos;

                } else if (isVideoWatched) {                           // watched
                    // Watched rows get their thumbnail darkened by a grey filter with alpha 200.
                    options = new RequestOptions().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)).transform(new ColorFilterTransformation(Color.argb(200, 60, 60, 60)));
                    videoViewHolder.tVideoTitle.setSelected(true);
                    videoViewHolder.tWatchStatus.setText(context.getString(R.string.videos_watched_status));
                    videoViewHolder.tWatchStatus.setSelected(true);
                    videoViewHolder.imgWatchStatus.setVisibility(View.VISIBLE);
                } else {                                                   // not watched

                    options = new RequestOptions().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC));
                    videoViewHolder.tVideoTitle.setSelected(false);
                    videoViewHolder.tWatchStatus.setText("");
                    videoViewHolder.tWatchStatus.setSelected(false);
                    videoViewHolder.imgWatchStatus.setVisibility(View.GONE);
                }


                // Position 0 is never locked. For any other master class that has not been
                // purchased, the same grey filter replaces the options chosen above and the lock
                // icon shows. In both branches the title's selected state set above is
                // overwritten.
                if (pos != 0 && playListItem.isMasterClass() && !playListItem.isPurchasedMasterClass()) {
                    options = new RequestOptions().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)).transform(new ColorFilterTransformation(Color.argb(200, 60, 60, 60)));
                    videoViewHolder.imgMasterLock.setVisibility(View.VISIBLE);
                    videoViewHolder.tVideoTitle.setSelected(true);

                } else {
                    videoViewHolder.imgMasterLock.setVisibility(View.GONE);
                    videoViewHolder.tVideoTitle.setSelected(false);
                }
                options.placeholder(R.drawable.tn_pc);
                // Loads with a cross-fade, using the placeholder until the image arrives. A URL is
                // always present at this point because of the default fallback.
                Glide.with(context).load(thumbImageUrl).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(videoViewHolder.imgVideoThumb);
                videoViewHolder.layoutVideoParent.setVisibility(View.VISIBLE);
            }
            videoViewHolder.tVideoTitle.setText(videoTitle);
            if (!TextUtils.isEmpty(videoDuration)) {
                videoViewHolder.tVideoDuration.setText(AppUtils.getParsedTimeDuration(context, videoDuration, true));
            }


            // The listener captures isPlaying and playListItem as they were at bind time, so a tap
            // acts on the row's state from its last bind.
            videoViewHolder.layoutVideoParent.setOnClickListener(view -> {
                // Update the UI
                iCourseFragmentView.updateVideoDescription(playListItem.getKeyLearning());

                // video is not playing already
                if (!isPlaying) {
                    // Playback needs both access to the content, as reported by the activity, and
                    // a network connection. Otherwise the purchase flow is started.
                    if (((ICourseVideoView) context).isNonMasterClassOrMasterPurchased() && NetworkUtils.isNetworkConnected(context)) {  // MasterClass is purchased

                        // Leaving a playing video that is not yet watched reports its played
                        // duration and turns rewatch mode off. Otherwise rewatch mode is turned
                        // on.
                        if (playingTrack != -1 && !listPlayList.get(playingTrack).isVideoWatched())
                        {
                            isReWatchVideos = false;
                            ((CourseVideoActivity) context).initiateCallForVideoPlayDurationService();
                        } else {
                            isReWatchVideos = true;
                        }

                        // Passes false, so the list is not rebuilt here. The unassigned check
                        // still runs against this item.
                        initiateVideoPlayAndAssignService(false, programID, playListItem, pos);

                    } else { // call purchase api to show pop for purchase
                        iCourseFragmentView.initiateMasterPurchase();
                    }

                    // send analytics events while not all videos are watched
                    if (!isAllVideoWatched){
                        ((ICourseVideoView) context).sendCourseNameAndVideoNameForAnalytics(3);
                        ((ICourseVideoView) context).sendWatchedVideoPercentageToAnalytics();
                    }
                }

            });
            LogUtil.d(TAG, "COMPLETION of onBindViewHolder");
        }
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // and RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_playback_videos, viewGroup, false);
        return new VideoViewHolder(view);

    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not call
     * findViewById again.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgVideoThumb, imgWatchStatus, imgMasterLock;
        private TextView tVideoTitle, tVideoDuration, tWatchStatus;
        private LinearLayout layoutVideoParent;

        private VideoViewHolder(View itemView) {
            super(itemView);
            layoutVideoParent = itemView.findViewById(R.id.layout_item_video_parent);
            imgVideoThumb = itemView.findViewById(R.id.iv_item_video_thumb);
            tVideoTitle = itemView.findViewById(R.id.t_item_video_title);
            tVideoDuration = itemView.findViewById(R.id.t_item_video_duration);
            tWatchStatus = itemView.findViewById(R.id.t_item_video_watch_status);
            imgWatchStatus = itemView.findViewById(R.id.iv_item_video_watch_status_flag);
            imgMasterLock = itemView.findViewById(R.id.iv_item_video_master_lock);
        }


    }
}
