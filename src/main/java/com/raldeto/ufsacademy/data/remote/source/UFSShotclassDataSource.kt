/*
 * Declares the suspend calls the app makes to the training backend, each wrapping its typed
 * payload in an OperationResult. Nearly every call takes a token string first. The guest calls
 * identify the caller by a session id, while getAllCountries and uploadProfileImage take no token.
 * The listing calls page their results, but their paging parameters differ in name and order.
 */
package com.raldeto.ufsacademy.data.remote.source

import com.raldeto.ufsacademy.data.OperationResult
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

interface UFSShotclassDataSource {

    /**
     * Takes only a base URL and no token, unlike the calls that take a shotClassToken.
     */
    suspend fun getShotClassToken(
        baseUrl: String
    ): OperationResult<ShotClassTokenResponse>


    /**
     * tenantTag is a String here, whereas getUserProfileDetails and getAssignedTrainings take the
     * tenant as an Int.
     */
    suspend fun setRegisterDeviceWithFCM(
        shotClassToken: String,
        tenantTag: String,
        request: DeviceRegistrationRequestModel
    ): OperationResult<String>


    suspend fun getUserProfileDetails(
        id: String,
        token: String,
        tenantId: Int
    ): OperationResult<UserProfileDetailResponse>


    /**
     * A success always carries the list (a missing body is an Error); it may still be empty.
     */
    suspend fun getTrendingTraining(
        shotClassToken: String,
        topicName: String,
        pageSize: Int
    ): OperationResult<List<AssignedTraining>>


    /**
     * Pages by pageNumber and pageSize, the same pair that getAssignedTrainings and
     * getAllProgramByStatus use.
     */
    suspend fun getMasterClass(
        shotClassToken: String,
        language:String,
        pageNumber: Int,
        pageSize: Int
    ): OperationResult<GetMasterClassModel>


    /**
     * status is an Int here, while getProgramDetailsByTopicIds takes its status as a String.
     */
    suspend fun getAssignedTrainings(
        shotClassToken: String,
        userId: String,
        status: Int,
        tenantId: Int,
        pageNumber: Int,
        pageSize: Int

    ): OperationResult<AssignedTrainingResponse>

    suspend fun getAllProgramByStatus(
        shotClassToken: String,
        userId: String,
        pageNumber:Int,
        pageSize: Int

    ): OperationResult<ResumeVideoResponse>


    suspend fun assignTeamRole(token: String, userId: String, roleId: Int): OperationResult<Boolean>

    suspend fun getAllCountries(): OperationResult<MultiCountryListingResponseModel>

    suspend fun getTeamMemberRole(token: String, userId: String): OperationResult<MemberRollIdResponse>

    /**
     * A success carrying false is distinct from an Error result, so callers check both the result
     * kind and the Boolean.
     */
    suspend fun checkUserIdExists(token: String, userId: String): OperationResult<Boolean>

    /**
     * The only input is the ImageUploadRequest; no token parameter is passed.
     */
    suspend fun uploadProfileImage(request: ImageUploadRequest): OperationResult<String>

    /**
     * Takes the same three values that NotificationRemoteDataSource passes to its RetrofitClient
     * call, but as a suspend call with the tenant tag supplied by the caller.
     */
    suspend fun unregisterNotification(
        shotClassToken: String,
        tenantTag: String,
        registrationToken: String
    ): OperationResult<String>

    suspend fun updateUserProfileShotClass(
        shotClassToken: String,
        userId: String,
        requestBody: UpdateAccountShotClassRequest
    ): OperationResult<UpdateAccountShotClassResponse>

    /**
     * The result is the shared BaseResponseModel rather than a type specific to this call.
     */
    suspend fun setNotification(token: String, userId: kotlin.String, notificationType: kotlin.Int, isSet: kotlin.Boolean): OperationResult<BaseResponseModel>

    /**
     * Pages by perPage and pageId, which differ in name and order from the pageNumber and pageSize
     * pair used elsewhere.
     */
    suspend fun getPublishedTopicsName(token: String, publisherName: String,
                                       perPage: Int,pageId:Int,languageCode:String): OperationResult<TopicNames>

    /**
     * Takes no token; the guest is identified only by sessionId.
     */
    suspend fun trackGuestUserActivity(level: kotlin.Int,
                                       sessionId:kotlin.String): OperationResult<kotlin.Boolean>

    /**
     * Returns a String, and endUserSession takes a sessionId String along with the same token and
     * tenantId pair.
     */
    suspend fun createUserSession(token: kotlin.String,
                                  tenantId: kotlin.String,
                                  uid:String): OperationResult<kotlin.String>

    suspend fun endUserSession(token: kotlin.String,
                               tenantId: kotlin.String,
                               sessionId:kotlin.String): OperationResult<kotlin.Boolean>

    suspend fun endGuestUserSession(guestSessionId: kotlin.String): OperationResult<kotlin.Boolean>

    /**
     * The result is Unit, so success carries no payload.
     */
    suspend fun registerGuestDeviceLog(guestSessionId: kotlin.String,
                                       deviceId:kotlin.String,
                                       os:kotlin.String): OperationResult<Unit>

    /**
     * Sends only isDataAbroadOptIn, while ConditionNotAccepted reports both isDataAbroadOptIn and
     * isKvvkConsentOptIn.
     */
    suspend fun acceptTermsCondition(token: kotlin.String,
                                     userId: kotlin.String,
                                     level:kotlin.Int,
                                     isDataAbroadOptIn: kotlin.Boolean): OperationResult<kotlin.Boolean>

    /**
     * All topic ids travel in the single topicIds String, so the caller builds that string; paging
     * uses page and perPage.
     */
    suspend fun  getProgramDetailsByTopicIds(
        shotClassToken: String,
        topicIds: String,
        userId: String,
        page: Int,
        perPage: Int,
        status: String
    ): OperationResult<ProgramDetailsByTopicResponse>

    /**
     * As with the other Boolean calls, a success may still hold false.
     */
    suspend fun deleteUserAccount(token: kotlin.String,
                                                  userId: kotlin.String): OperationResult<kotlin.Boolean>
}
