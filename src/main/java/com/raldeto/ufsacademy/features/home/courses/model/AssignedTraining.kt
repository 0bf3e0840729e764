/*
 * Describes a training record that Gson reads from JSON. Each property with @SerializedName and
 * @Expose takes its value from the key named in that annotation. The properties courseTitleType,
 * isEmptyContent, type and assignedTrainingList have no annotation, so the client fills them in.
 * Most properties are @JvmField, so Java code reads them as plain fields. isCourseAssociatedQuiz,
 * isUnderprocess and isPurchased lack that annotation, so Java code reaches them through getters
 * and setters. Through assignedTrainingList, a record can nest a list of other records of its own
 * type.
 */
package com.raldeto.ufsacademy.features.home.courses.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The class is open so that subclasses can override isPurchased, its only open property. Renaming
 * a Kotlin property keeps its JSON mapping, but editing an annotation string changes which key is
 * read. Code that builds an instance directly must pass every String and assignedTrainingList,
 * because only the Int and Boolean parameters have defaults.
 */
open class AssignedTraining(
        //=================Home masterclass data=====================//
        @SerializedName("ProgramId")
        @Expose
        @JvmField
        var programId: Int = 0,
        @SerializedName("ProgamName")
        @Expose
        @JvmField
        var programName: String,
        @SerializedName("ShotClassesCount")
        @Expose
        @JvmField
        var shotClassCount: Int = 0,
        @SerializedName("ImageUrl")
        @Expose
        @JvmField
        var imageURL: String,
        @SerializedName("VideoDuration")
        @Expose
        @JvmField
        var videoDuration: String,
        @SerializedName("VideoDurationPlayed")
        @Expose
        @JvmField
        var videoDurationPlayed: String,
        @SerializedName("Percentage")
        @Expose
        @JvmField
        var percentage: Int = 0,
        @SerializedName("IsCompletedByUser")
        @Expose
        @JvmField
        var isCompletedByUser: Boolean = false,
        @SerializedName("TrainingStatus")
        @Expose
        @JvmField
        var trainingStatus: String,
        @SerializedName("IsCourseAssociatedQuiz")
        @Expose
        var isCourseAssociatedQuiz: Boolean = false,
        @SerializedName("IsUnderprocess")
        @Expose
        var isUnderprocess: Boolean = false,
        @SerializedName("IsCourseLockedByCode")
        @Expose
        @JvmField
        var isCourseLockedByCode: Boolean = false,
        @SerializedName("IsCourseUnlockedByUser")
        @Expose
        @JvmField
        var isCourseUnlockedByUser: Boolean = false,
        @SerializedName("UnlockedDate")
        @Expose
        @JvmField
        var unlockedDate: String,
        @SerializedName("IsMasterclass")
        @Expose
        @JvmField
        var isMasterClass: Boolean = false,

        // =========== TEAM TRAINING=========================//
        @SerializedName("IsPurchased")
        @Expose
        open var isPurchased: Boolean = false,

        //=================Home kit course data=====================//
        @SerializedName("IsPaymentEnabled")
        @Expose
        @JvmField
        var isPaymentEnabled: Boolean = false,
        @SerializedName("TopicName")
        @Expose
        @JvmField
        var topicName: String,
        @JvmField
        var courseTitleType: String,
        @JvmField
        var isEmptyContent: Boolean = false,

        //Home screen vertical recycler view type
        @JvmField
        var type: Int = -1,

        @JvmField
        var assignedTrainingList: List<AssignedTraining>,

        ) {
}
