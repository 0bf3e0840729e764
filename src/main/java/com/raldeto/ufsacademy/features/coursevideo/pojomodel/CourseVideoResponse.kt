/*
 * Describes the JSON shape of a course-video response for Gson to fill. The root holds one program
 * under "Programs". That program carries its lessons as ShotClass items, optional master-class
 * pricing as MasterClass, and extra key/value fields as AssociatedProducts. Each property names
 * its JSON key through @SerializedName, so Kotlin names often differ from the wire names
 * (ShotClassesCount lands in videoCount, HasLiked in isVideoLiked). Nothing here parses or
 * validates, and values arrive exactly as Gson writes them.
 */
package com.raldeto.ufsacademy.features.coursevideo.pojomodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.raldeto.ufsacademy.features.coursevideo.quizmodel.QuizAssessmentSet
import java.util.Arrays

class CourseVideoResponse {
    /**
     * Null when the response has no Programs key, so callers must handle a missing program before
     * reading any lesson data.
     */
    @Expose
    @SerializedName(value = "Programs")
    var programCourse: ProgramVideo? = null

    /**
     * One program with its lesson list and access flags; isPremium, isCourseLockedByCode,
     * isCourseUnlockedByUser and isPaymentEnabled are separate server values that nothing in this
     * class combines.
     */
    inner class ProgramVideo {
        /**
         * Bound to the JSON key AdditionalFields, not AssociatedProducts, so trace this list on
         * the server side by that key.
         */
        @SerializedName("AdditionalFields")
        @Expose
        var associatedProducts: List<AssociatedProducts>? = null

        /**
         * The JvmName targets give Java callers getcTADescription and setcTADescription instead of
         * the default getCTADescription, and those names stay fixed even if the Kotlin property is
         * renamed.
         */
        @SerializedName(value = "CTADescription")
        @Expose
        @get:JvmName("getcTADescription")
        @set:JvmName("setcTADescription")
        var cTADescription: String? = null

        @SerializedName(value = "Description")
        @Expose
        var description: String? = null

        @SerializedName(value = "HandOuts")
        @Expose
        var handOuts: String? = null

        @SerializedName(value = "IsMasterClass")
        @Expose
        var isMasterClass: Boolean = false

        @SerializedName(value = "MasterClassDetails")
        @Expose
        var masterClassDetails: MasterClass? = null

        @SerializedName(value = "ID")
        @Expose
        var id: Int = 0

        @SerializedName(value = "ImageUrl")
        @Expose
        var imageURL: String? = null

        @SerializedName(value = "IsAssigned")
        @Expose
        var isAssigned: Boolean = false

        @SerializedName(value = "IsLiked")
        @Expose
        var isProgramLiked: Boolean = false

        @SerializedName(value = "IsUnderprocess")
        @Expose
        @JvmField
        var isUnderprocess: Boolean = false

        @SerializedName(value = "Name")
        @Expose
        var name: String? = null

        @SerializedName(value = "ProgramStatus")
        @Expose
        var programStatus: String? = null

        @SerializedName(value = "TrainingStatus")
        @Expose
        var trainingStatus: String? = null

        /**
         * Taken as sent by the server, not counted from listShortClass, so the two can disagree.
         */
        @SerializedName(value = "ShotClassesCount")
        @Expose
        var videoCount: Int = 0

        @SerializedName(value = "VideoDuration")
        @Expose
        var videoDuration: String? = null

        /**
         * Lessons of the program, in the order the JSON array lists them.
         */
        @SerializedName(value = "ListShotClass")
        @Expose
        var listShortClass: List<ShotClass> = ArrayList<ShotClass>()

        @SerializedName(value = "IsPremium")
        @Expose
        var isPremium: Boolean = false

        @SerializedName(value = "IsCourseLockedByCode")
        @Expose
        var isCourseLockedByCode: Boolean = false

        @SerializedName(value = "IsCourseUnlockedByUser")
        @Expose
        var isCourseUnlockedByUser: Boolean = false

        @SerializedName(value = "IsCourseLevelCertificateGenerated")
        @Expose
        @JvmField
        var isCourseLevelCertificateGenerated: Boolean = false

        @SerializedName(value = "IsPaymentEnabled")
        @Expose
        var isPaymentEnabled: Boolean = false

        @SerializedName(value = "AssociatedBrands")
        @Expose
        var associatedBrands: Array<String>? = null

        @SerializedName(value = "UnlockedDate")
        @Expose
        var isUnlockedDate: Boolean = false

    }

    /**
     * One lesson entry; the watched flag, status text and played duration all come from the
     * server, and nothing here derives one from another.
     */
    inner class ShotClass {
        @SerializedName(value = "Description")
        @Expose
        var description: String? = null

        @SerializedName(value = "ID")
        @Expose
        var id: Int = 0

        @SerializedName(value = "HasLiked")
        @Expose
        var isVideoLiked: Boolean = false

        @SerializedName(value = "IsUserCompleted")
        @Expose
        var isVideoWatched: Boolean = false

        @SerializedName(value = "Name")
        @Expose
        var name: String? = null

        @SerializedName(value = "Type")
        @Expose
        var type: String? = null

        @SerializedName(value = "UserClassStatus")
        @Expose
        var userShotClassStatus: String? = null

        @SerializedName(value = "VideoDuration")
        @Expose
        var videoDuration: String? = null

        @SerializedName(value = "VideoDurationPlayed")
        @Expose
        var videoPlayedDuration: String? = null

        @SerializedName(value = "IsVideoEncrypted")
        @Expose
        var isVideoEncrypted: Boolean = false


        @SerializedName(value = "AssessmentSet")
        @Expose
        var quizAssessmentSet: QuizAssessmentSet? = null

        @SerializedName(value = "VideoThumbnailUrl")
        @Expose
        var videoThumbUrl: String? = null

        // Filled in by Gson only, no setter
        @SerializedName(value = "KeyLearning")
        @get:JvmName("getmKeyLearning")
        val mKeyLearning: String? = null

        @SerializedName(value = "AssetId")
        @Expose
        var assetId: String? = null

        @SerializedName(value = "ShotClassType")
        @Expose
        var shotClassType: Int = 0

        /**
         * Gson sets fields reflectively and can store null despite the non-null type, so the
         * getter casts to String? and maps null to "": "VideoUrl": null reads back as "".
         */
        @SerializedName(value = "VideoUrl")
        @Expose
        var videoUrl: String = ""
            get() = (field as String?) ?: ""

        @SerializedName(value = "Mediatype")
        var mediaType: Int = 0
    }

    /**
     * Price and purchase details of a master class; amount is a Float and comes with both a
     * currency string and a numeric currencyType.
     */
    inner class MasterClass {

        @SerializedName(value = "IsPurchased")
        @get:SerializedName(value = "IsPurchased")
        @Expose
        var isPurchased: Boolean = false

        @SerializedName(value = "MasterDescription")
        @Expose
        var masterDescription: Array<String>? = null


        @SerializedName(value = "Amount")
        @Expose
        var amount: Float = 0.0f

        @SerializedName(value = "Currency")
        @Expose
        var currency: String? = null

        @SerializedName(value = "IsPaymentEnabled")
        @Expose
        var isPaymentEnabled: Boolean = false

        @SerializedName(value = "MasterClassId")
        @Expose
        var masterClassId: Int = 0

        @SerializedName(value = "CurrencyType")
        @Expose
        var currencyType: Int = 0

        /**
         * Arrays.toString prints the array contents, such as [a, b], or "null" when
         * masterDescription is absent; the currency value is wrapped in single quotes.
         */
        override fun toString(): String {
            return "MasterClass{" +
                    "isPurchased=" + isPurchased +
                    ", masterDescription=" + Arrays.toString(masterDescription) +
                    ", amount=" + amount +
                    ", currency='" + currency + '\''.toString() +
                    ", masterClassId=" + masterClassId +
                    ", currencyType=" + currencyType +
                    '}'.toString()
        }
    }

    /**
     * A generic field descriptor with a name, type, options and value, all kept as strings, so any
     * typed meaning must be parsed by the reader.
     */
    inner class AssociatedProducts {
        @SerializedName(value = "Id")
        @Expose
        var id: String? = null

        @SerializedName(value = "FieldName")
        @Expose
        var fieldName: String? = null

        @SerializedName(value = "FieldType")
        @Expose
        var fieldType: String? = null

        @SerializedName(value = "FieldOptions")
        @Expose
        var fieldOptions: String? = null

        @SerializedName(value = "FieldValue")
        @Expose
        var fieldValue: String? = null

        /**
         * Every value is single-quoted, and a null field prints as 'null'.
         */
        override fun toString(): String {
            return "AssociatedProducts{" +
                    "id='" + id + '\''.toString() +
                    ", fieldName='" + fieldName + '\''.toString() +
                    ", fieldType='" + fieldType + '\''.toString() +
                    ", fieldOptions='" + fieldOptions + '\''.toString() +
                    ", fieldValue='" + fieldValue + '\''.toString() +
                    '}'.toString()
        }
    }
}
