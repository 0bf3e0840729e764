/*
 * Receives a result object and a success flag for a survey enable check.
 */
package com.raldeto.ufsacademy.features.survey.usecase;

public interface IOnSurveyEnableDisable {
    void onSurveyEnabled(Object response,boolean isSuccess);
}
