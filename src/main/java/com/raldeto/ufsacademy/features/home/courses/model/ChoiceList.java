/*
 * Gson model of one answer choice: its text, answer and selection flags, image links for the
 * correct and wrong states, and one nested ChoiceImageList. Audio and video entries stay untyped
 * Objects, so their shape is left to whoever reads them.
 */
package com.raldeto.ufsacademy.features.home.courses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChoiceList {

    @SerializedName("BaseChoiceId")
    @Expose
    private Integer baseChoiceId;
    @SerializedName("ChoiceAudioList")
    @Expose
    private Object choiceAudioList;
    /**
     * This key maps to one ChoiceImageList, not a list, so the JSON value must be an object or
     * null. An array here makes Gson throw while parsing.
     */
    @SerializedName("ChoiceImageList")
    @Expose
    private ChoiceImageList choiceImageList;
    @SerializedName("ChoiceVideoList")
    @Expose
    private Object choiceVideoList;
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("ImageForCorrect")
    @Expose
    private String imageForCorrect;
    /**
     * The JSON key is spelled "ImageForWorng", and the getter and setter keep that spelling.
     * Changing the annotation string would stop the value from being read.
     */
    @SerializedName("ImageForWorng")
    @Expose
    private String imageForWorng;
    /**
     * A boxed Boolean that is null when the key is absent, so unboxing it directly in a condition
     * throws NullPointerException.
     */
    @SerializedName("IsAnswer")
    @Expose
    private Boolean isAnswer;
    @SerializedName("IsDeleted")
    @Expose
    private Boolean isDeleted;
    /**
     * Kept as a String, not a Boolean, so a JSON true arrives as the text "true". Checks on it
     * must be string comparisons.
     */
    @SerializedName("Isselected")
    @Expose
    private String isselected;
    @SerializedName("QuestionId")
    @Expose
    private Integer questionId;
    @SerializedName("Text")
    @Expose
    private String text;
    /**
     * The key is spelled "VaraintChoiceId". As with ImageForWorng, the annotation string must
     * match the JSON exactly.
     */
    @SerializedName("VaraintChoiceId")
    @Expose
    private Integer varaintChoiceId;

    public Integer getBaseChoiceId() {
        return baseChoiceId;
    }

    public Object getChoiceAudioList() {
        return choiceAudioList;
    }

    public ChoiceImageList getChoiceImageList() {
        return choiceImageList;
    }

    public Object getChoiceVideoList() {
        return choiceVideoList;
    }

    public Integer getID() {
        return iD;
    }

    public String getImageForCorrect() {
        return imageForCorrect;
    }

    public String getImageForWorng() {
        return imageForWorng;
    }

    public Boolean getIsAnswer() {
        return isAnswer;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public String getIsselected() {
        return isselected;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public String getText() {
        return text;
    }

    public Integer getVaraintChoiceId() {
        return varaintChoiceId;
    }

    public void setBaseChoiceId(Integer baseChoiceId) {
        this.baseChoiceId = baseChoiceId;
    }

    public void setChoiceAudioList(Object choiceAudioList) {
        this.choiceAudioList = choiceAudioList;
    }

    public void setChoiceImageList(ChoiceImageList choiceImageList) {
        this.choiceImageList = choiceImageList;
    }

    public void setChoiceVideoList(Object choiceVideoList) {
        this.choiceVideoList = choiceVideoList;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public void setImageForCorrect(String imageForCorrect) {
        this.imageForCorrect = imageForCorrect;
    }

    public void setImageForWorng(String imageForWorng) {
        this.imageForWorng = imageForWorng;
    }

    public void setIsAnswer(Boolean isAnswer) {
        this.isAnswer = isAnswer;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsselected(String isselected) {
        this.isselected = isselected;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVaraintChoiceId(Integer varaintChoiceId) {
        this.varaintChoiceId = varaintChoiceId;
    }
}
