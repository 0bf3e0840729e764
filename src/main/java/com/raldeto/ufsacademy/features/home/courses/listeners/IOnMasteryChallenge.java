package com.raldeto.ufsacademy.features.home.courses.listeners;

/**
 * Callback that delivers mastery challenge results together with the question id they belong to.
 */
public interface IOnMasteryChallenge {

    /**
     * masteringQueryResults is untyped and must be cast by the implementer; QuestionId is a
     * primitive and cannot be null.
     */
    void OnGetMasteryChallenge(Object masteringQueryResults, int QuestionId);
}
