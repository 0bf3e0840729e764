/*
 * Wraps the team-related Retrofit endpoints of RetrofitClient. Each method enqueues an
 * asynchronous call and maps the outcome to a callback. The two instance methods report to the
 * ICreateTeamView given to the constructor. The static methods report to a listener or callback
 * passed in per call. Methods differ in how they signal an HTTP error: some call onSuccess(null),
 * some call onFailure, and some pass the raw Response. Callers must therefore check both the
 * callback chosen and a null payload.
 */
package com.raldeto.ufsacademy.features.team.model;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel;
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.model.RemoveTeamMemberModel;
import com.raldeto.ufsacademy.features.team.ICreateTeamView;
import com.raldeto.ufsacademy.features.team.UpdateTeamMemberRequest;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamCreationServiceModel implements ITeamCreationServiceModel {
	/**
	 * Log tag for the debug lines written on successful responses.
	 */
	private static String TAG = "TeamCreationServiceModel";
	/**
	 * Receives results of createNewTeam and uploadTeamProfileImage only. It may be null, so every
	 * callback that uses it checks first.
	 */
	private ICreateTeamView iCreateTeamView;

	public TeamCreationServiceModel(ICreateTeamView view) {
		this.iCreateTeamView = view;
	}

	/**
	 * Success needs a 2xx status and a non-null body. Every other outcome, including a network
	 * failure, calls updateOnCreateTeam(false, -1), passing -1 where the body would go.
	 */
	@Override
	public void createNewTeam(String token, String siteId, CreateTeamRequest request) {
		RetrofitClient.getInstance().createNewTeam(token, siteId, request).enqueue(new Callback<PostTeamMemberDetailResponse>() {
			@Override
			public void onResponse(Call<PostTeamMemberDetailResponse> call, Response<PostTeamMemberDetailResponse> response) {
				// A null view drops the result silently, without logging.
				if (iCreateTeamView == null) return;
				if (response.isSuccessful() && response.body() != null) {
					iCreateTeamView.updateOnCreateTeam(true, response.body());
					LogUtil.d(TAG, "********* Create Team SUCCESS: " + String.valueOf(response.body()));
				} else {
					iCreateTeamView.updateOnCreateTeam(false, -1);
				}
			}

			@Override
			public void onFailure(Call<PostTeamMemberDetailResponse> call, Throwable t) {
				if (iCreateTeamView != null) iCreateTeamView.updateOnCreateTeam(false, -1);
			}
		});
	}

	/**
	 * The uploaded image's response is a plain String body, passed as is to the view. Any failure
	 * passes null instead.
	 */
	@Override
	public void uploadTeamProfileImage(String token, String siteId, ImageUploadRequest request) {
		RetrofitClient.getInstance().uploadTeamProfileImage(token, siteId, request).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				if (iCreateTeamView == null) return;
				if (response.isSuccessful() && response.body() != null) {
					iCreateTeamView.updateOnImageUpload(true, response.body());
					LogUtil.d(TAG, "********* Image Upload Success: " + response.body());
				} else {
					iCreateTeamView.updateOnImageUpload(false, null);
				}
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				if (iCreateTeamView != null) iCreateTeamView.updateOnImageUpload(false, null);
			}
		});
	}

	/**
	 * Results are only logged. Nothing is reported back to the caller on success or failure.
	 */
	public static void RemoveTeamMember(String token, String siteId, RemoveTeamMemberModel removeTeamMemberModel, final IOnGenericApiResponseListener<String> iOnGenericApiResponseListener) {
		RetrofitClient.getInstance().RemoveTeamMemberPushNotification(token, siteId, removeTeamMemberModel).enqueue(new Callback<Void>() {
			@Override
			public void onResponse(Call<Void> call, Response<Void> response) {
				if (response.isSuccessful() && response.body() != null) {
					LogUtil.d(TAG, "success" + String.valueOf(response.body()));
				}
			}

			@Override
			public void onFailure(Call<Void> call, Throwable t) {
				LogUtil.d(TAG, "failure");
			}

		});
	}

	/**
	 * Success here needs status exactly 200, not just any 2xx. For example, a 204 reply goes to
	 * the else branch as isTeamExists(false, null).
	 */
	public static void checkMyTeamExists(String authToken, String siteId, final ITeamExistsCallBack iTeamExistsCallBack) {
		RetrofitClient.getInstance().checkForTeamExists(authToken, siteId).enqueue(new Callback<Boolean>() {
			@Override
			public void onResponse(Call<Boolean> call, Response<Boolean> response) {
				if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
					iTeamExistsCallBack.isTeamExists(true, response.body());
				} else {
					iTeamExistsCallBack.isTeamExists(false, null);
				}
			}

			@Override
			public void onFailure(Call<Boolean> call, Throwable t) {
				iTeamExistsCallBack.isTeamExists(false, null);
			}
		});
	}

	/**
	 * On 200 the body is passed even if it is null. On an HTTP error the whole Response object is
	 * passed. On a network failure a String is passed. The second argument's runtime type
	 * therefore depends on the outcome.
	 */
	public static void getTeamMemberList(String token, String siteID, final ITeamExistsCallBack callBack) {
		RetrofitClient.getInstance().getTeamMemberList(token, siteID).enqueue(new Callback<MemberListModelResponse>() {
			@Override
			public void onResponse(Call<MemberListModelResponse> call, Response<MemberListModelResponse> response) {
				if (response.isSuccessful() && response.code() == 200) {
					callBack.getMemberListResponse(true, response.body());
				} else {
					callBack.getMemberListResponse(false, response);
				}
			}

			@Override
			public void onFailure(Call<MemberListModelResponse> call, Throwable t) {
				callBack.getMemberListResponse(false, "error on failure");
			}
		});
	}

	public static void getTeamMemberInfo(String memberID, final IOnGenericApiResponseListener<MemberInfoModelResponse> iOnGenericApiResponseListener) {
		// The token and site ID are read from stored preferences through the application context,
		// rather than taken as parameters like the other methods.
		String authTokan = PreferenceUtil.getShotClassToken(UFSAcademyApplication.getAppContext());
		String siteID = PreferenceUtil.getTenantSlugName(UFSAcademyApplication.getAppContext());
		RetrofitClient.getInstance().getTeamMemberInfo(authTokan, siteID, memberID).enqueue(new Callback<MemberInfoModelResponse>() {
			@Override
			public void onResponse(Call<MemberInfoModelResponse> call, Response<MemberInfoModelResponse> response) {
				// A non-2xx reply is reported as onSuccess(null), not onFailure. onFailure is
				// reached only when the call itself fails.
				if (response.isSuccessful()) {
					iOnGenericApiResponseListener.onSuccess(response.body());
				} else {
					iOnGenericApiResponseListener.onSuccess(null);
				}
			}

			@Override
			public void onFailure(Call<MemberInfoModelResponse> call, Throwable t) {
				iOnGenericApiResponseListener.onFailure("onFailure");
			}
		});
	}

	/**
	 * Unlike most methods here, an HTTP error is turned into a readable message taken from the
	 * server's error body.
	 */
	public static void updateTeamMember(String authToken, String siteId, String memberId, UpdateTeamMemberRequest updateTeamMemberRequest, final IOnGenericApiResponseListener<PostTeamMemberDetailResponse> listener) {
		RetrofitClient.getInstance().updateTeamMember(authToken, siteId, memberId, updateTeamMemberRequest).enqueue(new Callback<PostTeamMemberDetailResponse>() {
			@Override
			public void onResponse(Call<PostTeamMemberDetailResponse> call, Response<PostTeamMemberDetailResponse> response) {
				if (response.isSuccessful() && response.body() != null) {
					listener.onSuccess(response.body());
				} else {
					// Reads the server's "message" field from the error body. If errorBody is null
					// or the JSON is malformed, a generic failure is reported.
					if (response.errorBody() == null) {
						listener.onFailure("response error");
						return;
					}
					try {
						// The error body is a one-shot stream, so it is read once here and parsed.
						// An IOException while reading lands in the second catch.
						JSONObject object = new JSONObject(response.errorBody().string());
						// getString throws if the key is absent. For example, an error body
						// {"error":"x"} yields onFailure("response error") through the
						// JSONException branch.
						listener.onFailure(object.getString("message"));
					} catch (JSONException e) {
						e.printStackTrace();
						listener.onFailure("response error");
					} catch (IOException e) {
						e.printStackTrace();
						listener.onFailure("response error");
					}
				}
			}

			// Network failures are reported to the listener through onFailure.
			@Override
			public void onFailure(Call<PostTeamMemberDetailResponse> call, Throwable t) {
				listener.onFailure("onFailure");
			}
		});
	}

	/**
	 * A 2xx reply with a null body and a non-2xx reply are both reported as onSuccess(null).
	 */
	public static void getTeamDetails(String authToken, String siteId, final IOnGenericApiResponseListener<MemberListModelResponse> iOnGenericApiResponseListener) {
		RetrofitClient.getInstance().getTeamDetails(authToken, siteId).enqueue(new Callback<MemberListModelResponse>() {
			@Override
			public void onResponse(Call<MemberListModelResponse> call, Response<MemberListModelResponse> response) {

				if (response.isSuccessful() && response.body() != null) {
					iOnGenericApiResponseListener.onSuccess(response.body());
				} else {
					iOnGenericApiResponseListener.onSuccess(null);
				}
			}

			@Override
			public void onFailure(Call<MemberListModelResponse> call, Throwable t) {
				iOnGenericApiResponseListener.onFailure("On Failure Message");
			}
		});
	}

	/**
	 * Calls the guest upload endpoint, which takes no token or site ID. The listener may be null,
	 * and each branch checks it.
	 */
	public static void uploadTeamProfileImageForGuest(ImageUploadRequest request, final IOnGenericApiResponseListener<String> listener) {
		RetrofitClient.getInstance().uploadTeamProfileImageForGuest(request).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				if (response.isSuccessful() && response.body() != null) {
					LogUtil.d(TAG, "********* Image Upload Success: " + response.body());
					if (listener != null) {
						listener.onSuccess(response.body());
					}
				} else if (listener != null) {
					listener.onSuccess(null);
				}
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				if (listener != null) {
					listener.onFailure("error message");
				}

			}
		});
	}

	/**
	 * An HTTP error calls onFailure(null) with no message. Only a network failure supplies a
	 * message string.
	 */
	public static void resendTeamMemberInvite(String authToken, String siteId, List<AddMemberRequest> listOfMembers, final IOnGenericApiResponseListener<BaseResponseModel> listener) {
		RetrofitClient.getInstance().resendMemberInvite(authToken, siteId, listOfMembers).enqueue(new Callback<BaseResponseModel>() {
			@Override
			public void onResponse(Call<BaseResponseModel> call, Response<BaseResponseModel> response) {
				if (response.isSuccessful() && response.body() != null) {
					listener.onSuccess(response.body());
				} else {
					listener.onFailure(null);
				}
			}

			@Override
			public void onFailure(Call<BaseResponseModel> call, Throwable t) {
				listener.onFailure("onFailure message");
			}
		});
	}

	/**
	 * Follows the same pattern as getTeamDetails: an HTTP error or empty body becomes
	 * onSuccess(null).
	 */
	public static void getLeaderBoardDetails(String authToken, String siteId, final IOnGenericApiResponseListener<MemberListModelResponse> listener) {
		RetrofitClient.getInstance().getLeaderBoardDetails(authToken, siteId).enqueue(new Callback<MemberListModelResponse>() {
			@Override
			public void onResponse(Call<MemberListModelResponse> call, Response<MemberListModelResponse> response) {
				if (response.isSuccessful() && response.body() != null) {
					listener.onSuccess(response.body());
				} else {
					listener.onSuccess(null);
				}
			}

			@Override
			public void onFailure(Call<MemberListModelResponse> call, Throwable t) {
				listener.onFailure("On Failure Message");
			}
		});
	}

	/**
	 * All identifiers, the user-pool flag and the team code are forwarded unchanged to the delete
	 * endpoint.
	 */
	public static void deleteMemberFromTeam(String authToken, String siteId, String memberId, String userId,
			Boolean deleteUserFromUserPool, String teamCode,
			IOnGenericApiResponseListener<Boolean> listener) {
		RetrofitClient.getInstance().deleteMember(authToken, siteId, memberId, userId, deleteUserFromUserPool, teamCode).enqueue(new Callback<Boolean>() {
			@Override
			public void onResponse(Call<Boolean> call, Response<Boolean> response) {
				// A body of false still counts as success and reaches onSuccess(false). Callers
				// must read the Boolean value itself.
				if (response.isSuccessful() && response.body() != null) {
					listener.onSuccess(response.body());
				} else {
					listener.onFailure("response error");
				}
			}

			@Override
			public void onFailure(Call<Boolean> call, Throwable t) {
				listener.onFailure("onFailure");
			}
		});
	}

}
