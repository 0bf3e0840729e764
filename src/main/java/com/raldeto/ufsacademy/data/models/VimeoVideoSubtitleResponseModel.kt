/*
 * Holds a video's subtitle tracks together with a total field and an optional error message.
 */
package com.raldeto.ufsacademy.data.models

data class VimeoVideoSubtitleResponseModel(
    val total: Int,
    val data: List<SubtitleResponseModel>,
    val error: String? = null
)
