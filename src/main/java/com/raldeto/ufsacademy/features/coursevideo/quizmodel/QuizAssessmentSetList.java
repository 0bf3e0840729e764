/*
 * Pairs one QuizAssessmentSet with the id, name, type and image URL of the class it belongs to,
 * all set through plain setters.
 */
package com.raldeto.ufsacademy.features.coursevideo.quizmodel;

public class QuizAssessmentSetList {


	private int shotClassId;

	private String shotClassName;

	private String shotClassType;

	private String imageUrl;


	private QuizAssessmentSet quizAssessmentSet;


	public String getImageUrl() {
		return imageUrl;
	}

	public QuizAssessmentSet getQuizAssessmentSet() {
		return quizAssessmentSet;
	}

	public int getShotClassId() {
		return shotClassId;
	}

	public String getShotClassName() {
		return shotClassName;
	}

	public String getShotClassType() {
		return shotClassType;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setQuizAssessmentSet(QuizAssessmentSet quizAssessmentSet) {
		this.quizAssessmentSet = quizAssessmentSet;
	}

	public void setShotClassId(int shotClassId) {
		this.shotClassId = shotClassId;
	}

	public void setShotClassName(String shotClassName) {
		this.shotClassName = shotClassName;
	}

	public void setShotClassType(String shotClassType) {
		this.shotClassType = shotClassType;
	}
}
