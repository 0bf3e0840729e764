/*
 * Renders a horizontal strip of training cards for one profile row, each card showing image, name,
 * status block, progress bar, lock overlay and an optional tag, all chosen from the training's
 * fields. ProfileTrainingTypesAdapter creates one instance per row with page 1, then appends later
 * pages through updateAssignTrainingsPagination. The holder hands its card to
 * CustomItemVisibleViewHolder for resizing and overrides that class's visible-count and
 * aspect-ratio hooks. Card taps go to the OnItemClick callback given at construction.
 */
package com.raldeto.ufsacademy.features.home.myaccount;

import android.content.Context;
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
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.home.courses.util.AssignedTrainingDiffUtils;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DateUtils;
import com.raldeto.ufsacademy.features.utilities.views.CustomItemVisibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProfileTrainingsHorizontalAdapter extends RecyclerView.Adapter<ProfileTrainingsHorizontalAdapter.TrainingsViewHolder> {

    /**
     * Callback for a tap on a card; it receives the training bound to that card.
     */
    public interface OnItemClick{
        void onCourseClick(AssignedTraining assignedTraining);
    }

    private Context mContext;
    /**
     * Training type of the row. showTags treats type 0 differently from all the others.
     */
    private int trainingType;
    private List<AssignedTraining> mTrainingsList;
    private OnItemClick mItemCallBack;

    ProfileTrainingsHorizontalAdapter(Context context, int trainType, List<AssignedTraining> trainingList, OnItemClick itemClick) {
        this.mContext = context;
        this.trainingType = trainType;
        this.mTrainingsList = trainingList;
        this.mItemCallBack = itemClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only at the position it was
        // made for.
        return position;
    }

    @Override
    public int getItemCount() {
        return mTrainingsList == null ? 0 : mTrainingsList.size();
    }

    /**
     * Appends one page of trainings; a null or empty page and a null current list are ignored.
     * Synchronized on the adapter so two pages can't be merged at once. Example: 5 cards and a
     * page of 5 give a 10-item list. The diff is taken through AssignedTrainingDiffUtils before
     * the swap and dispatched after it.
     */
    synchronized void updateAssignTrainingsPagination(List<AssignedTraining> trainingList){
        if(null != trainingList && trainingList.size() > 0 && null != mTrainingsList){
            List<AssignedTraining> tempList = new ArrayList<>();
            tempList.addAll(mTrainingsList);
            tempList.addAll(trainingList);
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AssignedTrainingDiffUtils(mTrainingsList, tempList));
            mTrainingsList = tempList;
            diffResult.dispatchUpdatesTo(this);
        }
    }

    @Override
    public void onBindViewHolder(TrainingsViewHolder holder, int position) {
        // The bound position, which stays valid while updates are pending.
        int adapterPosition = position;
        // Null entries are skipped, and their card keeps its inflated state.
        if(mTrainingsList.get(adapterPosition) != null) {
            holder.bindToHolder(mContext, mTrainingsList.get(adapterPosition));
        }
    }

    @Override
    public TrainingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout
                .horizontal_item_junior_my_account, parent, false);
        TrainingsViewHolder viewHolder = new TrainingsViewHolder(view);
        return viewHolder;
    }

    class TrainingsViewHolder extends CustomItemVisibleViewHolder {
        private CardView cardViewParent;
        private ImageView imgCourse;
        private View layoutStatus;
        private ImageView imgStatus;
        private TextView statusTxt;
        private ProgressBar progressView;
        private TextView courseNameTxt;
        private TextView correctAnsTxt;
        private TextView assignTxt;
        final private LinearLayout lockLl;

        TrainingsViewHolder(View itemView) {
            super(itemView);
            this.cardViewParent = itemView.findViewById(R.id.card_view_lyt);
            this.imgCourse = itemView.findViewById(R.id.course_img_view);
            this.layoutStatus = itemView.findViewById(R.id.pass_lyt);
            this.imgStatus = (ImageView) itemView.findViewById(R.id.status_img);
            this.statusTxt = (TextView) itemView.findViewById(R.id.status_txt);
            this.progressView = (ProgressBar) itemView.findViewById(R.id.pb_course_resume_video_progress);
            this.courseNameTxt = (TextView) itemView.findViewById(R.id.course_name_txt);
            this.correctAnsTxt = (TextView) itemView.findViewById(R.id.correct_answers_txt);
            this.assignTxt = (TextView) itemView.findViewById(R.id.assign_txt);
            this.lockLl = itemView.findViewById(R.id.crs_adp_lock_ll);
            // Hands the card to the superclass resizing helper; getItemVisibleCount and
            // getAspectRatio below override hooks of that class.
            super.setItemForResizingBasedOnScreenSize(cardViewParent);
        }

        @Override
        public float getItemVisibleCount() {
            return 2.8F;
        }

        @Override
        public float getAspectRatio() {
            return 1.16F;
        }

        private void bindToHolder(Context context, AssignedTraining assignedTraining) {
            // Reset at the start of every bind: correct-answers text shown, tag hidden. Later
            // steps and showTags may change both.
            correctAnsTxt.setVisibility(View.VISIBLE);
            assignTxt.setVisibility(View.GONE);
            // With no image URL Glide isn't called, so the image view keeps what it last showed.
            // Loaded images use automatic disk caching and fade in.
            if(!TextUtils.isEmpty(assignedTraining.imageURL)){
                Glide.with(context).load(assignedTraining.imageURL).
                        apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                        .transition(DrawableTransitionOptions.withCrossFade()).into(imgCourse);
            }

            if(!TextUtils.isEmpty(assignedTraining.programName)){
                courseNameTxt.setText(assignedTraining.programName);
            }

            // Quiz-linked courses get passed and not-passed wording below and always keep the
            // correct-answers text visible.
            boolean isFloatPro = assignedTraining.isCourseAssociatedQuiz();
            // Computed once; it is used only by the branches that show the progress bar.
            int videoPlayPercentage = AppUtils.getVideoPlayPercentage(assignedTraining.
                    videoDuration, assignedTraining.videoDurationPlayed);
            // The training's percentage formatted into the correct_percentage string, used by the
            // Completed and default branches.
            String percentageCorrect = itemView.getContext().getString(R.string.correct_percentage,
                    assignedTraining.percentage);
            // Example: percentage 0 on a course with no quiz hides the text, although the In
            // Progress and Not Started branches still fill in its contents.
            if((assignedTraining.percentage > 0) || isFloatPro){
                correctAnsTxt.setVisibility(View.VISIBLE);
            }else {
                correctAnsTxt.setVisibility(View.GONE);
            }

            // below lines of code showing lock course
            if(assignedTraining.isMasterClass){
                // Master-class courses stay locked until the user unlocks or purchases them.
                // Example: not unlocked and not purchased shows the lock.
                if(!assignedTraining.isCourseUnlockedByUser && !assignedTraining.isPurchased()){
                    lockLl.setVisibility(View.VISIBLE);
                }else {
                    lockLl.setVisibility(View.GONE);
                }
            }else {
                // Other courses show the lock only when locked by code and neither completed nor
                // unlocked by the user; any one of those three conditions hides it.
                if(!assignedTraining.isCourseLockedByCode ||
                        assignedTraining.isCompletedByUser ||
                        assignedTraining.isCourseUnlockedByUser){
                    lockLl.setVisibility(View.GONE);
                }else {
                    lockLl.setVisibility(View.VISIBLE);
                }
            }

            // Example: a shotClassCount of 12 gives 12, a space, then the localized videos string.
            String shotClassCountText = String.valueOf(assignedTraining.shotClassCount).concat(" ").
                    concat(itemView.getContext().getString(R.string.videos));

            // trainingStatus must not be null, since a switch on a null String throws
            // NullPointerException. Any text other than the three cases falls to the failed-state
            // default.
            switch (assignedTraining.trainingStatus){
                // No progress bar; a green check with the score in the correct-answer color, and
                // passed wording for quiz courses or completed otherwise.
                case "Completed":
                    progressView.setVisibility(View.GONE);
                    layoutStatus.setVisibility(View.VISIBLE);
                    correctAnsTxt.setText(percentageCorrect);
                    correctAnsTxt.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.correct_ans_color));
                    imgStatus.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.checked_green_circle_icon));
                    if(isFloatPro){
                        statusTxt.setText(itemView.getContext().getString(R.string.passed));
                    }else {
                        statusTxt.setText(itemView.getContext().getString(R.string.completed));
                    }
                    break;
                case "In Progress":
                    // The bar appears only when AppUtils accepts the played duration, and it is
                    // filled with the percentage computed above.
                    if(AppUtils.isProgressVisibilityRequired(assignedTraining.videoDurationPlayed)) {
                        progressView.setVisibility(View.VISIBLE);
                        progressView.setProgress(videoPlayPercentage);
                    } else {
                        progressView.setVisibility(View.GONE);
                    }
                    showTags(context, assignedTraining);
                    layoutStatus.setVisibility(View.GONE);
                    // Hides the status text as well as the status layout.
                    statusTxt.setVisibility(View.GONE);
                    correctAnsTxt.setText(shotClassCountText);
                    correctAnsTxt.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.correct_grey));
                    break;
                // Like In Progress, except the progress bar is always hidden and the status text's
                // visibility is left alone.
                case "Not Started":
                    progressView.setVisibility(View.GONE);
                    showTags(context, assignedTraining);
                    layoutStatus.setVisibility(View.GONE);
                    correctAnsTxt.setText(shotClassCountText);
                    correctAnsTxt.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.correct_grey));
                    break;
                // Any other status is drawn as a failure: score in scarlet, the not-passed icon,
                // and not-passed or not-completed wording. The progress bar follows the same rule
                // as In Progress.
                default:
                    if(AppUtils.isProgressVisibilityRequired(assignedTraining.videoDurationPlayed)) {
                        progressView.setVisibility(View.VISIBLE);
                        progressView.setProgress(videoPlayPercentage);
                    } else {
                        progressView.setVisibility(View.GONE);
                    }
                    layoutStatus.setVisibility(View.VISIBLE);
                    correctAnsTxt.setText(percentageCorrect);
                    correctAnsTxt.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.scarlett));
                    imgStatus.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.not_passed_icon));
                    if(isFloatPro){
                        statusTxt.setText(itemView.getContext().getString(R.string.not_passed));
                    }else {
                        statusTxt.setText(itemView.getContext().getString(R.string.not_completed));
                    }
                    break;
            }
            // The lambda captures the training bound now, so a tap reports this card's data. With
            // no callback, no listener is set.
            if(null != mItemCallBack){
                cardViewParent.setOnClickListener(view -> mItemCallBack.onCourseClick(assignedTraining));
            }
        }

        /**
         * Called only for in-progress and not-started cards. Type 0 rows show the tag without
         * setting its text or background here, so it keeps what the layout or an earlier bind gave
         * it.
         */
        private void showTags(Context context, AssignedTraining assignedTraining) {
            // shows the "unlocked" tag for courses unlocked within the last seven days
            if (trainingType == 0) {
                assignTxt.setVisibility(View.VISIBLE);
                
            } else if (assignedTraining.isPaymentEnabled || assignedTraining.isCourseLockedByCode) {
                if (assignedTraining.isCourseUnlockedByUser) {
                    if (DateUtils.findDifference(assignedTraining.unlockedDate, DateUtils
                            .getCurrentDate()) <= 7L && !assignedTraining.isCompletedByUser) {
                        assignTxt.setVisibility(View.VISIBLE);
                        assignTxt.setText(R.string.unlocked);
                        assignTxt.setBackground(ContextCompat.getDrawable(context,
                                R.drawable.rounded_corner_button_green));
                    } else {
                        assignTxt.setVisibility(View.GONE);
                    }
                } else {
                    assignTxt.setVisibility(View.GONE);
                }
            } else {
                assignTxt.setVisibility(View.GONE);
            }
        }

    }

}
