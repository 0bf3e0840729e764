/*
 * Carries one quiz answer as five Strings bound to capitalized JSON keys. These are the program,
 * class, question and choice ids, plus whether the chosen answer was correct.
 */
package com.raldeto.ufsacademy.features.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizAttemptModel {

    /**
     * Kept as a String rather than a boolean, so the correctness flag travels as text and has to
     * be compared as text.
     */
    @SerializedName("IsUserSelectedCorrectAnswer")
    @Expose
    private String isUserSelectedCorrectAnswer;

    /**
     * The ids are Strings, so numeric ids in the JSON arrive as text. Numeric ordering or
     * arithmetic on them needs explicit parsing.
     */
    @SerializedName("ProgramId")
    @Expose
    private String programId;
    @SerializedName("ClassId")
    @Expose
    private String classId;
    @SerializedName("QuestionId")
    @Expose
    private String questionId;
    @SerializedName("ChoiceId")
    @Expose
    private String choiceId;


    /**
     * Accessors neither copy nor check. A null id stays null and is left out when Gson serializes
     * with default settings.
     */
    public String getChoiceId() {
        return choiceId;
    }

    public String getClassId() {
        return classId;
    }

    public String getIsUserSelectedCorrectAnswer() {
        return isUserSelectedCorrectAnswer;
    }

    public String getProgramId() {
        return programId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setChoiceId(String choiceId) {
        this.choiceId = choiceId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setIsUserSelectedCorrectAnswer(String isUserSelectedCorrectAnswer) {
        this.isUserSelectedCorrectAnswer = isUserSelectedCorrectAnswer;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
