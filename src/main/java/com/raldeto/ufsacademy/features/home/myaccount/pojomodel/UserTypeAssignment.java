/*
 * Builds the fixed list of training sections for an account screen, chosen by user type: type 2
 * gets three sections, types 1 and 3 get two each, and any other value gets an empty list. Each
 * section carries an ID that TrainingTypeDiffUtils matches on, a localized title, a training type
 * code, a team code and a list of assigned trainings that callers can replace later through the
 * setter.
 */
package com.raldeto.ufsacademy.features.home.myaccount.pojomodel;

import android.content.Context;

import androidx.annotation.NonNull;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;

import java.util.ArrayList;
import java.util.List;

public class UserTypeAssignment {

    /**
     * Unique only within one list built by getUserAssignmentList (0, 1, 2 for type 2; 0, 1 for
     * types 1 and 3); the diff callback treats equal IDs as the same section.
     */
    private int assignmentID;
    private List<AssignedTraining> assignedTrainingList;
    private int userType;
    private int trainingType;
    private int teamCode;
    private String trainingTitle;

    private UserTypeAssignment(int assignmentID, int userType, int trainingType, String trainingTitle, int teamCode,
                               List<AssignedTraining> assignedTrainingList) {
        this.assignmentID = assignmentID;
        this.userType = userType;
        this.trainingType = trainingType;
        this.trainingTitle = trainingTitle;
        this.teamCode = teamCode;
        this.assignedTrainingList = assignedTrainingList;
    }

    /**
     * Synchronized on the class, so concurrent calls run one at a time; titles are read from the
     * given Context's string resources.
     */
    public synchronized static List<UserTypeAssignment> getUserAssignmentList(@NonNull Context mContext, int userType, int teamCode) {
        List<UserTypeAssignment> assignmentList = new ArrayList<>();
        // This single list instance is handed to every section built below, so adding to it
        // through any section's getter shows up in all of them until setAssignedTrainingList gives
        // a section its own list.
        List<AssignedTraining> assignedTrainingList = new ArrayList<>();
        // Training types: 0 = assigned, 1 = completed assigned, 2 = others
        switch (userType) {

            case 2:
                assignmentList.add(new UserTypeAssignment(0,
                        2, 0, mContext.getString(R.string.your_assigned_trainings),
                        teamCode, assignedTrainingList));
                assignmentList.add(new UserTypeAssignment(1,
                        2, 1,
                        mContext.getString(R.string.completed_assigned_trainings), teamCode, assignedTrainingList));
                // Only user type 2 keeps teamCode, and only on its first two sections; this
                // other-trainings section and all sections for types 1 and 3 get 0.
                assignmentList.add(new UserTypeAssignment(2,
                        2, 2,
                        mContext.getString(R.string.other_trainings), 0, assignedTrainingList));
                break;

            case 1:
                assignmentList.add(new UserTypeAssignment(0,
                        1, 2,
                        mContext.getString(R.string.trainings_in_progress), 0, assignedTrainingList));
                assignmentList.add(new UserTypeAssignment(1,
                        1, 2,
                        mContext.getString(R.string.completed_trainings), 0, assignedTrainingList));
                break;

            case 3:
                assignmentList.add(new UserTypeAssignment(0,
                        3, 2,
                        mContext.getString(R.string.trainings_in_progress), 0, assignedTrainingList));
                assignmentList.add(new UserTypeAssignment(1,
                        3, 2,
                        mContext.getString(R.string.completed_trainings), 0, assignedTrainingList));
                break;
        }

        return assignmentList;
    }

    int getAssignmentID() {
        return assignmentID;
    }

    public List<AssignedTraining> getAssignedTrainingList() {
        return assignedTrainingList;
    }

    public int getUserType() {
        return userType;
    }

    public int getTrainingType() {
        return trainingType;
    }

    public int getTeamCode() {
        return teamCode;
    }

    public String getTrainingTitle() {
        return trainingTitle;
    }

    public void setAssignedTrainingList(List<AssignedTraining> assignedTrainingList) {
        this.assignedTrainingList = assignedTrainingList;
    }

    public void setTeamCode(int teamCode) {
        this.teamCode = teamCode;
    }

    public void setTrainingType(int trainingType) {
        this.trainingType = trainingType;
    }
}
