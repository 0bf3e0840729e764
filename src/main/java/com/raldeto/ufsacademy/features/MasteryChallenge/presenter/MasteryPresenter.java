/*
 * Connects a mastery view to two network helpers, passing itself as the listener to both.
 * callMasteryChallengeService starts MasteryChallengeApi, and OnGetMasteryChallenge forwards the
 * reply to the view's popup. updateUserQuizAttempt starts UpdateQuizAttempt, whose success and
 * failure callbacks here do nothing, so the view never learns that result.
 */
package com.raldeto.ufsacademy.features.MasteryChallenge.presenter;

import android.content.Context;

import com.raldeto.ufsacademy.features.MasteryChallenge.api.UpdateQuizAttempt;
import com.raldeto.ufsacademy.features.MasteryChallenge.model.IOnQuizAttemptListener;
import com.raldeto.ufsacademy.features.MasteryChallenge.views.IMasteryView;
import com.raldeto.ufsacademy.features.home.courses.coursesapi.MasteryChallengeApi;
import com.raldeto.ufsacademy.features.home.courses.listeners.IOnMasteryChallenge;
import com.raldeto.ufsacademy.features.home.courses.model.MasteryChallengeResponse;
import com.raldeto.ufsacademy.features.model.QuizAttemptModel;

public class MasteryPresenter implements IMasteryPresenter, IOnMasteryChallenge, IOnQuizAttemptListener {

    private IMasteryView masteryView;
    /**
     * Context handed on to both API helpers.
     */
    private final Context ctxt;

    public MasteryPresenter(IMasteryView masteryView, Context ctxt) {
        this.masteryView = masteryView;
        this.ctxt = ctxt;
    }
    @Override
    public void updateMasteryChallengePopup(MasteryChallengeResponse response) {
        masteryView.showMasteryChallengePopup(response);
    }

    @Override
    public void updateUserQuizAttempt(String token, String tenantSlug, QuizAttemptModel quizAttemptModel) {
        UpdateQuizAttempt.updateQuizAttempt(ctxt, token, tenantSlug, quizAttemptModel, this);
    }

    @Override
    public void OnGetMasteryChallenge(Object response, int resultCode) {

        // Only result code 1111 with a non-null response reaches the view; any other code, or a
        // null response, is dropped.
        if(resultCode == 1111) {
            if(response != null) {
                // The cast assumes a 1111 result carries a MasteryChallengeResponse; another type
                // would throw ClassCastException.
                updateMasteryChallengePopup((MasteryChallengeResponse) response);
            }
        }
    }

    @Override
    public void callMasteryChallengeService(String token, String tenantSlug) {
        MasteryChallengeApi.getMasteryChallenge(ctxt,token,tenantSlug, this);
    }

    @Override
    public void onQuizAttemptSuccess(Object data, boolean status) {
    }

    @Override
    public void onQuizAttemptFail(Object data, boolean status) {
    }
}
