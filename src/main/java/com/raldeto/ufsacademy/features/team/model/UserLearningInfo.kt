/*
 * Holds a user's watched-content counts and correct-answer percentage as a home screen item.
 */
package com.raldeto.ufsacademy.features.team.model

import com.google.gson.annotations.SerializedName
import com.raldeto.ufsacademy.features.home.IHomeScreenViewType

/**
 * All three counts default to 0.
 */
data class UserLearningInfo(
    @SerializedName("TotalWatchedShotClasses")
    var totalWatchedShotClasses: Int = 0,
    @SerializedName("TotalWatchedPrograms")
    var totalWatchedPrograms: Int = 0,
    @SerializedName("CorrectAnswerPercentage")
    var correctAnswerPercentage: Int = 0
) : IHomeScreenViewType {
    /**
     * Always reports view type 0.
     */
    override fun getHomeScreenViewType(): Int = 0
}
