package com.raldeto.ufsacademy.features.home.courses.listeners;

/**
 * Callback that delivers mastery challenge results together with the result code of the request.
 */
public interface IOnMasteryChallenge {

    /**
     * response is untyped and must be cast by the implementer; resultCode is a primitive and
     * cannot be null.
     */
    void OnGetMasteryChallenge(Object response, int resultCode);
}
