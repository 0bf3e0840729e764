/*
 * Callbacks for the two asynchronous sign-in steps, login and ShotClass token retrieval.
 */
package com.raldeto.ufsacademy.features.signin.listener;

public interface IOnLogInFinished {

    void onLogInFinished(String token, boolean success);
    void onShotClassTokenReceived(Object object, boolean success);
}
