/*
 * Each suspend call returns a Response, so a non-2xx status comes back unsuccessful instead of
 * throwing, with a null body() and an errorBody(), while network failures still throw. Most calls
 * take the token and tenant slug as their first two String parameters, so a swapped pair compiles
 * and sends each value under the other header.
 */
package com.raldeto.ufsacademy.data.remote.api

import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingResponseModel
import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTrainingResponse
import com.raldeto.ufsacademy.features.home.courses.model.GetMasterClassModel
import com.raldeto.ufsacademy.features.home.courses.model.ResumeVideoResponse
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.UpdateAccountShotClassRequest
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.UpdateAccountShotClassResponse
import com.raldeto.ufsacademy.features.model.DeviceRegistrationRequestModel
import com.raldeto.ufsacademy.features.model.ProgramDetailsByTopicResponse
import com.raldeto.ufsacademy.features.model.ShotClassTokenResponse
import com.raldeto.ufsacademy.features.model.TopicNames
import com.raldeto.ufsacademy.features.team.model.ImageUploadRequest
import com.raldeto.ufsacademy.features.team.model.MemberRollIdResponse
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Coroutine API of the content host (RetrofitClient.getUFSShotClassAPI). Same paths as the
 * matching UnileverApi calls; token in Authorization, tenant slug in the tenant header.
 */
interface UFSShotClassAPI {

    /**
     * Sends only Authorization, with no tenant header, unlike the calls that follow it.
     */
    @GET("UFSLearning/GetAcademyToken")
    suspend fun getShotClassToken(@Header("Authorization") sifuToken: String): Response<ShotClassTokenResponse>

    @POST("Notification/RegisterDevice")
    suspend fun setRegisterDeviceWithFCM(
        @Header("Authorization") authToken: String,
        @Header("tenant") tenantSlugName: String,
        @Body model: DeviceRegistrationRequestModel
    ): Response<String>

    /**
     * The registration token is sent as a URL-encoded query value, not in a body.
     */
    @POST("Notification/UnregisterDevice")
    suspend fun unregisterNotification(
        @Header("Authorization") authToken: String,
        @Header("tenant") tenantSlugName: String,
        @Query("fcmToken") registrationToken: String
    ): Response<String>

    /**
     * platform is an Int here but a String in registerGuestDeviceLog; turnOn is sent as the text
     * true or false.
     */
    @POST("Notification/SetNotification")
    suspend fun setNotification(
        @Header("Authorization") authToken: String,
        @Header("tenant") tenantSlugName: String,
        @Query("platform") platform: Int,
        @Query("turnOn") isTurnedOn: Boolean
    ): Response<BaseResponseModel>

    /**
     * Same path and parameters as getUserProfileDetailsHome in the Call-based interface, whose own
     * getUserProfileDetails reads a different path.
     */
    @GET("User/GetUserProfile")
    suspend fun getUserProfileDetails(
        @Header("Authorization") authToken: String,
        @Header("tenant") tenantSlugName: String,
        @Query("platform") platform: Int
    ): Response<UserProfileDetailResponse>

    @PUT("User/UpdateUserProfile")
    suspend fun updateUserProfileShotClass(
        @Header("Authorization") authToken: String,
        @Header("tenant") tenantSlugName: String,
        @Body updateAccountShotClassRequest: UpdateAccountShotClassRequest
    ): Response<UpdateAccountShotClassResponse>

    /**
     * Sends no Authorization or tenant header, unlike the other User calls here.
     */
    @POST("User/UploadProfileImage")
    suspend fun uploadProfileImage(@Body imageUploadRequest: ImageUploadRequest): Response<String>

    /**
     * Needs only the tenant header; the email is sent as a URL-encoded query value and the answer
     * is a Boolean.
     */
    @GET("User/CheckUserIdExists")
    suspend fun checkUserIdExists(
        @Header("tenant") tenantSlugName: String,
        @Query("email") emailId: String
    ): Response<Boolean>

    /**
     * DELETE with only the two headers and no body or query values.
     */
    @DELETE("User/DeleteUserAccount")
    suspend fun deleteUserAccount(
        @Header("Authorization") authToken: String,
        @Header("tenant") tenantSlugName: String
    ): Response<Boolean>

    @POST("User/AcceptTermsCondition")
    suspend fun acceptTermsCondition(
        @Header("Authorization") authToken: String,
        @Header("tenant") tenantSlugName: String,
        @Query("userType") userType: Int,
        @Query("accepted") isTermsNConditionsAccepted: Boolean
    ): Response<Boolean>

    @POST("User/CreateUserSession")
    suspend fun createUserSession(
        @Header("Authorization") authToken: String,
        @Header("tenant") tenantSlugName: String,
        @Query("version") version: String
    ): Response<String>

    @POST("User/EndUserSession")
    suspend fun endUserSession(
        @Header("Authorization") authToken: String,
        @Header("tenant") tenantSlugName: String,
        @Query("sessionId") userSessionId: String
    ): Response<Boolean>

    /**
     * Like the two guest calls after it, sends no headers; the session id is its only parameter.
     */
    @POST("Reports/GuestUser/EndSession")
    suspend fun endGuestUserSession(@Query("sessionId") guestSessionId: String): Response<Boolean>

    @POST("Reports/GuestUser/ActivityLog")
    suspend fun trackGuestUserActivity(
        @Query("activityId") activityId: Int,
        @Query("sessionId") sessionId: String
    ): Response<Boolean>

    /**
     * Response<Unit> keeps the status but drops the body; platform is a String here, not the Int
     * used by setNotification.
     */
    @POST("Reports/GuestUser/RegisterGuestDeviceLog")
    suspend fun registerGuestDeviceLog(
        @Query("deviceToken") deviceToken: String,
        @Query("sessionId") sessionId: String,
        @Query("platform") platform: String
    ): Response<Unit>

    /**
     * Takes no token or tenant, so it can run before either is known.
     */
    @GET("Country/GetAllCountries")
    suspend fun getAllCountries(): Response<MultiCountryListingResponseModel>

    @GET("Topic/GetPublishedTopics")
    suspend fun getPublishedTopicsName(
        @Header("Authorization") authToken: String,
        @Header("tenant") tenantSlugName: String,
        @Query("page") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("screen") screen: String
    ): Response<TopicNames>

    /**
     * Parameter order differs from the rest: topicIds comes first, then tenant before
     * Authorization, so swapping the two String headers compiles but sends each value under the
     * wrong name. topicIds is one String, so several ids must be joined before the call.
     */
    @GET("Program/GetProgramsByTopicIds")
    suspend fun getProgramDetailsByTopicIds(
        @Query("topicIds") topicIds: String,
        @Header("tenant") tenantSlugName: String,
        @Header("Authorization") authToken: String,
        @Query("page") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("screen") screen: String
    ): Response<ProgramDetailsByTopicResponse>

    @GET("Program/GetAllProgramByStatus")
    suspend fun getAllProgramByStatus(
        @Header("Authorization") authToken: String,
        @Header("tenant") tenantSlugName: String,
        @Query("page") pageNumb: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ResumeVideoResponse>

    /**
     * trainingType and teamCode are Ints; getAssignedTrainings in the Call-based interface uses
     * another path and takes teamCode as a String.
     */
    @GET("Training/GetAssignedTrainings")
    suspend fun getAssignedTrainings(
        @Header("Authorization") authToken: String,
        @Header("tenant") tenantSlugName: String,
        @Query("trainingType") trainingType: Int,
        @Query("teamCode") teamCode: Int,
        @Query("page") pageNumb: Int,
        @Query("pageSize") pageSize: Int
    ): Response<AssignedTrainingResponse>

    /**
     * Takes only pageSize, with no page, and returns a bare list rather than a wrapper response.
     */
    @GET("Training/GetTrendingTrainings")
    suspend fun getTrendingTraining(
        @Header("Authorization") authToken: String,
        @Header("tenant") tenantSlugName: String,
        @Query("pageSize") pageSize: Int
    ): Response<List<AssignedTraining>>

    @GET("MasterClass/GetMasterClasses")
    suspend fun getMasterClass(
        @Header("Authorization") authToken: String,
        @Header("tenant") tenantSlugName: String,
        @Query("page") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Response<GetMasterClassModel>

    /**
     * Returns Response<Boolean>, while assignTeamRole in the Call-based interface declares
     * Call<Void> for the same path, so the two read the body differently.
     */
    @POST("Team/AssignTeamRole")
    suspend fun assignTeamRole(
        @Header("Authorization") authToken: String,
        @Header("tenant") tenantSlugName: String,
        @Query("roleId") rollId: Int
    ): Response<Boolean>

    @GET("Team/GetTeamMemberRole")
    suspend fun getTeamMemberRole(
        @Header("Authorization") authToken: String,
        @Header("tenant") tenantSlugName: String
    ): Response<MemberRollIdResponse>
}
