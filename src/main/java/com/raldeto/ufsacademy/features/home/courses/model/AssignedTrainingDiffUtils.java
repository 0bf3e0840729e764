/*
 * Tells DiffUtil how two lists of assigned trainings differ. A matching programId marks the same
 * item, and equals() decides whether its content changed.
 */
package com.raldeto.ufsacademy.features.home.courses.model;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class AssignedTrainingDiffUtils extends DiffUtil.Callback {

    /**
     * In every callback, p1 indexes the old list and p2 the new one.
     */
    private List<AssignedTraining> oldAssignTrainList, newAssignTrainList;

    public AssignedTrainingDiffUtils(List<AssignedTraining> old, List<AssignedTraining> newList) {
        this.oldAssignTrainList = old;
        this.newAssignTrainList = newList;
    }

    @Override
    public boolean areContentsTheSame(int p1, int p2) {
        // returns true if both items are equal
        return oldAssignTrainList.get(p1).equals(newAssignTrainList.get(p2));
    }

    @Override
    public boolean areItemsTheSame(int p1, int p2) {
        // Matching on programId means an entry whose other fields changed is reported as changed,
        // not as a removal plus an insert.
        return oldAssignTrainList.get(p1).programId == newAssignTrainList.get(p2).programId;
    }

    @Nullable
    @Override
    public Object getChangePayload(int p1, int p2) {
        // The default super call returns null, so changed items get a full rebind with no partial
        // payload.
        return super.getChangePayload(p1, p2);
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
