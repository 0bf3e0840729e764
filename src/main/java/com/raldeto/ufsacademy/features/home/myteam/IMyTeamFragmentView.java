/*
 * Callbacks that MyTeamPresenterImpl uses to drive the team screen: it brackets some requests with
 * showProgressDialog and dismissProgressDialog, reports results and errors through the other
 * methods, and reads getContext for preferences and strings.
 */
package com.raldeto.ufsacademy.features.home.myteam;

import android.content.Context;

import com.raldeto.ufsacademy.features.team.model.MemberInfoModelResponse;
import com.raldeto.ufsacademy.features.team.model.MemberListModelResponse;

public interface IMyTeamFragmentView {
    void showProgressDialog();

    void dismissProgressDialog();

    void onGetTeamDetailResponseFailure(String errorMessage);

    void resendInviteApiResponse(boolean isSuccess, String msg);

    void onGetTeamDetailResponse(MemberListModelResponse response);

    Context getContext();

    void teamMemberInfoError(String msg);

    void handleUser();

    void showTeamCodeError(boolean isVisible, String msg);

    void validateTeamCode(boolean isValidCode);

    void navToHomeWithTeamSuccessPopUp(MemberInfoModelResponse response);
}
