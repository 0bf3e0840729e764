/*
 * Shows training programs as cards in a RecyclerView, each filled by a nested view holder with a
 * cover image, a status label, a lock marker, an optional progress bar and a video count, plus a
 * click handler. The adapter keeps the list and a view-mode flag. setData replaces both and
 * redraws every row, while updateAssignListPagination appends a page and lets DiffUtil dispatch
 * the changes. A click on a program that is locked by code, not yet unlocked, not completed and
 * not a masterclass opens a code-entry dialog, whose success callback starts the course video
 * activity. Any other program starts that activity directly.
 */
package com.raldeto.ufsacademy.features.home.courses.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.home.courses.CourseCodeAccessDialog;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.home.courses.util.AssignedTrainingDiffUtils;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DateUtils;
import com.raldeto.ufsacademy.features.utilities.views.CustomItemVisibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AssignedTrainingsAdapter extends RecyclerView.Adapter<AssignedTrainingsAdapter.AssignedTViewHolder> {
    private Context mContext;
    /**
     * May be null, and getItemCount and onBindViewHolder both treat null as an empty list.
     */
    private List<AssignedTraining> mAssignedTrainingList;
    /**
     * True shows the "assigned" label and allows the progress bar; false instead allows a green
     * "unlocked" label and always hides the progress bar.
     */
    private boolean isAssignedTrainView;

    public AssignedTrainingsAdapter(Context context,
                                    List<AssignedTraining> assignedTrainingList,
                                    boolean isAssignedTView) {
        mContext = context;
        mAssignedTrainingList = assignedTrainingList;
        isAssignedTrainView = isAssignedTView;
    }

    @Override
    public int getItemCount() {
        return mAssignedTrainingList == null ? 0 : mAssignedTrainingList.size();
    }

    public void setData(List<AssignedTraining> assignedTrainingList, boolean isAssignedTView) {
        mAssignedTrainingList = assignedTrainingList;
        isAssignedTrainView = isAssignedTView;
        // No diff is computed here, so every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * A null or empty page is ignored, and so is any page while the current list is null, so the
     * first data must arrive through the constructor or setData.
     */
    synchronized public void updateAssignListPagination(List<AssignedTraining> newAssignedList) {
        if (newAssignedList != null && newAssignedList.size() > 0 && mAssignedTrainingList != null) {
            //Create Diff Util and Get Result
            List<AssignedTraining> updatedList = new ArrayList<>();
            // Old items are copied first so existing positions keep their order and the new page
            // lands after them: 10 existing plus 5 new gives 15 entries, the new ones at positions
            // 10 to 14.
            updatedList.addAll(mAssignedTrainingList);
            //add newest records to existing list
            updatedList.addAll(newAssignedList);

            // The diff is taken while the field still holds the old list. The field is swapped
            // before dispatch so that rebinds triggered by the dispatch read the new list.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AssignedTrainingDiffUtils(mAssignedTrainingList, updatedList));
            //Update the List
            mAssignedTrainingList = updatedList;  //Update new List
            diffResult.dispatchUpdatesTo(this);  //execute diff result in adapter
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AssignedTViewHolder holder, int i) {
        int mDataPosition = i;
        // The guard drops positions past the list, null entries and a missing context without
        // touching the holder, leaving whatever the recycled view showed before.
        if (mAssignedTrainingList == null || mDataPosition >= mAssignedTrainingList.size() ||
                mAssignedTrainingList.get(mDataPosition) == null || mContext == null)
            return;

        holder.bindToHolder(isAssignedTrainView, mAssignedTrainingList.get(mDataPosition), mContext);
    }

    @NonNull
    @Override
    public AssignedTViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflatedView = LayoutInflater.from(mContext).inflate(R.layout.item_assign_train_junior, viewGroup, false);
        return new AssignedTViewHolder(inflatedView);
    }

    /**
     * Sizes each card from the screen width through the parent holder's resizing call in the
     * constructor, using the two overrides at the end.
     */
    static class AssignedTViewHolder extends CustomItemVisibleViewHolder {
        private static final String TAG = "AssignedTViewHolder";
        private CardView cardViewParent;
        private TextView tAssignLabel, tCourseName, tCourseVideoCount;
        private LinearLayout lockLl, completedLl;
        private ImageView imgAssignCourse;
        private ProgressBar pbProgress;
        /**
         * Kept in a field so the success callback can dismiss it; each locked-card click replaces
         * it.
         */
        private CourseCodeAccessDialog courseCodeAccessDialog;
        /**
         * Captured once from the layout so every bind can undo the green background a recycled
         * view may still carry.
         */
        private Drawable defaultLabelBackground;

        AssignedTViewHolder(@NonNull View itemView) {
            super(itemView);
            //linking view with layout xml file
            cardViewParent = itemView.findViewById(R.id.cardview_item_assign_train);
            tAssignLabel = itemView.findViewById(R.id.t_item_assign_train_label);
            defaultLabelBackground = tAssignLabel.getBackground();
            imgAssignCourse = itemView.findViewById(R.id.iv_item_assign_train_course);
            tCourseName = itemView.findViewById(R.id.t_item_assign_train_course_name);
            tCourseVideoCount = itemView.findViewById(R.id.t_assign_train_video_count);
            pbProgress = itemView.findViewById(R.id.pb_item_assign_train_video_progress);
            lockLl = itemView.findViewById(R.id.crs_assign_lock_ll);
            completedLl = itemView.findViewById(R.id.completed_layout_topic);
            //This is the method from parent class
            super.setItemForResizingBasedOnScreenSize(cardViewParent);
        }

        private void bindToHolder(boolean isAssignedTrainView,
                                  AssignedTraining mTrainingItem,
                                  Context mContext) {
            if (!TextUtils.isEmpty(mTrainingItem.imageURL))
                Glide
                        .with(mContext)
                        .load(mTrainingItem.imageURL)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imgAssignCourse);

            // Reset before the branches so a recycled row does not keep an earlier row's label.
            tAssignLabel.setVisibility(View.GONE);
            tAssignLabel.setBackground(defaultLabelBackground);
            // Completed programs show the completed marker and no label, and this check takes
            // priority over both view modes.
            if (mTrainingItem.isCompletedByUser) {
                completedLl.setVisibility(View.VISIBLE);
            } else {
                completedLl.setVisibility(View.GONE);
                if (isAssignedTrainView) {
                    tAssignLabel.setVisibility(View.VISIBLE);
                    tAssignLabel.setText(mContext.getString(R.string.assigned));
                } else if (mTrainingItem.isCourseLockedByCode
                        && mTrainingItem.isCourseUnlockedByUser
                        && !mTrainingItem.isCompletedByUser) {
                    String mUnlockedDate = mTrainingItem.unlockedDate;
                    if (mUnlockedDate != null) {
                        // Example: a difference of 3 shows the green label, 8 leaves it hidden; a
                        // null unlock date skips the check.
                        long diffDays = DateUtils.findDifference(mUnlockedDate, DateUtils.getCurrentDate());
                        if (diffDays <= 7) { //Unlocked within the last 7 days
                            tAssignLabel.setVisibility(View.VISIBLE);
                            tAssignLabel.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rounded_corner_button_green));
                            tAssignLabel.setText(mContext.getString(R.string.unlocked));
                        }
                    }
                }
            }
            //Show lock icon
            if (mTrainingItem.isCourseLockedByCode
                    && !mTrainingItem.isCourseUnlockedByUser
                    && !mTrainingItem.trainingStatus.equalsIgnoreCase("Completed")) {
                // Unlike the click handler, this test uses the trainingStatus text, compared
                // ignoring case, rather than isCompletedByUser.
                lockLl.setVisibility(View.VISIBLE);
            } else {
                lockLl.setVisibility(View.GONE);
            }
            //check video progress and percent
            if (!isAssignedTrainView || TextUtils.isEmpty(mTrainingItem.videoDuration)
                    || TextUtils.isEmpty(mTrainingItem.videoDurationPlayed)
                    || !AppUtils.isProgressVisibilityRequired(mTrainingItem.videoDurationPlayed)) {
                // Hidden outside the assigned view, when either duration string is empty, or when
                // AppUtils reports the played value needs no bar.
                pbProgress.setVisibility(View.GONE);
            } else {
                int mTotalDuration = AppUtils.calculateDuration(mTrainingItem.videoDuration);
                int mPlayDuration = AppUtils.calculateDuration(mTrainingItem.videoDurationPlayed);
                // Integer percentage of played over total, for example 90 and 600 give 9000 / 600
                // = 15. If either value is 0 the division is skipped and the bar shows 0.
                int progress = 0;
                if (mPlayDuration > 0 && mTotalDuration > 0)
                    progress = (mPlayDuration * 100) / mTotalDuration;

                pbProgress.setVisibility(View.VISIBLE);
                pbProgress.setProgress(progress);
            }

            //set text one by one
            if (!TextUtils.isEmpty(mTrainingItem.programName))
                tCourseName.setText(mTrainingItem.programName);
            // A count of 0 or 1 takes the singular resource and anything above 1 the plural. The
            // number is joined directly to the resource text, so any spacing comes from the
            // string.
            int bite = mTrainingItem.shotClassCount;
            if (bite <= 1)
                tCourseVideoCount.setText(String.valueOf(bite).concat(mContext.getString(R.string.video_count_lt_1)));
            else tCourseVideoCount.setText(String.valueOf(bite).concat(mContext.getString(R.string.video_count_gt_1)));

            //set on click item listener
            cardViewParent.setOnClickListener(view -> {
                // Offline clicks are ignored with no feedback.
                if (!NetworkUtils.isNetworkConnected(mContext)) return;

                // Shared by both paths below, and the dialog callback adds one more entry before
                // navigating.
                Bundle mDataBundle = new Bundle();
                mDataBundle.putInt("ProgramId", mTrainingItem.programId);
                mDataBundle.putString("ImageUrl", mTrainingItem.imageURL);
                mDataBundle.putBoolean("course_under_progress", mTrainingItem.isUnderprocess());

                // The condition excludes masterclass programs, so inside this branch the values
                // derived below are false, 0 and "General".
                if (mTrainingItem.isCourseLockedByCode
                        && !mTrainingItem.isCourseUnlockedByUser
                        && !mTrainingItem.isCompletedByUser
                        && !mTrainingItem.isMasterClass) {     //Open keypad to enter lock code
                    boolean isMasterClassValue = mTrainingItem.isMasterClass;  //set true only if program is master class type
                    int isMasterClassInt = 0;
                    if (isMasterClassValue)
                        isMasterClassInt = 1;

                    courseCodeAccessDialog = CourseCodeAccessDialog.newInstance(
                            mTrainingItem.programId,
                            isMasterClassInt + "",
                            isMasterClassValue,
                            isMasterClassValue ? "Masterclass" : "General",
                            new CourseCodeAccessDialog.CorrectCodeEnteredListener() {
                                @Override
                                public void accessGranted(BaseResponseModel responseModel) {
                                    // The server message travels to the video activity in the same
                                    // bundle. The dialog is dismissed only after navigation has
                                    // started.
                                    mDataBundle.putString("pending_notification_msg", responseModel.getMessage());
                                    navigateToCourseVideoActivity(mContext, mDataBundle);
                                    courseCodeAccessDialog.dismiss();
                                }
                            });

                    //Show dialog in course Video activity
                    if (mContext instanceof CourseVideoActivity) {
                        // The dialog is shown only when the context is one of these two
                        // activities; with any other context the click does nothing visible.
                        FragmentManager fm = ((CourseVideoActivity) mContext).getSupportFragmentManager();
                        courseCodeAccessDialog.show(fm, "dialog_course_access_by_code");
                    } else if (mContext instanceof MainActivity) {
                        FragmentManager fm = ((MainActivity) mContext).getSupportFragmentManager();
                        courseCodeAccessDialog.show(fm, "dialog_course_access_by_code");
                    }
                } else {
                    // Unlocked, completed and masterclass programs open without a code.
                    navigateToCourseVideoActivity(mContext, mDataBundle);
                }
            });
        }

        private void navigateToCourseVideoActivity(Context mContext, Bundle mDataBundle) {
            // Open video course activity
            Intent objIntent = new Intent(mContext, CourseVideoActivity.class);
            objIntent.putExtras(mDataBundle);
            mContext.startActivity(objIntent);
            // From MainActivity the video screen opens over the list. From CourseVideoActivity the
            // current screen is also finished, so video screens replace each other instead of
            // stacking.
            if (mContext instanceof MainActivity)
                ((MainActivity) mContext).overridePendingTransition(R.anim.activity_fade_in,
                        R.anim.activity_fade_out);
            else if (mContext instanceof CourseVideoActivity) {
                Activity activity = (CourseVideoActivity) mContext;
                activity.overridePendingTransition(R.anim.activity_fade_in,
                        R.anim.activity_fade_out);
                activity.finish();
            }
        }

        @Override
        public float getAspectRatio() {
            // Overrides of the parent holder's sizing hooks, which the constructor relies on when
            // it asks the parent to resize the card.
            return 1.16f;
        }

        @Override
        public float getItemVisibleCount() {
            return 2.8f;
        }
    }
}
