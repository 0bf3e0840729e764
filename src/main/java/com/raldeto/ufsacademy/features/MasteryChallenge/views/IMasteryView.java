/*
 * View contract for showing the mastery challenge popup from a fetched response.
 */
package com.raldeto.ufsacademy.features.MasteryChallenge.views;

import com.raldeto.ufsacademy.features.home.courses.model.MasteryChallengeResponse;

public interface IMasteryView {
    void showMasteryChallengePopup(MasteryChallengeResponse response);

}
