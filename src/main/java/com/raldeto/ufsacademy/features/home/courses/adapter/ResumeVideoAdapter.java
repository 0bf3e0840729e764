/*
 * Binds resumable course videos into home-screen cards. Each card shows the program title, a
 * thumbnail loaded through Glide, a lock overlay, at most one status tag, the time left and a
 * progress bar. onBindViewHolder derives all of these from the ProgramContent at the row's
 * position. Only cards whose program has both a total and a played duration get a click handler;
 * it logs analytics when online and then notifies the ICardViewClickListener. The role id given at
 * construction sizes every card through ResumeViewHolder.
 */
package com.raldeto.ufsacademy.features.home.courses.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.home.courses.model.Program;
import com.raldeto.ufsacademy.features.home.courses.model.ProgramContent;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DateUtils;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.views.CustomItemVisibleViewHolder;

import java.util.List;

public class ResumeVideoAdapter extends RecyclerView.Adapter<ResumeVideoAdapter.ResumeViewHolder> {

    private static final String TAG = ResumeVideoAdapter.class.getSimpleName();
    private Context mContext;
    private ICardViewClickListener mCardViewItemClickListener;
    private List<ProgramContent> listPrograms;
    /**
     * Role id captured at construction and handed to each view holder, where it sets card sizing.
     * The Assigned tag instead reads the role id from PreferenceUtil on every bind.
     */
    private int userRollId;


    /**
     * Receives the bound ProgramContent when a card is tapped; cards lacking either duration get
     * no click listener, so they never reach it.
     */
    public interface ICardViewClickListener {
        public void onCardItemClick(ProgramContent programContent);
    }

    public ResumeVideoAdapter(Context context, List<ProgramContent> resumeVideoItems, int userRollId) {
        mContext = context;
        this.listPrograms = resumeVideoItems;
        this.userRollId = userRollId;
    }

    @Override
    public ResumeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_resume_video, parent, false);
        return new ResumeViewHolder(view, userRollId);
    }

    /**
     * Requires a non-null list, since size() is called directly.
     */
    public int getItemCount() {
        return listPrograms.size();
    }


    /**
     * Must be called before any clickable card is tapped, because the click handler invokes this
     * listener without a null check.
     */
    public void setCardViewItemClickListener(ICardViewClickListener listener) {
        mCardViewItemClickListener = listener;
    }

    /**
     * Replaces the list reference and redraws every row, since no per-item change is signalled.
     */
    public void setData(List<ProgramContent>listResumePrograms){
        this.listPrograms=listResumePrograms;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ResumeViewHolder holder, int position) {
        ProgramContent programContent;
        // Kept for the click lambda, which re-reads the list at this index when tapped, so the
        // analytics values come from whatever item sits there at click time.
        int currentPosition = position;
        if (listPrograms.get(currentPosition) != null && listPrograms.get(currentPosition).getProgram() != null) {
            programContent = listPrograms.get(currentPosition);
            Program program = programContent.getProgram();
            // Fall back to a default thumbnail when the program has no image
            String thumbnailUrl = !TextUtils.isEmpty(programContent.getProgram().getImageUrl()) ? listPrograms.get(currentPosition).getProgram().getImageUrl() : "https://images.example/default/course_thumbnail";
            String totalVideoDuration = programContent.getProgram().getVideoDuration();
            String videoDurationPlayed = programContent.getProgram().getVideoDurationPlayed();
            if (!TextUtils.isEmpty(programContent.getProgram().getName())) {
                holder.tVideoTitle.setText(programContent.getProgram().getName());
                LogUtil.d(TAG, "Title Video :" + programContent.getProgram().getName());
            }

            // A master class hides its lock only while it is unlocked or purchased and not yet
            // completed; a completed master class shows the lock again.
            if (program.isMasterClass()) {
                if ((program.isCourseUnlockedByUser() || program.isPurchased()) && !program.isCompletedByUser()) {
                    holder.lockLayout.setVisibility(View.GONE);
                } else {
                    holder.lockLayout.setVisibility(View.VISIBLE);
                }
            } else {

                // Non-master courses show the lock only while locked by code, not unlocked and not
                // completed; otherwise it is hidden.
                if ((program.isCourseLockedByCode() && !program.isCourseUnlockedByUser() && program.getUnlockedDate() ==null) && !program.isCompletedByUser()) {
                    holder.lockLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.lockLayout.setVisibility(View.GONE);
                }
            }

            // At most one label appears, the first match in this order: Assigned (saved role id
            // 2), New, then Unlocked when DateUtils.findDifference gives 7 or less since the
            // unlock date. Every branch requires the program not to be completed, so completed
            // programs get no tag.
            if(program.isAssigned() && PreferenceUtil.getRollId(mContext) == 2 && !program.isCompletedByUser()){
                holder.tagTv.setVisibility(View.VISIBLE);
                holder.tagTv.setText(mContext.getString(R.string.assigned));
            }else if (!TextUtils.isEmpty(program.getCreatedDate()) && !program.isCompletedByUser() && AppUtils.isNewSkillAdded(program.getCreatedDate())) {
                holder.tagTv.setVisibility(View.VISIBLE);
                holder.tagTv.setText(mContext.getString(R.string.new_str));
            } else if((program.isPaymentEnabled() || program.isCourseLockedByCode()) && program.isCourseUnlockedByUser() && (DateUtils.findDifference(program.getUnlockedDate(),DateUtils.getCurrentDate())<=7) && !program.isCompletedByUser()) {
                holder.tagTv.setVisibility(View.VISIBLE);
                holder.tagTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rounded_corner_button_green));
                holder.tagTv.setText(mContext.getString(R.string.unlocked));
            }else {
                holder.tagTv.setVisibility(View.GONE);
            }


            Glide.with(mContext).load(thumbnailUrl)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                    .transition(DrawableTransitionOptions.withCrossFade()).into(holder.imgVideoThumb);
            // Both durations must be present; otherwise the duration text, progress bar and click
            // listener are cleared.
            if (!TextUtils.isEmpty(totalVideoDuration) && !TextUtils.isEmpty(videoDurationPlayed)) {

                // Both strings go through AppUtils.calculateDuration; the difference below is
                // divided by 60 to give whole minutes.
                int totalVideoDurationInMillis = AppUtils.calculateDuration(totalVideoDuration);
                int videoDurationPlayedInMillis = AppUtils.calculateDuration(videoDurationPlayed);

                float differenceVideoDuration = (float) (totalVideoDurationInMillis - videoDurationPlayedInMillis);
                // Integer percentage of the played part, or 0 when either value is not positive.
                // For example, total 300 and played 120 give 12000 / 300 = 40.
                int videoProgressPercentage = videoDurationPlayedInMillis > 0 && totalVideoDurationInMillis > 0 ? ((videoDurationPlayedInMillis * 100) / totalVideoDurationInMillis) : 0;

                // Remaining time, floored. With total 300 and played 120 the difference is 180,
                // giving 3 and the plural minutes string; a difference of 45 gives 0, so the
                // seconds branch shows 45.
                int durationInMin = (int) Math.floor(differenceVideoDuration / 60);
                String durationInMinStr = "";
                if (durationInMin < 1) {
                    // A negative difference, meaning played exceeds total, is shown as 0 seconds;
                    // a difference of exactly 1 uses the singular second string.
                    if (differenceVideoDuration < 0) {
                        durationInMinStr = "0" + mContext.getString(R.string.resume_videos_remaining_seconds);
                    } else if (differenceVideoDuration == 1) {
                        durationInMinStr = (int) (differenceVideoDuration) + mContext.getString(R.string.resume_videos_remaining_second);
                    } else {
                        durationInMinStr = (int) (differenceVideoDuration) + mContext.getString(R.string.resume_videos_remaining_seconds);
                    }
                } else {

                    if (durationInMin == 1) {
                        durationInMinStr = durationInMin + mContext.getString(R.string.resume_videos_remaining_minute);
                    } else {
                        durationInMinStr = durationInMin + mContext.getString(R.string.resume_videos_remaining_minutes);
                    }
                }
                holder.tVideoDuration.setText(durationInMinStr);

                // Visibility is decided from the raw played-duration string, separately from the
                // percentage computed above.
                if (AppUtils.isProgressVisibilityRequired(videoDurationPlayed)) {
                    holder.pbProgress.setVisibility(View.VISIBLE);
                    holder.pbProgress.setProgress(videoProgressPercentage);
                } else {
                    holder.pbProgress.setVisibility(View.GONE);
                }

                // Analytics fire only when a network is connected, but the card listener is
                // notified either way.
                holder.cardViewParent.setOnClickListener(v -> {
                    if(NetworkUtils.isNetworkConnected(mContext)){
                        Bundle eventBundle = new Bundle();
                        eventBundle.putInt("Course Id", listPrograms.get(currentPosition).getProgram().getId());
                        eventBundle.putString("Course_Name", listPrograms.get(currentPosition).getProgram().getName());
                        eventBundle.putString("Source", "Course Video");
                        Analytics.trackEvents(mContext,"Resume_Course",null,null,null,eventBundle);
                        gaResumeCourseTracking();
                    }


                    mCardViewItemClickListener.onCardItemClick(programContent);
                });
            } else {
                holder.tVideoDuration.setText("");
                holder.pbProgress.setVisibility(View.GONE);
                // Clearing the listener matters because holders are recycled and could otherwise
                // keep a click handler from an earlier row.
                holder.cardViewParent.setOnClickListener(null);
            }
        }
    }

    /**
     * Casts the adapter's context to Activity, so the adapter must be built with an Activity
     * context for card clicks to work while online.
     */
    private void gaResumeCourseTracking() {
        Analytics.trackGoogleAnalyticsEvents((Activity)mContext,"Click", "Home Screen","Resume Course");
        LogUtil.d("GaTracking ","Home Screen" + " "+"Click Resume Course");

    }

    /**
     * Sizes its card via CustomItemVisibleViewHolder, using the aspect ratio and visible item
     * count overridden below.
     */
    class ResumeViewHolder extends CustomItemVisibleViewHolder {
        private CardView cardViewParent;
        private TextView tVideoTitle, tVideoDuration;
        private ImageView imgVideoThumb;
        private ProgressBar pbProgress;
        private int userRollID;
        private LinearLayout lockLayout;
        private TextView tagTv ;

        private ResumeViewHolder(View view, int role) {
            super(view);
            userRollID = role;
            cardViewParent = view.findViewById(R.id.cardview_course_resume_video);
            tVideoTitle = view.findViewById(R.id.t_course_resume_video_title);
            tVideoDuration = view.findViewById(R.id.t_course_resume_video_duration);
            imgVideoThumb = view.findViewById(R.id.iv_course_resume_video_thumb);
            pbProgress = view.findViewById(R.id.pb_course_resume_video_progress);
            tagTv = view.findViewById(R.id.crs_resume_tag_tv);
            lockLayout = view.findViewById(R.id.crs_assign_lock_ll);
            super.setItemForResizingBasedOnScreenSize(cardViewParent);
        }

        /**
         * Role id 2 gets 1.16 and every other id gets 0.58. This reads the adapter's userRollId,
         * which holds the same value passed to the holder as role.
         */
        @Override
        public float getAspectRatio() {
            return userRollId == 2 ? 1.16F : 0.58F;
        }

        /**
         * Returns 2.8 for role id 2 and 1.75 otherwise, as the visible item count used for sizing.
         */
        @Override
        public float getItemVisibleCount() {
            return userRollID == 2 ? 2.8F : 1.75F;
        }
    }


}
