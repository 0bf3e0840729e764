/*
 * Fetches user profile details from the repository supplied by Utils and hands a successful result
 * to observers through a one-shot event. getUserProfileDetails starts a coroutine in
 * viewModelScope, so the request is cancelled when the ViewModel is cleared. The result is
 * delivered with postValue, which may be called from a background thread.
 */
package com.raldeto.ufsacademy.features.home.myteam

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldeto.ufsacademy.data.OperationResult
import com.raldeto.ufsacademy.data.SingleLiveEvent
import com.raldeto.ufsacademy.di.Utils
import com.raldeto.ufsacademy.domain.ShotClassRepository
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse
import kotlinx.coroutines.launch

class MyTeamViewModel : ViewModel() {
        /**
         * Both dependencies are read from Utils when the ViewModel is constructed, so Utils must
         * be set up before any instance is created.
         */
        private val appContext: Context = Utils.applicationContext
        private val shotClassRepository: ShotClassRepository = Utils.shotClassRepositoryImpl

        val userProfileDetailsReceivedEvent: SingleLiveEvent<UserProfileDetailResponse> = SingleLiveEvent()

        fun getUserProfileDetails() {
            viewModelScope.launch {
                when (val operationResult = shotClassRepository.getUserProfileDetails()) {
                    is OperationResult.Success<*> -> {
                        (userProfileDetailsReceivedEvent as MutableLiveData<UserProfileDetailResponse>).postValue(operationResult.data as UserProfileDetailResponse?) }

                    is OperationResult.Error -> {

                    }
                    else -> {
                    }
                }
            }
        }
    }
