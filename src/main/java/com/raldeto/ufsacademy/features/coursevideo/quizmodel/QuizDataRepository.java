/*
 * Keeps the current quiz's state in one process-wide instance: class id, course name, minimum
 * score, completion and assignment flags, the question list, associated products and a free-sample
 * list. Callers store values through setters and other code reads them later from the same
 * instance. Only getInstance is synchronized, so the fields themselves carry no locking across
 * threads. resetQuizAssessmentSetList returns every field except the free-sample list to its
 * starting value.
 */
package com.raldeto.ufsacademy.features.coursevideo.quizmodel;

import com.raldeto.ufsacademy.features.coursevideo.pojomodel.CourseVideoResponse;
import com.raldeto.ufsacademy.features.productdetail.model.FreeSampleProduct;

import java.util.List;

public class QuizDataRepository {
	private static QuizDataRepository quizInstance = null;

	/**
	 * -1 marks that no quiz class is set, and the reset restores it.
	 */
	private int quizClassID = -1;

	private String courseName;

	private int quizMinScore;

	private boolean isCourseComplete = false;

	private boolean quizAssignStatus = false;

	private List<QuestionListSet> quizQuestionList = null;

	private List<CourseVideoResponse.AssociatedProducts> associatedProductsList = null;

	private List<FreeSampleProduct> mFreeSampleList;

	/**
	 * Creates the instance lazily on the first call, and the lock stops two threads from each
	 * building one.
	 */
	public static synchronized QuizDataRepository getInstance() {
		if (quizInstance == null) {
			quizInstance = new QuizDataRepository();
		}
		return quizInstance;
	}

	private QuizDataRepository() {
		// Singleton; use getInstance()
	}

	public List<CourseVideoResponse.AssociatedProducts> getAssociatedProductsList() {
		return associatedProductsList;
	}

	public String getCourseName() {
		return courseName;
	}

	public int getQuizClassID() {
		return quizClassID;
	}

	public int getQuizMinScore() {
		return quizMinScore;
	}

	public List<QuestionListSet> getQuizQuestionList() {
		return quizQuestionList;
	}

	/**
	 * Scans the free-sample list in order and returns the sample id of the first item whose first
	 * product number equals productCode, or null when the list was never set or nothing matches. A
	 * null productCode matches nothing, since equals(null) is false.
	 */
	public String getSampleOrderIdFromFreeSampleList(String productCode) {
		if (mFreeSampleList != null) {
			for (FreeSampleProduct item : mFreeSampleList) {
				if (item.getProductNumber().get(0).equals(productCode)) {
					return item.getSampleId();
				}
			}
		}
		return null;
	}

	/**
	 * Always returns false.
	 */
	public boolean hasFreeSampleProduct(String productCode) {
		return false;
	}

	public boolean isCourseComplete() {
		return isCourseComplete;
	}

	public boolean isQuizAssignStatus() {
		return quizAssignStatus;
	}

	public void resetQuizAssessmentSetList() {
		quizClassID = -1;
		courseName = null;
		isCourseComplete = false;
		quizMinScore = 0;
		quizAssignStatus = false;
		quizQuestionList = null;
		associatedProductsList = null;
	}

	public void setAssociatedProductsList(List<CourseVideoResponse.AssociatedProducts> associatedProductsList) {
		this.associatedProductsList = associatedProductsList;
	}

	public void setCourseComplete(boolean courseComplete) {
		isCourseComplete = courseComplete;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public void setFreeSampleList(List<FreeSampleProduct> freeSampleList) {
		this.mFreeSampleList = freeSampleList;
	}

	public void setQuizAssignStatus(boolean quizAssignStatus) {
		this.quizAssignStatus = quizAssignStatus;
	}

	public void setQuizClassID(int quizClassID) {
		this.quizClassID = quizClassID;
	}

	public void setQuizMinScore(int quizMinScore) {
		this.quizMinScore = quizMinScore;
	}

	public void setQuizQuestionList(List<QuestionListSet> quizQuestionList) {
		this.quizQuestionList = quizQuestionList;
	}
}
