/*
 * Gson model for one page of favourite videos, with the same shape as the courses page: a Content
 * list and a TotalRows count across all pages.
 */
package com.raldeto.ufsacademy.features.home.favourites.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavouriteVideosResponse {

    @SerializedName("Content")
    @Expose
    private List<Content> content = null;
    @SerializedName("TotalRows")
    @Expose
    private Integer totalRows;

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public Integer getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(Integer totalRows) {
        this.totalRows = totalRows;
    }
}
