/*
 * Gson model for one page of favourite courses: the entries in the Content array and the server's
 * TotalRows count. TotalRows can be larger than the page, since each request asks for ten rows.
 */
package com.raldeto.ufsacademy.features.home.favourites.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavouriteCoursesResponse {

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
