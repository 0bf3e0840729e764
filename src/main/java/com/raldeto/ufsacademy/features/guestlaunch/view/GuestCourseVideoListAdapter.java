/*
 * Binds a course's playlist to RecyclerView rows, each showing a numbered title, a duration, a
 * watched or now-playing status, a Glide-loaded thumbnail, and a lock for unpurchased master-class
 * items after the first row. The adapter holds the list and the index of the playing row, and it
 * learns that index whenever a playing item is bound. Tapping a row moves the playing flag and
 * passes playback to the hosting CourseVideoActivity. The owning view calls the update methods to
 * mark rows watched or to rebuild the list around a new playing row. updateAdapterPlayList swaps
 * in fresh copies and dispatches a DiffUtil result, while the other paths change items in place
 * and call notifyItemChanged.
 */
package com.raldeto.ufsacademy.features.guestlaunch.view;

import android.content.Context;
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
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity;
import com.raldeto.ufsacademy.features.coursevideo.ICourseVideoListFragmentView;
import com.raldeto.ufsacademy.features.coursevideo.model.VideoRecyclerDiffUtil;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PlayListItem;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.utilities.AppUtils;

import java.util.List;
import java.util.Vector;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

/**
 * This class controls the behavior of the Playlist of videos for the particular course.
 * In the adapter view, there will be a separate holder class initiated to bind the video details
 * and the same will be updated in the UI
 */

public class GuestCourseVideoListAdapter extends RecyclerView.Adapter<GuestCourseVideoListAdapter.VideoViewHolder> {

    private Context mContext;
    private List<PlayListItem> mPlayList;
    /**
     * Index of the row most recently bound as playing, or -1 before any is known. Only
     * onBindViewHolder assigns it, so the other methods learn of a new playing row only after that
     * row is rebound.
     */
    private int playingTrack = -1;
    private ICourseVideoListFragmentView mFragmentView;

    /**
     * The list is stored by reference. In-place flag changes therefore reach the caller's list
     * until updateAdapterPlayList replaces it. The context must be a CourseVideoActivity, because
     * the click handler casts it to one.
     */
    GuestCourseVideoListAdapter(Context context, List<PlayListItem> playList,
                                ICourseVideoListFragmentView fragmentView) {
        mContext = context;
        mPlayList = playList;
        mFragmentView = fragmentView;
    }

    /**
     * This method will return a copy of the playlist item with the given
     * liked, playing and watched flags. {@code isThisVideoPlaying} flag
     * is used to determine that the particular video has been streamed in the player
     */
    private PlayListItem getUpdatedPlayListItem(PlayListItem keywordsItem,
                                                boolean isThisVideoLiked,
                                                boolean isThisVideoPlaying,
                                                boolean isVideoWatched) {
        // Copies every other field unchanged. Because each call yields a new object, the old and
        // new lists handed to DiffUtil never share items.
        return new PlayListItem(keywordsItem.getVideoId(), keywordsItem.getVideoName(),
                keywordsItem.getDescription(), keywordsItem.getVideoUrl(),
                keywordsItem.getVideoThumbUrl(), keywordsItem.getVideoAuthToken(),
                isThisVideoLiked, isThisVideoPlaying, isVideoWatched, keywordsItem.getShotClassVideoAssignStatus(),
                keywordsItem.getVideoPlayedDuration(), keywordsItem.getVideoDuration(), keywordsItem.getKeyLearning(),
                keywordsItem.isMasterClass(), keywordsItem.isPurchasedMasterClass(),
                keywordsItem.isUnlocked(), keywordsItem.getMediaType());
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return mPlayList != null ? mPlayList.size() : 0;
    }

    /**
     * Update the status of the video watched to the adapter.
     * <p>
     * If the video whose watch status has to be updated, will be based on playing track index.
     */
    void updateAdapterItem(boolean isVideoWatched) {
        // playingTrack must index the current list. While it is still -1, the call does nothing.
        if (playingTrack != -1 && mPlayList != null
                && mPlayList.get(playingTrack) != null) {
            mPlayList.get(playingTrack).setVideoWatched(isVideoWatched);

            notifyItemChanged(playingTrack);
        }
    }

    /**
     * Rebuilds the playlist marking only {@code playingVideoTrack} as playing
     * and dispatches the resulting diff to the adapter.
     */
    public void updateAdapterPlayList(int playingVideoTrack, int lastUnWatchedVideoIndex) {

        if (mPlayList != null) {

            if (playingVideoTrack != -1) {

                // The description panel shows the new playing item's key learning before the
                // rebuild. Passing -1 skips this step and leaves every copy marked not playing.
                mFragmentView.updateVideoDescription(mPlayList.get(playingVideoTrack).getKeyLearning());
            }

            // Builds a new list instead of mutating the old one, so DiffUtil can compare the two.
            // For example, with three items and playingVideoTrack 1, the copies get playing flags
            // false, true, false, and each keeps its liked and watched values.
            List<PlayListItem> keywordsItemList = new Vector<>();
            for (int j = 0; j < mPlayList.size(); j++) {

                PlayListItem keywordsItem = mPlayList.get(j);

                if (j == playingVideoTrack) {
                    keywordsItem = getUpdatedPlayListItem(keywordsItem, keywordsItem.isVideoLiked(),
                            true, keywordsItem.isVideoWatched());
                } else {
                    keywordsItem = getUpdatedPlayListItem(keywordsItem, keywordsItem.isVideoLiked(),
                            false, keywordsItem.isVideoWatched());
                }
                keywordsItemList.add(keywordsItem);
            }
            // The diff is computed while mPlayList still holds the old items. It is dispatched
            // only after the swap, so the rebinds it triggers read the new items and set
            // playingTrack again.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff
                    (new VideoRecyclerDiffUtil(mPlayList, keywordsItemList));
            mPlayList = keywordsItemList;
            diffResult.dispatchUpdatesTo(this);
        }
    }

    /**
     * Marks the given track as watched and no longer playing.
     */
    public void updateCurrentAdapterPlayList(int playingVideoTrack) {

        // Only a positive index is updated, so 0 and -1 leave the list unchanged. The item is
        // changed in place, not copied.
        if (playingVideoTrack > 0) {

            mPlayList.get(playingVideoTrack).setVideoWatched(true);
            mPlayList.get(playingVideoTrack).setPlaying(false);
            notifyItemChanged(playingVideoTrack);
        }
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {

        // The holder's adapter position is used for list lookups and for playingTrack. The click
        // listener captures it as a final value.
        final int adapterPosition = holder.getAdapterPosition();

        if (mPlayList != null && mPlayList.get(adapterPosition) != null) {

            final PlayListItem playListItem = mPlayList.get(adapterPosition);
            String videoTitle = "";
            if (!TextUtils.isEmpty(playListItem.getVideoName())) {

                // Titles are numbered from one. For example, position 0 with name "Intro" shows
                // "1. Intro". An empty name leaves the title blank with no number.
                videoTitle = adapterPosition + 1 + ". " +
                        playListItem.getVideoName();
            }
            String videoDuration = playListItem.getVideoDuration();

            final boolean isVideoPlaying = playListItem.isPlaying();
            final boolean isVideoWatched = playListItem.isVideoWatched();

            // An empty thumbnail URL falls back to a fixed default image URL.
            final String videoThumbUrl = !TextUtils.isEmpty(playListItem.getVideoThumbUrl()) ? playListItem.getVideoThumbUrl() :
                    "https://media-storage.example/thumbnails/default_thumbnail";

            if (!TextUtils.isEmpty(videoThumbUrl)) {

                RequestOptions requestOptions;

                // Exactly one of three states is applied, and playing takes precedence over
                // watched. A playing item that is also watched therefore shows "now playing" with
                // an undimmed thumbnail. Recording playingTrack here is how the adapter learns the
                // playing row after a diff or notifyItemChanged.
                if (isVideoPlaying) {

                    requestOptions = new RequestOptions().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC));
                    holder.tVideoTitle.setSelected(false);
                    holder.tWatchStatus.setText(mContext.getString(R.string.video_now_playing));
                    holder.tWatchStatus.setSelected(false);
                    holder.imgWatchStatus.setVisibility(View.GONE);
                    playingTrack = adapterPosition;
                } else if (isVideoWatched) {

                    // Watched thumbnails are dimmed by a dark grey colour filter with alpha 200
                    // out of 255.
                    requestOptions = new RequestOptions().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                            .transform(new ColorFilterTransformation(Color.argb(200, 60, 60, 60)));
                    holder.tVideoTitle.setSelected(true);
                    holder.tWatchStatus.setText(mContext.getString(R.string.videos_watched_status));
                    holder.tWatchStatus.setSelected(true);
                    holder.imgWatchStatus.setVisibility(View.VISIBLE);
                } else {

                    requestOptions = new RequestOptions().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC));
                    holder.tVideoTitle.setSelected(false);
                    holder.tWatchStatus.setText("");
                    holder.tWatchStatus.setSelected(false);
                    holder.imgWatchStatus.setVisibility(View.GONE);
                }

                // This check runs after the status branch and overrides both its request options
                // and its title selection; the first row is never locked. For example, a watched,
                // unpurchased master-class item at position 2 is dimmed, shows the lock and keeps
                // its title selected. A watched item that is not locked has its title selection
                // reset to false by the else branch.
                if (adapterPosition != 0 && playListItem.isMasterClass()
                        && !playListItem.isPurchasedMasterClass()) {

                    requestOptions = new RequestOptions().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                            .transform(new ColorFilterTransformation(Color.argb(200, 60, 60, 60)));
                    holder.imgMasterLock.setVisibility(View.VISIBLE);
                    holder.tVideoTitle.setSelected(true);
                } else {

                    holder.imgMasterLock.setVisibility(View.GONE);
                    holder.tVideoTitle.setSelected(false);
                }
                // The placeholder is added to whichever options object survived the lock check, so
                // every request gets it while the image loads.
                requestOptions.placeholder(R.drawable.tn_pc);

                Glide.with(mContext)
                        .load(videoThumbUrl)
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.imgVideoThumb);
                holder.layoutVideoParent.setVisibility(View.VISIBLE);
            }
            holder.tVideoTitle.setText(videoTitle);

            if (!TextUtils.isEmpty(videoDuration)) {

                // The duration string is formatted by AppUtils.getParsedTimeDuration. An empty
                // duration leaves the view's text as it was.
                holder.tVideoDuration.setText(AppUtils.getParsedTimeDuration(mContext, videoDuration, true));
            }

            // isVideoPlaying is captured when the row is bound. Tapping the row that was playing
            // at bind time, or tapping while offline, does nothing.
            holder.layoutVideoParent.setOnClickListener((View v) -> {

                if (!isVideoPlaying && NetworkUtils.isNetworkConnected(mContext)) {

                    // The previously playing row is cleared first and refreshed, then the tapped
                    // row is set playing. If playingTrack is still -1 there is no row to clear.
                    if (playingTrack != -1) {
                        mPlayList.get(playingTrack).setPlaying(false);
                        notifyItemChanged(playingTrack);
                    }
                    // Sets the flag in place. The activity then receives a header title built like
                    // the row title, plus a request to start the video at this position; the other
                    // arguments are passed through as given.
                    mPlayList.get(adapterPosition).setPlaying(true);
                    ((CourseVideoActivity) mContext).updateVideoPlayingHeader(playListItem.getVideoId(),
                            (position + 1) + ". " + playListItem.getVideoName(), false);
                    ((CourseVideoActivity) mContext).initiateStartVideoPlaying(
                            102,
                            true, null, position, null, true);
                    // Updates the status views directly so the row shows "now playing" at once.
                    // The notifyItemChanged that follows rebinds the row, which applies the
                    // playing state again and sets playingTrack to this position.
                    holder.tWatchStatus.setText(mContext.getString(R.string.video_now_playing));
                    holder.tWatchStatus.setSelected(false);
                    holder.imgWatchStatus.setVisibility(View.GONE);
                    notifyItemChanged(adapterPosition);
                }
            });
        }
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent for layout parameters but not attached, because RecyclerView
        // attaches the row itself.
        View videoView = LayoutInflater.from(mContext).inflate(R.layout.item_video_playback_videos, parent, false);
        return new VideoViewHolder(videoView);
    }

    /**
     * Looks up the row's child views once at creation, so binding does not repeat findViewById
     * calls.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layoutVideoParent;
        private ImageView imgVideoThumb;
        private TextView tVideoTitle;
        private TextView tVideoDuration;
        private TextView tWatchStatus;
        private ImageView imgWatchStatus;
        private View disabled_overlay;
        private ImageView imgMasterLock;

        private VideoViewHolder(View view) {
            super(view);

            layoutVideoParent = view.findViewById(R.id.layout_item_video_parent);
            imgVideoThumb = view.findViewById(R.id.iv_item_video_thumb);
            tVideoTitle = view.findViewById(R.id.t_item_video_title);
            tVideoDuration = view.findViewById(R.id.t_item_video_duration);
            tWatchStatus = view.findViewById(R.id.t_item_video_watch_status);
            imgWatchStatus = view.findViewById(R.id.iv_item_video_watch_status_flag);
            disabled_overlay = view.findViewById(R.id.disabled_overlay);
            imgMasterLock = view.findViewById(R.id.iv_item_video_master_lock);
        }
    }
}
