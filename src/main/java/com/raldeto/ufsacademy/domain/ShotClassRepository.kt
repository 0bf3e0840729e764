/*
 * Declares the suspend contract for account, profile, session, training, topic, country,
 * notification and device-registration calls. Each one wraps its outcome in OperationResult, so
 * callers handle success and failure through one type. The interface keeps no state of its own.
 * Every member is a suspend function and must be called from a coroutine.
 */
package com.raldeto.ufsacademy.domain

import com.raldeto.ufsacademy.data.OperationResult
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingResponseModel
import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTrainingResponse
import com.raldeto.ufsacademy.features.home.courses.model.GetMasterClassModel
import com.raldeto.ufsacademy.features.home.courses.model.ResumeVideoResponse
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.UpdateAccountShotClassRequest
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.UpdateAccountShotClassResponse
import com.raldeto.ufsacademy.features.model.ProgramDetailsByTopicResponse
import com.raldeto.ufsacademy.features.model.ShotClassTokenResponse
import com.raldeto.ufsacademy.features.model.TopicNames
import com.raldeto.ufsacademy.features.team.model.ImageUploadRequest
import com.raldeto.ufsacademy.features.team.model.MemberRollIdResponse
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse

interface ShotClassRepository {

    /**
     * The id and the acceptance flag are passed separately, and the Boolean result carries only
     * the outcome, not any updated record.
     */
    suspend fun acceptTermsCondition(id:Int, isAccepted : Boolean) : OperationResult<Boolean>
    suspend fun getUserProfileDetails() : OperationResult<UserProfileDetailResponse>
    suspend fun updateUserProfileShotClass(request: UpdateAccountShotClassRequest) : OperationResult<UpdateAccountShotClassResponse>
    suspend fun deleteUserAccount() : OperationResult<Boolean>
    suspend fun createUserSession() : OperationResult<String>
    suspend fun endUserSession() : OperationResult<Boolean>
    suspend fun endGuestUserSessionAndTracking(sessionId : Int) : OperationResult<Boolean>
    /**
     * isMandatory is a String rather than a Boolean, so callers must pass the textual form the
     * implementation expects.
     */
    suspend fun trackSignUpAbandonUser(trainingID : Int, isMandatory : String) : OperationResult<Boolean>
    suspend fun getAllProgramByStatus(sessionId : Int) : OperationResult<ResumeVideoResponse>
    suspend fun getMasterClass(sessionId : Int) : OperationResult<GetMasterClassModel>
    /**
     * Returns a bare list, unlike getAssignedTrainings, whose response type wraps its list.
     */
    suspend fun getTrendingTraining( ) : OperationResult<List<AssignedTraining>>
    suspend fun getTeamMemberRole() : OperationResult<MemberRollIdResponse>
    suspend fun assignTeamRole(trainingTypeId:Int) : OperationResult<Boolean>
    /**
     * page and pageSize select one slice of the assigned trainings for the given trainingTypeId.
     */
    suspend fun getAssignedTrainings(trainingTypeId:Int, page: Int, pageSize: Int) : OperationResult<AssignedTrainingResponse>
    /**
     * type is a free-form String, and getProgramDetailsByTopicIds takes the same trainingTypeId
     * and type pair.
     */
    suspend fun getPublishedTopicsName(trainingTypeId:Int, type:String) : OperationResult<TopicNames>
    suspend fun getShotClassToken() : OperationResult<ShotClassTokenResponse>
    /**
     * Takes the topic ids as one String rather than as a list.
     */
    suspend fun getProgramDetailsByTopicIds(topicIds: String, trainingTypeId:Int, type:String) : OperationResult<ProgramDetailsByTopicResponse>
    suspend fun uploadProfileImage(request: ImageUploadRequest) : OperationResult<String>
    suspend fun checkUserIdExists(userId : String) : OperationResult<Boolean>
    suspend fun getAllCountries() : OperationResult<MultiCountryListingResponseModel>
     suspend fun setRegisterDeviceWithFCM(): OperationResult<String>
    suspend fun setNotification(isAccept: Boolean) : OperationResult<BaseResponseModel>
     /**
      * Takes the device token explicitly, whereas setRegisterDeviceWithFCM takes no arguments and
      * returns a String.
      */
     suspend fun unregisterNotification(deviceToken : String): OperationResult<String>
    /**
     * Returns Unit inside OperationResult, so callers learn only whether the call succeeded or
     * failed.
     */
    suspend fun registerGuestDeviceLog() : OperationResult<Unit>
}
