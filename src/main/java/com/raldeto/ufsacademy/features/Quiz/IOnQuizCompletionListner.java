/*
 * Callbacks from quiz submission: onQuizCompletionStatus carries a graded result, and
 * onQuizCompletionStatusFail carries an error message or null.
 */
package com.raldeto.ufsacademy.features.Quiz;

public interface IOnQuizCompletionListner {

    void onQuizCompletionStatus(Object status, boolean isPass);

    void onQuizCompletionStatusFail(Object status, boolean isPass);

    void navigateUserToPostQuiz(boolean isFinish);
}
