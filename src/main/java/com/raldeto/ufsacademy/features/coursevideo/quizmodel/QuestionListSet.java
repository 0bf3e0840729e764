/*
 * Models one quiz question read by Gson: its text, an int type code, the marks added or taken for
 * it, and the list of QuestionChoice answers. QuizAssessmentSet holds these in its QuestionList,
 * and QuizDataRepository keeps one such list for the current quiz. toString gathers every field
 * for logging.
 */
package com.raldeto.ufsacademy.features.coursevideo.quizmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionListSet {
	/**
	 * Typed as Object, so Gson fills it with whatever JSON arrives: a String, a Double for any
	 * number, a Boolean, a map or a list, and callers must check the type before casting.
	 */
	@Expose
	@SerializedName("AssessmentName")
	private Object assessmentName;
	@Expose
	@SerializedName("ChoiceList")
	private List<QuestionChoice> choiceList;
	@Expose
	@SerializedName("ID")
	private int id;
	@Expose
	@SerializedName("IsDeleted")
	private boolean isDeleted;
	@Expose
	@SerializedName("NegativeMark")
	private int negativeMark;
	@Expose
	@SerializedName("PositiveMark")
	private int positiveMark;
	@Expose
	@SerializedName("Text")
	private String text;
	@Expose
	@SerializedName("Type")
	private int type;

	public Object getAssessmentName() {
		return assessmentName;
	}

	public List<QuestionChoice> getChoiceList() {
		return choiceList;
	}

	public int getId() {
		return id;
	}

	public int getNegativeMark() {
		return negativeMark;
	}

	public int getPositiveMark() {
		return positiveMark;
	}

	public String getText() {
		return text;
	}

	public int getType() {
		return type;
	}

	public boolean isDeleted() {
		return isDeleted;
	}

	public void setAssessmentName(Object assessmentName) {
		this.assessmentName = assessmentName;
	}

	public void setChoiceList(List<QuestionChoice> choiceList) {
		this.choiceList = choiceList;
	}

	public void setDeleted(boolean deleted) {
		isDeleted = deleted;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setNegativeMark(int negativeMark) {
		this.negativeMark = negativeMark;
	}

	public void setPositiveMark(int positiveMark) {
		this.positiveMark = positiveMark;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// choiceList prints through List.toString, and QuestionChoice defines no toString, so each
		// choice shows only as its class name and hash.
		return "QuestionListSet{" +
				"assessmentName=" + assessmentName +
				", id=" + id +
				", type=" + type +
				", text='" + text + '\'' +
				", positiveMark=" + positiveMark +
				", negativeMark=" + negativeMark +
				", choiceList=" + choiceList +
				", isDeleted=" + isDeleted +
				'}';
	}
}
