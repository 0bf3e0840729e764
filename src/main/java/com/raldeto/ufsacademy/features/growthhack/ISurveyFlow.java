/*
 * Declares the callbacks a survey host provides: saving one answer by question number, submitting
 * with a completion flag, moving between five quiz screens and a completion screen, opening the
 * Play Store, and showing errors.
 */
package com.raldeto.ufsacademy.features.growthhack;

import com.raldeto.ufsacademy.features.growthhack.model.SurveyQuizModel;

public interface ISurveyFlow {
    void addtoHashMap(String questionNumber, SurveyQuizModel mSurveyQuizModel, int engagementPosition);

    void callService(int isSurveyCompleted);

    void switchToQuizOneFragment();

    void switchToQuizTwoFragment();

    void switchToQuizThreeFragment();

    void switchToQuizFourFragment();

    void switchToQuizFiveFragment();

    void switchToQuizCompletionFragment();

    void launchPlayStore();

    void showError(String errMsg);
}
