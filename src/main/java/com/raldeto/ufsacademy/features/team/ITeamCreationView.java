/*
 * Implemented by TeamCreationActivity: fragments use it to swap fragments, set header text, move
 * to the invite step or home, and read edit data taken from the launching intent.
 */
package com.raldeto.ufsacademy.features.team;

import androidx.fragment.app.Fragment;

import com.raldeto.ufsacademy.features.team.model.MemberListModelResponse;
import com.raldeto.ufsacademy.features.team.model.PendingMemberDetail;

public interface ITeamCreationView {

    boolean isFromMyTeamEditScreem();

    void switchFragmentOptions(Fragment fragment, String Tag, boolean isAddToBackStack);

    void updateHeaderStep(String Header, String Step);

    void launchAddTeamMembersFrag(String teamName, int teamId, int teamCode);

    void navToHomeWithTeamSuccessPopUp();

    MemberListModelResponse getMemberModelListResponse();

    PendingMemberDetail getPendingMemberDetail();
}
