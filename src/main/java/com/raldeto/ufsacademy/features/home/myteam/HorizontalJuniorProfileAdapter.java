/*
 * Binds one horizontal row of course cards, where each AssignedTraining becomes a card with an
 * image, a name, a video-count or score line, an optional progress bar, a lock overlay and a
 * status badge. The owning list sets mType and the course list through the constructor or through
 * notifyData, and notifyData redraws the whole row. For each card, setData first calls reset to
 * undo state left by a recycled holder. It then picks a layout from trainingStatus and, for
 * unfinished courses, lets showTags add an assigned or unlocked tag. Card taps go to OnItemClick
 * with the bound course.
 */
package com.raldeto.ufsacademy.features.home.myteam;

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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DateUtils;
import com.raldeto.ufsacademy.features.utilities.views.CustomItemVisibleViewHolder;

import java.util.List;

public class HorizontalJuniorProfileAdapter extends RecyclerView.Adapter<HorizontalJuniorProfileAdapter.HorizontalJuniorProfileViewHolder> {
    /**
     * May be null, in which case the row shows no cards; the list is held by reference, not
     * copied.
     */
    private List<AssignedTraining> mList;
    private OnItemClick mCallback;
    /**
     * Selects the tagging rule in showTags: 0 tags every card as assigned, and any other value
     * tags only recently unlocked courses.
     */
    private int mType;

    public interface OnItemClick {
        void onCourseClick(AssignedTraining assignedTraining);
    }

    HorizontalJuniorProfileAdapter(int type, List<AssignedTraining> list, OnItemClick callback) {
        mType = type;
        mList = list;
        mCallback = callback;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Replaces both the type and the list, then calls notifyDataSetChanged, so every visible card
     * is rebound and no per-item animation is produced.
     */
    public void notifyData(int type,final List<AssignedTraining> courseLists) {
        mType = type;
        mList = courseLists;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalJuniorProfileViewHolder holder, int position) {
        holder.setData(mList.get(position));
    }

    @NonNull
    @Override
    public HorizontalJuniorProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_item_junior_my_account, parent, false);
        return new HorizontalJuniorProfileViewHolder(view);
    }

    class HorizontalJuniorProfileViewHolder extends CustomItemVisibleViewHolder {
        private final ImageView courseImg;
        private final View statusLyt;
        private final ImageView statusImg;
        private final TextView statusTxt;
        private final ProgressBar progressView;
        private final TextView courseNameTxt, correctAnsTxt;
        private final LinearLayout mLockLl;
        private CardView cardViewParent;
        private final TextView mAssignTxt;


        HorizontalJuniorProfileViewHolder(@NonNull View itemView) {
            super(itemView);
            cardViewParent = itemView.findViewById(R.id.card_view_lyt);
            courseImg = itemView.findViewById(R.id.course_img_view);
            statusLyt = itemView.findViewById(R.id.pass_lyt);
            statusImg = itemView.findViewById(R.id.status_img);
            statusTxt = itemView.findViewById(R.id.status_txt);
            progressView = itemView.findViewById(R.id.pb_course_resume_video_progress);
            courseNameTxt = itemView.findViewById(R.id.course_name_txt);
            correctAnsTxt = itemView.findViewById(R.id.correct_answers_txt);
            mAssignTxt = itemView.findViewById(R.id.assign_txt);
            mLockLl = itemView.findViewById(R.id.crs_adp_lock_ll);
            // Registers the card with the base holder's screen-size resizing once, at creation,
            // because the holder is then reused for many courses.
            super.setItemForResizingBasedOnScreenSize(cardViewParent);
        }

        /**
         * Restores the views that setData may hide, so a recycled holder does not keep a previous
         * course's hidden state; the assign tag starts hidden and only showTags shows it again.
         */
        private void reset() {
            correctAnsTxt.setVisibility(View.VISIBLE);
            mAssignTxt.setVisibility(View.GONE);
            statusLyt.setVisibility(View.VISIBLE);
            statusTxt.setVisibility(View.VISIBLE);
        }

        private void showTags(AssignedTraining course) {
            // Type 0 returns early, so the unlock rule below is never checked and every card in
            // such a row is tagged as assigned, whether it is locked or not.
            if(mType == 0){
                mAssignTxt.setVisibility(View.VISIBLE);
                mAssignTxt.setText(R.string.assigned);

                mAssignTxt.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.round_corner_orange_selector));
                return;
            }
            // recently unlocked courses (within 7 days) get an "unlocked" tag
            if (course.isCourseLockedByCode && course.isCourseUnlockedByUser && !course.isCompletedByUser
                    && course.unlockedDate != null && DateUtils.findDifference(course.unlockedDate, DateUtils.getCurrentDate()) <= 7L) {
                mAssignTxt.setVisibility(View.VISIBLE);
                mAssignTxt.setText(R.string.unlocked);
                mAssignTxt.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rounded_corner_button_green));
            } else {
                mAssignTxt.setVisibility(View.GONE);
            }
        }

        /**
         * Fixed values for the base holder's resizing hooks; they are the same for every card of
         * this adapter.
         */
        @Override
        public float getAspectRatio() {
            return 1.16F;
        }

        @Override
        public float getItemVisibleCount() {
            return 2.8F;
        }

        public void setData(AssignedTraining course) {
            // reset runs before the null check, so even a null course leaves the card in its
            // default state rather than in the previous course's state.
            reset();
            if (course == null) {
                return;
            }
            Glide.with(itemView.getContext()).load(course.imageURL).into(courseImg);
            courseNameTxt.setText(course.programName);
            // Only the In Progress branch and the default branch feed this value to the progress
            // bar.
            final int percentage = AppUtils.getVideoPlayPercentage(course.videoDuration, course.videoDurationPlayed);
            final String percentageText = itemView.getContext().getString(R.string.correct_percentage, course.percentage);
            // For example, a shotClassCount of 5 gives "5 " followed by the videos string.
            final String answerStr = String.valueOf(course.shotClassCount) + " " + itemView.getContext().getString(R.string.videos);
            // Hides the score line only when there is neither a positive percentage nor a quiz;
            // e.g. percentage 0 without a quiz hides it, while percentage 0 with a quiz still
            // shows it.
            if (course.percentage <= 0 && !course.isCourseAssociatedQuiz()) {
                correctAnsTxt.setVisibility(View.GONE);
            } else {
                correctAnsTxt.setVisibility(View.VISIBLE);
            }
            // Master classes never show the lock view.
            if (!course.isMasterClass) {
                // A non-master course shows the lock only when it is locked by code, not unlocked
                // by the user and not completed; unlocking or completing it hides the lock.
                if (course.isCourseLockedByCode && !course.isCourseUnlockedByUser && !course.isCompletedByUser) {
                    mLockLl.setVisibility(View.VISIBLE);
                } else {
                    mLockLl.setVisibility(View.GONE);
                }
            } else {
                mLockLl.setVisibility(View.GONE);
            }
            // trainingStatus must not be null, since a switch on a null String throws
            // NullPointerException. Each branch sets the visibility of both the progress bar and
            // the status layout, so reset need not cover the progress bar. Any status other than
            // the three literals falls into the not-passed layout.
            switch (course.trainingStatus) {
                case "In Progress":
                    // The bar appears only when AppUtils accepts the played duration; otherwise it
                    // is hidden so that a recycled bar does not linger.
                    if (AppUtils.isProgressVisibilityRequired(course.videoDurationPlayed)) {
                        progressView.setVisibility(View.VISIBLE);
                        progressView.setProgress(percentage);
                    } else {
                        progressView.setVisibility(View.GONE);
                    }
                    // Tags are considered only for the two unfinished statuses; completed and
                    // other statuses keep the tag that reset hid.
                    showTags(course);
                    statusLyt.setVisibility(View.GONE);
                    correctAnsTxt.setText(answerStr);
                    correctAnsTxt.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.correct_grey));
                    break;
                case "Not Started":
                    progressView.setVisibility(View.GONE);
                    showTags(course);
                    statusLyt.setVisibility(View.GONE);
                    correctAnsTxt.setText(answerStr);
                    correctAnsTxt.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.correct_grey));
                    break;
                case "Completed":
                    progressView.setVisibility(View.GONE);
                    statusLyt.setVisibility(View.VISIBLE);
                    // Completed cards show the percentage text in place of the video count.
                    correctAnsTxt.setText(percentageText);
                    correctAnsTxt.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.correct_ans_color));
                    statusImg.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.checked_green_circle_icon));
                    // Courses with a quiz read as passed and others as completed; the default
                    // branch mirrors this with not passed and not completed.
                    if (course.isCourseAssociatedQuiz()) {
                        statusTxt.setText(itemView.getContext().getString(R.string.passed));
                    } else {
                        statusTxt.setText(R.string.completed);
                    }
                    break;
                default:
                    if (AppUtils.isProgressVisibilityRequired(course.videoDurationPlayed)) {
                        progressView.setVisibility(View.VISIBLE);
                        progressView.setProgress(percentage);
                    } else {
                        progressView.setVisibility(View.GONE);
                    }
                    statusLyt.setVisibility(View.VISIBLE);
                    correctAnsTxt.setText(percentageText);
                    correctAnsTxt.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.scarlett));
                    statusImg.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.not_passed_icon));
                    if (course.isCourseAssociatedQuiz()) {
                        statusTxt.setText(itemView.getContext().getString(R.string.not_passed));
                    } else {
                        statusTxt.setText(R.string.not_completed);
                    }
                    break;
            }
            // The lambda captures the course bound now, so rebinding the holder replaces the
            // listener with one for the new course; with a null callback no listener is set.
            if (mCallback != null) {
                cardViewParent.setOnClickListener(view -> mCallback.onCourseClick(course));
            }
        }
    }
}
