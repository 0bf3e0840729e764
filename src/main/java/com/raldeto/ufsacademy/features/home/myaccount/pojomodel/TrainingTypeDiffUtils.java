/*
 * Supplies DiffUtil with the old and new lists of UserTypeAssignment sections, so a RecyclerView
 * can apply moves and changes instead of a full refresh. Rows are matched by assignment ID first
 * and then checked for changed content.
 */
package com.raldeto.ufsacademy.features.home.myaccount.pojomodel;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class TrainingTypeDiffUtils extends DiffUtil.Callback {

    private List<UserTypeAssignment> oldAssignmentTypeList;
    private List<UserTypeAssignment> newAssignmentTypeList;

    public TrainingTypeDiffUtils(List<UserTypeAssignment> oldAssignmentTypeList, List<UserTypeAssignment> newAssignmentTypeList) {
        this.oldAssignmentTypeList = oldAssignmentTypeList;
        this.newAssignmentTypeList = newAssignmentTypeList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // UserTypeAssignment does not override equals, so this compares references: an entry
        // rebuilt with identical fields still counts as changed and is rebound.
        return oldAssignmentTypeList.get(oldItemPosition).equals(newAssignmentTypeList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return (oldAssignmentTypeList.get(oldItemPosition).getAssignmentID() ==
                newAssignmentTypeList.get(newItemPosition).getAssignmentID());
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The base DiffUtil implementation returns null, which makes a changed row rebind in full
        // rather than partially.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    @Override
    public int getNewListSize() {
        return newAssignmentTypeList.size();
    }

    @Override
    public int getOldListSize() {
        return oldAssignmentTypeList.size();
    }
}
