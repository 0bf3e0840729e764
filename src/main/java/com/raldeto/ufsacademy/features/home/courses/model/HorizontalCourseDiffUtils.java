/*
 * DiffUtil callback that compares an old and a new list of ProgramDetailByTopicContent, so a
 * RecyclerView adapter can update only the rows that changed. DiffUtil first pairs rows by program
 * id, then checks the contents of each pair to decide whether to rebind it.
 */
package com.raldeto.ufsacademy.features.home.courses.model;

import androidx.recyclerview.widget.DiffUtil;

import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicContent;

import java.util.List;

public class HorizontalCourseDiffUtils extends DiffUtil.Callback {

    private List<ProgramDetailByTopicContent> oldAssignTrainList;
    private List<ProgramDetailByTopicContent> newAssignTrainList;

    public HorizontalCourseDiffUtils(List<ProgramDetailByTopicContent> oldAssignTrainList,
                                     List<ProgramDetailByTopicContent> newAssignTrainList) {
        this.oldAssignTrainList = oldAssignTrainList;
        this.newAssignTrainList = newAssignTrainList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldAssignTrainList.get(oldItemPosition).equals(newAssignTrainList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows match by programs.id; a null programs on either side throws NullPointerException.
        return oldAssignTrainList.get(oldItemPosition).programs.id == newAssignTrainList.get(newItemPosition).programs.id;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Returns the default null, so a changed row gets a full rebind with no partial payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    @Override
    public int getNewListSize() {
        return newAssignTrainList.size();
    }

    @Override
    public int getOldListSize() {
        return oldAssignTrainList.size();
    }
}
