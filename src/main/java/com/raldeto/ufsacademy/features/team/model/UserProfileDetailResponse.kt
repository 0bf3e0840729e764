/*
 * Holds the parsed profile-detail reply. Gson maps each JSON key named in @SerializedName to one
 * property, and the team members, learning, subscription and reactivation data come in as nested
 * objects.
 */
package com.raldeto.ufsacademy.features.team.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserProfileDetailResponse(
        @SerializedName("MyTeamMembers") val myTeamMembers: MyTeamMembers,
        @SerializedName("UserLearningInfo") val userLearningInfo: UserLearningInfo,
        @SerializedName("UserSubscriptionInfo") val userSubscriptionInfo: UserSubscriptionInfo,
        @SerializedName("IsUnsubscribeLink") val isUnsubscribeLink: Boolean = false,
        @SerializedName("IsCertificateExists") var isCertificateExists: Boolean = false,
        @SerializedName("NotificationSettingsTurnedOn") val isNotificationSettingsTurnedOn: Boolean,
        @SerializedName("ReactivationCampaign") val reactivationCampaign: ReactivationCampaign,
        @SerializedName("ConsentToStoreTRData") @Expose var isConsentToStoreTRData: Boolean = false,
        @SerializedName("IsPaymentEnabled") @Expose var isPaymentEnabled: Boolean = false,
        @SerializedName("IsInAppPurchaseEnabled") @Expose var isInAppPurchaseEnabled: Boolean = false,
        @SerializedName("ThirdPartyConsent") var isThirdPartyConsent: Boolean = false,
        @SerializedName("IsTeamDeletedNotificationShow") @Expose @JvmField var isTeamDeletedNotificationShow: Boolean = false,
        @SerializedName("TeamJoinCode") @Expose @JvmField val teamJoinCode: String,
)
