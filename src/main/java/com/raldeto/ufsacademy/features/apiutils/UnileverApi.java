/*
 * Nothing is sent until the caller runs execute() or enqueue() on the returned Call, and a Call
 * runs only once, so a retry needs clone(). Each path resolves against the base URL of the
 * Retrofit instance that built the proxy, so an auth-host method called through the content
 * instance still compiles and goes to the content host. Most content calls take token and tenant
 * as two String headers, so a swapped pair compiles. Null String or boxed Boolean query values are
 * left out of the URL, and a null header value skips that header; primitive query values are
 * always sent.
 */
package com.raldeto.ufsacademy.features.apiutils;

import com.raldeto.ufsacademy.data.models.VimeoVideoDetailsByIdResponseModel;
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingResponseModel;
import com.raldeto.ufsacademy.features.assigncourses.model.AssignCourseRequestBody;
import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel;
import com.raldeto.ufsacademy.features.baseApp.SuccessResponseModel;
import com.raldeto.ufsacademy.features.checkout.pojomodel.CartProductRequest;
import com.raldeto.ufsacademy.features.checkout.pojomodel.CartResponse;
import com.raldeto.ufsacademy.features.checkout.pojomodel.Distributor;
import com.raldeto.ufsacademy.features.checkout.pojomodel.DistributorLocation;
import com.raldeto.ufsacademy.features.checkout.pojomodel.LoyaltyPointsResponse;
import com.raldeto.ufsacademy.features.checkout.pojomodel.PlaceOrderRequest;
import com.raldeto.ufsacademy.features.checkout.pojomodel.PlaceOrderResponse;
import com.raldeto.ufsacademy.features.checkout.pojomodel.UserDistributorResponse;
import com.raldeto.ufsacademy.features.checkout.sampleproduct.model.SampleOrderData;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.CourseVideoResponse;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PlayListItem;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PostTransactionMaster;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PostTransactionResponse;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.RelatedVideoResponse;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTrainingResponse;
import com.raldeto.ufsacademy.features.home.courses.model.GetMasterClassModel;
import com.raldeto.ufsacademy.features.home.courses.model.MasteryChallengeResponse;
import com.raldeto.ufsacademy.features.home.courses.model.ProgramInfoResponse;
import com.raldeto.ufsacademy.features.home.courses.model.ResumeVideoResponse;
import com.raldeto.ufsacademy.features.home.favourites.model.FavouriteCoursesResponse;
import com.raldeto.ufsacademy.features.home.favourites.model.FavouriteVideosResponse;
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.EmailSubscribeResponse;
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.UpdateAccountShotClassRequest;
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.UpdateAccountShotClassResponse;
import com.raldeto.ufsacademy.features.home.search.model.InstaRecentSearchResponse;
import com.raldeto.ufsacademy.features.home.search.model.SearchResultResponseModel;
import com.raldeto.ufsacademy.features.home.views.courses.model.MaintenanceModelResponse;
import com.raldeto.ufsacademy.features.model.AssesmentDetail;
import com.raldeto.ufsacademy.features.model.CompleteShotClassAPIResponse;
import com.raldeto.ufsacademy.features.model.DeviceRegistrationRequestModel;
import com.raldeto.ufsacademy.features.model.ForeUpdateResponseModel;
import com.raldeto.ufsacademy.features.model.MyAccountUpdateResponseModel;
import com.raldeto.ufsacademy.features.model.NewUserRequest;
import com.raldeto.ufsacademy.features.model.NewUserResponse;
import com.raldeto.ufsacademy.features.model.ProgramDetailsByTopicResponse;
import com.raldeto.ufsacademy.features.model.QuizAttemptModel;
import com.raldeto.ufsacademy.features.model.RemoveTeamMemberModel;
import com.raldeto.ufsacademy.features.model.ResetPasswordRequestModel;
import com.raldeto.ufsacademy.features.model.ShotClassTokenResponse;
import com.raldeto.ufsacademy.features.model.TeamStatusResponseModel;
import com.raldeto.ufsacademy.features.model.TopicNames;
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel;
import com.raldeto.ufsacademy.features.model.UserTrackingRequestModel;
import com.raldeto.ufsacademy.features.model.ValidateEmailRequest;
import com.raldeto.ufsacademy.features.productdetail.model.FreeSampleProduct;
import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;
import com.raldeto.ufsacademy.features.signup.viewmodel.SignUpImprovementModel;
import com.raldeto.ufsacademy.features.survey.model.PostSurveyRequest;
import com.raldeto.ufsacademy.features.survey.model.ResponseIsSurveyEnableModel;
import com.raldeto.ufsacademy.features.team.UpdateTeamMemberRequest;
import com.raldeto.ufsacademy.features.team.model.AddMemberRequest;
import com.raldeto.ufsacademy.features.team.model.CreateTeamRequest;
import com.raldeto.ufsacademy.features.team.model.ImageUploadRequest;
import com.raldeto.ufsacademy.features.team.model.MemberInfoModelResponse;
import com.raldeto.ufsacademy.features.team.model.MemberListModelResponse;
import com.raldeto.ufsacademy.features.team.model.MemberRollIdResponse;
import com.raldeto.ufsacademy.features.team.model.PostOfferSubsciptionRequest;
import com.raldeto.ufsacademy.features.team.model.PostSubscriptionModelResponse;
import com.raldeto.ufsacademy.features.team.model.PostTeamMemberDetailResponse;
import com.raldeto.ufsacademy.features.team.model.PostTeamMemberDetailsRequest;
import com.raldeto.ufsacademy.features.team.model.RemainderCourseRequest;
import com.raldeto.ufsacademy.features.team.model.TeamSubscriptionAdapterModel;
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Retrofit interface shared by RetrofitClient (content host) and SifuRetrofitClient (auth host).
 * Tokens travel in the Authorization header and the tenant slug in the tenant header.
 */
public interface UnileverApi {

    // ---- content host: session and guest reports ----

    @POST("User/CreateUserSession")
    Call<String> createUserSessionOnAppLaunch(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("version") String versionName);

    /**
     * Ends a session by id; the id is a String query here, while endGuestEvents below takes an int
     * session id.
     */
    @POST("User/EndUserSession")
    Call<Boolean> endUserSessionOnAppClose(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("sessionId") String sessionId);

    /**
     * Starts a guest session with only the version, with no Authorization or tenant header; the
     * result is typed as a String.
     */
    @POST("Reports/GuestUser/CreateSession")
    Call<String> createGuestUserSessionOnAppLaunch(@Query("version") String versionName);

    /**
     * No headers; the session id alone goes as a query value.
     */
    @POST("Reports/GuestUser/EndSession")
    Call<Boolean> endGuestUserSessionOnAppClose(@Query("sessionId") String sessionId);

    /**
     * activityId is sent as decimal text next to the session id, and no headers go out.
     */
    @POST("Reports/GuestUser/ActivityLog")
    Call<Boolean> trackGuestUserActivity(@Query("activityId") int activityId, @Query("sessionId") String sessionId);

    /**
     * Call<Void> discards any response body, so only the status tells success; platform is a
     * String here.
     */
    @POST("Reports/GuestUser/RegisterGuestDeviceLog")
    Call<Void> registerGuestDeviceLog(@Query("deviceToken") String deviceToken, @Query("sessionId") String sessionId, @Query("platform") String platform);

    /**
     * Takes Authorization but no tenant header, like endGuestEvents.
     */
    @POST("Reports/GuestUser/StartEvent")
    Call<Void> startGuestEvents(@Header("Authorization") String authToken, @Query("eventId") int eventId);

    /**
     * eventId and sessionId are both ints, so swapping them compiles; sessionId is an int here but
     * a String in the other session calls.
     */
    @POST("Reports/GuestUser/EndEvent")
    Call<Void> endGuestEvents(@Header("Authorization") String authToken, @Query("eventId") int eventId, @Query("sessionId") int sessionId);

    /**
     * Feedback and the survey below travel as request bodies with no headers; a null body makes
     * Retrofit throw before sending.
     */
    @POST("Reports/GuestUser/PostFeedback")
    Call<Boolean> postGuestFeedback(@Body SignUpImprovementModel signUpImprovementModel);

    @POST("Reports/GuestUser/PostSurvey")
    Call<Boolean> postGuestSurvey(@Body PostSurveyRequest postSurveyRequest);

    /**
     * Takes pageSize before page, the reverse of getPublishedTopicsName; both are ints, so a
     * swapped call compiles and asks for the wrong page, e.g. (10, 2) requests page 2 with 10
     * items.
     */
    @GET("Reports/GuestUser/GetPublishedTopics")
    Call<TopicNames> getGuestAllPublishedTopics(@Query("pageSize") int pageSize, @Query("page") int page);

    /**
     * Guest variant of getCourseVideos: same response list type, keyed by programId, with no
     * headers.
     */
    @GET("Reports/GuestUser/GetProgramDetailById")
    Call<List<CourseVideoResponse>> guestGetProgramDetailById(@Query("programId") int programId);

    /**
     * Looks programs up by topic name rather than ids; pageSize again precedes page.
     */
    @GET("Reports/GuestUser/GetProgramsByTopicName")
    Call<ProgramDetailsByTopicResponse> guestGetProgramDetailByTopicName(@Query("topicName") String topicName, @Query("pageSize") int pageSize, @Query("page") int page);

    /**
     * All five parameters are Strings, in the order term, tenant, Authorization, offset, pageSize;
     * paging is by offset, not page, and the argument order must be kept.
     */
    @GET("Reports/GuestUser/Search")
    Call<List<SearchResultResponseModel>> getGuestSearchProgramDetailItems(@Query("searchTerm") String searchTerm, @Header("tenant") String tenant, @Header("Authorization") String authorization, @Query("offset") String offset, @Query("pageSize") String pageSize);

    /**
     * Guest image upload: only the body, with no Authorization or tenant header.
     */
    @POST("Reports/GuestUser/UploadProfileImage")
    Call<String> uploadTeamProfileImageForGuest(@Body ImageUploadRequest request);

    /**
     * Sits under the guest report path yet sends Authorization and tenant, with memberId as a
     * String query.
     */
    @GET("Reports/GuestUser/GetTeamMemberInfo")
    Call<MemberInfoModelResponse> getTeamMemberInfo(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("memberId") String memberId);

    // ---- content host: app, country, token ----

    @GET("App/GetMaintenanceStatus")
    Call<MaintenanceModelResponse> getMaintenanceStatus(@Query("version") String versionName);

    /**
     * version is a float and goes out through its toString: 2.10f is sent as 2.1, the same as
     * 2.1f, and values from 10^7 up use E notation, e.g. 1.0E7; getMaintenanceStatus takes its
     * version as a String instead.
     */
    @GET("App/GetAppVersion")
    Call<ForeUpdateResponseModel> getUpdatedAppVersion(@Query("platform") String platform, @Query("version") float version);

    /**
     * No parameters or headers, so it can run before any token or tenant exists.
     */
    @GET("Country/GetAllCountries")
    Call<MultiCountryListingResponseModel> getAllCountries();

    /**
     * Only Authorization, no tenant header.
     */
    @GET("UFSLearning/GetAcademyToken")
    Call<ShotClassTokenResponse> getShotClassToken(@Header("Authorization") String sifuAuthToken);

    /**
     * userType is an int and accepted a primitive boolean, so both are always sent.
     */
    @POST("User/AcceptTermsCondition")
    Call<Boolean> acceptTermsCondition(@Header("Authorization") String accessToken, @Header("tenant") String tenantSlugName, @Query("userType") int userType, @Query("accepted") boolean accepted);

    @POST("User/TrackActivity")
    Call<Boolean> trackUserActivity(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Body UserTrackingRequestModel trackingRequestModel);

    /**
     * Reads GetUserProfile with a platform int; getUserProfileDetails below reads a different
     * path, GetMemberProfile, despite its name.
     */
    @GET("User/GetUserProfile")
    Call<UserProfileDetailResponse> getUserProfileDetailsHome(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("platform") int platform);

    /**
     * Looks up by userId and teamCode, both Strings, which are left out of the URL when null.
     */
    @GET("User/GetMemberProfile")
    Call<UserProfileDetailResponse> getUserProfileDetails(@Header("Authorization") String authToken, @Header("tenant") String tenantSlugName, @Query("userId") String userId, @Query("teamCode") String teamCode);

    @PUT("User/UpdateUserProfile")
    Call<UpdateAccountShotClassResponse> updateUserProfileShotClass(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Body UpdateAccountShotClassRequest request);

    /**
     * DELETE with only the two headers; a non-2xx response gives a null body rather than false.
     */
    @DELETE("User/DeleteUserAccount")
    Call<Boolean> deleteUserAccount(@Header("Authorization") String token, @Header("tenant") String tenantSlugName);

    /**
     * isSubscribe is a primitive boolean, so the query value is always present.
     */
    @POST("User/SubscribeEmailTeamInvite")
    Call<EmailSubscribeResponse> subscribeEmailTeamInvite(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("isSubscribe") boolean isSubscribe);

    /**
     * campaignId and status are primitives and always sent.
     */
    @POST("User/UpdateReactivationCampaignStatus")
    Call<Boolean> updateReactivationCampaignStatus(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("campaignId") int campaignId, @Query("status") boolean status);

    // ---- content host: notifications ----

    @POST("Notification/RegisterDevice")
    Call<String> setRegisterDeviceWithFCM(@Header("Authorization") String accessToken, @Header("tenant") String tenantSlugName, @Body DeviceRegistrationRequestModel requestModel);

    /**
     * The registration token goes as a query value, whereas device registration sends its data in
     * the body.
     */
    @POST("Notification/UnregisterDevice")
    Call<String> unregisterNotification(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("fcmToken") String fcmToken);

    /**
     * platform is an int here but a String in updateNotificationAction.
     */
    @POST("Notification/SetNotification")
    Call<BaseResponseModel> setNotificationTurnOn(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("platform") int platform, @Query("turnOn") boolean turnOn);

    /**
     * notificationId and trackingId are Strings and are dropped from the URL when null;
     * isUserClicked is always sent.
     */
    @POST("Notification/UpdateNotificationAction")
    Call<Boolean> updateNotificationAction(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("notificationId") String notificationId, @Query("trackingId") String trackingId, @Query("isUserClicked") boolean isUserClicked, @Query("platform") String platform);

    // ---- content host: topics, programs, videos ----

    @GET("Topic/GetPublishedTopics")
    Call<TopicNames> getPublishedTopicsName(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("page") int page, @Query("pageSize") int pageSize, @Query("screen") String screen);

    /**
     * topicIds comes first and tenant precedes Authorization, the reverse of the usual order; all
     * three are Strings, so a swap compiles and sends values under the wrong names.
     */
    @GET("Program/GetProgramsByTopicIds")
    Call<ProgramDetailsByTopicResponse> getProgramDetailsByTopicIds(@Query("topicIds") String topicIds, @Header("tenant") String tenantSlugName, @Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize, @Query("screen") String screen);

    @GET("Program/GetProgramInfo")
    Call<ProgramInfoResponse> getProgramInfo(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("programId") int programId);

    @GET("Program/GetProgramDetailById")
    Call<List<CourseVideoResponse>> getCourseVideos(@Header("Authorization") String authToken, @Header("tenant") String tenantSlugName, @Query("programId") int programId);

    @GET("Program/GetRelatedPrograms")
    Call<RelatedVideoResponse> getRelatedCourseVideos(@Header("Authorization") String authToken, @Header("tenant") String tenantSlugName, @Query("programId") int programId);

    /**
     * Same path as getAllProgramByStatus in the suspend interface; page precedes pageSize.
     */
    @GET("Program/GetAllProgramByStatus")
    Call<ResumeVideoResponse> getResumeVideosStatus(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * starDeductType is sent as decimal text beside programId; both are ints, so swapping them
     * compiles.
     */
    @POST("Program/AssignProgram")
    Call<Boolean> assignProgramToUser(@Header("Authorization") String userAuthKey, @Header("tenant") String tenantSlugName, @Query("programId") int programId, @Query("starDeductType") int starDeductType);

    @POST("Program/CompleteProgram")
    Call<Boolean> completeProgramVideoSeries(@Header("Authorization") String userAuthKey, @Header("tenant") String tenantSlugName, @Query("programId") int programId);

    @POST("Program/SendProgramDetailsPdf")
    Call<SuccessResponseModel> sendEmailToUserForProgramDetailsPdf(@Header("Authorization") String userAuthKey, @Header("tenant") String tenantSlugName, @Query("moduleCourseId") int moduleCourseId);

    /**
     * programId is an int but topicId a String; String values such as codeType and accessId are
     * left out of the URL when null.
     */
    @POST("Program/ValidateAccessCode")
    Call<BaseResponseModel> validateCourseAccessCode(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("accessCode") String accessCode, @Query("programId") int programId, @Query("topicId") String topicId, @Query("codeType") String codeType, @Query("accessId") String accessId);

    @POST("ShotClass/AssignShotClass")
    Call<Boolean> assignShotClassVideo(@Header("Authorization") String userAuthKey, @Header("tenant") String tenantSlugName, @Query("classId") int classId);

    /**
     * The path carries the /v1 suffix, and the reply is a typed result rather than the Boolean of
     * assignShotClassVideo.
     */
    @POST("ShotClass/CompleteShotClass/v1")
    Call<CompleteShotClassAPIResponse> completeShotClassVideoV1(@Header("Authorization") String userAuthKey, @Header("tenant") String tenantSlugName, @Query("classId") int classId);

    /**
     * playbackDuration is a String, so the caller fixes its format; classId and programId are both
     * ints, so swapping them compiles.
     */
    @POST("ShotClass/UpdateVideoPlayDuration")
    Call<Boolean> updateVideoPlayDuration(@Header("Authorization") String userAuthKey, @Header("tenant") String tenantSlugName, @Query("classId") int classId, @Query("playbackDuration") String playbackDuration, @Query("programId") int programId);

    /**
     * Returns the nested type PlayListItem.EncryptedVideo for one assetId String.
     */
    @GET("Video/GetEncryptedVideoToken")
    Call<PlayListItem.EncryptedVideo> getEncryptedVideoToken(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("assetId") String assetId);

    @GET("Video/GetVimeoVideo")
    Call<VimeoVideoDetailsByIdResponseModel> getVimeoVideoById(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("videoId") String videoId);

    /**
     * Same path and paging as getMasterClass in the suspend interface.
     */
    @GET("MasterClass/GetMasterClasses")
    Call<GetMasterClassModel> getMasterClassHome(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("MasteryChallenge/GetMasteryChallenge")
    Call<MasteryChallengeResponse> getMasteryChallenge(@Header("Authorization") String auth, @Header("tenant") String tenantSlugName);

    @POST("Transaction/PostTransaction")
    Call<PostTransactionResponse> postTransactionDetails(@Header("Authorization") String authToken, @Header("tenant") String tenantSlugName, @Body PostTransactionMaster postTransactionMaster);

    // ---- content host: trainings ----

    @GET("Training/GetAssignedTrainings")
    Call<AssignedTrainingResponse> getAssignedTrainingsHome(@Header("Authorization") String authToken, @Header("tenant") String tenantSlugName, @Query("trainingType") int trainingType, @Query("teamCode") int teamCode, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Uses another path than getAssignedTrainingsHome, adds toUserId and takes teamCode as a
     * String; toUserId and teamCode are dropped when null, while the int parameters are always
     * sent.
     */
    @GET("Training/GetAssignedTrainingsByUser")
    Call<AssignedTrainingResponse> getAssignedTrainings(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("trainingType") int trainingType, @Query("toUserId") String toUserId, @Query("teamCode") String teamCode, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Only pageSize, with no page; the result is a bare list.
     */
    @GET("Training/GetTrendingTrainings")
    Call<List<AssignedTraining>> getTrendingTraining(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("pageSize") int pageSize);

    @POST("Training/SetReminder")
    Call<String> setAssignedCourseRemainder(@Header("Authorization") String authToken, @Header("tenant") String tenantSlugName, @Body RemainderCourseRequest remainderCourseRequest);

    /**
     * The request String goes out as one URL-encoded query value, so its whole length lands in the
     * URL.
     */
    @POST("Training/UnassignCourse")
    Call<Boolean> unAssignedCourse(@Header("Authorization") String authToken, @Header("tenant") String tenantSlugName, @Query("programId") int programId, @Query("request") String requestJson, @Query("userId") String userId);

    // ---- content host: favourites, search, product ----

    @POST("Favorite/AddProgram")
    Call<Boolean> addToFavoriteProgram(@Header("Authorization") String userAuthKey, @Header("tenant") String tenantSlugName, @Query("programId") int programId);

    /**
     * Removal uses DELETE on its own path, keyed by programId only, while adding uses POST.
     */
    @DELETE("Favorite/RemoveProgram")
    Call<Boolean> removeFromFavoriteProgram(@Header("Authorization") String userAuthKey, @Header("tenant") String tenantSlugName, @Query("programId") int programId);

    /**
     * programId and videoId are both ints, so swapping them compiles; removal below takes the same
     * pair.
     */
    @POST("Favorite/AddShotClass")
    Call<Boolean> addToFavoriteShotClassVideo(@Header("Authorization") String userAuthKey, @Header("tenant") String tenantSlugName, @Query("programId") int programId, @Query("videoId") int videoId);

    @DELETE("Favorite/RemoveShotClass")
    Call<Boolean> removeFromFavoriteShotClassVideo(@Header("Authorization") String userAuthKey, @Header("tenant") String tenantSlugName, @Query("programId") int programId, @Query("videoId") int videoId);

    /**
     * tenant precedes Authorization and page and pageSize are Strings, so all four arguments are
     * Strings and order mistakes compile.
     */
    @GET("Favorite/GetFavoritePrograms")
    Call<FavouriteCoursesResponse> getFavouriteCourses(@Header("tenant") String tenantSlugName, @Header("Authorization") String userToken, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * Same parameter order and types as getFavouriteCourses.
     */
    @GET("Favorite/GetFavoriteShotClasses")
    Call<FavouriteVideosResponse> getFavouriteVideos(@Header("tenant") String tenantSlugName, @Header("Authorization") String userToken, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * searchTerm is URL-encoded as a query value; the result list shares its type with
     * getRecentSearch.
     */
    @GET("Search/InstantSearch")
    Call<List<InstaRecentSearchResponse>> getInstantSearch(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("searchTerm") String searchTerm);

    @GET("Search/RecentSearch")
    Call<List<InstaRecentSearchResponse>> getRecentSearch(@Header("Authorization") String token, @Header("tenant") String tenantSlugName);

    /**
     * Same five-String order as the guest search: term, tenant, Authorization, offset, pageSize.
     */
    @GET("Search/SearchPrograms")
    Call<List<SearchResultResponseModel>> getRegisteredUserSearchProgramDetailItems(@Query("searchTerm") String searchTerm, @Header("tenant") String tenant, @Header("Authorization") String authorization, @Query("offset") String offset, @Query("pageSize") String pageSize);

    /**
     * Sends no headers; consumerCode and skuNumber are dropped from the URL when null.
     */
    @GET("Product/GetFreeSamples")
    Call<List<FreeSampleProduct>> getFreeSampleList(@Query("consumerCode") String consumerCode, @Query("skuNumber") String skuNumber);

    /**
     * Headers come as a map; Retrofit throws if the map, a key or a value is null.
     */
    @GET("Product/GetProductDetail")
    Call<ProductDetailModel> getProductDetail(@HeaderMap Map<String, String> headers, @Query("productId") int productId);

    // ---- content host: survey, quiz ----

    @POST("Survey/PostSurvey")
    Call<Boolean> postSurvey(@Header("Authorization") String accessToken, @Header("tenant") String tenantSlugName, @Body PostSurveyRequest postSurveyRequest);

    /**
     * Like disableSurvey below, takes only the two headers and no query or body.
     */
    @GET("Survey/IsSurveyEnabled")
    Call<ResponseIsSurveyEnableModel> isSurveyEnabled(@Header("Authorization") String token, @Header("tenant") String tenantSlugName);

    @POST("Survey/DisableSurvey")
    Call<Boolean> disableSurvey(@Header("Authorization") String token, @Header("tenant") String tenantSlugName);

    @POST("Quiz/SubmitQuiz")
    Call<Boolean> submitQuiz(@Header("Authorization") String accessToken, @Header("tenant") String tenantSlugName, @Body AssesmentDetail assesmentDetail);

    @POST("Quiz/UpdateQuizAttempt")
    Call<Boolean> updateQuizAttempt(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Body QuizAttemptModel quizAttemptModel);

    // ---- content host: team ----

    @POST("Team/CreateTeam")
    Call<PostTeamMemberDetailResponse> createNewTeam(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Body CreateTeamRequest request);

    /**
     * Returns the same response type as team creation and updateTeamMember.
     */
    @POST("Team/PostTeamMemberDetails")
    Call<PostTeamMemberDetailResponse> postTeamMemberDetails(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Body PostTeamMemberDetailsRequest request);

    @POST("Team/UploadProfileImage")
    Call<String> uploadTeamProfileImage(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Body ImageUploadRequest request);

    /**
     * Call<Void> ignores the body, so the status is the only result.
     */
    @POST("Team/RemoveTeamMemberPushNotification")
    Call<Void> RemoveTeamMemberPushNotification(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Body RemoveTeamMemberModel removeTeamMemberModel);

    @GET("Team/CheckTeamExists")
    Call<Boolean> checkForTeamExists(@Header("Authorization") String authToken, @Header("tenant") String tenantSlugName);

    /**
     * Team members, team details and the leaderboard come from three paths but share
     * MemberListModelResponse.
     */
    @GET("Team/GetTeamMembers")
    Call<MemberListModelResponse> getTeamMemberList(@Header("Authorization") String token, @Header("tenant") String tenantSlugName);

    @GET("Team/GetTeamDetails")
    Call<MemberListModelResponse> getTeamDetails(@Header("Authorization") String authToken, @Header("tenant") String tenantSlugName);

    @GET("Team/GetLeaderBoard")
    Call<MemberListModelResponse> getLeaderBoardDetails(@Header("Authorization") String authToken, @Header("tenant") String tenantSlugName);

    /**
     * memberId goes as a query value and the changes in the body.
     */
    @PUT("Team/UpdateTeamMember")
    Call<PostTeamMemberDetailResponse> updateTeamMember(@Header("Authorization") String authToken, @Header("tenant") String tenantSlugName, @Query("memberId") String memberId, @Body UpdateTeamMemberRequest updateTeamMemberRequest);

    /**
     * The whole list goes in one request body, so several members are handled by one call.
     */
    @POST("Team/ResendMemberInvite")
    Call<BaseResponseModel> resendMemberInvite(@Header("Authorization") String authToken, @Header("tenant") String tenantSlugName, @Body List<AddMemberRequest> listOfMembers);

    /**
     * deleteUserFromUserPool is a boxed Boolean: null leaves the query out, while false sends it;
     * memberId, userId and teamCode are Strings.
     */
    @DELETE("Team/DeleteMember")
    Call<Boolean> deleteMember(@Header("Authorization") String authToken, @Header("tenant") String tenantSlugName, @Query("memberId") String memberId, @Query("userId") String userId, @Query("deleteUserFromUserPool") Boolean deleteUserFromUserPool, @Query("teamCode") String teamCode);

    /**
     * Declared Call<Void> here but Response<Boolean> in the suspend interface for the same path.
     */
    @POST("Team/AssignTeamRole")
    Call<Void> assignTeamRole(@Header("Authorization") String authToken, @Header("tenant") String tenantSlugName, @Query("roleId") int roleId);

    @GET("Team/GetTeamMemberRole")
    Call<MemberRollIdResponse> getTeamMemberRole(@Header("Authorization") String authToken, @Header("tenant") String tenantSlugName);

    /**
     * activeTeam is a boxed Boolean and is dropped from the URL when null.
     */
    @POST("Team/UpdateTeamStatus")
    Call<TeamStatusResponseModel> updateTeamStatus(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("teamCode") String teamCode, @Query("activeTeam") Boolean activeTeam);

    /**
     * The body is typed as Object, so callers must inspect or cast whatever the converter
     * produces.
     */
    @POST("Team/AssignCourse")
    Call<Object> assignCourseToJuniorMembers(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Body AssignCourseRequestBody requestBody);

    /**
     * One endpoint for both directions: isLeave picks leave or rejoin; teamCode is an int here but
     * a String in updateTeamStatus.
     */
    @POST("Team/LeaveOrRejoinTeam")
    Call<Boolean> leaveOrRejoinTeam(@Header("Authorization") String token, @Header("tenant") String tenantSlugName, @Query("teamCode") int teamCode, @Query("email") String email, @Query("isLeave") boolean isLeave);

    @GET("Subscription/GetPlans")
    Call<List<TeamSubscriptionAdapterModel>> getSubscriptionPlans(@Header("Authorization") String authToken, @Header("tenant") String tenantSlugName);

    @POST("Subscription/FreeTrial")
    Call<PostSubscriptionModelResponse> postFreeTrialSubsciption(@Header("Authorization") String authToken, @Header("tenant") String tenantSlugName);

    @POST("Subscription/Offer")
    Call<PostSubscriptionModelResponse> postOfferSubsciption(@Header("Authorization") String authToken, @Header("tenant") String tenantSlugName, @Body PostOfferSubsciptionRequest request);

    // ---- auth host (SifuRetrofitClient) ----

    @POST("auth/login")
    Call<String> login(@HeaderMap Map<String, String> headers, @Query("country") String country, @Query("site") String siteCode);

    /**
     * The request object is the whole body; a null one makes Retrofit throw before sending.
     */
    @POST("auth/users")
    Call<NewUserResponse> createUser(@Body NewUserRequest newUserRequest);

    @POST("auth/validate-email")
    Call<String> validateEmail(@Body ValidateEmailRequest request);

    /**
     * Call<Void>: only the status shows whether the reset request was taken.
     */
    @POST("auth/reset-password")
    Call<Void> resetPassword(@Body ResetPasswordRequestModel resetPasswordRequestModel);

    /**
     * The token goes into Authorization exactly as passed, with no prefix added.
     */
    @GET("auth/profile")
    Call<UserProfileSifuModel> getUserProfileAndAddressDetails(@Header("Authorization") String authToken);

    @PUT("auth/profile")
    Call<MyAccountUpdateResponseModel> updateProfileSifu(@HeaderMap Map<String, String> headers, @Body UserProfileSifuModel userProfileSifuModel);

    /**
     * Sends the x-api-key header beside Authorization; getDistributorList sends only the key.
     */
    @GET("users/distributor")
    Call<UserDistributorResponse> getUserDistributorDetails(@Header("Authorization") String authToken, @Header("x-api-key") String apiKey);

    /**
     * Returns an array, not a List, and takes siteCode as a query value.
     */
    @GET("distributors")
    Call<Distributor[]> getDistributorList(@Header("x-api-key") String apiKey, @Query("siteCode") String siteCode);

    /**
     * id and siteCode are String queries, dropped when null.
     */
    @GET("distributors/locations")
    Call<List<DistributorLocation>> getDistributorLocation(@HeaderMap Map<String, String> headers, @Query("id") String id, @Query("siteCode") String siteCode);

    /**
     * Requires a HashMap, not any Map like the other header-map calls, so a plain Map must be
     * copied into one first.
     */
    @POST("ecom/users")
    Call<Void> createEcomUserProfile(@HeaderMap HashMap<String, String> headers, @Query("id") String id, @Query("locale") String locale, @Query("siteCode") String siteCode);

    @GET("loyalty/points")
    Call<LoyaltyPointsResponse> getUserLoyaltyPoints(@HeaderMap Map<String, String> headers, @Query("userId") String userId);

    /**
     * GET and POST share the cart path: this one reads by userId and locale, while createCart
     * builds one from currency, locale and site.
     */
    @GET("cart")
    Call<CartResponse> checkCartExists(@HeaderMap Map<String, String> headers, @Query("userId") String userId, @Query("locale") String locale);

    @POST("cart")
    Call<CartResponse> createCart(@HeaderMap Map<String, String> headers, @Query("currencyCode") String currencyCode, @Query("locale") String locale, @Query("siteCode") String siteCode);

    /**
     * Product details go in the body with locale as a query value.
     */
    @POST("cart/products")
    Call<Void> addProductToCart(@HeaderMap Map<String, String> headers, @Query("locale") String locale, @Body CartProductRequest cartProductRequest);

    /**
     * Identifies the cart and the product by cartReferenceId and eanCode query values, since this
     * DELETE carries no body.
     */
    @DELETE("cart/products")
    Call<Void> deleteProductFromCart(@HeaderMap Map<String, String> headers, @Query("locale") String locale, @Query("cartReferenceId") String cartReferenceId, @Query("eanCode") String eanCode);

    @POST("orders")
    Call<PlaceOrderResponse> placeProductOrder(@HeaderMap Map<String, String> headers, @Body PlaceOrderRequest placeOrderRequest);

    /**
     * Call<Void>, so the status code is the only result.
     */
    @POST("samples/order")
    Call<Void> orderSampleProduct(@HeaderMap Map<String, String> headers, @Body SampleOrderData sampleOrderData);
}
