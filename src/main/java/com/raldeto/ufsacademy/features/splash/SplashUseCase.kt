package com.raldeto.ufsacademy.features.splash

import android.content.Context
import com.raldeto.ufsacademy.data.OperationResult
import com.raldeto.ufsacademy.di.Utils
import com.raldeto.ufsacademy.domain.ShotClassRepository
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil

class SplashUseCase(
    private val context: Context = Utils.applicationContext,
    private val shotClassRepository: ShotClassRepository = Utils.shotClassRepositoryImpl

) {

    /**
     * if sign in state
     *      register device with FCM
     * else
     *      perform guest user registration;
     */
    suspend operator fun invoke() : OperationResult<String> {
        // The sign in state is read once per call; a guest and a signed in path never both run.
        val result = if(PreferenceUtil.getSignInState(context)){
            performBackgroundLogin()
        }else{
            guestUserAPICall()
        }
        return result
    }

    /**
     * If guest user ;
     * Fetch all country list ; Register guest device log ;
     */
    private suspend fun guestUserAPICall(): OperationResult<String> {
        // Any outcome of these two calls is not checked, so the guest path always reports success
        // with an empty string.
        shotClassRepository.getAllCountries()
        shotClassRepository.registerGuestDeviceLog()
        return OperationResult.Success("")
    }

    /**
     * Register the signed in user's device with FCM
     */
    private suspend fun performBackgroundLogin(): OperationResult<String> {
        // register device with FCM
        val result = shotClassRepository.setRegisterDeviceWithFCM()
        // Unlike the guest path, the registration result is passed through, so a failure here
        // reaches the caller.
        return result
    }
}
