/*
 * Tells RecyclerView's DiffUtil how two lists of assigned trainings differ, so an adapter can
 * animate only the rows that changed. DiffUtil first matches rows by programId, then asks whether
 * each matched pair still has equal contents.
 */
package com.raldeto.ufsacademy.features.home.courses.util;

import androidx.recyclerview.widget.DiffUtil;

import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;

import java.util.List;

public class AssignedTrainingDiffUtils extends DiffUtil.Callback {

    private List<AssignedTraining> oldAssignTrainList;
    private List<AssignedTraining> newAssignTrainList;

    public AssignedTrainingDiffUtils(List<AssignedTraining> oldAssignTrainList, List<AssignedTraining> newAssignTrainList) {
        this.oldAssignTrainList = oldAssignTrainList;
        this.newAssignTrainList = newAssignTrainList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Only called for pairs that areItemsTheSame accepted. When AssignedTraining.equals
        // returns false, DiffUtil reports a change for that row instead of a removal followed by
        // an insert.
        return oldAssignTrainList.get(oldItemPosition).equals(newAssignTrainList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Row identity is the programId alone, so two entries with the same programId count as the
        // same row even if every other field differs.
        return oldAssignTrainList.get(oldItemPosition).programId == newAssignTrainList.get(newItemPosition).programId;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The base callback returns null, so a changed row is rebound in full rather than patched
        // with a partial payload.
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
