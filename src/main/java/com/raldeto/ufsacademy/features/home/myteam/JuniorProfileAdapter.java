/*
 * Builds a vertical list of training sections, where each AssignedTraining row acts as a section
 * header carrying its own assignedTrainingList. That list is shown in a nested horizontal
 * RecyclerView backed by HorizontalJuniorProfileAdapter. Rows flagged isEmptyContent instead show
 * a placeholder message, chosen by comparing the section title with titles from IProfileView.
 * notifyData appends sections and animates the change through DiffUtil, while resetList empties
 * the list. The click callback is handed down to each nested adapter.
 */
package com.raldeto.ufsacademy.features.home.myteam;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.home.courses.util.AssignedTrainingDiffUtils;

import java.util.ArrayList;
import java.util.List;

/***
 * this class responsible for showing profile for junior chef
 * */

public class JuniorProfileAdapter extends RecyclerView.Adapter<JuniorProfileAdapter.JuniorProfileViewHolder> {
    /**
     * Supplies the section titles that setData compares against to pick the empty-state message.
     */
    private final IProfileView mView;
    /**
     * Passed unchanged to every nested adapter so card taps reach the owner.
     */
    private final HorizontalJuniorProfileAdapter.OnItemClick mCallback;
    private List<AssignedTraining> mList;

    JuniorProfileAdapter(final List<AssignedTraining> list, IProfileView view, HorizontalJuniorProfileAdapter.OnItemClick callback) {
        mList = list;
        mView = view;
        mCallback = callback;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Builds a new list of the old sections plus the new ones, diffs the old list against it with
     * AssignedTrainingDiffUtils, and assigns mList before dispatching, so getItemCount already
     * returns the new size when the insert notifications arrive. mList must be non-null here,
     * since addAll with null throws NullPointerException.
     */
    public void notifyData(final List<AssignedTraining> courseLists) {
        List<AssignedTraining> allItems = new ArrayList<>();
        allItems.addAll(mList);
        allItems.addAll(courseLists);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new AssignedTrainingDiffUtils(mList, allItems));
        mList = allItems;
        result.dispatchUpdatesTo(this);
    }

    /**
     * Clears the current list object in place. Before the first notifyData this is the list passed
     * to the constructor, so the caller's list is emptied as well.
     */
    void resetList() {
        if (mList != null) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull JuniorProfileViewHolder holder, int position) {
        holder.setData(mList.get(position));
    }

    @NonNull
    @Override
    public JuniorProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_junior_profile, parent, false);
        return new JuniorProfileViewHolder(view);
    }

    class JuniorProfileViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RecyclerView horizontalRecylerView;
        View noAssignLayoutView;
        HorizontalJuniorProfileAdapter adapter;
        private final TextView noTrainingTxt;
        private final View startAssignNow;

        JuniorProfileViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.course_title_txt);
            horizontalRecylerView = itemView.findViewById(R.id.horizontal_recyler_view_id);
            noAssignLayoutView = itemView.findViewById(R.id.no_assign_training_lyt);
            noTrainingTxt = itemView.findViewById(R.id.no_training_txt);
            startAssignNow = itemView.findViewById(R.id.start_assigning_now);
            // Each section row gets its own horizontal layout manager, because a layout manager
            // cannot be attached to more than one RecyclerView.
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            horizontalRecylerView.setLayoutManager(horizontalLayoutManager);

            // Starts with type 0 and an empty list; setData replaces both with the section's
            // values.
            adapter = new HorizontalJuniorProfileAdapter(0, new ArrayList<>(), mCallback);
            horizontalRecylerView.setAdapter(adapter);

        }

        private void toggleTitleView(AssignedTraining courseList) {
            // Sections with content show their title here; for empty sections, the else branch of
            // setData sets the title text.
            if (!courseList.isEmptyContent) {
                title.setVisibility(View.VISIBLE);
                title.setText(courseList.courseTitleType);
            }
        }

        public void setData(AssignedTraining courseList) {
            if (courseList == null) {
                return;
            }
            toggleTitleView(courseList);
            if (!courseList.isEmptyContent) {
                noAssignLayoutView.setVisibility(View.GONE);
                horizontalRecylerView.setVisibility(View.VISIBLE);
                // Copies the section's list so the nested adapter holds its own list rather than
                // the section's.
                ArrayList<AssignedTraining> courseListList = new ArrayList<>(courseList.assignedTrainingList);
                adapter.notifyData(courseList.type, courseListList);
            } else {
                startAssignNow.setVisibility(View.GONE);
                noAssignLayoutView.setVisibility(View.VISIBLE);
                horizontalRecylerView.setVisibility(View.GONE);
                String noMsg;
                // courseTitleType must be non-null. A match with the junior assign title gives the
                // no-training text, a match with the completed title gives the no-completed text,
                // and any other title gives the other-course text.
                if (courseList.courseTitleType.equals(mView.getAssignTrainingTitleForJuniorChef())) {
                    noMsg = itemView.getContext().getString(R.string.no_junior_training_course_txt);
                } else if (courseList.courseTitleType.equals(mView.getCompleteAssignTrainingTitle())) {
                    noMsg = itemView.getContext().getString(R.string.no_junior_completed_course_txt);
                } else {
                    noMsg = itemView.getContext().getString(R.string.no_junior_other_course_txt);
                }
                noTrainingTxt.setText(noMsg);
                title.setText(courseList.courseTitleType);
            }
        }
    }
}
