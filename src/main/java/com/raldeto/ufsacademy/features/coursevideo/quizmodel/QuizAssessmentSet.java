/*
 * Holds one quiz assessment as Gson reads it from JSON: its name, description, duration, score
 * bounds, whether a retry is allowed, and the ordered list of QuestionListSet questions.
 * QuizAssessmentSetList wraps one of these together with class details. Fields have no defaults
 * beyond Java's own, so an absent key gives 0, false or null.
 */
package com.raldeto.ufsacademy.features.coursevideo.quizmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizAssessmentSet {
	@Expose
	@SerializedName("AllowReattempt")
	private boolean allowReattempt;
	/**
	 * The duration stays a String as sent and its format is not checked here, so any parsing
	 * belongs to the caller.
	 */
	@Expose
	@SerializedName("AssessmentDuration")
	private String assessmentDuration;
	@Expose
	@SerializedName("Description")
	private String description;
	@Expose
	@SerializedName("ID")
	private int id;
	@Expose
	@SerializedName("MaxScore")
	private int maxScore;
	@Expose
	@SerializedName("MinScore")
	private int minScore;
	@Expose
	@SerializedName("Name")
	private String name;
	/**
	 * Null when the payload has no QuestionList key, so callers should check before iterating.
	 */
	@Expose
	@SerializedName("QuestionList")
	private List<QuestionListSet> questionList;

	public String getAssessmentDuration() {
		return assessmentDuration;
	}

	public String getDescription() {
		return description;
	}

	public int getId() {
		return id;
	}

	public int getMaxScore() {
		return maxScore;
	}

	public int getMinScore() {
		return minScore;
	}

	public String getName() {
		return name;
	}

	public List<QuestionListSet> getQuestionList() {
		return questionList;
	}

	public boolean isAllowReattempt() {
		return allowReattempt;
	}

	public void setAllowReattempt(boolean allowReattempt) {
		this.allowReattempt = allowReattempt;
	}

	public void setAssessmentDuration(String assessmentDuration) {
		this.assessmentDuration = assessmentDuration;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMaxScore(int maxScore) {
		this.maxScore = maxScore;
	}

	public void setMinScore(int minScore) {
		this.minScore = minScore;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setQuestionList(List<QuestionListSet> questionList) {
		this.questionList = questionList;
	}
}
