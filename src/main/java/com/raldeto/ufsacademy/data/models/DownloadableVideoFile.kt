/*
 * Holds one downloadable rendition of a video as Gson maps it from JSON, where SerializedName ties
 * the renamed fields to their JSON keys.
 */
package com.raldeto.ufsacademy.data.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class DownloadableVideoFile(
    @SerializedName("public_name") val publicName: String,
    val link: String,
    val width: Int,
    val height: Int,
    @SerializedName("quality") val videoQuality: String,
    @SerializedName("expires") val linkExpirationTime: Date,
    @SerializedName("type") val rawType: String,
    @SerializedName("rendition") val rendition: String
)
