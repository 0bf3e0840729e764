/*
 * Presenter contract for the mastery challenge screen: fetch the challenge, push its response to
 * the popup, and send a user's quiz attempt update with a token and tenant slug.
 */
package com.raldeto.ufsacademy.features.MasteryChallenge.presenter;

import com.raldeto.ufsacademy.features.home.courses.model.MasteryChallengeResponse;
import com.raldeto.ufsacademy.features.model.QuizAttemptModel;

public interface IMasteryPresenter {
    void updateMasteryChallengePopup(MasteryChallengeResponse response);
    void callMasteryChallengeService(String token, String tenantSlug);
    void updateUserQuizAttempt(String token, String tenantSlug, QuizAttemptModel quizAttemptModel);
}
