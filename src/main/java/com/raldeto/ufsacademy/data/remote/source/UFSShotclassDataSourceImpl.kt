/*
 * Wraps each endpoint of the UFS ShotClass Retrofit API in a suspend method that returns an
 * OperationResult. Each public method moves onto ioDispatcher with withContext. It then hands
 * APIUtils.processAPICall the stored context and a lambda made by the matching private ...Block
 * function. Those builder functions only capture their arguments; the Retrofit service is looked
 * up and the request is sent only when the lambda is invoked. No state is shared between calls
 * apart from the constructor's context and dispatcher, and nothing here enforces an order between
 * calls.
 */
package com.raldeto.ufsacademy.data.remote.source

import android.content.Context

import com.raldeto.ufsacademy.data.OperationResult
import com.raldeto.ufsacademy.data.remote.util.APIUtils
import com.raldeto.ufsacademy.features.apiutils.RetrofitClient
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
import retrofit2.Response

/**
 * The context is kept only to pass to APIUtils.processAPICall. ioDispatcher defaults to
 * Dispatchers.IO; because it is a constructor parameter, a test can supply its own dispatcher and
 * control where the calls run.
 */
class UFSShotclassDataSourceImpl(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : UFSShotclassDataSource {
    /**
     * userType and isTermsNConditionsAccepted are sent exactly as given. The Boolean in the result
     * is the response body from the endpoint, wrapped by processAPICall.
     */
    override suspend fun acceptTermsCondition(authToken:String,userSlungName: String, userType: Int, isTermsNConditionsAccepted:Boolean): OperationResult<Boolean> =
        withContext(ioDispatcher) {
            // withContext runs processAPICall on ioDispatcher, suspends the caller until it
            // returns, and hands its OperationResult back unchanged. The labelled return behaves
            // the same as leaving the call as the lambda's last expression, and every public
            // method below follows this same shape.
            return@withContext APIUtils.processAPICall(
                context = context,
                block = acceptTermsConditionBlock(authToken,userSlungName,userType,isTermsNConditionsAccepted)
            )
        }

    /**
     * rollId is forwarded as an Int with no range check, so zero or negative values reach the API
     * as they are.
     */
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

    /**
     * Unlike most methods here, this call sends no auth token. Only the tenant slug and the email
     * are passed on.
     */
    override suspend fun checkUserIdExists(
        tenantSlugName: String,
        emailId: String
    ): OperationResult<Boolean> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = checkUserIdExistsBlock(tenantSlugName,emailId)
        )
    }

    /**
     * version is forwarded unchanged. The String result is the response body exactly as the
     * endpoint returns it.
     */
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

    /**
     * The account is identified only by the auth token and tenant slug. No confirmation or local
     * cleanup happens here before or after the request.
     */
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
     * This method, trackGuestUserActivity and registerGuestDeviceLog carry a session id but no
     * auth token or tenant slug.
     */
    override suspend fun endGuestUserSession(guestSessionId: String): OperationResult<Boolean> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = endGuestUserSessionBlock(guestSessionId)
        )
    }

    /**
     * The session id is taken as a String, the same type that createUserSession returns in its
     * result, and is sent without any check.
     */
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

    /**
     * Takes no arguments and sends no auth token or tenant slug, so every call builds the same
     * request.
     */
    override suspend fun getAllCountries(): OperationResult<MultiCountryListingResponseModel> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = getAllCountriesBlock()
        )
    }

    /**
     * pageNumb and pageSize pass through unchanged. Whether paging starts at 0 or 1 is decided by
     * the API, not here.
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

    /**
     * All six arguments are forwarded in declaration order. The private builder and the API call
     * must keep trainingType before teamCode, because both are Int and a swap would still compile.
     */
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

    /**
     * userSlungName sits where most other methods take tenantSlugName. The value is forwarded as
     * is, together with the paging numbers.
     */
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
     * topicIds comes first and authToken third, which differs from the other methods. The builder
     * and the API call keep that same order. Because several of these parameters are String, a
     * reordering slip would still compile.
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

    /**
     * pageNo, pageSize and screen pass straight through. screen is a free String with no
     * validation at this layer.
     */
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
     * Takes only sifuToken, with no tenant slug or auth token argument. The token response arrives
     * wrapped as OperationResult<ShotClassTokenResponse>.
     */
    override suspend fun getShotClassToken(sifuToken: String): OperationResult<ShotClassTokenResponse> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = getShotClassTokenBlock(sifuToken)
        )
    }

    /**
     * The result carries the MemberRollIdResponse from the endpoint. assignTeamRole is the method
     * that sends a roll id back.
     */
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
     * The result list is never null (processAPICall turns a missing body into an Error). Callers
     * must still handle an empty list.
     */
    override suspend fun getTrendingTraining(
        authToken: String,
        tenantSlugName: String,
        pageSize: Int
    ): OperationResult<List<AssignedTraining>> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = getTrendingTrainingBlock(authToken,tenantSlugName,pageSize)
        )
    }

    /**
     * platform is an Int here and in setNotification, but a String in registerGuestDeviceLog. Each
     * is passed in the type its API method declares.
     */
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
     * The result is OperationResult<Unit>, so a success carries no payload beyond the outcome
     * reported by processAPICall.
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

    /**
     * One method covers both switching notifications on and off through isTurnedOn. The
     * BaseResponseModel body is returned without inspection.
     */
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
     * Both this method and unregisterNotification return OperationResult<String>. A missing body
     * comes back as an Error.
     */
    override suspend fun setRegisterDeviceWithFCM(
        authToken: String,
        userSlungName: String,
        model: DeviceRegistrationRequestModel
    ): OperationResult<String> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = setRegisterDeviceWithFCMBlock(authToken, userSlungName, model)
        )
    }

    /**
     * activityId and sessionId are sent as given, with no auth token. The Boolean result is the
     * endpoint's body.
     */
    override suspend fun trackGuestUserActivity(
        activityId: Int,
        sessionId: String
    ): OperationResult<Boolean> = withContext(ioDispatcher) {
        return@withContext APIUtils.processAPICall(
            context = context,
            block = trackGuestUserActivityBlock(activityId, sessionId)
        )
    }

    /**
     * registrationToken is a String passed unchanged. Pairing it with the token used in
     * setRegisterDeviceWithFCM is left to the caller.
     */
    override suspend fun unregisterNotification(
        authToken: String,
        tenantSlugName: String,
        registrationToken: String
    ): OperationResult<String> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = unregisterNotificationBlock(authToken,tenantSlugName,registrationToken)
        )
    }

    /**
     * The request object is forwarded unchanged to updateUserProfileShotClassBlock.
     */
    override suspend fun updateUserProfileShotClass(
        authToken: String,
        tenantSlugName: String,
        updateAccountShotClassRequest: UpdateAccountShotClassRequest
    ): OperationResult<UpdateAccountShotClassResponse> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = updateUserProfileShotClassBlock(authToken,tenantSlugName,updateAccountShotClassRequest)
        )
    }

    /**
     * Takes only the request object. No auth token or tenant slug is passed alongside it.
     */
    override suspend fun uploadProfileImage(imageUploadRequest: ImageUploadRequest): OperationResult<String> = withContext(ioDispatcher){
        return@withContext APIUtils.processAPICall(
            context = context,
            block = uploadProfileImageBlock(imageUploadRequest)
        )
    }

    /**
     * Each ...Block function returns a suspend lambda that closes over its arguments. Building the
     * lambda makes no request: RetrofitClient.getUFSShotClassAPI() and the endpoint run only when
     * the lambda is invoked, and again on each invocation.
     */
    private fun acceptTermsConditionBlock(
        authToken: String, userSlungName: String, userType: Int, isTermsNConditionsAccepted: Boolean,
    ): suspend () -> Response<Boolean> = {
        RetrofitClient.getUFSShotClassAPI()
            .acceptTermsCondition(authToken, userSlungName, userType, isTermsNConditionsAccepted)
    }

    /**
     * Captures the three arguments. The trailing comma in the parameter list has no effect on the
     * call.
     */
    private fun assignTeamRoleBlock(
        authToken: String,
        tenantSlugName: String,
        rollId: Int,
    ): suspend () -> Response<Boolean> = {
        RetrofitClient.getUFSShotClassAPI()
            .assignTeamRole(authToken, tenantSlugName, rollId)
    }

    /**
     * The only builder for an authenticated-looking lookup that passes no token. It captures just
     * the tenant slug and the email.
     */
    private fun checkUserIdExistsBlock(
        tenantSlugName: String,
        emailId: String
    ): suspend () -> Response<Boolean> = {
        RetrofitClient.getUFSShotClassAPI()
            .checkUserIdExists(tenantSlugName, emailId)
    }

    private fun createUserSessionBlock(
        authToken: String,
        tenantSlugName: String,
        version: String,
    ): suspend () -> Response<String> = {
        RetrofitClient.getUFSShotClassAPI()
            .createUserSession(authToken, tenantSlugName, version)
    }

    /**
     * Captures two arguments, so a repeated invocation repeats the same delete request.
     */
    private fun deleteUserAccountBlock(
        authToken: String,
        tenantSlugName: String,
    ): suspend () -> Response<Boolean> = {
        RetrofitClient.getUFSShotClassAPI()
            .deleteUserAccount(authToken, tenantSlugName)
    }

    /**
     * Captures only guestSessionId. The API method receives that single value.
     */
    private fun endGuestUserSessionBlock(guestSessionId: String): suspend () -> Response<Boolean> = {
        RetrofitClient.getUFSShotClassAPI()
            .endGuestUserSession(guestSessionId)
    }

    private fun endUserSessionBlock(
        authToken: String,
        tenantSlugName: String,
        userSessionId: String,
    ): suspend () -> Response<Boolean> = {
        RetrofitClient.getUFSShotClassAPI()
            .endUserSession(authToken, tenantSlugName, userSessionId)
    }

    /**
     * Captures nothing, so every invocation sends an identical request.
     */
    private fun getAllCountriesBlock(): suspend () -> Response<MultiCountryListingResponseModel> = {
        RetrofitClient.getUFSShotClassAPI()
            .getAllCountries()
    }

    /**
     * The four arguments are passed in the same order the public method receives them.
     */
    private fun getAllProgramByStatusBlock(
        authToken: String,
        tenantSlugName: String,
        pageNumb: Int,
        pageSize: Int,
    ): suspend () -> Response<ResumeVideoResponse> = {
        RetrofitClient.getUFSShotClassAPI()
            .getAllProgramByStatus(
                authToken,
                tenantSlugName,
                pageNumb,
                pageSize,
            )
    }

    /**
     * Argument order must match getAssignedTrainings in the API declaration, because four of the
     * values are Int.
     */
    private fun getAssignedTrainingsBlock(
        authToken: String,
        tenantSlugName: String,
        trainingType: Int,
        teamCode: Int,
        pageNumb: Int,
        pageSize: Int
    ): suspend () -> Response<AssignedTrainingResponse> = {
        RetrofitClient.getUFSShotClassAPI()
            .getAssignedTrainings(authToken, tenantSlugName, trainingType, teamCode, pageNumb, pageSize)
    }

    /**
     * The blank line before the closing parenthesis has no effect. The arguments go to
     * getMasterClass in declared order.
     */
    private fun getMasterClassBlock(
        authToken: String,
        userSlungName: String,
        pageNum:Int,
        pageSize:Int

    ): suspend () -> Response<GetMasterClassModel> = {
        RetrofitClient.getUFSShotClassAPI().getMasterClass(authToken,userSlungName,pageNum,pageSize)
    }

    /**
     * The argument order here must match both the public method and the API declaration, with
     * topicIds first and authToken third.
     */
    private fun getProgramDetailsByTopicIdsBlock(
        topicIds: String,
        tenantSlugName: String,
        authToken: String,
        pageNum: Int,
        pageSize: Int,
        screen: String
    ): suspend () -> Response<ProgramDetailsByTopicResponse> = {
        RetrofitClient.getUFSShotClassAPI().getProgramDetailsByTopicIds(
            topicIds,
            tenantSlugName,
            authToken,
            pageNum,
            pageSize,
            screen
        )
    }

    /**
     * screen is captured along with the paging values and passed last.
     */
    private fun getPublishedTopicsNameBlock(
        authToken: String,
        tenantSlugName: String,
        pageNo: Int,
        pageSize: Int,
        screen: String
    ): suspend () -> Response<TopicNames> = {
        RetrofitClient.getUFSShotClassAPI().getPublishedTopicsName(authToken, tenantSlugName, pageNo,pageSize,screen)
    }

    /**
     * Captures only sifuToken, which is the single argument of the API call.
     */
    private fun getShotClassTokenBlock(sifuToken: String): suspend () -> Response<ShotClassTokenResponse> = {
        RetrofitClient.getUFSShotClassAPI().getShotClassToken(sifuToken)
    }

    /**
     * Captures the token and slug and returns the endpoint's MemberRollIdResponse as the lambda's
     * Response.
     */
    private fun getTeamMemberRoleBlock(
        authToken: String,
        tenantSlugName: String
    ): suspend () -> Response<MemberRollIdResponse> = {
        RetrofitClient.getUFSShotClassAPI().getTeamMemberRole(authToken, tenantSlugName)
    }

    /**
     * The Response type is a List, so processAPICall receives a list-typed body rather than a
     * wrapper model.
     */
    private fun getTrendingTrainingBlock(
        authToken: String,
        tenantSlugName: String,
        pageSize : Int
    ): suspend () -> Response<List<AssignedTraining>> = {
        RetrofitClient.getUFSShotClassAPI().getTrendingTraining(authToken,tenantSlugName,pageSize)
    }

    /**
     * platform is captured as an Int to match getUserProfileDetails in the API.
     */
    private fun getUserProfileDetailsBlock(
        authToken: String,
        tenantSlugName: String,
        platform:Int
    ): suspend () -> Response<UserProfileDetailResponse> = {
        RetrofitClient.getUFSShotClassAPI().getUserProfileDetails(authToken, tenantSlugName,platform)
    }

    /**
     * The Response<Unit> type means the body is not read into any model.
     */
    private fun registerGuestDeviceLogBlock(
        deviceToken: String,
        sessionId: String,
        platform: String
    ): suspend () -> Response<Unit> = {
        RetrofitClient.getUFSShotClassAPI().registerGuestDeviceLog(deviceToken, sessionId, platform)
    }

    /**
     * The service is held in a local val only for this invocation. It is fetched again each time
     * the lambda runs.
     */
    private fun setNotificationBlock(
        authToken: String,
        tenantSlugName: String,
        platform: Int,
        isTurnedOn: Boolean
    ): suspend () -> Response<BaseResponseModel> = {
        val API = RetrofitClient.getUFSShotClassAPI()

        API.setNotification(authToken, tenantSlugName, platform, isTurnedOn)
    }

    /**
     * The request model is captured by reference, not copied, and handed to the API call when the
     * lambda runs.
     */
    private fun setRegisterDeviceWithFCMBlock(
        authToken: String,
        userSlungName: String,
        model: DeviceRegistrationRequestModel
    ): suspend () -> Response<String> = {
        val API = RetrofitClient.getUFSShotClassAPI()

        API.setRegisterDeviceWithFCM(authToken, userSlungName, model)
    }

    /**
     * Same local-val pattern as setNotificationBlock: the service is fetched per invocation, then
     * called with activityId and sessionId.
     */
    private fun trackGuestUserActivityBlock(
        activityId: Int,
        sessionId: String
    ): suspend () -> Response<Boolean> = {
        val API = RetrofitClient.getUFSShotClassAPI()

        API.trackGuestUserActivity(activityId, sessionId)
    }

    /**
     * registrationToken is captured as a String and passed as the third argument.
     */
    private fun unregisterNotificationBlock(
        authToken: String,
        tenantSlugName: String,
        registrationToken: String
    ): suspend () -> Response<String> = {
        val API = RetrofitClient.getUFSShotClassAPI()

        API.unregisterNotification(authToken, tenantSlugName, registrationToken)
    }

    /**
     * The request object is captured and passed on as is. The response is typed as
     * UpdateAccountShotClassResponse.
     */
    private fun updateUserProfileShotClassBlock(
        authToken: String,
        tenantSlugName: String,
        updateAccountShotClassRequest: UpdateAccountShotClassRequest
    ): suspend () -> Response<UpdateAccountShotClassResponse> = {
        val API = RetrofitClient.getUFSShotClassAPI()
        API.updateUserProfileShotClass(authToken, tenantSlugName, updateAccountShotClassRequest)
    }

    /**
     * The image request is forwarded as one object. How it is encoded for upload is defined by the
     * API declaration, not here.
     */
    private fun uploadProfileImageBlock(imageUploadRequest: ImageUploadRequest): suspend () -> Response<String> = {
        val API = RetrofitClient.getUFSShotClassAPI()
        API.uploadProfileImage(imageUploadRequest)
    }
}
