/*
 * Holds one reactivation campaign read from JSON, each property bound by @SerializedName to a
 * capitalized key such as "CTA_Name".
 */
package com.raldeto.ufsacademy.features.team.model

import com.google.gson.annotations.SerializedName

/**
 * Only id, isCheckBoxShow and showMessage have defaults (0, false); every String must be passed
 * when constructing in Kotlin.
 */
data class ReactivationCampaign(
    @SerializedName("Id")
    var id: Int = 0,
    @SerializedName("Name")
    var name: String,
    @SerializedName("StartDate")
    var startDate: String,
    @SerializedName("EndDate")
    var endDate: String,
    @SerializedName("Message")
    var message: String,
    @SerializedName("ImageUrl")
    var imageUrl: String,
    @SerializedName("IsCheckBoxShow")
    var isCheckBoxShow: Boolean = false,
    @SerializedName("CheckboxText")
    var checkboxText: String,
    @SerializedName("CTA_Name")
    var cTA_Name: String,
    @SerializedName("TermsandConditionsText")
    var termsandConditionsText: String,
    @SerializedName("ShowMessage")
    var showMessage: Boolean = false
) {
    /**
     * Returns showMessage unchanged.
     */
    fun isShowMessage(): Boolean = showMessage
}
