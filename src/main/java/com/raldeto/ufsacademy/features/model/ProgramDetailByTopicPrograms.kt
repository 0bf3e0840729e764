/*
 * Describes one program as received in JSON: its identity and display data, status flags about
 * publishing, access, locking and payment, and its owning topic with that topic's course count.
 * Each field is bound to a capitalised JSON key through SerializedName and marked with Expose.
 */
package com.raldeto.ufsacademy.features.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * JvmField exposes most properties as public Java fields without accessors. isPublished is a
 * private val, so no code outside this class can read it. As a data class, equals and copy still
 * cover it along with every other constructor property.
 */
data class ProgramDetailByTopicPrograms(

    @Expose
    @SerializedName("ID")
    @JvmField
    var id: Int,

    @Expose
    @SerializedName("Name")
    @JvmField
    var name: String,

    @Expose
    @SerializedName("CreatedDate")
    @JvmField
    var createdDate: String,

    @Expose
    @SerializedName("ImageUrl")
    @JvmField
    var imageUrl: String,

    @Expose
    @SerializedName("ShotClassesCount")
    @JvmField
    var shotClassesCount: Int?,

    @Expose
    @SerializedName("IsPublished")
    private val isPublished: Boolean,

    @Expose
    @SerializedName("IsCompletedByUser")
    var completedByUser: Boolean,

    @Expose
    @SerializedName("ProgramStatus")
    var programStatus: String,

    @Expose
    @SerializedName("IsAssigned")
    @JvmField
    var isAssigned: Boolean = false,

    @Expose
    @SerializedName("IsUnderprocess")
    var isUnderProcess: Boolean = false,

    @Expose
    @SerializedName("IsCourseLockedByCode")
    @JvmField
    var isCourseLockedByCode: Boolean = false,

    @Expose
    @SerializedName("IsCourseUnlockedByUser")
    @JvmField
    var isCourseUnlockedByUser: Boolean = false,

    @Expose
    @SerializedName("UnlockedDate")
    @JvmField
    var unlockedDate: String,

    @Expose
    @SerializedName("IsMasterClass")
    @JvmField
    var isMasterClass: Boolean = false,

    @Expose
    @SerializedName("IsPaymentEnabled")
    var isPaymentEnabled: Boolean = false,

    @Expose
    @SerializedName("IsPurchased")
    var isPurchased: Boolean = false,

    @Expose
    @SerializedName("TopicId")
    @JvmField
    val topicId : Int = 0,

    @Expose
    @SerializedName("TopicCourseCount")
    @JvmField
    val topicCourseCount : Int = 0,
)
