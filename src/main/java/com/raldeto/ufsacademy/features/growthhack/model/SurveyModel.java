/*
 * Plain data holder for one survey: a type code, a rating and a list of question-and-answer
 * entries, read and written through matching getters and setters with no checks, so unset fields
 * keep Java's zero or null.
 */
package com.raldeto.ufsacademy.features.growthhack.model;

import java.util.ArrayList;

public class SurveyModel {
    int SurveyType;
    int Ratings;
    ArrayList<SurveyQuizModel> QAModel;

    public ArrayList<SurveyQuizModel> getQAModel() {
        return QAModel;
    }

    public int getRatings() {
        return Ratings;
    }

    public int getSurveyType() {
        return SurveyType;
    }

    public void setQAModel(ArrayList<SurveyQuizModel> QAModel) {
        this.QAModel = QAModel;
    }

    public void setRatings(int ratings) {
        Ratings = ratings;
    }

    public void setSurveyType(int surveyType) {
        SurveyType = surveyType;
    }
}
