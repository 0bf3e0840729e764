/*
 * Plain data holder for one survey question, its answer and free-text comments; SurveyModel keeps
 * a list of these, and all three fields stay null until their setters run.
 */
package com.raldeto.ufsacademy.features.growthhack.model;

import androidx.annotation.NonNull;

public class SurveyQuizModel {
    String Question;
    String Answer;
    String Comments;

    public String getAnswer() {
        return Answer;
    }

    public String getComments() {
        return Comments;
    }

    public String getQuestion() {
        return Question;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    @NonNull
    @Override
    public String toString() {
        // Null fields are concatenated as the text null, so an unset answer prints as
        // Answer='null'.
        return "SurveyQuizModel{" +
                "Question='" + Question + '\'' +
                ", Answer='" + Answer + '\'' +
                ", Comments='" + Comments + '\'' +
                '}';
    }
}
