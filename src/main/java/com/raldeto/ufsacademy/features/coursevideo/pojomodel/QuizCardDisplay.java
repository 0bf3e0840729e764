/*
 * Plain holder for what a quiz card shows: text fields, a thumbnail reference, counts and an id.
 * It has no Gson annotations and no logic. Each setter stores its value as given, so unset strings
 * read back as null and unset numbers as 0.
 */
package com.raldeto.ufsacademy.features.coursevideo.pojomodel;

public class QuizCardDisplay {

    private String duration;
    private String imageThumb;
    private String name;
    private int questionCount;
    private int quizID;
    /**
     * Kept as a free-form string; nothing here checks it against the CourseAssignStatus constants.
     */
    private String quizShotClassAssignStatus;

    public String getDuration() {
        return duration;
    }

    public String getImageThumb() {
        return imageThumb;
    }

    public String getName() {
        return name;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getQuizID() {
        return quizID;
    }

    public String getQuizShotClassAssignStatus() {
        return quizShotClassAssignStatus;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setImageThumb(String imageThumb) {
        this.imageThumb = imageThumb;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setQuizID(int quizID) {
        this.quizID = quizID;
    }

    public void setQuizShotClassAssignStatus(String quizShotClassAssignStatus) {
        this.quizShotClassAssignStatus = quizShotClassAssignStatus;
    }
}
