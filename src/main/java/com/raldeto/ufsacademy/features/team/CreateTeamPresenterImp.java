/*
 * Validates member-edit input and sends a team-member update, reporting progress, errors and
 * results to an ICreateTeamView. validata sets the view's email and first-name error states and
 * returns whether the form may be submitted. saveChanges shows a progress dialog and calls
 * TeamCreationServiceModel.updateTeamMember; in the callback it dismisses the dialog and passes
 * the outcome to updateMemberApiResponse.
 */
package com.raldeto.ufsacademy.features.team;

import android.text.TextUtils;

import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.team.model.PostTeamMemberDetailResponse;
import com.raldeto.ufsacademy.features.team.model.TeamCreationServiceModel;
import com.raldeto.ufsacademy.features.utilities.AppUtils;

public class CreateTeamPresenterImp {

    private final ICreateTeamView mView;

    public CreateTeamPresenterImp(ICreateTeamView iCreateTeamImageView) {
        mView = iCreateTeamImageView;
    }

    /**
     * true is passed to the show-error methods when a field passes its check. The returned status
     * reflects only whether firstName is non-empty. The email checks set the view's error state
     * alone, and the later isValidEmail result decides the final email flag.
     */
    public boolean validata(String email,String firstName) {
        boolean status = false;

        if (TextUtils.isEmpty(email)) {
            mView.showEmailError(false);
        } else {
            mView.showEmailError(true);
        }
        if (AppUtils.isValidEmail(email)) {
            mView.showEmailError(true);
        } else {
            mView.showEmailError(false);
        }
        if (TextUtils.isEmpty(firstName)) {
            mView.showFirstNameError(false);
        } else {
            mView.showFirstNameError(true);
            status = true;
        }
        return status;
    }

    public void saveChanges(String tenantSlug, String authToken,String teamMemberId,UpdateTeamMemberRequest updateTeamMemberRequest) {
        mView.showProgressDialog();
        TeamCreationServiceModel.updateTeamMember(tenantSlug,authToken,teamMemberId,updateTeamMemberRequest, new IOnGenericApiResponseListener<PostTeamMemberDetailResponse>() {
            @Override
            public void onFailure(String error) {
                // On failure the error text is shown against the email field and the update is
                // reported as unsuccessful, with no message.
                if (mView != null) {
                    mView.showEmailError(false);
                    mView.showEmailErrorMsg(error);
                    mView.dismissProgressDialog();
                    mView.updateMemberApiResponse(false,null);
                }
            }

            @Override
            public void onSuccess(PostTeamMemberDetailResponse response) {
                if (mView != null) {
                    mView.dismissProgressDialog();
                    // A null response body is reported as unsuccessful, but the email error state
                    // is left as it was.
                    if(response != null) {
                        mView.updateMemberApiResponse(true,response.getMessage());
                    } else {
                        mView.updateMemberApiResponse(false,null);
                    }
                }
            }
        });
    }
}
