/*
 * Keeps one shared, static playlist of video items for the player. A list is either installed
 * whole with createMediaPlayList or built up one item at a time with addPlayListItem. It is then
 * read by index, size or video URL, and cleared with resetMediaPlayList. Every reader checks for a
 * null list first.
 */
package com.raldeto.ufsacademy.features.coursevideo.player;

import android.text.TextUtils;

import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PlayListItem;

import java.util.List;
import java.util.Vector;

public class PlayerPlayList {

    /**
     * Shared by all callers; null means no playlist has been set, or it was reset.
     */
    private static List<PlayListItem> mediaPlayList;

    public static void createMediaPlayList(List<PlayListItem> playList) {
        if (mediaPlayList == null) {
            mediaPlayList = new Vector<>();
        }

        // Stores the caller's own list object, not a copy, so later adds change that list; passing
        // null clears the playlist.
        mediaPlayList = playList;
    }

    public static void addPlayListItem(PlayListItem item) {
        if (mediaPlayList == null) {
            mediaPlayList = new Vector<>();
        }
        mediaPlayList.add(item);
    }

    public static List<PlayListItem> getMediaPlayList() {
        if (mediaPlayList != null && mediaPlayList.size() > 0) {
            return mediaPlayList;
        } else {
            // An empty list is reported as null, the same as no list.
            return null;
        }
    }

    public static boolean isSizeGR0() {
        if (mediaPlayList != null && mediaPlayList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    static boolean isValidItem(int index) {
        //check is valid index or not
        if (mediaPlayList != null && mediaPlayList.size() > 0 && index >= 0 && index < mediaPlayList.size()) {
            return true;
        } else {
            return false;
        }
    }

    public static PlayListItem getPlayListItem(int index) {
        PlayListItem item = null;
        if (mediaPlayList != null) {
            // Out-of-range indices such as -1 or getSize() give null rather than an exception.
            if (index >= 0 && index < mediaPlayList.size()) {
                item = mediaPlayList.get(index);
            }
        }

        return item;
    }

    public static int getSize() {
        int size = 0;

        if (mediaPlayList != null) {
            size = mediaPlayList.size();
        }

        return size;
    }

    public static void resetMediaPlayList() {

        if (mediaPlayList != null) {

            mediaPlayList = null;
        }
    }

    public static int getCurrentPlayItemPos(String playUrl) {

        int pos = -1;

        if (mediaPlayList != null && mediaPlayList.size() > 0) {

            if (!TextUtils.isEmpty(playUrl)) {

                for (int i = 0; i < mediaPlayList.size(); i++) {

                    // Matching ignores case and stops at the first hit: for "a.mp4" and "B.mp4",
                    // "b.MP4" gives 1; no match or an empty URL gives -1.
                    if (mediaPlayList.get(i).getVideoUrl().equalsIgnoreCase(playUrl)) {

                        pos = i;
                        break;
                    }
                }
            }
        }

        return pos;
    }
}
