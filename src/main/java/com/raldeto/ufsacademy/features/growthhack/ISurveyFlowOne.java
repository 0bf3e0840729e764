/*
 * Callbacks that report whether a survey submission succeeded or failed with a message.
 */
package com.raldeto.ufsacademy.features.growthhack;

public interface ISurveyFlowOne {
    void moveToSuccess();

    void onError(String errMsg);
}
