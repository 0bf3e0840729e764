package com.raldeto.ufsacademy.features.coursevideo.player

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.webkit.MimeTypeMap

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.raldeto.ufsacademy.R
import com.raldeto.ufsacademy.features.coursevideo.model.SubtitleItemModel
import com.raldeto.ufsacademy.features.utilities.LogUtil

import java.io.File
import java.util.Random

/**
 * Media source injection section, that handles all the MediaSource fetching,
 * caching and allow fetching different media types separately.
 */
class PlayerMediaSource(private val context: Context) {

    /**
     * Upstream data source factory, set when the cached data source factory is built
     * and reused for the subtitle sources.
     */
    private var dataSourceFactory: DataSource.Factory? = null

    /**
     * Here we are building the data source and returning DefaultDataSourceFactory.
     */
    private fun buildDataSourceFactory(authorization: String?): DataSource.Factory {
        return DefaultDataSource.Factory(context, buildHttpDataSourceFactory(authorization))
    }

    /**
     * Here we are building the data source and returning DefaultHttpDataSourceFactory.
     */
    private fun buildHttpDataSourceFactory(authorization: String?): HttpDataSource.Factory {
        val httpDataSourceFactory =
            DefaultHttpDataSource.Factory().setUserAgent(context.packageName)

        // If an authorization value is given then pass the header along
        if (!TextUtils.isEmpty(authorization)) {
            val headers = HashMap<String, String>()
            headers["Authorization"] = authorization ?: ""
            httpDataSourceFactory.setDefaultRequestProperties(headers)
        }
        return httpDataSourceFactory
    }

    /**
     * This method is used to create cache base media source for play HLS,
     * Normal mp4 video and Dynamic subtitles.
     * @return CacheDataSourceFactory.
     */
    private fun getCacheDataSourceFactory(authorization: String?): DataSource.Factory {
        // A random suffix names the cache folder once per process, since SimpleCache allows only
        // one instance per directory; that instance is shared by every build, and folders from
        // earlier runs stay until deleteCache runs.
        val cache = synchronized(PlayerMediaSource) {
            sharedCache ?: run {
                val random = Random()
                val dbProvider = StandaloneDatabaseProvider(context.applicationContext)
                SimpleCache(
                    File(
                        context.cacheDir,
                        context.getString(R.string.app_name) + random.nextInt(100000)
                    ),
                    LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
                    dbProvider
                ).also { sharedCache = it }
            }
        }
        LogUtil.d(TAG, "****** Cache Directory Space: ${cache.cacheSpace}")
        // Stored so the subtitle sources share the same upstream (and Authorization header);
        // subtitle sources built before any media source would hit a null here.
        dataSourceFactory = buildDataSourceFactory(authorization)
        return CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(dataSourceFactory)
    }

    companion object {
        private const val TAG = "PlayerMediaSource"
        // Process-wide player cache, created on first use and reused by every media source build.
        private var sharedCache: SimpleCache? = null
        // Recursively deletes the given file or directory
        private fun deleteDir(dir: File?): Boolean {
            // A directory is deleted only after every child succeeds; the first failure stops the
            // walk and returns false, leaving the rest in place.
            return if (dir != null && dir.isDirectory) {
                val children = dir.list()
                // dir.list() returns null on an I/O error, and the !! then throws, which
                // deleteCache catches.
                for (i in children!!.indices) {
                    val success = deleteDir(File(dir, children[i]))
                    if (!success) {
                        return false
                    }
                }
                dir.delete()
            } else if (dir != null && dir.isFile) {
                dir.delete()
            } else {
                // Null or a path that is neither file nor directory counts as a failed delete.
                false
            }
        }

        @JvmStatic
        fun deleteCache(context: Context) {
            try {
                // Removes the whole app cache directory, including every player cache folder and
                // anything else stored there.
                val deleteDirTrigger = deleteDir(context.cacheDir)
                LogUtil.d(TAG, "****** DELETE CACHE DELETE FLAG: $deleteDirTrigger")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This method used to define the media source for adding the dynamic subtitles from the direct
     * URL for Subtitle section.
     */
    private fun getSubtitleMediaSource(model: SubtitleItemModel): MediaSource {
        val subtitleSource: MediaSource
        val subtitleUri = Uri.parse(model.subtitleURL)
        val extension = MimeTypeMap.getFileExtensionFromUrl(model.subtitleURL)
        // SubRip is the default; only a "vtt" extension switches to WebVTT, and a URL without an
        // extension stays SubRip.
        var mimeTypes = MimeTypes.APPLICATION_SUBRIP

        // Here we check the Subtitle input source, whether it is (Sub Rip) or (Web Video Text Tracks)
        if (extension == "vtt") {
            mimeTypes = MimeTypes.TEXT_VTT
        }
        val subtitleConfig = MediaItem.SubtitleConfiguration.Builder(subtitleUri)
            .setMimeType(mimeTypes)
            .setLanguage(model.languageCode)
        subtitleSource =
            SingleSampleMediaSource.Factory(dataSourceFactory!!).createMediaSource(
                subtitleConfig.build(), C.TIME_UNSET
            )
        return subtitleSource
    }

    /**
     * This method will be used to merge the subtitle data source with media data source
     */
    private fun mergeSubtitleWithVideo(mediaSourceList: List<MediaSource>) =
        MergingMediaSource(*mediaSourceList.toTypedArray())

    /**
     * Here we are fetching the video type and calling the respected media source factory.
     * @param mediaContentUri URL Content Uri.
     * @param overrideExtension overrideExtension.
     * @param authorization authorization.
     */

    fun buildMediaSource(
        mediaContentUri: Uri?,
        overrideExtension: String?,
        authorization: String?
    ): MediaSource {
        // With no override the type is inferred from the URI; an override like "m3u8" is turned
        // into ".m3u8" so it is read as a file extension.
        val type = if (TextUtils.isEmpty(overrideExtension)) {
            Util.inferContentType(mediaContentUri!!)
        } else {
            Util.inferContentType(".$overrideExtension")
        }
        val mediaItem = MediaItem.Builder().setUri(mediaContentUri).build()
        val mediaSource: MediaSource
        mediaSource = when (type) {
            // DASH and SmoothStreaming types are also handed to the HLS factory here.
            C.TYPE_DASH, C.TYPE_SS, C.TYPE_HLS -> HlsMediaSource.Factory(
                getCacheDataSourceFactory(authorization)
            ).createMediaSource(mediaItem)

            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(getCacheDataSourceFactory(authorization))
                .createMediaSource(mediaItem)

            else -> throw IllegalStateException("Unsupported type: $type")
        }
        return mediaSource
    }

    /**
     * @param subtitleItemModels Dynamic Subtitle source { to be Add in the DataSource }.
     * @param mediaSource        currently playing media data source.
     */
    fun handleSubtitleList(
        subtitleItemModels: MutableList<SubtitleItemModel>,
        mediaSource: MediaSource
    ): MergingMediaSource {
        val mediaSourceList: MutableList<MediaSource> = ArrayList()
        // The video source goes first so it stays at index 0 of the merge, ahead of the subtitle
        // tracks.
        mediaSourceList.add(mediaSource)
        for (subtitleInfo in subtitleItemModels) {
            // Entries without a languageCode are dropped, so an all-null list yields just the
            // video inside the merge.
            if (subtitleInfo.languageCode != null) {
                mediaSourceList.add(getSubtitleMediaSource(subtitleInfo))
            }
        }
        return mergeSubtitleWithVideo(mediaSourceList)
    }

    /**
     * @param subtitleUrl Single dynamic Subtitle source.
     * @param mediaSource currently playing media data source.
     */
    fun handleSubtitleList(
        subtitleUrl: String,
        mediaSource: MediaSource
    ): MergingMediaSource {
        val mediaSourceList: MutableList<MediaSource> = ArrayList()
        mediaSourceList.add(mediaSource)
        mediaSourceList.add(getSubtitleMediaSource(subtitleUrl))
        return mergeSubtitleWithVideo(mediaSourceList)
    }

    /**
     * This method used to define the media source for adding the dynamic subtitles from the direct
     * URL.
     */
    private fun getSubtitleMediaSource(subtitleUrl: String): MediaSource {
        // A single URL carries no language info, so it is always labelled "en" and read as SubRip.
        val defaultLanguage = "en"
        val subtitleConfig = MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitleUrl))
            .setMimeType(MimeTypes.APPLICATION_SUBRIP)
            .setLanguage(defaultLanguage)
        return SingleSampleMediaSource.Factory(dataSourceFactory!!).createMediaSource(
            subtitleConfig.build(), C.TIME_UNSET
        )
    }
}
