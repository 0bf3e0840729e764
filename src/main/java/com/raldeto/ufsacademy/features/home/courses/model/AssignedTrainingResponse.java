/*
 * Gson model for a page of assigned training. It holds the list read from the "Content" key plus a
 * total row count.
 */
package com.raldeto.ufsacademy.features.home.courses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignedTrainingResponse {

    private int TotalRows;

    @Expose
    @SerializedName("Content")
    private List<AssignedTraining> assignedTrainingList;

    public List<AssignedTraining> getAssignedTrainingList() {
        return assignedTrainingList;
    }

    public int getTotalRows() {
        return TotalRows;
    }

    public void setAssignedTrainingList(List<AssignedTraining> assignedTrainingList) {
        this.assignedTrainingList = assignedTrainingList;
    }

    public void setTotalRows(int totalRows) {
        TotalRows = totalRows;
    }
}
