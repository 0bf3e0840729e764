/*
 * Maps a reply whose capitalized JSON keys, TotalRows and Content, fill a row count and a list of
 * ProgramDetailByTopicContent items.
 */
package com.raldeto.ufsacademy.features.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgramDetailsByTopicResponse {

    @SerializedName("TotalRows")
    @Expose
    private Integer totalRows;
    /**
     * getContent returns null, not an empty list, when the reply carries no Content key.
     */
    @SerializedName("Content")
    @Expose
    private List<ProgramDetailByTopicContent> content = null;

    public List<ProgramDetailByTopicContent> getContent() {
        return content;
    }

    public Integer getTotalRows() {
        return totalRows;
    }

    public void setContent(List<ProgramDetailByTopicContent> content) {
        this.content = content;
    }

    public void setTotalRows(Integer totalRows) {
        this.totalRows = totalRows;
    }

}
