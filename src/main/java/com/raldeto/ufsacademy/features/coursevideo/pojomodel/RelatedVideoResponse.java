/*
 * Gson model of a paged list of related courses: TotalRows carries a count, and Content holds
 * entries that each wrap one program under the key Programs. Reading goes response, then
 * getContentList, then Content.getProgram, then the Program getters. When a key is missing,
 * primitive fields keep 0 or false, while strings, lists and objects stay null.
 */
package com.raldeto.ufsacademy.features.coursevideo.pojomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelatedVideoResponse {

    /**
     * Read as sent and never checked against the size of contentList.
     */
    @Expose
    @SerializedName("TotalRows")
    private int totalRows;

    /**
     * Null when the Content key is missing and empty for []; callers must handle both before they
     * iterate. For example, {"Content":[{"Programs":{"ID":7}}]} gives one Content whose program id
     * is 7.
     */
    @Expose
    @SerializedName("Content")
    private List<Content> contentList;

    public List<Content> getContentList() {
        return contentList;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setContentList(List<Content> contentList) {
        this.contentList = contentList;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    /**
     * One list entry whose only field is the program, so getProgram is null when an entry has no
     * Programs key.
     */
    public class Content {

        @Expose
        @SerializedName("Programs")
        private Program program;

        public Program getProgram() {
            return program;
        }

        public void setProgram(Program program) {
            this.program = program;
        }
    }

    /**
     * Details of one course; PascalCase JSON keys map to camelCase fields, for example Name to
     * programName and ID to programId.
     */
    public class Program {

        @Expose
        @SerializedName("ID")
        private int programId;

        @Expose
        @SerializedName("Name")
        private String programName;

        @Expose
        @SerializedName("TopicName")
        private String topicName;

        @Expose
        @SerializedName("ImageUrl")
        private String imageUrl;


        /**
         * Stored as the raw string sent; no check against any constant set happens here.
         */
        @Expose
        @SerializedName("ProgramStatus")
        private String ProgramStatus;


        /**
         * The ShotClassesCount key fills videoCount, so getVideoCount returns that count.
         */
        @Expose
        @SerializedName("ShotClassesCount")
        private int videoCount;

        /**
         * Flags from here down are primitives, so a missing key reads as false, not as unknown.
         */
        @Expose
        @SerializedName("IsPurchased")
        private boolean isPurchased;

        @Expose
        @SerializedName("IsPaymentEnabled")
        private boolean isPaymentEnabled;

        @Expose
        @SerializedName("IsMasterClass")
        private boolean isMasterClass;

        /**
         * Dates stay as unparsed strings, in whatever format the JSON carries.
         */
        @Expose
        @SerializedName("CreatedDate")
        private String createdDate;


        @Expose
        @SerializedName("UnlockedDate")
        private String unlockedDate;

        @Expose
        @SerializedName("IsCourseUnlockedByUser")
        private boolean isCourseUnlockedByUser;

        @Expose
        @SerializedName("IsCourseLockedByCode")
        private boolean isCourseLockedByCode;

        @Expose
        @SerializedName("IsAssigned")
        private boolean isAssigned;

        @Expose
        @SerializedName("IsCompletedByUser")
        private boolean isCompletedByUser;

        @Expose
        @SerializedName("IsLiked")
        private boolean isLiked;



        public String getCreatedDate() {
            return createdDate;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getProgramId() {
            return programId;
        }

        public String getProgramName() {
            return programName;
        }

        public String getProgramStatus() {
            return ProgramStatus;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getUnlockedDate() {
            return unlockedDate;
        }

        public int getVideoCount() {
            return videoCount;
        }

        /**
         * Boolean getters keep the is prefix and setters drop it, so isLiked pairs with setLiked,
         * which matters when searching for uses.
         */
        public boolean isAssigned() {
            return isAssigned;
        }

        public boolean isCompletedByUser() {
            return isCompletedByUser;
        }

        public boolean isCourseLockedByCode() {
            return isCourseLockedByCode;
        }

        public boolean isCourseUnlockedByUser() {
            return isCourseUnlockedByUser;
        }

        public boolean isLiked() {
            return isLiked;
        }

        public boolean isMasterClass() {
            return isMasterClass;
        }

        public boolean isPaymentEnabled() {
            return isPaymentEnabled;
        }

        public boolean isPurchased() {
            return isPurchased;
        }

        public void setAssigned(boolean assigned) {
            isAssigned = assigned;
        }

        public void setCompletedByUser(boolean completedByUser) {
            isCompletedByUser = completedByUser;
        }

        public void setCourseLockedByCode(boolean courseLockedByCode) {
            isCourseLockedByCode = courseLockedByCode;
        }

        public void setCourseUnlockedByUser(boolean courseUnlockedByUser) {
            isCourseUnlockedByUser = courseUnlockedByUser;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLiked(boolean liked) {
            isLiked = liked;
        }

        public void setMasterClass(boolean masterClass) {
            isMasterClass = masterClass;
        }

        public void setPaymentEnabled(boolean paymentEnabled) {
            isPaymentEnabled = paymentEnabled;
        }

        public void setProgramId(int programId) {
            this.programId = programId;
        }

        public void setProgramName(String programName) {
            this.programName = programName;
        }

        public void setProgramStatus(String programStatus) {
            ProgramStatus = programStatus;
        }

        public void setPurchased(boolean purchased) {
            isPurchased = purchased;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setUnlockedDate(String unlockedDate) {
            this.unlockedDate = unlockedDate;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }
    }
}
