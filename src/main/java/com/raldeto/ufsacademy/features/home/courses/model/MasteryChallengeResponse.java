/*
 * Gson model for one mastery challenge entry. It flattens program details (class, program, name,
 * image, counts, total video duration) and one quiz question (text, marks, number, choices, media)
 * into a single object. Every field is read by its @SerializedName key, and all numbers and flags
 * are boxed, so keys missing from the JSON leave them null. toString dumps every field on one
 * line.
 */
package com.raldeto.ufsacademy.features.home.courses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasteryChallengeResponse {

    @SerializedName("ClassId")
    @Expose
    private Integer classId;
    @SerializedName("ProgramId")
    @Expose
    private Integer programId;
    @SerializedName("ProgramName")
    @Expose
    private String programName;
    /**
     * The JSON key is "ProgramImageUrl", while the field and accessors say programImage; only the
     * annotation decides which key is read.
     */
    @SerializedName("ProgramImageUrl")
    @Expose
    private String programImage;
    /**
     * A boxed count that is null when absent; unboxing it to int without a check throws
     * NullPointerException.
     */
    @SerializedName("ShotclassesCount")
    @Expose
    private Integer shotclassesCount;
    /**
     * Kept as the raw string from the JSON; nothing here parses it into a duration.
     */
    @SerializedName("TotalVideoDuration")
    @Expose
    private String totalVideoDuration;
    @SerializedName("QuizCount")
    @Expose
    private Integer quizCount;
    /**
     * An Object, so Gson stores whatever JSON type arrives: String, Double, map, list or null.
     */
    @SerializedName("AssessmentName")
    @Expose
    private Object assessmentName;
    /**
     * The key "ID" lands in iD, separate from the ClassId, ProgramId, BaseQuestionId and
     * VariantQuestionId keys.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("Type")
    @Expose
    private Integer type;
    @SerializedName("Text")
    @Expose
    private String text;
    /**
     * Marks are Integers: a fractional value such as 0.5 makes Gson reject the whole response, and
     * a missing key gives null, not 0.
     */
    @SerializedName("PositiveMark")
    @Expose
    private Integer positiveMark;
    @SerializedName("NegativeMark")
    @Expose
    private Integer negativeMark;
    /**
     * The explicit null matches the default. The list stays null when the key is missing or null
     * and becomes empty only for a JSON [], so null-check it before iterating.
     */
    @SerializedName("ChoiceList")
    @Expose
    private List<ChoiceList> choiceList = null;
    @SerializedName("IsDeleted")
    @Expose
    private Boolean isDeleted;
    /**
     * The key is spelled "Explaination", and the annotation must keep that spelling to match the
     * JSON.
     */
    @SerializedName("Explaination")
    @Expose
    private Object explaination;
    /**
     * Boxed like the ids, so sorting questions by this number needs a null check first.
     */
    @SerializedName("QuestionNo")
    @Expose
    private Integer questionNo;
    @SerializedName("BaseQuestionId")
    @Expose
    private Integer baseQuestionId;
    @SerializedName("VariantQuestionId")
    @Expose
    private Integer variantQuestionId;
    /**
     * Elements are untyped, so each JSON element takes Gson's generic form: objects become maps,
     * numbers Double, strings String.
     */
    @SerializedName("QuestionImageList")
    @Expose
    private List<Object> questionImageList = null;
    /**
     * The audio and video lists are single Objects, not Lists, so a JSON array here arrives as a
     * generic List and an object as a map.
     */
    @SerializedName("QuestionAudioList")
    @Expose
    private Object questionAudioList;
    @SerializedName("QuestionVideoList")
    @Expose
    private Object questionVideoList;

    public Object getAssessmentName() {
        return assessmentName;
    }

    public Integer getBaseQuestionId() {
        return baseQuestionId;
    }

    public List<ChoiceList> getChoiceList() {
        return choiceList;
    }

    public Integer getClassId() {
        return classId;
    }

    public Object getExplaination() {
        return explaination;
    }

    public Integer getID() {
        return iD;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public Integer getNegativeMark() {
        return negativeMark;
    }

    public Integer getPositiveMark() {
        return positiveMark;
    }

    public Integer getProgramId() {
        return programId;
    }

    public String getProgramImage() {
        return programImage;
    }

    public String getProgramName() {
        return programName;
    }

    public Object getQuestionAudioList() {
        return questionAudioList;
    }

    public List<Object> getQuestionImageList() {
        return questionImageList;
    }

    public Integer getQuestionNo() {
        return questionNo;
    }

    public Object getQuestionVideoList() {
        return questionVideoList;
    }

    public Integer getQuizCount() {
        return quizCount;
    }

    public Integer getShotclassesCount() {
        return shotclassesCount;
    }

    public String getText() {
        return text;
    }

    public String getTotalVideoDuration() {
        return totalVideoDuration;
    }

    public Integer getType() {
        return type;
    }

    public Integer getVariantQuestionId() {
        return variantQuestionId;
    }

    public void setAssessmentName(Object assessmentName) {
        this.assessmentName = assessmentName;
    }

    public void setBaseQuestionId(Integer baseQuestionId) {
        this.baseQuestionId = baseQuestionId;
    }

    public void setChoiceList(List<ChoiceList> choiceList) {
        this.choiceList = choiceList;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setExplaination(Object explaination) {
        this.explaination = explaination;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setNegativeMark(Integer negativeMark) {
        this.negativeMark = negativeMark;
    }

    public void setPositiveMark(Integer positiveMark) {
        this.positiveMark = positiveMark;
    }

    public void setProgramId(Integer programId) {
        this.programId = programId;
    }

    public void setProgramImage(String programImage) {
        this.programImage = programImage;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setQuestionAudioList(Object questionAudioList) {
        this.questionAudioList = questionAudioList;
    }

    public void setQuestionImageList(List<Object> questionImageList) {
        this.questionImageList = questionImageList;
    }

    public void setQuestionNo(Integer questionNo) {
        this.questionNo = questionNo;
    }

    public void setQuestionVideoList(Object questionVideoList) {
        this.questionVideoList = questionVideoList;
    }

    public void setQuizCount(Integer quizCount) {
        this.quizCount = quizCount;
    }

    public void setShotclassesCount(Integer shotclassesCount) {
        this.shotclassesCount = shotclassesCount;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTotalVideoDuration(String totalVideoDuration) {
        this.totalVideoDuration = totalVideoDuration;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVariantQuestionId(Integer variantQuestionId) {
        this.variantQuestionId = variantQuestionId;
    }

    /**
     * String fields are quoted and the rest left bare, so a programName of "Quiz" prints
     * programName='Quiz' while a null one prints programName='null'. choiceList entries print with
     * ChoiceList's inherited Object.toString, which gives the class name and hash code, not their
     * fields.
     */
    @Override
    public String toString() {
        return "MasteryChallengeResponse{" +
                "classId=" + classId +
                ", programId=" + programId +
                ", programName='" + programName + '\'' +
                ", programImage='" + programImage + '\'' +
                ", shotclassesCount=" + shotclassesCount +
                ", totalVideoDuration='" + totalVideoDuration + '\'' +
                ", quizCount=" + quizCount +
                ", assessmentName=" + assessmentName +
                ", iD=" + iD +
                ", type=" + type +
                ", text='" + text + '\'' +
                ", positiveMark=" + positiveMark +
                ", negativeMark=" + negativeMark +
                ", choiceList=" + choiceList +
                ", isDeleted=" + isDeleted +
                ", explaination=" + explaination +
                ", questionNo=" + questionNo +
                ", baseQuestionId=" + baseQuestionId +
                ", variantQuestionId=" + variantQuestionId +
                ", questionImageList=" + questionImageList +
                ", questionAudioList=" + questionAudioList +
                ", questionVideoList=" + questionVideoList +
                '}';
    }
}
