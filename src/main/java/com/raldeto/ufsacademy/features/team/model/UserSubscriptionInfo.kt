/*
 * Carries a team's subscription and trial state, parsed from JSON as the nested
 * UserSubscriptionInfo part of the profile-detail reply.
 */
package com.raldeto.ufsacademy.features.team.model

import com.google.gson.annotations.SerializedName

data class UserSubscriptionInfo(
        @SerializedName("IsFreeTrialTaken") val isFreeTrialTaken: Boolean = false,
        @SerializedName("SubScriptionType") val subScriptionType: Int = 0,
        @SerializedName("IsSubscriptionExpired") val isSubscriptionExpired: Boolean = false,
        @SerializedName("DaysRemaining") val daysRemaining: Int = 0,
        @SerializedName("IsNotificationShow") val isNotificationShow: Boolean = false,
        @SerializedName("TeamCode") val teamCode: Int = 0,
        @SerializedName("TeamName") val teamName: String,
        @SerializedName("TeamLogo") val teamLogo: String,
        @SerializedName("HeadChefName") val headChefName: String,
        @SerializedName("SubscriptionEndDate") val subscriptionEndDate: String,
        @SerializedName("IsTeamDisabled") val isTeamDisabled: Boolean = false
)
