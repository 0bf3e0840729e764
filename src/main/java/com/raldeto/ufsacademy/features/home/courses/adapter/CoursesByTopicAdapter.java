/*
 * Shows program entries as course cards in a RecyclerView, loading each card image with Glide and
 * setting its lock overlay, completed layer, an assigned, new or unlocked label, and a video
 * count. The adapter keeps its own list, which changes in three ways: notifyData replaces it
 * through a DiffUtil diff and stores the genre name, notifyNewDataSetChanges appends a page of
 * entries, and notifyDataSetChangeForProgressBar flips the progress flag on the last entry. A card
 * click is handled only while the network is connected. It sends an analytics event, then passes
 * the entry and the current genre name to the CourseClickLisner.
 */
package com.raldeto.ufsacademy.features.home.courses.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.home.CourseClickLisner;
import com.raldeto.ufsacademy.features.home.courses.CourseNewFragment;
import com.raldeto.ufsacademy.features.home.courses.model.HorizontalCourseDiffUtils;
import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicContent;
import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicPrograms;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DateUtils;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.views.CustomItemVisibleViewHolder;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class CoursesByTopicAdapter extends RecyclerView.Adapter<CoursesByTopicAdapter.ViewHolder> {
    private static final String TAG = "CoursesByTopicAdapter";
    /**
     * The adapter's own list, read by position in binding and clicks. notifyData replaces it and
     * notifyNewDataSetChanges appends to it.
     */
    private List<ProgramDetailByTopicContent> mData;

    private Context mContext;
    private final CourseClickLisner courseClickListener;
    /**
     * Stays null until notifyData runs, so an earlier click passes a null genre and logs a name
     * such as "Excel Basics | null".
     */
    private String genreName;


    CoursesByTopicAdapter(List<ProgramDetailByTopicContent> data, Context context,
                          CourseClickLisner courseClickListener) {
        LogUtil.d(TAG, "START of CoursesByTopicAdapter");
        // ArrayList's copy constructor copies only the element references and throws on a null
        // list. The caller's list can change afterwards without changing what the adapter reports,
        // but the entries themselves are shared.
        mData = new ArrayList<ProgramDetailByTopicContent>(data);
        mContext = context;
        this.courseClickListener = courseClickListener;
        LogUtil.d(TAG, "COMPLETION of CoursesByTopicAdapter");
    }

    /**
     * Logs only when the listener is a CourseNewFragment, and then casts mContext to Activity, so
     * the context must be an Activity in that case. For a program "Excel Basics" in genre
     * "Finance", the label is "Excel Basics | Finance".
     */
    private void gaCourseGenreTracking(String programName) {
        if (courseClickListener instanceof CourseNewFragment) {
            String screenNameToLog = programName + " | " + genreName;
            Analytics.trackGoogleAnalyticsEvents((Activity) mContext, "Click", "Home Screen", screenNameToLog);
            LogUtil.d("GaTracking ", "Home Screen Click " + screenNameToLog);
        }
    }

    /**
     * The position must index mData. With a null listener neither the genre tracking nor the
     * callback runs.
     */
    private void handleCourseClick(int position) {
        if (courseClickListener != null) {
            ProgramDetailByTopicContent programDetail = mData.get(position);
            ProgramDetailByTopicPrograms programDetails = programDetail.programs;

            gaCourseGenreTracking(programDetails.name);
            courseClickListener.onCourseClick(programDetail, genreName);
        }
    }

    /**
     * Both branches set the visibility, so a recycled holder never keeps a bar from an earlier
     * item. The flag is set through notifyDataSetChangeForProgressBar.
     */
    private void showProgressBarForPagination(@NonNull ViewHolder viewHolder,
                                              ProgramDetailByTopicContent content) {
        if (content.isShowProgressBar()) {
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else {
            viewHolder.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the Course_By_Topic event with the course id, the name and a fixed source. The click
     * handler calls it before handleCourseClick, so it fires even when there is no listener.
     */
    private void trackForGA(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("Course Id", mData.get(position).programs.id);
        bundle.putString("Course_Name", mData.get(position).programs.name);
        bundle.putString("Source", "Course Video");
        Analytics.trackEvents(mContext, "Course_By_Topic", null, null, null, bundle);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        View mView = mInflater.inflate(R.layout.item_course_program_topic, viewGroup, false);
        return new ViewHolder(mView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        int videoCount;
        // Every field shown on the card comes from the programs object of the entry.
        ProgramDetailByTopicPrograms mRecord = mData.get(position).programs;


        showProgressBarForPagination(viewHolder, mData.get(position));


        String topicNameStr = mRecord.name;
        // A null or empty name is shown as an empty title.
        if (TextUtils.isEmpty(topicNameStr)) {
            topicNameStr = "";
        }

        String topicImage = mRecord.imageUrl;
        String programImage;
        // An entry with no image URL falls back to a fixed default image address.
        if (TextUtils.isEmpty(topicImage)) {
            programImage = "https://storage.example/images/default_course_image";
        } else {
            programImage = mRecord.imageUrl;
        }

        videoCount = mRecord.shotClassesCount;
        // A count of zero is shown as 4. For example, shotClassesCount 0 gives "4" followed by the
        // plural suffix.
        if (videoCount == 0) {
            videoCount = 4; //set default
        }

        String status = mRecord.getProgramStatus();

        // A completed program gets a grey filter on this object before the Glide request starts.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.tn_pc)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC));
        if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("Completed")) {
            options.transform(new ColorFilterTransformation(Color.argb(200, 60, 60, 60)));
        }

        // load the image
        Glide.with(mContext)
                .load(programImage)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewHolder.imageView);


        // The click reads the holder's current adapter position, so it follows inserts and diffs.
        // With no connection the click is ignored silently.
        viewHolder.cardViewParent.setOnClickListener((View view) -> {
            int adapterPosition = viewHolder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            if (NetworkUtils.isNetworkConnected(mContext)) {
                // Analytics runs before the listener callback, and a stale position never reaches
                // either, because of the check above.
                trackForGA(adapterPosition);
                handleCourseClick(adapterPosition);
            }
        });

        viewHolder.topic_header.setText(topicNameStr);
        // When a status is present, a code lock hides the overlay once the program is completed. A
        // payment that was never purchased shows the overlay whatever the status.
        if (mRecord.getProgramStatus() != null) {
            if (((mRecord.isCourseLockedByCode && !mRecord.isCourseUnlockedByUser
                    && !mRecord.getProgramStatus().equalsIgnoreCase("Completed")))
                    || (mRecord.isPaymentEnabled() && !mRecord.isPurchased())) {
                viewHolder.unlockLl.setVisibility(View.VISIBLE);
            } else {
                viewHolder.unlockLl.setVisibility(View.GONE);
                if (mRecord.getProgramStatus().equalsIgnoreCase("Completed"))
                    viewHolder.courseCompletedLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // With no status there is no completed exemption: a code lock the user has not lifted,
            // or an unpurchased paid program, shows the overlay.
            if ((mRecord.isCourseLockedByCode && !mRecord.isCourseUnlockedByUser) || (mRecord.isPaymentEnabled() && !mRecord.isPurchased())) {
                viewHolder.unlockLl.setVisibility(View.VISIBLE);
            } else {
                viewHolder.unlockLl.setVisibility(View.GONE);
                if (mRecord.getProgramStatus() != null && mRecord.getProgramStatus().equalsIgnoreCase("Completed"))
                    viewHolder.courseCompletedLayout.setVisibility(View.VISIBLE);
            }
        }
        // This block makes the final decision on the completed layer, overriding the lock branch
        // above. It sets the layer explicitly in both branches because holders are recycled.
        if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("Completed")) {
            viewHolder.courseCompletedLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.courseCompletedLayout.setVisibility(View.GONE);
            // show assigned label for assigned, not yet completed courses
            if (mRecord.isAssigned
                    && PreferenceUtil.getRollId(mContext) == 2 && !mRecord.getCompletedByUser()) {
                viewHolder.assignedTv.setVisibility(View.VISIBLE);
                viewHolder.assignedTv.setText(mContext.getString(R.string.assigned));
            } else {
                // show new label
                if (!TextUtils.isEmpty(mRecord.createdDate) && !mRecord.getCompletedByUser() && AppUtils.isNewSkillAdded(mRecord.createdDate)) {
                    viewHolder.courseCompletedLayout.setVisibility(View.GONE);
                    viewHolder.assignedTv.setVisibility(View.VISIBLE);
                    viewHolder.assignedTv.setText(mContext.getString(R.string.new_str));
                } else {
                    // The unlocked label appears when the user unlocked the course and
                    // DateUtils.findDifference between the unlock date and today is at most 7.
                    // Only this label sets the green background.
                    if (mRecord.isCourseUnlockedByUser && mRecord.unlockedDate != null && DateUtils.findDifference(mRecord.unlockedDate, DateUtils.getCurrentDate()) <= 7){
                        viewHolder.courseCompletedLayout.setVisibility(View.GONE);
                        viewHolder.assignedTv.setVisibility(View.VISIBLE);
                        viewHolder.assignedTv.setBackground(ContextCompat.getDrawable(mContext ,R.drawable.rounded_corner_button_green));
                        viewHolder.assignedTv.setText(mContext.getString(R.string.unlocked));
                    } else {
                        viewHolder.assignedTv.setVisibility(View.GONE);
                    }
                }
            }
        }

        //check the number of video records, if greater than 1 it will smartly append the string accordingly

        if (videoCount <= 1) {
            // Counts of 1 or less take the singular suffix. Zero was already turned into 4, so a
            // count of 1 gives "1" followed by video_count_lt_1.
            viewHolder.topic_numbers.setText(String.valueOf(videoCount).concat(mContext.getString(R.string.video_count_lt_1)));
        } else {
            viewHolder.topic_numbers.setText(String.valueOf(videoCount).concat(mContext.getString(R.string.video_count_gt_1)));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void notifyData(String genreName, List<ProgramDetailByTopicContent> updatedList) {

        // The diff compares the current list with the new one, so it must run before mData is
        // replaced.
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new HorizontalCourseDiffUtils(mData, updatedList));

        // The new list is installed before dispatchUpdatesTo so that getItemCount already reports
        // the new size when RecyclerView handles the diff.
        mData = new ArrayList<ProgramDetailByTopicContent>(updatedList);
        this.genreName = genreName;
        result.dispatchUpdatesTo(this);


    }

    /**
     * Needs a non-empty list: with no entries, mData.get(-1) throws IndexOutOfBoundsException.
     * Only the last row is rebound, which redraws its progress bar.
     */
    public void notifyDataSetChangeForProgressBar(boolean show) {

        mData.get(mData.size() - 1).setShowProgressBar(show);
        notifyItemRangeChanged(mData.size() - 1, 1);
    }

    /**
     * Appends without a diff and leaves genreName unchanged. With 10 items and 5 new ones, it
     * reports an insert of 5 rows starting at position 10.
     */
    public void notifyNewDataSetChanges(List<ProgramDetailByTopicContent> updatedList) {
        mData.addAll(updatedList);
        notifyItemRangeInserted(mData.size() - updatedList.size(), updatedList.size());

    }

    /**
     * Looks up each card's child views once, when the holder is created, so binding does no view
     * searches.
     */
    public class ViewHolder extends CustomItemVisibleViewHolder {
        private CardView cardViewParent;
        private ImageView imageView;
        private TextView topic_header;
        private LinearLayout courseCompletedLayout;
        private TextView topic_numbers;
        private TextView tNewTag;
        private ProgressBar progressBar;
        private LinearLayout unlockLl;
        private ImageView unlockedIv;
        private TextView assignedTv;

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardViewParent = itemView.findViewById(R.id.cardview_item_course_topic);
            imageView = itemView.findViewById(R.id.iv_course);
            topic_header = itemView.findViewById(R.id.tv_course_topic);
            topic_numbers = itemView.findViewById(R.id.tv_courses_numbers);
            courseCompletedLayout = itemView.findViewById(R.id.completed_layout_topic);
            tNewTag = itemView.findViewById(R.id.t_course_new_tag);
            progressBar = itemView.findViewById(R.id.progress_bar);
            unlockLl = itemView.findViewById(R.id.crs_adp_unlock_ll);
            unlockedIv = itemView.findViewById(R.id.unlocked_iv);
            assignedTv = itemView.findViewById(R.id.crs_pro_assigned_tv);
            // Runs once per holder at creation, so rebinding a recycled holder does not repeat the
            // resize.
            super.setItemForResizingBasedOnScreenSize(cardViewParent);
        }

        @Override
        public float getAspectRatio() {
            return 1.16f;
        }

        @Override
        public float getItemVisibleCount() {
            return 2.8f;
        }
    }


}
