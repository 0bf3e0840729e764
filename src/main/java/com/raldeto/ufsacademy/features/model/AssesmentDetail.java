/*
 * Holds one assessment result for a class: its id, a fractional score and the count of correct
 * answers, with plain getters and setters that store values unchecked.
 */
package com.raldeto.ufsacademy.features.model;

public class AssesmentDetail {
    private int ClassId;
    private double Score;
    private int TotalCorrectAnswers;

    public int getClassId() {
        return ClassId;
    }

    public double getScore() {
        return Score;
    }

    public int getTotalCorrectAnswers() {
        return TotalCorrectAnswers;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }

    public void setScore(double Score) {
        this.Score = Score;
    }

    public void setTotalCorrectAnswers(int TotalCorrectAnswers) {
        this.TotalCorrectAnswers = TotalCorrectAnswers;
    }
    @Override
    public String toString() {
        // Prints all three fields, e.g. AssesmentDetail{ClassId=3, Score=7.5,
        // TotalCorrectAnswers=6}.
        return "AssesmentDetail{" +
                "ClassId=" + ClassId +
                ", Score=" + Score +
                ", TotalCorrectAnswers=" + TotalCorrectAnswers +
                '}';
    }
}
