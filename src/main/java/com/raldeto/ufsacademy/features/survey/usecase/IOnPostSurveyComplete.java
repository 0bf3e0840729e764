/*
 * Receives a survey post's result object and success flag, on top of the base view contract.
 */
package com.raldeto.ufsacademy.features.survey.usecase;

import com.raldeto.ufsacademy.features.baseApp.IBaseViewV2;

public interface IOnPostSurveyComplete extends IBaseViewV2 {
    void onPostSurveyComplete(Object response,boolean isSuccess);
}
