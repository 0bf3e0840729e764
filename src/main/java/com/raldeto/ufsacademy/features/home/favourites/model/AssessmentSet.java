/*
 * Gson data model for an assessment set, read from server JSON using the keys named in each
 * @SerializedName. @Expose matters only for a Gson instance built to exclude unannotated fields.
 * Every field is a boxed type, an Object or a list, so a key missing from the JSON leaves null
 * rather than 0 or false. Callers must check for null before unboxing, because unboxing a null
 * throws NullPointerException.
 */
package com.raldeto.ufsacademy.features.home.favourites.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssessmentSet {

    @SerializedName("AllowReattempt")
    @Expose
    private Boolean allowReattempt;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * Stored as a Double, so fractional durations parse without error.
     */
    @SerializedName("Duration")
    @Expose
    private Double duration;
    /**
     * An Integer field: Gson rejects a JSON value with a fractional part here with a parse
     * exception, which fails the whole response.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    /**
     * Typed as Object, so Gson stores whatever JSON value appears: a String, Double, Boolean, map
     * or list.
     */
    @SerializedName("Locale")
    @Expose
    private Object locale;
    @SerializedName("MaxScore")
    @Expose
    private Integer maxScore;
    /**
     * Kept separately from MaxScore. Nothing in this class checks that the minimum score is at
     * most the maximum.
     */
    @SerializedName("MinScore")
    @Expose
    private Integer minScore;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("ParentId")
    @Expose
    private Integer parentId;
    /**
     * Elements arrive as generic Gson values (maps, strings, numbers), not typed question objects.
     * The initializer null is replaced only when the key is present.
     */
    @SerializedName("QuestionList")
    @Expose
    private List<Object> questionList = null;

    public Boolean getAllowReattempt() {
        return allowReattempt;
    }

    public void setAllowReattempt(Boolean allowReattempt) {
        this.allowReattempt = allowReattempt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getDuration() {
        return duration;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public Object getLocale() {
        return locale;
    }

    public void setLocale(Object locale) {
        this.locale = locale;
    }

    public Integer getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(Integer maxScore) {
        this.maxScore = maxScore;
    }

    public Integer getMinScore() {
        return minScore;
    }

    public void setMinScore(Integer minScore) {
        this.minScore = minScore;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public List<Object> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<Object> questionList) {
        this.questionList = questionList;
    }

}
