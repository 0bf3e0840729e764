/*
 * Holds one playlist entry as plain mutable properties with no JSON annotations, so code fills it
 * rather than Gson. Its fields parallel the video fields of ShotClass and add playback and access
 * state (isPlaying, isMasterClass, isPurchasedMasterClass, isUnlocked, videoAuthToken). The empty
 * constructor lets callers set properties one by one, while the full constructor assigns all
 * seventeen at once.
 */
package com.raldeto.ufsacademy.features.coursevideo.pojomodel

class PlayListItem {

    var videoThumbUrl: String?=null

    var isVideoLiked: Boolean=false

    /**
     * Non-null with an empty default, so an item built without a URL holds "" rather than null.
     */
    var videoUrl: String = ""

    var isVideoWatched: Boolean = false

    var videoId: Int = 0

    var videoName: String? = null

    var description: String? = null

    var videoPlayedDuration: String? = null

    var videoDuration: String? = null

    var keyLearning: String? = null

    var shotClassVideoAssignStatus: String? = null

    constructor() {

    }

   var mediaType: Int = 0


      var isPlaying: Boolean = false

      var isMasterClass: Boolean = false
      var isPurchasedMasterClass: Boolean = false
      var isUnlocked: Boolean = false
      var videoAuthToken: String? = null

    /**
     * Holds a single content string; being an inner class, each instance needs an enclosing
     * PlayListItem.
     */
    inner class EncryptedVideo{
        var content: String? = null
    }




    /**
     * Each parameter is copied to the property of the same name. Neighbouring parameters share
     * types (three Booleans, then three Strings for played duration, duration and key learning),
     * so a swapped positional argument compiles silently; named arguments guard against that.
     */
    constructor(
    videoId: Int,
    videoName: String?,
    description: String?,
    videoUrl: String,
    videoThumbUrl: String?,
    videoAuthToken: String?,
    isVideoLiked: Boolean,
    isPlaying: Boolean,
    isVideoWatched: Boolean,
    shotClassVideoAssignStatus: String?,
    videoPlayedDuration: String?,
    videoDuration: String?,
    keyLearning: String?,
    isMasterClass: Boolean,
    isPurchasedMasterClass: Boolean,
    isUnlocked: Boolean,
    mediaType: Int) {
        this.videoId = videoId
        this.videoName = videoName
        this.description = description
        this.videoUrl = videoUrl
        this.videoThumbUrl = videoThumbUrl
        this.videoAuthToken = videoAuthToken
        this.isVideoLiked = isVideoLiked
        this.isPlaying = isPlaying
        this.isVideoWatched = isVideoWatched
        this.shotClassVideoAssignStatus = shotClassVideoAssignStatus
        this.videoPlayedDuration = videoPlayedDuration
        this.videoDuration = videoDuration
        this.keyLearning = keyLearning
        this.isMasterClass = isMasterClass
        this.isPurchasedMasterClass = isPurchasedMasterClass
        this.isUnlocked = isUnlocked
        this.mediaType = mediaType
    }


    /**
     * Lists properties in roughly constructor order and single-quotes string values, so a null
     * prints as 'null'; a new property has to be added here by hand to appear.
     */
    override fun toString(): String {
        return "PlayListItem{" +
                "videoId=" + videoId +
                ", videoName='" + videoName + '\''.toString() +
                ", description='" + description + '\''.toString() +
                ", videoUrl='" + videoUrl + '\''.toString() +
                ", videoThumbUrl='" + videoThumbUrl + '\''.toString() +
                ", videoAuthToken='" + videoAuthToken + '\''.toString() +
                ", isVideoLiked=" + isVideoLiked +
                ", isPlaying=" + isPlaying +
                ", isVideoWatched=" + isVideoWatched +
                ", shotClassVideoAssignStatus='" + shotClassVideoAssignStatus + '\''.toString() +
                ", videoPlayedDuration='" + videoPlayedDuration + '\''.toString() +
                ", videoDuration='" + videoDuration + '\''.toString() +
                ", keyLearning='" + keyLearning + '\''.toString() +
                ", isMasterClass=" + isMasterClass +
                ", isPurchasedMasterClass=" + isPurchasedMasterClass +
                ", mediaType=" + mediaType +
                '}'.toString()
    }
}
