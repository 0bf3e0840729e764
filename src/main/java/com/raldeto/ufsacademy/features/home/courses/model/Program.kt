/*
 * Gson model of one program entry, mapping each field to a capitalised JSON key through
 * SerializedName. Expose marks every field, so all of them are read and written when Gson is set
 * to honour only exposed fields.
 */
package com.raldeto.ufsacademy.features.home.courses.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Durations and dates stay as the raw strings from the response, and no parsing happens here. The
 * id and boolean defaults apply when the object is built from Kotlin code.
 */
data class Program(

    @field:Expose
    @field:SerializedName("Type")
    var type: String,

    @field:Expose
    @field:SerializedName("ID")
    var id: Int = 0,

    @field:Expose
    @field:SerializedName("Name")
    var name: String,

    @field:Expose
    @field:SerializedName("ImageUrl")
    var imageUrl: String,

    @field:Expose
    @field:SerializedName("VideoDuration")
    var videoDuration: String,

    @field:Expose
    @field:SerializedName("VideoDurationPlayed")
    var videoDurationPlayed: String,

    @field:Expose
    @field:SerializedName("IsAssigned")
    var isAssigned: Boolean = false,

    @field:Expose
    @field:SerializedName("IsMasterClass")
    var isMasterClass: Boolean = false,

    @field:Expose
    @field:SerializedName("IsCourseLockedByCode")
    var isCourseLockedByCode: Boolean = false,

    @field:Expose
    @field:SerializedName("IsCourseUnlockedByUser")
    var isCourseUnlockedByUser: Boolean = false,

    @field:Expose
    @field:SerializedName("UnlockedDate")
    var unlockedDate: String,

    @field:Expose
    @field:SerializedName("IsCompletedByUser")
    var isCompletedByUser: Boolean = false,

    @field:Expose
    @field:SerializedName("CreatedDate")
    var createdDate: String,

    @field:Expose
    @field:SerializedName("IsPurchased")
    var isPurchased: Boolean = false,

    @field:Expose
    @field:SerializedName("IsPaymentEnabled")
    var isPaymentEnabled: Boolean = false
)
