/*
 * Describes one subtitle track from JSON, with a direct link and an HLS link that each carry their
 * own expiry value, while SerializedName maps the snake_case keys.
 */
package com.raldeto.ufsacademy.data.models

import com.google.gson.annotations.SerializedName

data class SubtitleResponseModel(
    val uri: String,
    val active: Boolean,
    val type: String,
    val language: String,
    @SerializedName("display_language") val displayLanguage: String,
    val id: Long,
    val link: String,
    @SerializedName("link_expires_time") val linkExpireTime: Long,
    @SerializedName("hls_link") val hlsLink: String,
    @SerializedName("hls_link_expires_time") val hlsLinkExpiresTime: Long,
    val name: String
)
