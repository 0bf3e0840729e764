/*
 * Wraps the JSON Trainings list as a home-screen item that reports view type 5.
 */
package com.raldeto.ufsacademy.features.home.courses.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.raldeto.ufsacademy.features.home.IHomeScreenViewType

data class GetMasterClassModel(
        @SerializedName("Trainings")
        @Expose
        @JvmField
        var masterClassTrainings: List<AssignedTraining>) : IHomeScreenViewType {
    /**
     * This is a constant, so every instance reports the same view type whatever its content.
     */
    override fun getHomeScreenViewType(): Int = 5
}
