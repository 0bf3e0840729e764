/*
 * Wraps the ShotClass remote data source so callers get each result as an OperationResult. Most
 * calls first read the stored ShotClass token and tenant slug from PreferenceUtil and send them
 * with the request. Several calls write parts of a successful result back into preferences or
 * shared state. getShotClassToken stores the token and slug that the authenticated calls read, so
 * it has to succeed before those calls can carry valid credentials. The user session id lives in
 * preferences: createUserSession reuses or stores it, and the two session-ending calls clear it on
 * success. Failed results come back unchanged and leave stored state as it was.
 */
package com.raldeto.ufsacademy.domain

import android.content.Context
import android.text.TextUtils
import com.raldeto.ufsacademy.data.OperationResult
import com.raldeto.ufsacademy.data.remote.source.UFSShotclassDataSource
import com.raldeto.ufsacademy.di.Utils
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingResponseModel
import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication
import com.raldeto.ufsacademy.features.home.UserSubscriptionSingleton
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
import com.raldeto.ufsacademy.features.utilities.AppUtils
import com.raldeto.ufsacademy.features.utilities.LogUtil
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * externalScope defaults to the application scope and is used only by getAllCountries and
 * registerGuestDeviceLog. Their async blocks are children of that scope, not of the caller. If the
 * calling coroutine is cancelled, only its await stops, and the request still runs to completion.
 */
class ShotClassRepositoryImpl(
    private val externalScope: CoroutineScope = Utils.applicationScope,
    private val context: Context,
    private val ufsShotclassDataSource: UFSShotclassDataSource
) : ShotClassRepository {

    /**
     * In-memory copy of the country listing. It stays null until getAllCountries first succeeds,
     * and nothing in this class clears it. Every later call on the same instance returns this copy
     * without a network request.
     */
    private var multiCountryListingResponseModel: MultiCountryListingResponseModel? = null

    override suspend fun acceptTermsCondition(
        termsConditionId: Int,
        isAccepted: Boolean
    ): OperationResult<Boolean> {
        return ufsShotclassDataSource.acceptTermsCondition(
            PreferenceUtil.getShotClassToken(context),
            PreferenceUtil.getTenantSlugName(context),
            termsConditionId,
            isAccepted
        )
    }

    override suspend fun assignTeamRole(teamRole: Int): OperationResult<Boolean> {
        return ufsShotclassDataSource.assignTeamRole(
            PreferenceUtil.getShotClassToken(context),
            PreferenceUtil.getTenantSlugName(context),
            teamRole
        )
    }

    /**
     * Sends only the tenant slug and the id, with no ShotClass token, so this works before
     * sign-in.
     */
    override suspend fun checkUserIdExists(userId: String): OperationResult<Boolean> {
        return ufsShotclassDataSource.checkUserIdExists(
            PreferenceUtil.getTenantSlugName(context),
            userId
        )
    }

    /**
     * TextUtils.isEmpty treats both null and "" as missing. Any stored id, including one from an
     * earlier app run, is returned without contacting the server.
     */
    override suspend fun createUserSession(): OperationResult<String> {
        val oldUserSessionId = PreferenceUtil.getUserSessionId(context)
        return if (!TextUtils.isEmpty(oldUserSessionId)) {
            LogUtil.d(TAG, "using old session ")
            OperationResult.Success(oldUserSessionId)
        } else {
            val userSessionResult = ufsShotclassDataSource.createUserSession(
                PreferenceUtil.getShotClassToken(context),
                PreferenceUtil.getTenantSlugName(context),
                "4.2.2"
            )
            // The id is saved only on success. A failed attempt leaves the preference empty, so
            // the next call tries to create a session again.
            if (userSessionResult is OperationResult.Success) {
                PreferenceUtil.setUserSessionId(context, userSessionResult.data)
            }
            userSessionResult
        }
    }

    override suspend fun deleteUserAccount(): OperationResult<Boolean> {
        return ufsShotclassDataSource.deleteUserAccount(
            PreferenceUtil.getShotClassToken(context),
            PreferenceUtil.getTenantSlugName(context)
        )
    }

    /**
     * The old session id is read before anything is cleared because the tracking call still needs
     * it afterwards. On success, the stored id is blanked, the guest flag is reset, and the
     * tracking call's result is returned in place of the end-session result. On failure, nothing
     * is cleared and tracking is skipped.
     */
    override suspend fun endGuestUserSessionAndTracking(trackingType: Int): OperationResult<Boolean> {
        val oldUserSession = PreferenceUtil.getUserSessionId(context)
        val endUserSessionResult = ufsShotclassDataSource.endGuestUserSession(oldUserSession)
        if (endUserSessionResult is OperationResult.Success) {
            PreferenceUtil.setUserSessionId(context, "")
            PreferenceUtil.setGuestUserType(context, false)
            return trackSignUpAbandonUser(trackingType, oldUserSession)
        }
        return endUserSessionResult
    }

    /**
     * Clearing the stored id on success makes the next createUserSession request a new session
     * instead of reusing the ended one.
     */
    override suspend fun endUserSession(): OperationResult<Boolean> {
        val authToken = PreferenceUtil.getShotClassToken(context)
        val slugName = PreferenceUtil.getTenantSlugName(context)
        val userSession = PreferenceUtil.getUserSessionId(context)
        val userSessionResult = ufsShotclassDataSource.endUserSession(
            authToken,
            slugName,
            userSession
        )
        if (userSessionResult is OperationResult.Success) {
            PreferenceUtil.setUserSessionId(context, "")
        }
        return userSessionResult
    }

    /**
     * A cache hit returns at once. For example, the first call fetches the list and stores it in
     * both the field and the application-wide static, and a second call returns the field's value
     * with no request.
     */
    override suspend fun getAllCountries(): OperationResult<MultiCountryListingResponseModel> {
        multiCountryListingResponseModel?.let {
            return OperationResult.Success(it)
        }
        val responseResult = externalScope.async {
            ufsShotclassDataSource.getAllCountries()
        }.await()
        if (responseResult is OperationResult.Success) {
            val listingResponse = responseResult.data
            this.multiCountryListingResponseModel = listingResponse
            UFSAcademyApplication.multiCountryListingResponseModel = listingResponse
            // The stored terms URL is checked so that a URL already saved is never overwritten by
            // the default.
            val url = PreferenceUtil.getStringValue(
                context,
                "dataabroad_privacy_terms_url"
            )
            // No terms URL stored yet: fall back to the first listed country's
            if(listingResponse.multiCountryListing.size>0 && url.equals("", true)) {
                AppUtils.setDefaultTermsURL(context, listingResponse.multiCountryListing[0])
            }
        }
        return responseResult
    }

    /**
     * The status passes through unchanged; the token and slug come from preferences at call time.
     */
    override suspend fun getAllProgramByStatus(status: Int): OperationResult<ResumeVideoResponse> {
        return ufsShotclassDataSource.getAllProgramByStatus(
            PreferenceUtil.getShotClassToken(context),
            PreferenceUtil.getTenantSlugName(context),
            status,
            5
        )
    }

    /**
     * skip and limit are forwarded as given, so paging is decided entirely by the caller.
     */
    override suspend fun getAssignedTrainings(
        skip: Int,
        limit: Int,
        filterProgramStatus: Int
    ): OperationResult<AssignedTrainingResponse> {
        return ufsShotclassDataSource.getAssignedTrainings(
            PreferenceUtil.getShotClassToken(context),
            PreferenceUtil.getTenantSlugName(context),
            skip,
            limit,
            filterProgramStatus,
            5
        )
    }

    override suspend fun getMasterClass(masterClassId: Int): OperationResult<GetMasterClassModel> {
        return ufsShotclassDataSource.getMasterClass(
            PreferenceUtil.getShotClassToken(context),
            PreferenceUtil.getTenantSlugName(context),
            masterClassId,
            5
        )
    }

    /**
     * The argument order here differs from most calls: the topic id comes first, then the slug,
     * then the token.
     */
    override suspend fun getProgramDetailsByTopicIds(
        topicId: String,
        trainingId: Int,
        langCode: String
    ): OperationResult<ProgramDetailsByTopicResponse> {
        return ufsShotclassDataSource.getProgramDetailsByTopicIds(
            topicId,
            PreferenceUtil.getTenantSlugName(context),
            PreferenceUtil.getShotClassToken(context),
            trainingId,
            5,
            langCode
        )
    }

    override suspend fun getPublishedTopicsName(
        trainingId: Int,
        langCode: String
    ): OperationResult<TopicNames> {
        return ufsShotclassDataSource.getPublishedTopicsName(
            PreferenceUtil.getShotClassToken(context),
            PreferenceUtil.getTenantSlugName(context),
            trainingId,
            4,
            langCode
        )
    }

    /**
     * This exchange uses the general auth token, not a ShotClass token. On success it stores the
     * returned ShotClass token and tenant slug, which the authenticated methods here read, and
     * marks the user as signed in. On failure, the previously stored values stay in place.
     */
    override suspend fun getShotClassToken(): OperationResult<ShotClassTokenResponse> {
        val authToken = PreferenceUtil.getAuthToken(context)
        val shotClassTokenResponseModelResult =
            ufsShotclassDataSource.getShotClassToken(authToken)
        if (shotClassTokenResponseModelResult is OperationResult.Success) {
            PreferenceUtil.setShotClassToken(
                context,
                shotClassTokenResponseModelResult.data.authenticationToken
            )
            PreferenceUtil.setTenantSlugName(
                context,
                shotClassTokenResponseModelResult.data.tenantSlugName
            )
            PreferenceUtil.setSignInState(context, true)
        }
        return shotClassTokenResponseModelResult
    }

    /**
     * On success the role id is converted with toInt and saved, so later reads of the saved roll
     * id reflect the latest server value.
     */
    override suspend fun getTeamMemberRole(): OperationResult<MemberRollIdResponse> {
        val shotClassToken = PreferenceUtil.getShotClassToken(context)
        val tenantSlugName = PreferenceUtil.getTenantSlugName(context)
        val result = ufsShotclassDataSource.getTeamMemberRole(
            shotClassToken,
            tenantSlugName
        )
        if (result is OperationResult.Success) {
            PreferenceUtil.saveRollId(context, result.data.roleId.toInt())
        }
        return result
    }

    override suspend fun getTrendingTraining(): OperationResult<List<AssignedTraining>> {
        return ufsShotclassDataSource.getTrendingTraining(
            PreferenceUtil.getShotClassToken(context),
            PreferenceUtil.getTenantSlugName(context),
            5
        )
    }

    /**
     * On success, four pieces of the profile are kept outside the returned object. These are the
     * team join code, the first name taken from myTeamMembers, the payment-enabled flag, and the
     * subscription info, which goes into the shared singleton.
     */
    override suspend fun getUserProfileDetails(): OperationResult<UserProfileDetailResponse> {
        val authToken = PreferenceUtil.getShotClassToken(context)
        val slugName = PreferenceUtil.getTenantSlugName(context)
        val result = ufsShotclassDataSource.getUserProfileDetails(
            authToken,
            slugName,
            PLATFORM_ID_ANDROID
        )
        if (result is OperationResult.Success) {
            result.data.apply {
                PreferenceUtil.saveTeamJoinCode(context, teamJoinCode)
                PreferenceUtil.setUserFirstName(context, myTeamMembers.firstName)
                PreferenceUtil.setIsPaymentEnabled(context, isPaymentEnabled)
                UserSubscriptionSingleton.getInstance().setUserSubscriptionInfo(userSubscriptionInfo)
            }
        }
        return result
    }

    /**
     * The Firebase token and session id are read inside the async block, so it sends whatever
     * values are stored when the block runs. No ShotClass token or slug is included, which makes
     * this usable for guest users.
     */
    override suspend fun registerGuestDeviceLog(): OperationResult<Unit> {
        return externalScope.async {
            ufsShotclassDataSource.registerGuestDeviceLog(
                PreferenceUtil.getFirebaseToken(context),
                PreferenceUtil.getUserSessionId(context),
                "GCM"
            )
        }.await()
    }

    override suspend fun setNotification(isPushNotificationEnabled: Boolean): OperationResult<out BaseResponseModel> {
        return ufsShotclassDataSource.setNotification(
            PreferenceUtil.getShotClassToken(context),
            PreferenceUtil.getTenantSlugName(context),
            PLATFORM_ID_ANDROID,
            isPushNotificationEnabled
        )
    }

    /**
     * The request body carries the stored Firebase token and the platform string. The "registered"
     * flag is set only when the server accepts the registration, so a failed call leaves it as it
     * was.
     */
    override suspend fun setRegisterDeviceWithFCM(): OperationResult<String> {
        val requestModel = DeviceRegistrationRequestModel().apply {
            handle = PreferenceUtil.getFirebaseToken(context)
            platform = "GCM"
        }
        val authToken = PreferenceUtil.getShotClassToken(context)
        val slugName = PreferenceUtil.getTenantSlugName(context)
        val result = ufsShotclassDataSource.setRegisterDeviceWithFCM(
            authToken,
            slugName,
            requestModel
        )
        if (result is OperationResult.Success) {
            PreferenceUtil.setIsFCMTokenRegisteredToShotClassRegisteredUser(context, true)
        }
        return result
    }

    /**
     * Sends only the tracking type and the given session id, with no credentials.
     * endGuestUserSessionAndTracking calls it after the stored session id has already been
     * cleared.
     */
    override suspend fun trackSignUpAbandonUser(
        trackingType: Int,
        sessionId: String
    ): OperationResult<Boolean> {
        return ufsShotclassDataSource.trackGuestUserActivity(trackingType, sessionId)
    }

    /**
     * The token argument is the push token to remove, and it is separate from the ShotClass auth
     * token read from preferences.
     */
    override suspend fun unregisterNotification(token: String): OperationResult<String> {
        return ufsShotclassDataSource.unregisterNotification(
            PreferenceUtil.getShotClassToken(context),
            PreferenceUtil.getTenantSlugName(context),
            token
        )
    }

    override suspend fun updateUserProfileShotClass(updateAccountShotClassRequest: UpdateAccountShotClassRequest): OperationResult<UpdateAccountShotClassResponse> {
        return ufsShotclassDataSource.updateUserProfileShotClass(
            PreferenceUtil.getShotClassToken(context),
            PreferenceUtil.getTenantSlugName(context),
            updateAccountShotClassRequest
        )
    }

    /**
     * The request is forwarded as is, without the stored token or slug.
     */
    override suspend fun uploadProfileImage(request: ImageUploadRequest): OperationResult<String> {
        return ufsShotclassDataSource.uploadProfileImage(request)
    }

    /**
     * TAG is public and labels this class's log lines. PLATFORM_ID_ANDROID is sent by the
     * profile-details and notification-setting calls.
     */
    companion object {
        val TAG: String = ShotClassRepositoryImpl::class.java.name
        private const val PLATFORM_ID_ANDROID = 1
    }
}
