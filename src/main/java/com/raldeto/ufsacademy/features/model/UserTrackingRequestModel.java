/*
 * Holds one user-tracking event as a mutable bean that Gson maps to and from JSON. Each private
 * field is bound to a capitalised JSON key through @SerializedName, and @Expose marks it for
 * inclusion when Gson is set to honour that annotation. The ids are boxed Integer, so an id never
 * set stays null rather than zero, and Gson's default settings leave such null fields out of the
 * output.
 */
package com.raldeto.ufsacademy.features.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserTrackingRequestModel {

    /**
     * The JSON key strings, not the Java field names, fix the wire format, so renaming a field
     * leaves the JSON unchanged while editing a key changes it.
     */
    @SerializedName("ActivityName")
    @Expose
    private String activityName;
    @SerializedName("ClassId")
    @Expose
    private Integer classId;
    @SerializedName("EventName")
    @Expose
    private String eventName;
    @SerializedName("ProgramId")
    @Expose
    private Integer programId;
    @SerializedName("QuestionId")
    @Expose
    private Integer questionId;
    @SerializedName("SessionId")
    @Expose
    private String sessionId;

    public String getActivityName() {
        return activityName;
    }

    public Integer getClassId() {
        return classId;
    }

    public String getEventName() {
        return eventName;
    }

    public Integer getProgramId() {
        return programId;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setProgramId(Integer programId) {
        this.programId = programId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
