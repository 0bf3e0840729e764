/*
 * Registers a new user and then runs every account setup call in order, returning one
 * OperationResult<String>. An optional profile bitmap is first converted to Base64 and uploaded.
 * The user is then created and logged in, a token is fetched, the device is registered and the
 * profile is updated with the uploaded image URL. The guest session is then ended and the team
 * role and user session are set up. Each step calls the next only when its own result passes, so
 * the first failing result is returned unchanged and later calls never run.
 */
package com.raldeto.ufsacademy.domain

import android.content.Context
import android.graphics.Bitmap

import androidx.annotation.VisibleForTesting

import com.raldeto.ufsacademy.data.OperationResult
import com.raldeto.ufsacademy.di.Utils
import com.raldeto.ufsacademy.features.analytics.Analytics
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.UpdateAccountShotClassRequest
import com.raldeto.ufsacademy.features.model.NewUserRequest
import com.raldeto.ufsacademy.features.team.model.ImageUploadRequest
import com.raldeto.ufsacademy.features.team.model.MemberRollIdResponse
import com.raldeto.ufsacademy.features.utilities.BitmapUtils
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil

import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collaborators default to the shared instances in Utils, so tests can pass their own
 * repositories; activityId defaults to 1 and is used only when ending the guest session.
 */
class SignUpUseCase(
    private val mNewUserRequest: NewUserRequest,
    private val bitMapProfile: Bitmap?,
    private val activityId: Int = 1,
    private val context: Context = Utils.applicationContext,
    private val authRepositoryImpl: AuthRepository = Utils.authRepositoryImpl,
    private val shotClassRepository: ShotClassRepository = Utils.shotClassRepositoryImpl
) {

    suspend operator fun invoke(): OperationResult<String> = startRegistrationProcess()

    private suspend fun startRegistrationProcess(): OperationResult<String> {
        // With no bitmap the upload is skipped entirely, and the profile is later updated with an
        // empty image URL.
        return if (bitMapProfile != null) {
            getImageBase64String(bitMapProfile)
        } else {
            callForCreateUser("")
        }
    }

    private suspend fun getImageBase64String(bitmap: Bitmap): OperationResult<String> =
        withContext(Dispatchers.IO) {
            // The latch is counted down whatever the converter delivers; a null result leaves the
            // string empty.
            val countDownLatch = CountDownLatch(1)
            var base64String = ""
            BitmapUtils.BitmapBase64ConvertAsync { imageString ->
                if (imageString != null) {
                    base64String = imageString
                }
                countDownLatch.countDown()
            }.execute(bitmap)
            // This blocks the IO dispatcher's thread, not the caller's, and makes sure
            // base64String is read only after the callback has written it.
            countDownLatch.await()

            // If the converter delivered null, an empty string is still sent for upload here.
            uploadProfileImageService(base64String)
        }

    /**
     * Uploads the profile image, then creates the user with the returned image URL
     */

    @VisibleForTesting
    internal suspend fun uploadProfileImageService(imageBase64: String): OperationResult<String> {
        val imageUploadRequest = ImageUploadRequest()
        imageUploadRequest.base64image = imageBase64
        imageUploadRequest.contentType = "image/x-png"
        imageUploadRequest.fileName =
            "${mNewUserRequest.firstName}_${System.currentTimeMillis()}.png"
        val result = shotClassRepository.uploadProfileImage(imageUploadRequest)
        // The uploaded image's URL arrives as the success data and is passed through user creation
        // and login down to the profile update; any other result stops the chain here.
        return if (result is OperationResult.Success) {
            callForCreateUser(result.data)
        } else {
            result
        }
    }

    private suspend fun callForCreateUser(imageUrl: String): OperationResult<String> {
        val result = authRepositoryImpl.createUser(mNewUserRequest)
        // Only an Error stops here; any other non-error result still goes on to login.
        return if (result is OperationResult.Error) {
            result
        } else {
            login(imageUrl)
        }
    }

    private suspend fun login(imageUrl: String): OperationResult<String> {
        val result = authRepositoryImpl.login(mNewUserRequest.email, mNewUserRequest.password)
        // Unlike user creation, login continues only on Success, so any other result is returned
        // as it is.
        return if (result is OperationResult.Success) {
            getShotclassToken(imageUrl)
        } else {
            result
        }
    }

    private suspend fun getShotclassToken(imageUrl: String): OperationResult<String> {
        val result = shotClassRepository.getShotClassToken()
        return if (result is OperationResult.Error) {
            result
        } else {
            //send google analytics
            Analytics.trackGoogleAnalyticsEvents(
                context, "Sign In", "Introduction Screen",
                null
            )
            val resultRegisterDevice = shotClassRepository.setRegisterDeviceWithFCM()
            if (resultRegisterDevice is OperationResult.Error) {
                resultRegisterDevice
            } else {
                // The update copies the name, business and address fields from the sign-up
                // request, together with the image URL passed down from the upload or the empty
                // one.
                val resultUpdateUserProfile = shotClassRepository.updateUserProfileShotClass(
                    getUpdateAccountShotClassRequest(imageUrl)
                )
                if (resultUpdateUserProfile is OperationResult.Error) {
                    resultUpdateUserProfile
                } else {
                    // Passes the constructor's activityId, which defaults to 1.
                    val result =
                        shotClassRepository.endGuestUserSessionAndTracking(activityId)
                    if (result is OperationResult.Error) {
                        result
                    } else {
                        // The user ID is read from preferences only here, after login and profile
                        // setup have succeeded.
                        Analytics.trackFirebaseAnalyticsEvents(
                            context,
                            "Sign Up",
                            "Sign Up",
                            null,
                            "Complete",
                            PreferenceUtil.getUserId(context)
                        )
                        Analytics.trackGoogleAnalyticsEventsWithUserType(
                            context,
                            "Sign Up",
                            "Onboarding",
                            "Onboarding",
                            1,
                            ""
                        )
                        // The role decides the final steps: role 3 must accept terms and take the
                        // team role before the session is created.
                        val memberRoleResult = shotClassRepository.getTeamMemberRole()
                        if (memberRoleResult is OperationResult.Error) {
                            memberRoleResult
                        } else {
                            if (memberRoleResult is OperationResult.Success) {
                                // The success data is cast to MemberRollIdResponse; a null roleId
                                // or any value other than 3 goes straight to session creation.
                                val roleID = (memberRoleResult.data as MemberRollIdResponse).roleId
                                if (roleID != null && roleID == 3) {
                                    acceptTermsAndAssignTeamRole()
                                } else {
                                    createUserSession()
                                }
                            } else {
                                // A role result that is neither Error nor Success ends the chain
                                // as success without creating a session.
                                OperationResult.Success("")
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun acceptTermsAndAssignTeamRole(): OperationResult<String> {
        // Role 3 is fixed here and in assignTeamRole, matching the check in getShotclassToken;
        // terms are accepted before the role is assigned.
        val result = shotClassRepository.acceptTermsCondition(3, true)
        return if (result is OperationResult.Error) {
            result
        } else {
            val result = shotClassRepository.assignTeamRole(3)
            if (result is OperationResult.Error) {
                result
            } else {
                createUserSession()
            }
        }
    }

    private suspend fun createUserSession(): OperationResult<String> {
        val result = shotClassRepository.createUserSession()
        return if (result is OperationResult.Error) {
            result
        } else {
            // Success carries an empty string, so the image URL never reaches the caller.
            OperationResult.Success("")
        }
    }

    private fun getUpdateAccountShotClassRequest(imgUrl: String): UpdateAccountShotClassRequest {
        val updateAccountShotClassRequest = UpdateAccountShotClassRequest()
        updateAccountShotClassRequest.apply {
            firstName = mNewUserRequest.firstName
            lastName = mNewUserRequest.lastName
            profileImageUrl = imgUrl
            businessType = mNewUserRequest.typeOfBusiness
            jobTitle = mNewUserRequest.jobTitle
            businessName = mNewUserRequest.businessName
            address = mNewUserRequest.street
            city = mNewUserRequest.city
            // Consent is set only when all three newsletter opt-ins are true; for example, true,
            // true and false yields false.
            thirdPartyConsent =
                mNewUserRequest.isNewsletterOptIn && mNewUserRequest.isNewsletterOptInForPromotions && mNewUserRequest.isNewsletterOptInForEventTraining
        }
        return updateAccountShotClassRequest
    }
}
