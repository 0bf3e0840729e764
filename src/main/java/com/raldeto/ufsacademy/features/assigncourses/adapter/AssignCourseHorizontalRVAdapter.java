/*
 * Shows a topic's programs as selectable cards in a horizontal RecyclerView, backed by a list of
 * ProgramDetailByTopicContent that it shares with its caller. Tapping a card flips that item's
 * isSelected flag, reports the course id and topic name to the hosting AssignCourseActivity
 * through updateBottomCounter, and rebinds the card. The last item of the list also carries the
 * pagination spinner flag: callers append pages with notifyNewDataSetChanges, switch the spinner
 * with notifyDataSetChangeForLoaded and read it back with isLoading. Each bind sets the selection,
 * image, title, video count, lock and new tag from the item.
 */
package com.raldeto.ufsacademy.features.assigncourses.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.assigncourses.view.AssignCourseActivity;
import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicContent;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.views.CustomItemVisibleViewHolder;

import java.util.List;

public class AssignCourseHorizontalRVAdapter extends RecyclerView.Adapter<AssignCourseHorizontalRVAdapter.ViewHolder> {
    /**
     * Holds the list that was passed in, not a copy, so notifyNewDataSetChanges appends to the
     * caller's own list.
     */
    private List<ProgramDetailByTopicContent> list;
    /**
     * Must be an AssignCourseActivity, because toggleView casts it; any other Context throws
     * ClassCastException on a tap.
     */
    private Context mContext;

    public AssignCourseHorizontalRVAdapter(Context context, List<ProgramDetailByTopicContent> programsList) {
        this.mContext = context;
        this.list = programsList;
    }

    /**
     * Runs for every bound item, so a recycled card never keeps a spinner left over from an
     * earlier position.
     */
    private void showProgressBarForPagination(AssignCourseHorizontalRVAdapter.ViewHolder holder, ProgramDetailByTopicContent content) {
        if (content.isShowProgressBar()) {
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public boolean isLoading() {
        // Expects a non-empty list: on an empty one, list.size() - 1 is -1 and get throws.
        return list.get(list.size() - 1).isShowProgressBar();
    }

    public void notifyData(List<ProgramDetailByTopicContent> filteredList) {
        // Replaces the list and redraws every row; later appends go to this new list.
        this.list = filteredList;
        notifyDataSetChanged();
    }

    public void notifyDataSetChangeForLoaded(boolean isShowProgressBar) {
        // Only the last item's flag changes, so only that one position is rebound.
        list.get(list.size() - 1).setShowProgressBar(isShowProgressBar);
        notifyItemRangeChanged(list.size() - 1, 1);
    }

    public void notifyNewDataSetChanges(List<ProgramDetailByTopicContent> filteredList) {
        list.addAll(filteredList);
        // The inserted range starts at the old size: with 10 items and 5 added, the size becomes
        // 15 and positions 10 to 14 are announced.
        notifyItemRangeInserted(list.size() - filteredList.size(), filteredList.size());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProgramDetailByTopicContent contents = list.get(position);
        showProgressBarForPagination(holder, contents);
        if (contents != null) {
            holder.bindToHolder(contents);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent so the card takes its layout params from the RecyclerView,
        // but leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_assign_course_horizontal_rv, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends CustomItemVisibleViewHolder {
        private final View parentView;
        private ImageView imgCoursePic;
        private TextView tAssignCourseTitle, tAssignVideoCount;
        private CheckBox checkBox;
        private RelativeLayout layoutCardParent;
        private TextView course_new_tag;
        private final LinearLayout courseLockLl;
        private ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            parentView = itemView.findViewById(R.id.layout_parent);
            imgCoursePic = itemView.findViewById(R.id.iv_assign_course_picture);
            checkBox = itemView.findViewById(R.id.cb_assign_course_marker);
            tAssignCourseTitle = itemView.findViewById(R.id.t_assign_course_title);
            tAssignVideoCount = itemView.findViewById(R.id.t_assign_course_video_count);
            layoutCardParent = itemView.findViewById(R.id.layout_assign_background);
            course_new_tag = itemView.findViewById(R.id.t_course_new_tag);
            courseLockLl = itemView.findViewById(R.id.asn_adp_unlock_ll);
            progressBar = itemView.findViewById(R.id.progress_bar);
            itemView.setTag(false);

            itemView.setOnClickListener(view -> {
                // Ignores taps that arrive while the item has no position, such as during removal,
                // when getAdapterPosition returns -1 and list.get would throw.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                ProgramDetailByTopicContent programDetailByTopicContent = list.get(getAdapterPosition());
                toggleView(programDetailByTopicContent.programs.id, programDetailByTopicContent.getTopicNameForAnalytics());
            });


            super.setItemForResizingBasedOnScreenSize(parentView);
        }

        @TargetApi(Build.VERSION_CODES.M)
        private void bindToHolder(ProgramDetailByTopicContent contents) {
            // Selection is set both ways on every bind, so a recycled card shows the current
            // item's state.
            if (contents.isSelected) {
                layoutCardParent.setSelected(true);
                checkBox.setChecked(true);
            } else {
                layoutCardParent.setSelected(false);
                checkBox.setChecked(false);
            }
            if (!TextUtils.isEmpty(contents.programs.imageUrl)) {
                // Loads only for a non-empty URL, caching both the source and the decoded image on
                // disk and cross-fading it in.
                Glide.with(mContext).load(contents.programs.imageUrl).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))

                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imgCoursePic);
            }

            if (!TextUtils.isEmpty(contents.programs.name)) {
                tAssignCourseTitle.setText(contents.programs.name);
            }
            // A null or zero count leaves the text unchanged. A count of 3 shows "3" followed by
            // the video_count_gt_1 string, and a count of 1 shows "1" followed by
            // video_count_lt_1.
            if (contents.programs.shotClassesCount != null && contents.programs.shotClassesCount != 0) {
                if (contents.programs.shotClassesCount > 1) {
                    tAssignVideoCount.setText("".concat(String.valueOf(contents.programs.shotClassesCount)).concat(mContext.getString(R.string.video_count_gt_1)));
                } else {
                    tAssignVideoCount.setText("".concat(String.valueOf(contents.programs.shotClassesCount)).concat(mContext.getString(R.string.video_count_lt_1)));
                }
            }
            // The lock is set both ways on every bind, so a recycled view never keeps it shown
            // for an unlocked course.
            if (contents.programs.isCourseLockedByCode) {
                courseLockLl.setVisibility(View.VISIBLE);
            } else {
                courseLockLl.setVisibility(View.GONE);
            }

            // With no created date the new tag is hidden, so a recycled view never keeps it.
            if (!TextUtils.isEmpty(contents.programs.createdDate)) {
                // The created date is passed to AppUtils.isNewSkillAdded, whose result alone
                // decides whether the tag is shown.
                if (AppUtils.isNewSkillAdded(contents.programs.createdDate)) {
                    course_new_tag.setVisibility(View.VISIBLE);
                    course_new_tag.setText(mContext.getString(R.string.new_str));
                } else {
                    course_new_tag.setVisibility(View.GONE);
                }
            } else {
                course_new_tag.setVisibility(View.GONE);
            }

        }

        private void toggleView(int courseId, String topicName) {
            // Reads the item again at the holder's current position and flips isSelected in place,
            // so the change lands in the shared list.
            ProgramDetailByTopicContent programDetailByTopicContent = list.get(getAdapterPosition());
            if (programDetailByTopicContent.isSelected) {
                programDetailByTopicContent.isSelected = false;
                String courseID = String.valueOf(courseId);
                ((AssignCourseActivity) mContext).updateBottomCounter(topicName, courseID, false);
            } else {
                programDetailByTopicContent.isSelected = true;
                String courseID = String.valueOf(courseId);
                ((AssignCourseActivity) mContext).updateBottomCounter(topicName, courseID, true);
            }
            // Rebinds only this card so its checkbox and background pick up the new flag.
            notifyItemRangeChanged(getAdapterPosition(), 1);
        }

        /**
         * Fixed values this card type returns through the base holder's overrides: a ratio of 1.16
         * and a visible count of 2.8.
         */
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
