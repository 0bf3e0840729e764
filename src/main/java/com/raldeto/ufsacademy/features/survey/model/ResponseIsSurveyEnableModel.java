/*
 * Plain holder for survey state: whether a survey was submitted, how many videos were completed,
 * and whether the survey pop-up should be shown.
 */
package com.raldeto.ufsacademy.features.survey.model;

public class ResponseIsSurveyEnableModel {
    /**
     * The field keeps the is prefix, while its accessors are isSurveySubmitted and
     * setSurveySubmitted.
     */
    private boolean isSurveySubmitted;

    /**
     * Stays 0, and the booleans stay false, until their setters are called.
     */
    private int VideoCountCompleted;

    private boolean ShowSurveyPopUp;

    public int getVideoCountCompleted() {
        return VideoCountCompleted;
    }

    public boolean isShowSurveyPopUp() {
        return ShowSurveyPopUp;
    }

    public boolean isSurveySubmitted() {
        return isSurveySubmitted;
    }

    public void setShowSurveyPopUp(boolean ShowSurveyPopUp) {
        this.ShowSurveyPopUp = ShowSurveyPopUp;
    }

    public void setSurveySubmitted(boolean SurveySubmitted) {
        isSurveySubmitted = SurveySubmitted;
    }

    public void setVideoCountCompleted(int VideoCountCompleted) {
        this.VideoCountCompleted = VideoCountCompleted;
    }

    @Override
    public String toString() {
        return "ResponseIsSurveyEnableModel{" +
                "isSurveySubmitted=" + isSurveySubmitted +
                ", VideoCountCompleted=" + VideoCountCompleted +
                ", ShowSurveyPopUp=" + ShowSurveyPopUp +
                '}';
    }
}
