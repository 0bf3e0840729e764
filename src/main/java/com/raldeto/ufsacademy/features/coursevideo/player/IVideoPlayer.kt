/*
 * Declares a video player contract. The player is set up with a StyledPlayerView, a pause/play
 * view and a landscape flag. It starts media for a PlayListItem by position, presentation id and
 * language code, and can switch subtitle language. It also handles rewind, next, previous,
 * pause/play and automatic next-track moves, reports the current URL, default language and
 * position details, and releases the player.
 */
package com.raldeto.ufsacademy.features.coursevideo.player

import android.view.View

import com.google.android.exoplayer2.ui.StyledPlayerView
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PlayListItem

import java.util.HashMap

interface IVideoPlayer {
    fun initializeVideoPlayer(com:StyledPlayerView, player_pause_play: View, isShowLandscape: Boolean)
    fun startMediaPlaying(currentVideoPlayPosition: Int, isSameMediaPlaying: Boolean, individualPlayListItem: PlayListItem, presentationId: Int, languageCode: String, isCaptionSame: Boolean)
    fun changeLanguage(languageCode: String)

    fun getCurrentVideoPlayURL(): String
    fun getDefaultLanguage(): String
    fun currentVideoPlayPositionDetails(): HashMap<String, String?>

    fun checkForRequiredPlayerControls()
    fun goToTrackRewind()
    fun goToTrackNext()
    fun goToTrackPrev()
    fun goToTrackPausePlay(isPlaying: Boolean, isPlayOverTheScreenClickedFromButton: Boolean)
    fun updateTrackPosForFirstLaunch(autoPlayPosition: Int)
    fun goToNextTrackAutomatically()
    fun displayControlsLaunchAllWatched()
    fun updatePlayedDurationOnTrackChange(pastPlayingPos: Int, languageCode: String)
    fun releaseVideoPlayer()
}
