/*
 * Holds one subtitle track read by Gson: its file URL, display name and two language codes. Each
 * field is nullable and is filled only from its exposed JSON key.
 */
package com.raldeto.ufsacademy.features.coursevideo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubtitleItemModel {
    @SerializedName("subtitleURL")
    @Expose
    var subtitleURL: String? = null

    @SerializedName("languageName")
    @Expose
    var languageName: String? = null

    @SerializedName("languageCode")
    @Expose
    var languageCode: String? = null

    @SerializedName("SIFU_languageCode")
    @Expose
    var sifuLanguageCode: String? = null
}
