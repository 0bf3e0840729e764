/*
 * Sits between the team screen (IMyTeamFragmentView) and TeamCreationServiceModel. Each network
 * method starts an asynchronous request and routes its success or failure back to the view or to a
 * caller-supplied ITeamExistsCallBack. getLeaderBoardDetail, getLeaderBoardForHeadChef and
 * resendInvite show the progress dialog and dismiss it in their response handlers before
 * reporting. Joining a team is a two-step chain: getTeamMemberInfo looks up a team code, then
 * ConversionServiceModel.convertToJunior moves the user to the junior role. validateTeamCode and
 * updatePendingMemberIndex run synchronously.
 */
package com.raldeto.ufsacademy.features.home.myteam;

import android.text.TextUtils;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel;
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.model.RemoveTeamMemberModel;
import com.raldeto.ufsacademy.features.team.model.AddMemberRequest;
import com.raldeto.ufsacademy.features.team.model.ConversionServiceModel;
import com.raldeto.ufsacademy.features.team.model.ITeamExistsCallBack;
import com.raldeto.ufsacademy.features.team.model.MemberInfoModelResponse;
import com.raldeto.ufsacademy.features.team.model.MemberListModelResponse;
import com.raldeto.ufsacademy.features.team.model.PendingMemberDetail;
import com.raldeto.ufsacademy.features.team.model.TeamCreationServiceModel;
import com.raldeto.ufsacademy.features.team.model.TeamMember;
import com.raldeto.ufsacademy.features.utilities.AppConstants;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.List;

public class MyTeamPresenterImpl {
    /**
     * Tag used for the debug log lines written by the response handlers.
     */
    public static final String TAG = MyTeamPresenterImpl.class.getSimpleName();
    private final IMyTeamFragmentView mView;
    /**
     * Read through getImageUrl when the user is converted to a junior.
     */
    private String mImageUrl;

    MyTeamPresenterImpl(IMyTeamFragmentView view) {
        mView = view;
    }

    /**
     * Falls back to an empty string while mImageUrl is null, so convertToJunior never receives
     * null for the image.
     */
    public String getImageUrl() {
        return mImageUrl == null ? "" : mImageUrl;
    }

    /**
     * Failures go to the view, and successes go to the supplied callBack; a null success response
     * is reported to callBack as (false, null).
     */
    public void getLeaderBoardDetail(String tokenStr, String tenantId, ITeamExistsCallBack callBack) {
        mView.showProgressDialog();
        TeamCreationServiceModel.getLeaderBoardDetails(tokenStr, tenantId, new IOnGenericApiResponseListener<MemberListModelResponse>() {
            @Override
            public void onFailure(String errorMessage) {
                mView.dismissProgressDialog();
                mView.onGetTeamDetailResponseFailure(errorMessage);
            }

            @Override
            public void onSuccess(MemberListModelResponse response) {
                mView.dismissProgressDialog();
                if (response != null) {
                    callBack.getMemberListResponse(true, response);
                } else {
                    callBack.getMemberListResponse(false, null);
                }
            }
        });
    }

    /**
     * Token and tenant are read from preferences through the view's context; no progress dialog is
     * shown, and both outcomes are only logged.
     */
    public void pushNotiRemoveMember(RemoveTeamMemberModel body) {
        TeamCreationServiceModel.RemoveTeamMember(PreferenceUtil.getShotClassToken(mView.getContext()), PreferenceUtil.getTenantSlugName(mView.getContext()),
                body, new IOnGenericApiResponseListener<String>() {
                    @Override
                    public void onFailure(String errorMessage) {
                        LogUtil.d(TAG, "failure" + errorMessage);

                    }

                    @Override
                    public void onSuccess(String message) {
                        LogUtil.d(TAG, "success " + message);

                    }
                });
    }

    /**
     * Wraps the service callback: isTeamExists is ignored, and a success with a non-null list is
     * forwarded to callBack. A failure reaches the view only when its payload is a String; any
     * other failure only dismisses the dialog.
     */
    public void getLeaderBoardForHeadChef(String tokenStr, String tenantId, ITeamExistsCallBack callBack) {
        mView.showProgressDialog();
        TeamCreationServiceModel.getTeamMemberList(tokenStr, tenantId, new ITeamExistsCallBack() {
            @Override
            public void isTeamExists(boolean teamExists, Object teamModel) {
            }

            @Override
            public void getMemberListResponse(boolean success, Object memberList) {
                mView.dismissProgressDialog();
                if (success) {
                    if (memberList != null) {
                        callBack.getMemberListResponse(true, memberList);
                    } else {
                        callBack.getMemberListResponse(false, null);
                    }
                } else {
                    if (memberList != null && memberList instanceof String) {
                        mView.onGetTeamDetailResponseFailure((String) memberList);
                    }
                }
            }
        });
    }

    /**
     * Runs without a progress dialog. A null success response is reported as
     * onGetTeamDetailResponseFailure(null), so the view must accept a null message.
     */
    public void getTeamDetailForJunior(String tokenStr, String tenantId) {
        TeamCreationServiceModel.getTeamDetails(tokenStr, tenantId, new IOnGenericApiResponseListener<MemberListModelResponse>() {
            @Override
            public void onFailure(String errorMessage) {
                mView.onGetTeamDetailResponseFailure(errorMessage);
            }

            @Override
            public void onSuccess(MemberListModelResponse response) {
                if (response != null) {
                    mView.onGetTeamDetailResponse(response);
                } else {
                    mView.onGetTeamDetailResponseFailure(null);
                }
            }
        });
    }

    /**
     * Runs without a progress dialog, and a failed lookup is only logged, so the view gets no
     * callback in that case.
     */
    public void getTeamMemberInfo(String code) {
        TeamCreationServiceModel.getTeamMemberInfo(code, new IOnGenericApiResponseListener<MemberInfoModelResponse>() {
            @Override
            public void onFailure(String errorMessage) {
                LogUtil.d(TAG, "getMemberInfo errorMessage");
            }

            @Override
            public void onSuccess(MemberInfoModelResponse response) {
                if (response != null) {
                    // A status code of 203 is treated as a rejected code, and the server's message
                    // is shown as the team code error.
                    if (response.getStatusCode() == 203) {
                        mView.showTeamCodeError(true, response.getMessage());
                    } else {
                        // Converts using the team code returned in the response rather than the
                        // code the user typed, along with the junior role constant.
                        ConversionServiceModel.convertToJunior(mView.getContext(), response.getTeamCode(), getImageUrl(), AppConstants.JUNIOR_CHEF_ROLL_ID, success -> {
                            if (success) {
                                mView.navToHomeWithTeamSuccessPopUp(response);
                            } else {
                                // Prefers the static error message that ConversionServiceModel
                                // holds, and falls back to a generic joining error when it is
                                // null.
                                if (ConversionServiceModel.sErrorMessage != null) {
                                    mView.teamMemberInfoError(ConversionServiceModel.sErrorMessage);
                                } else {
                                    mView.teamMemberInfoError(mView.getContext().getString(R.string.something_went_wrong_joining_team));
                                }
                            }
                        });
                    }
                } else {
                    // A null response is shown as the generic invalid-code error.
                    mView.showTeamCodeError(true, mView.getContext().getString(R.string.valide_code_error));
                }
            }
        });
    }

    /**
     * A failure reports (false, null) and only logs the server message. A null success response
     * dismisses the dialog without calling resendInviteApiResponse.
     */
    public void resendInvite(String tokenStr, String tenanatId, List<AddMemberRequest> body) {
        mView.showProgressDialog();
        TeamCreationServiceModel.resendTeamMemberInvite(tokenStr, tenanatId, body, new IOnGenericApiResponseListener<BaseResponseModel>() {
            @Override
            public void onFailure(String errorMessage) {
                mView.dismissProgressDialog();
                mView.resendInviteApiResponse(false, null);
                LogUtil.d(TAG, "error message from " + errorMessage);
            }

            @Override
            public void onSuccess(BaseResponseModel response) {
                mView.dismissProgressDialog();
                if (response != null) {
                    mView.resendInviteApiResponse(true, response.getMessage());
                }
            }
        });

    }

    public void validateTeamCode(String code) {
        // TextUtils.isEmpty is true for null or "", so only those are invalid; a whitespace-only
        // code such as " " is reported as valid.
        if (!TextUtils.isEmpty(code)) {
            mView.validateTeamCode(true);
        } else {
            mView.validateTeamCode(false);
        }
    }

    // numbers pending members starting from 1
    public void updatePendingMemberIndex(List<TeamMember> teamList) {
        // The counter advances only for pending members, so for types [2, 1, 2] the two pending
        // entries get indices 1 and 2. teamList must be non-null.
        int count = 0;
        for (TeamMember teamMember : teamList) {
            // Type 2 entries must be PendingMemberDetail instances, or the cast below throws
            // ClassCastException.
            if (teamMember.getType() == 2) {
                PendingMemberDetail pendingMember = (PendingMemberDetail) teamMember;
                pendingMember.setIndexCount(++count);
            }

        }

    }

}
