/*
 * Wraps one program read from the JSON key "Programs" together with screen state: an analytics
 * topic name, a progress-bar flag and a selection flag.
 */
package com.raldeto.ufsacademy.features.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProgramDetailByTopicContent(

    @Expose
    @SerializedName("Programs")
    @JvmField
    var programs: ProgramDetailByTopicPrograms,
    var topicNameForAnalytics:String?,
    var isShowProgressBar: Boolean = false,
    @JvmField
    var isSelected: Boolean = false,
   )
