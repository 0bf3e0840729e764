/*
 * Pairs a video's content with its subtitles, which are read from the capitalised "Content" and
 * "Subtitles" JSON keys.
 */
package com.raldeto.ufsacademy.data.models

import com.google.gson.annotations.SerializedName

data class VimeoVideoDetailsByIdResponseModel(
    @SerializedName("Content") val content: VimeoVideoByIdResponseModel,
    @SerializedName("Subtitles") val subtitles: VimeoVideoSubtitleResponseModel
)
