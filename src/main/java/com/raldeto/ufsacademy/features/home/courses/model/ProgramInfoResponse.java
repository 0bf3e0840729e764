/*
 * Read-only Gson model whose four fields are filled from the JSON keys named in @SerializedName
 * and exposed through getters only.
 */
package com.raldeto.ufsacademy.features.home.courses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the course summary shown in the course code dialog. VideoDuration is the total
 * length as "HH:mm:ss".
 */
public class ProgramInfoResponse {

    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("Description")
    private String description;

    @Expose
    @SerializedName("VideoDuration")
    private String videoDuration;

    /**
     * A reply without QuizCount leaves this at 0; a missing string key leaves its field null.
     */
    @Expose
    @SerializedName("QuizCount")
    private int quizCount;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public int getQuizCount() {
        return quizCount;
    }
}
