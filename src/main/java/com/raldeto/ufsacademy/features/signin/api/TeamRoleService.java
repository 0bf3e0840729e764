/*
 * Wraps two team-role calls on RetrofitClient: assigning a role id and fetching the current
 * member's role. Both are enqueued and, on a non-success HTTP response, hand the response to
 * ResponseHandler.handleError with a SifuValidationCallBack. When that callback reports
 * onValidateSuccess the same call is sent again; when it reports onValidateFailures, the listener
 * gets a negative result through onSuccess (false or null). Transport failures go to onFailure
 * with a fixed message. A successful role fetch also saves the role id to preferences before the
 * listener hears about it.
 */
package com.raldeto.ufsacademy.features.signin.api;

import android.content.Context;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.apiutils.SifuValidationCallBack;
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.baseApp.ResponseHandler;
import com.raldeto.ufsacademy.features.team.model.MemberRollIdResponse;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamRoleService {

    /**
     * The listener gets onSuccess(true) for a 2xx status, onSuccess(false) when validation fails,
     * and onFailure when the request itself fails.
     */
    public static void assignTeamRole(final Context context, String token, final String tenantSlugName, final int rollId,
                                      final IOnGenericApiResponseListener<Boolean> onGenericApiResponseListener) {
        RetrofitClient.getInstance().assignTeamRole(
                token,
                tenantSlugName,
                rollId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {

                        // Only the status is checked, since a Void response carries no body to
                        // test.
                        if (response.isSuccessful()) {
                            onGenericApiResponseListener.onSuccess(true);
                            return;
                        }
                        ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                            @Override
                            public void onValidateSuccess(String token) {
                                // Retries with the token supplied by the validation callback,
                                // keeping the tenant and role id; if the retry fails again it goes
                                // back through handleError.
                                assignTeamRole(context, token, tenantSlugName, rollId, onGenericApiResponseListener);
                            }

                            @Override
                            public void onValidateFailures(int errorCode) {
                                // A validation failure is reported through onSuccess(false), not
                                // onFailure, so callers see a finished call with a negative
                                // result.
                                onGenericApiResponseListener.onSuccess(false);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        onGenericApiResponseListener.onFailure("error message");
                    }
                });
    }

    public static void getTeamMemberRole(final Context context, String token, final String tenantSlugName,
                                         final IOnGenericApiResponseListener<MemberRollIdResponse> onGenericApiResponseListener) {
        RetrofitClient.getInstance().getTeamMemberRole(
                token,
                tenantSlugName).enqueue(new Callback<MemberRollIdResponse>() {
            @Override
            public void onResponse(Call<MemberRollIdResponse> call, Response<MemberRollIdResponse> response) {

                // The body is read before the status check; a 2xx response with a null body is
                // treated like an error response.
                MemberRollIdResponse rollIdResponse = response.body();
                if (response.isSuccessful() && rollIdResponse != null) {
                    // The role id is saved before the listener is notified, so a listener that
                    // reads preferences already sees the new value.
                    PreferenceUtil.saveRollId(context, rollIdResponse.getRoleId());
                    onGenericApiResponseListener.onSuccess(rollIdResponse);
                    return;
                }
                ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                    @Override
                    public void onValidateSuccess(String token) {
                        // Unlike assignTeamRole, this retry ignores the callback's token and
                        // rereads both the ShotClass token and the tenant slug from preferences.
                        getTeamMemberRole(context, PreferenceUtil.getShotClassToken(context), PreferenceUtil.getTenantSlugName(context), onGenericApiResponseListener);
                    }

                    @Override
                    public void onValidateFailures(int errorCode) {
                        // null here means validation failed; SignInPresenter handles it the same
                        // way as a transport failure.
                        onGenericApiResponseListener.onSuccess(null);
                    }
                });
            }

            @Override
            public void onFailure(Call<MemberRollIdResponse> call, Throwable t) {
                onGenericApiResponseListener.onFailure("error message");
            }
        });
    }
}
