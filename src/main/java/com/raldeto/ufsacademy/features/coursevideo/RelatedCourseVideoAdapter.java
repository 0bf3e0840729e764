/*
 * Binds a list of related programs into RecyclerView cards that show a title, a video count, a
 * thumbnail and status badges. For each item onBindViewHolder uses the program's status and flags
 * to decide whether to show the completed layout, which tag to show (assigned, new or unlocked)
 * and whether to show a lock; it also darkens the thumbnail of completed programs. A tap while the
 * network is connected records an analytics event. It then either hands the program's data to the
 * OnCourseClickedListener, for code-locked programs, or opens a new CourseVideoActivity and
 * finishes the current one, so the context must be a CourseVideoActivity.
 */
package com.raldeto.ufsacademy.features.coursevideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.RelatedVideoResponse;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DateUtils;
import com.raldeto.ufsacademy.features.utilities.views.CustomItemVisibleViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

/**
 * Adapter for respective UI component and inflate the views
 */
public class RelatedCourseVideoAdapter extends RecyclerView.Adapter<RelatedCourseVideoAdapter.RVideoHolder> {
    //Reference for current context
    private Context mContext;
    //List of related courses to display
    private List<RelatedVideoResponse.Program> relatedVideoList;

    /**
     * Optional; when it is null, a tap on a code-locked program only records the analytics event.
     */
    CourseVideoListFragment.OnCourseClickedListener courseClickedListener=null;

    /**
     * The list is stored, not copied, and getItemCount calls size on it directly, so it must not
     * be null.
     */
    RelatedCourseVideoAdapter(Context context, List<RelatedVideoResponse.Program> relatedList,CourseVideoListFragment.OnCourseClickedListener passCourseClickedListener) {
        mContext = context;
        relatedVideoList = relatedList;
        courseClickedListener = passCourseClickedListener;
    }

    @Override
    public int getItemCount() {
        return relatedVideoList.size();
    }

    //You can set values to updated UI object in this method
    @Override
    @SuppressLint("CheckResult")
    public void onBindViewHolder(final RVideoHolder holder, int position) {

        //Retrieve course video list adapter position
        int index = holder.getAdapterPosition();
        //Discontinue, if there is no course video list or index is out of range
        if (relatedVideoList == null || index < 0 || index >= relatedVideoList.size()) return;

        //Retrieve model based on latest index
        RelatedVideoResponse.Program relatedVideoModel = relatedVideoList.get(index);

        // Binding uses the holder's adapter position, checked above. A negative value such as
        // RecyclerView.NO_POSITION (-1), or a null list item, leaves the holder untouched.
        if (relatedVideoModel != null) {

            // These values are held as finals so the click listener below can use them.
            final int programId = relatedVideoModel.getProgramId();
            final String programName = relatedVideoModel.getProgramName();
            final String imageURL = relatedVideoModel.getImageUrl();
            int videoCount = relatedVideoModel.getVideoCount();

            //Update components with value get from course video list adapter model
            if (!TextUtils.isEmpty(programName)) {
                holder.tVideoTitle.setText(programName);
            }

            //Video count lesser or equals to 1
            if(videoCount <=1) {
                // Counts of 0 and 1 take the video_count_lt_1 suffix and higher counts take
                // video_count_gt_1; for example, 3 gives "3" followed by the gt_1 string.
                holder.tVideoCount.setText(String.valueOf(videoCount).concat(mContext.getString(R.string.video_count_lt_1)));
            } else {  //Video count greater than 1
                holder.tVideoCount.setText(String.valueOf(videoCount).concat(mContext.getString(R.string.video_count_gt_1)));
            }

            String programStatus = relatedVideoModel.getProgramStatus();
            // The placeholder tn_pc shows while the image loads. The completed branch adds a
            // colour filter to these same options before the load below.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.tn_pc)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC));

            if (!TextUtils.isEmpty(programStatus) && programStatus.equalsIgnoreCase("Completed")) {
                holder.courseCompletedLayout.setVisibility(View.VISIBLE);
                holder.tSkillNewTag.setVisibility(View.GONE);
                // Lays a grey tint at alpha 200 of 255 over the thumbnail, so completed programs
                // look dimmed.
                requestOptions.transform(new ColorFilterTransformation(Color.argb(200, 60, 60, 60)));
            } else{
                holder.courseCompletedLayout.setVisibility(View.GONE);
               // At most one tag is shown, in priority order: assigned, then new (when
               // AppUtils.isNewSkillAdded accepts the creation date), then unlocked. Only the
               // unlocked tag switches to the green background.
               if (relatedVideoModel.isAssigned()) {
                   holder.tSkillNewTag.setVisibility(View.VISIBLE);
                   holder.tSkillNewTag.setText(mContext.getString(R.string.assigned));
               }
               else if(!TextUtils.isEmpty(relatedVideoModel.getCreatedDate()) && AppUtils.isNewSkillAdded(relatedVideoModel.getCreatedDate())){
                   holder.tSkillNewTag.setVisibility(View.VISIBLE);
                   holder.tSkillNewTag.setText(mContext.getString(R.string.new_str));
               } else if((relatedVideoModel.isPaymentEnabled() || relatedVideoModel.isCourseLockedByCode()) && (relatedVideoModel.isCourseUnlockedByUser())&&(DateUtils.findDifference(relatedVideoModel.getUnlockedDate(), DateUtils.getCurrentDate())<=7L) && !(relatedVideoModel.isCompletedByUser())){
                   holder.tSkillNewTag.setVisibility(View.VISIBLE);
                   holder.tSkillNewTag.setBackground(ContextCompat.getDrawable(mContext,R.drawable.rounded_corner_button_green));
                   holder.tSkillNewTag.setText(mContext.getString(R.string.unlocked));
               } else {
                  holder.tSkillNewTag.setVisibility(View.GONE);
               }
                // The lock shows for a code-locked program that is not yet unlocked and not
                // completed, or for a paid master class that is neither purchased nor unlocked.
                if ((relatedVideoModel.isCourseLockedByCode() && !(relatedVideoModel.isCourseUnlockedByUser())&&!(relatedVideoModel.getProgramStatus().equalsIgnoreCase("Completed"))) || (relatedVideoModel.isMasterClass() && relatedVideoModel.isPaymentEnabled() && !(relatedVideoModel.isPurchased()) && !(relatedVideoModel.isCourseUnlockedByUser()))) {
                    holder.lockLl.setVisibility(View.VISIBLE);
                } else {
                    holder.lockLl.setVisibility(View.GONE);
                    if(relatedVideoModel.getProgramStatus().equalsIgnoreCase("Completed")){
                        holder.courseCompletedLayout.setVisibility(View.VISIBLE);
                    }
                }
            }


            //Load image into image view using Glide
            if (!TextUtils.isEmpty(imageURL)) {

                // Glide loads only when a URL is present, applying the options above and a
                // cross-fade.
                Glide.with(mContext).load(imageURL)
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.imgVideoThumb);
            }

            // A tap does nothing while NetworkUtils reports no connection.
            holder.cardView.setOnClickListener(v -> {
                //Network status check
                if (NetworkUtils.isNetworkConnected(mContext)) {

                    //Preparing intent for calling next activity
                    //Data pass into bundle
                    Bundle dataBundle = new Bundle();
                    //Program Id: for API calls for retrieving details
                    dataBundle.putInt("ProgramId", programId);
                    //Image url for blur image background
                    dataBundle.putString("ImageUrl", imageURL);
                    // The keys "ProgramId", "ImageUrl", "Course_Name" and "genre_course" go either
                    // to the listener or into the Intent extras.
                    dataBundle.putString("Course_Name", relatedVideoModel.getProgramName());

                    final String genreCourseLabel = Analytics.getGenreCourseLabel(relatedVideoModel.getTopicName(), relatedVideoModel.getProgramName());
                    dataBundle.putString("genre_course", genreCourseLabel);

                    //Analytics call
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("IsMasterClass", relatedVideoModel.isMasterClass());
                    // The event category is "course" after toLowerCase, and the extra bundle
                    // carries only the master-class flag.
                    Analytics.trackEvents(mContext, "Course".toLowerCase(),"related course clicked", genreCourseLabel,relatedVideoModel.getProgramName(), bundle);
                    // Uses the same code-lock test as the lock icon but without the master-class
                    // case: such programs go to the listener instead of being opened, and master
                    // classes and all other programs are opened directly.
                    if (!relatedVideoModel.isMasterClass() && relatedVideoModel.isCourseLockedByCode() && !relatedVideoModel.isCourseUnlockedByUser()&&!(relatedVideoModel.getProgramStatus().equalsIgnoreCase("Completed"))) {
                        if(this.courseClickedListener != null)
                            this.courseClickedListener.onCourseClicked(dataBundle,relatedVideoModel.isMasterClass());
                    }
                    else {
                        //Jump into CourseVideoActivity with actual video to load
                        Intent i = new Intent(mContext, CourseVideoActivity.class).putExtras(dataBundle);
                        // Starts a new CourseVideoActivity for the chosen program and finishes the
                        // current one with a fade, so the back stack does not grow with each
                        // related course opened.
                        mContext.startActivity(i);
                        //set activity animation for smooth transaction(fade-In/fade-Out)
                        ((CourseVideoActivity) mContext).overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                        //Finish the current activity
                        ((CourseVideoActivity) mContext).finish();
                    }

                }

            });
        }
    }

    //Inflate an item view and return the holder
    @Override
    public RVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_playback_related, parent, false);
        return new RVideoHolder(view);
    }

    //Class: Custom RecyclerView ViewHolder for binding views
    static class RVideoHolder extends CustomItemVisibleViewHolder {

        //Views
        private CardView cardView;
        private ImageView imgVideoThumb;
        private TextView tVideoTitle, tVideoCount;
        private TextView tSkillNewTag;
        private LinearLayout lockLl;
        private LinearLayout courseCompletedLayout;

        //Constructor
        private RVideoHolder(View v) {
            // Each view is looked up once per holder, and the card is then handed to the base
            // class's screen-size resizing.
            super(v);
            //Initialize views
            cardView = v.findViewById(R.id.cardview_item_video_related);
            imgVideoThumb = v.findViewById(R.id.iv_item_video_related_thumb);
            tVideoTitle = v.findViewById(R.id.t_item_video_related_title);
            tVideoCount = v.findViewById(R.id.t_item_video_related_count);
            tSkillNewTag = v.findViewById(R.id.t_item_related_skill_new);
            courseCompletedLayout = v.findViewById(R.id.completed_layout_related);
            lockLl = v.findViewById(R.id.crs_recommendation_adp_lock_ll);

            //Set the card view size
            super.setItemForResizingBasedOnScreenSize(cardView);
        }

        //Override method of CustomItemVisibleViewHolder(super method)
        @Override
        public float getItemVisibleCount() {
            // Returned to the CustomItemVisibleViewHolder base when it asks for the visible item
            // count: 2.8 here, with an aspect ratio of 1.16 below.
            return 2.8f;
        }

        //Override method of CustomItemVisibleViewHolder(super method)
        @Override
        public float getAspectRatio() {
            return 1.16f;
        }
    }
}
