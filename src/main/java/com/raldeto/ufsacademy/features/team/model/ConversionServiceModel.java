/*
 * Converts the signed-in user into a team member through two chained requests and reports a single
 * boolean to the caller. convertToJunior reads the token, tenant slug and user name from
 * PreferenceUtil and posts the member details; only if that succeeds is the role assigned. The
 * static isSuccess flag carries the outcome across the asynchronous callbacks, and sErrorMessage
 * holds the server's error text. Both fields are static, so every caller of the class shares them.
 * Each path ends in goToNextScreen, so the callback is invoked once per conversion.
 */
package com.raldeto.ufsacademy.features.team.model;

import android.content.Context;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.baseApp.IGenericCallback;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConversionServiceModel {

    /**
     * Error text from the last failed step: the JSON "message" field for the member post, or the
     * raw error body for the role assignment. It is set to null when a step succeeds, and network
     * failures leave it as it was.
     */
    public static String sErrorMessage;

    /**
     * Starts each conversion as true and is only ever set to false by a failing step, so the role
     * assignment's success path does not need to touch it.
     */
    private static boolean isSuccess;

    /**
     * @param authToken      : new junior auth token
     * @param tenantSlugName : tenant slug name of junior
     * @param rollID         : role id to assign
     * @param callback       : receives the overall result
     */

    private static void assignTeamRole(String authToken,
                                       String tenantSlugName,
                                       int rollID,
                                       final IGenericCallback<Boolean> callback) {

        // Second step, reached only after the member details were posted. The body type is Void,
        // so only the status code and error body are used.
        RetrofitClient.getInstance()
                .assignTeamRole(authToken, tenantSlugName, rollID)
                .enqueue(new Callback<Void>() {

                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (!response.isSuccessful()) {
                            isSuccess = false;
                            try {
                                // Unlike the first step, the error body is stored as-is instead of
                                // being parsed as JSON; if reading it throws, sErrorMessage keeps
                                // its previous value.
                                sErrorMessage = response.errorBody().string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            sErrorMessage = null;
                        }
                        goToNextScreen(callback);
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        isSuccess = false;
                        goToNextScreen(callback);
                    }
                });
    }

    public static void convertToJunior(Context context,
                                       String teamCode,
                                       String profileImageUrl,
                                       int rollId,
                                       IGenericCallback<Boolean> callback) {
        // Must be reset before the chain starts, because no later step sets it to true and an
        // earlier conversion may have left it false.
        isSuccess = true;
        String authToken = PreferenceUtil.getShotClassToken(context);
        String tenantSlugName = PreferenceUtil.getTenantSlugName(context);
        String emailId = PreferenceUtil.getUserName(context);
        PostTeamMemberDetailsRequest request = getPostTeamMemberRequest(teamCode, emailId, profileImageUrl);
        postTeamMemberDetails(authToken, tenantSlugName, request, rollId, callback);
    }


    /**
     * Builds a request with only the email and team code set; the other three fields stay null.
     */
    private static AddMemberRequest getAddMemberRequest(String emailId, String teamCode) {
        AddMemberRequest request = new AddMemberRequest();
        request.setEmailId(emailId);
        request.setTeamCode(teamCode);
        return request;
    }

    private static PostTeamMemberDetailsRequest getPostTeamMemberRequest(String teamCode,
                                                                         String emailId,
                                                                         String profileImageUrl) {
        final PostTeamMemberDetailsRequest request = new PostTeamMemberDetailsRequest();
        request.setTeamCode(teamCode);
        request.setEmail(emailId);
        request.setProfileImage(profileImageUrl);
        return request;
    }

    /**
     * @param callback        : Added IGenericCallBack for return boolean value. where true - success otherwise failure.
     *                        All the converted boolean for success and failure will return in this call back.
     * synchronized keyword will ensure that only a single thread can access the method at a time.
     */
    private static synchronized void goToNextScreen(IGenericCallback<Boolean> callback) {
        if (isSuccess) {
            callback.onResponse(true);
        } else {
            callback.onResponse(false);
        }
    }

    /**
     * If the error body is not JSON or has no "message" key, the exception is printed and
     * sErrorMessage is left unchanged.
     */
    private static void handleErrorResponse(Response<PostTeamMemberDetailResponse> response) {
        try {
            parseJsonObjectError(response.errorBody().string());
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    private static void parseJsonObjectError(String response) throws JSONException {
        JSONObject errorResponse = new JSONObject(response);
        sErrorMessage = errorResponse.getString("message");
    }

    private static void postTeamMemberDetails(String authToken,
                                              String tenantSlugName,
                                              PostTeamMemberDetailsRequest request,
                                              int rollId,
                                              IGenericCallback<Boolean> callBack) {
        RetrofitClient.getInstance()
                .postTeamMemberDetails(authToken, tenantSlugName, request)
                .enqueue(new Callback<PostTeamMemberDetailResponse>() {
                    @Override
                    public void onResponse(Call<PostTeamMemberDetailResponse> call, Response<PostTeamMemberDetailResponse> response) {

                        if (!response.isSuccessful()) {
                            isSuccess = false;
                            handleErrorResponse(response);
                            goToNextScreen(callBack);
                        } else {
                            sErrorMessage = null;
                            // The role request is sent only after this post succeeds, reusing the
                            // same token and tenant slug.
                            assignTeamRole(authToken, tenantSlugName, rollId, callBack);
                        }
                    }

                    @Override
                    public void onFailure(Call<PostTeamMemberDetailResponse> call, Throwable t) {
                        isSuccess = false;
                        goToNextScreen(callBack);
                    }
                });
    }

}
