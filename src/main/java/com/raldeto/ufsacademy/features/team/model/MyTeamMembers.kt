/*
 * Holds one team member record as parsed by Gson, with each property bound to a capitalized JSON
 * key through SerializedName. Every property is a mutable var, so a parsed instance can be edited
 * in place. The model carries no logic of its own.
 */
package com.raldeto.ufsacademy.features.team.model

import com.google.gson.annotations.SerializedName

/**
 * Only the two boolean flags have defaults; all other properties are non-null Strings without
 * defaults. When a boolean key is absent from the JSON, its value ends up false whether or not the
 * Kotlin default is applied, because false is also the JVM default for a boolean.
 */
data class MyTeamMembers(@SerializedName("TeamMemberId")
                         var teamMemberId: String,
                         @SerializedName("TeamCode")
                         var teamCode: String,
                         @SerializedName("UserId")
                         var userId: String,
                         @SerializedName("FirstName")
                         var firstName: String,
                         @SerializedName("LastName")
                         var lastName: String,
                         @SerializedName("EmailId")
                         var emailId: String,
                         @SerializedName("ProfileImage")
                         var profileImage: String,
                         @SerializedName("TeamName")
                         var teamName: String,
                         @SerializedName("BusinessType")
                         var businessType: String,
                         @SerializedName("BusinessName")
                         var businessName: String,
                         @SerializedName("City")
                         var city: String,
                         @SerializedName("Address")
                         var address: String,
                         @SerializedName("IsMasterClassUser")
                         var isMasterClassUser: Boolean = false,
                         @SerializedName("IsTermsNConditionAccepted")
                         var isTermsNConditionAccepted: Boolean = false,
                         @SerializedName("JobTitle")
                         var jobTitle: String)
