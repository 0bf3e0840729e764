package com.raldeto.ufsacademy.data.remote.source

import android.content.Context

import com.raldeto.ufsacademy.data.OperationResult
import com.raldeto.ufsacademy.data.remote.util.APIUtils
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

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Remote data source for the Shotclass API. Every method has the same shape: it switches to
 * ioDispatcher, then passes a request block to APIUtils.processAPICall together with the stored
 * Context. Failures come back inside the OperationResult, not as exceptions, as far as
 * processAPICall behaves that way. Callers can therefore call these methods from the main thread.
 */
class UFSShotclassDataSourceImpl(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : UFSShotclassDataSource {
    /**
     * The parameter is named userSlungName here and in several other methods, while most methods
     * name it tenantSlugName. All of these values are passed straight to their block in the same
     * position.
     */
    override suspend fun acceptTermsCondition(authToken:String,userSlungName: String, userType: Int, isTermsNConditionsAccepted:Boolean): OperationResult<Boolean> =
        withContext(ioDispatcher) {
            // The block is built here, while already on ioDispatcher, and only then handed to
            // processAPICall. Anything the block factory does before returning also runs on the IO
            // dispatcher.
            return@withContext APIUtils.processAPICall(
                context = context,
                block = acceptTermsConditionBlock(authToken,userSlungName,userType,isTermsNConditionsAccepted)
            )
        }

    override suspend fun assignTeamRole(
        authToken: String,
        tenantSlugName: String,
        rollId: Int
    ): OperationResult<Boolean> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = assignTeamRoleBlock(authToken,tenantSlugName,rollId)
        )
    }

    override suspend fun checkUserIdExists(
        tenantSlugName: String,
        emailId: String
    ): OperationResult<Boolean> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = checkUserIdExistsBlock(tenantSlugName,emailId)
        )
    }

    override suspend fun createUserSession(
        authToken: String,
        tenantSlugName: String,
        version: String
    ): OperationResult<String> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = createUserSessionBlock(authToken,tenantSlugName,version)
        )
    }

    override suspend fun deleteUserAccount(
        authToken: String,
        tenantSlugName: String
    ): OperationResult<Boolean> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = deleteUserAccountBlock(authToken, tenantSlugName)
        )
    }

    /**
     * The guest-session calls take no auth token and no tenant slug. Only the session id is sent.
     */
    override suspend fun endGuestUserSession(guestSessionId: String): OperationResult<Boolean> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = endGuestUserSessionBlock(guestSessionId)
        )
    }

    override suspend fun endUserSession(
        authToken: String,
        tenantSlugName: String,
        userSessionId: String
    ): OperationResult<Boolean> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = endUserSessionBlock(authToken,tenantSlugName,userSessionId)
        )
    }

    override suspend fun getAllCountries(): OperationResult<MultiCountryListingResponseModel> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = getAllCountriesBlock()
        )
    }

    /**
     * pageNumb and pageSize are forwarded as given, with no range check. The meaning of the page
     * index and any limits on it come from the request block and the server.
     */
    override suspend fun getAllProgramByStatus(
        authToken: String,
        tenantSlugName: String,
        pageNumb: Int,
        pageSize: Int
    ): OperationResult<ResumeVideoResponse> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = getAllProgramByStatusBlock(authToken,tenantSlugName,pageNumb,pageSize)
        )
    }

    override suspend fun getAssignedTrainings(
        authToken: String,
        tenantSlugName: String,
        trainingType: Int,
        teamCode: Int,
        pageNumb: Int,
        pageSize: Int
    ): OperationResult<AssignedTrainingResponse> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = getAssignedTrainingsBlock(authToken,tenantSlugName,trainingType, teamCode, pageNumb, pageSize)
        )
    }

    override suspend fun getMasterClass(
        authToken: String,
        userSlungName: String,
        pageNum: Int,
        pageSize: Int
    ): OperationResult<GetMasterClassModel> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = getMasterClassBlock(authToken,userSlungName,pageNum,pageSize)
        )
    }

    /**
     * topicIds is a single String, not a list. Any joining of several ids has to happen before
     * this call.
     */
    override suspend fun getProgramDetailsByTopicIds(
        topicIds: String,
        tenantSlugName: String,
        authToken: String,
        pageNum: Int,
        pageSize: Int,
        screen: String
    ): OperationResult<ProgramDetailsByTopicResponse> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = getProgramDetailsByTopicIdsBlock(topicIds,tenantSlugName,authToken,pageNum,pageSize,screen)
        )
    }

    override suspend fun getPublishedTopicsName(
        authToken: String,
        tenantSlugName: String,
        pageNo: Int,
        pageSize: Int,
        screen: String
    ): OperationResult<TopicNames> = withContext(ioDispatcher) {
        return@withContext APIUtils.processAPICall(
            context = context,
            block = getPublishedTopicsNameBlock(
                authToken,
                tenantSlugName,
                pageNo,
                pageSize,
                screen
            )
        )
    }

    /**
     * This method takes a sifuToken instead of an auth token, so it can run before a Shotclass
     * token exists.
     */
    override suspend fun getShotClassToken(sifuToken: String): OperationResult<ShotClassTokenResponse> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = getShotClassTokenBlock(sifuToken)
        )
    }

    override suspend fun getTeamMemberRole(
        authToken: String,
        tenantSlugName: String
    ): OperationResult<MemberRollIdResponse> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = getTeamMemberRoleBlock(authToken,tenantSlugName)
        )
    }

    /**
     * The result type allows a null list. Callers must handle both a null success value and an
     * empty list.
     */
    override suspend fun getTrendingTraining(
        authToken: String,
        tenantSlugName: String,
        pageSize: Int
    ): OperationResult<List<AssignedTraining>?> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = getTrendingTrainingBlock(authToken,tenantSlugName,pageSize)
        )
    }

    override suspend fun getUserProfileDetails(
        authToken: String,
        tenantSlugName: String,
        platform: Int
    ): OperationResult<UserProfileDetailResponse> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = getUserProfileDetailsBlock(authToken,tenantSlugName,platform)
        )
    }

    /**
     * This returns OperationResult<Unit>, so the caller learns only whether the call succeeded or
     * failed.
     */
    override suspend fun registerGuestDeviceLog(
        deviceToken: String,
        sessionId: String,
        platform: String
    ): OperationResult<Unit> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = registerGuestDeviceLogBlock(deviceToken,sessionId,platform)
        )
    }

    override suspend fun setNotification(
        authToken: String,
        tenantSlugName: String,
        platform: Int,
        isTurnedOn: Boolean
    ): OperationResult<BaseResponseModel> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = setNotificationBlock(authToken,tenantSlugName,platform,isTurnedOn)
        )
    }

    /**
     * Both this method and unregisterNotification return OperationResult<String?>. A successful
     * call may still carry a null string.
     */
    override suspend fun setRegisterDeviceWithFCM(
        authToken: String,
        userSlungName: String,
        model: DeviceRegistrationRequestModel
    ): OperationResult<String?> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = setRegisterDeviceWithFCMBlock(authToken, userSlungName, model)
        )
    }

    override suspend fun trackGuestUserActivity(
        activityId: Int,
        sessionId: String
    ): OperationResult<Boolean> = withContext(ioDispatcher) {
        return@withContext APIUtils.processAPICall(
            context = context,
            block = trackGuestUserActivityBlock(activityId, sessionId)
        )
    }

    override suspend fun unregisterNotification(
        authToken: String,
        tenantSlugName: String,
        registrationToken: String
    ): OperationResult<String?> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = unregisterNotificationBlock(authToken,tenantSlugName,registrationToken)
        )
    }

    /**
     * The request object may be null and is forwarded unchanged. Any handling of null is up to
     * updateUserProfileShotClassBlock.
     */
    override suspend fun updateUserProfileShotClass(
        authToken: String,
        tenantSlugName: String,
        updateAccountShotClassRequest: UpdateAccountShotClassRequest?
    ): OperationResult<UpdateAccountShotClassResponse> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = updateUserProfileShotClassBlock(authToken,tenantSlugName,updateAccountShotClassRequest)
        )
    }

    /**
     * Unlike the other calls, this takes no token or slug. Everything it sends comes from
     * imageUploadRequest.
     */
    override suspend fun uploadProfileImage(imageUploadRequest: ImageUploadRequest): OperationResult<String?> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = uploadProfileImageBlock(imageUploadRequest)
        )
    }
}
