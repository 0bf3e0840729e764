/*
 * Callback contract for a quiz attempt update, success or failure.
 */
package com.raldeto.ufsacademy.features.MasteryChallenge.model;

public interface IOnQuizAttemptListener {
    void onQuizAttemptSuccess(Object data, boolean status);
    void onQuizAttemptFail(Object data, boolean status);
}
