/*
 * Lets DiffUtil compare an old and a new playlist by position. Two entries count as the same item
 * when their video ids match, and as unchanged when PlayListItem.equals says so. The lists are
 * kept by reference, so they must not change while the diff is being computed.
 */
package com.raldeto.ufsacademy.features.coursevideo.model;

import androidx.recyclerview.widget.DiffUtil;

import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PlayListItem;

import java.util.List;

public class VideoRecyclerDiffUtil extends DiffUtil.Callback {

    private List<PlayListItem> oldPlayList;
    private List<PlayListItem> newPlayList;

    public VideoRecyclerDiffUtil(List<PlayListItem> oldPlayList, List<PlayListItem> newPlayList) {
        this.oldPlayList = oldPlayList;
        this.newPlayList = newPlayList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        PlayListItem oldPlayListItem = oldPlayList.get(oldItemPosition);
        PlayListItem newPlayListItem = newPlayList.get(newItemPosition);

        // DiffUtil calls this only for pairs whose video ids matched, to decide whether the row
        // needs rebinding.
        return oldPlayListItem.equals(newPlayListItem);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldPlayList.get(oldItemPosition).getVideoId() == newPlayList.get(newItemPosition).getVideoId();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Delegating gives DiffUtil's default null payload, so a changed row is rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    @Override
    public int getNewListSize() {
        return newPlayList.size();
    }

    @Override
    public int getOldListSize() {
        return oldPlayList.size();
    }

}
