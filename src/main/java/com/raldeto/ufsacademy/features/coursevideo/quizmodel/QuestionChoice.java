/*
 * Holds one answer choice of a quiz question as Gson maps it from a JSON payload, each field bound
 * to the key in its @SerializedName rather than to the field name. The three media fields each
 * nest a single QuestionChoiceType object, and QuestionListSet keeps these choices in its
 * ChoiceList. Keys missing from the payload leave ints at 0, booleans false and references null,
 * so callers cannot tell an absent value from a real zero or false.
 */
package com.raldeto.ufsacademy.features.coursevideo.quizmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionChoice {
	@Expose
	@SerializedName("BaseChoiceId")
	private int baseChoiceId;
	@Expose
	@SerializedName("ChoiceAudioList")
	private QuestionChoiceType choiceAudioList;
	@Expose
	@SerializedName("ChoiceImageList")
	private QuestionChoiceType choiceImageList;
	@Expose
	@SerializedName("ChoiceVideoList")
	private QuestionChoiceType choiceVideoList;
	@Expose
	@SerializedName("ID")
	private int id;
	@Expose
	@SerializedName("IsAnswer")
	private boolean isAnswer;
	@Expose
	@SerializedName("IsDeleted")
	private boolean isDeleted;
	@Expose
	@SerializedName("QuestionId")
	private int questionId;
	@Expose
	@SerializedName("Text")
	private String text;
	/**
	 * Gson matches the key string exactly, so it must stay spelled as the payload spells it even
	 * though the Java field name differs.
	 */
	@Expose
	@SerializedName("VaraintChoiceId")
	private int variantChoiceId;
	@Expose
	@SerializedName("ImageForCorrect")
	private String imageForCorrect;
	/**
	 * Held as a String rather than a boolean, so callers compare its text instead of testing a
	 * flag.
	 */
	@Expose
	@SerializedName("Isselected")
	private String isSelected;
	@Expose
	@SerializedName("ImageForWorng")
	private String imageForWrong;

	public int getBaseChoiceId() {
		return baseChoiceId;
	}

	public QuestionChoiceType getChoiceAudioList() {
		return choiceAudioList;
	}

	public QuestionChoiceType getChoiceImageList() {
		return choiceImageList;
	}

	public QuestionChoiceType getChoiceVideoList() {
		return choiceVideoList;
	}

	public int getId() {
		return id;
	}

	public String getImageForCorrect() {
		return imageForCorrect;
	}

	public String getImageForWrong() {
		return imageForWrong;
	}

	public String getIsSelected() {
		return isSelected;
	}

	public int getQuestionId() {
		return questionId;
	}

	public String getText() {
		return text;
	}

	public int getVariantChoiceId() {
		return variantChoiceId;
	}

	public boolean isAnswer() {
		return isAnswer;
	}

	public boolean isDeleted() {
		return isDeleted;
	}

	public void setAnswer(boolean answer) {
		isAnswer = answer;
	}

	public void setBaseChoiceId(int baseChoiceId) {
		this.baseChoiceId = baseChoiceId;
	}

	public void setChoiceAudioList(
			QuestionChoiceType choiceAudioList) {
		this.choiceAudioList = choiceAudioList;
	}

	public void setChoiceImageList(
			QuestionChoiceType choiceImageList) {
		this.choiceImageList = choiceImageList;
	}

	public void setChoiceVideoList(
			QuestionChoiceType choiceVideoList) {
		this.choiceVideoList = choiceVideoList;
	}

	public void setDeleted(boolean deleted) {
		isDeleted = deleted;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImageForCorrect(String imageForCorrect) {
		this.imageForCorrect = imageForCorrect;
	}

	public void setImageForWrong(String imageForWrong) {
		this.imageForWrong = imageForWrong;
	}

	public void setIsSelected(String isSelected) {
		this.isSelected = isSelected;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setVariantChoiceId(int variantChoiceId) {
		this.variantChoiceId = variantChoiceId;
	}
}
