/*
 * Declares adapter operations keyed by playlist positions: refreshing the current row or the past
 * and current rows, starting play for a PlayListItem, and updating a row's favorite flag.
 */
package com.raldeto.ufsacademy.features.coursevideo

import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PlayListItem

interface ICourseVideoAdapter {
    fun updateCurrentAdapterPlayList(currentPlayingPos: Int)
    fun updateAdapterPlayList(pastPlayingPos: Int, currentPlayingPos: Int)
    fun initiateVideoPlayAndAssignService(isPlaying: Boolean, playingPos: Int, playListItem: PlayListItem, clickedPosition: Int)
    fun updateAdapterForVideoFavoriteStatusChange(playingPos: Int, isFavorite: Boolean)
}
