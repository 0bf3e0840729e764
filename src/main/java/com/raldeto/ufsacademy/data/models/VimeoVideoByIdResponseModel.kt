/*
 * Holds a video's content fields, which are parsed under the "Content" key of the details
 * response; error defaults to null.
 */
package com.raldeto.ufsacademy.data.models

data class VimeoVideoByIdResponseModel(
    val description: String,
    val download: List<DownloadableVideoFile>,
    val duration: Int,
    val language: String,
    val name: String,
    val error: String? = null
)
