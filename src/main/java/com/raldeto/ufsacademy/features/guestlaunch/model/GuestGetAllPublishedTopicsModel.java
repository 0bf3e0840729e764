/*
 * Holds one page of published-topic results as plain mutable data: a row total plus an array of
 * topic entries, and each entry may carry its own array of course-association entries. Nothing
 * here computes, validates or converts anything, so every getter returns exactly what the matching
 * setter last stored, or null if it was never set. Every scalar value is kept as a String,
 * including counts, flags and timestamps, so readers must parse and null-check it themselves.
 * Content and TopicCourseAssociations are non-static inner classes, so a Content needs an
 * enclosing model and an association needs an enclosing Content.
 */
package com.raldeto.ufsacademy.features.guestlaunch.model;

public class GuestGetAllPublishedTopicsModel {
    /**
     * The total is held as text and set separately from Content, so nothing here keeps it equal to
     * the length of the Content array.
     */
    private String TotalRows;
    /**
     * Starts as null, not as an empty array, so code that loops over getContent() must check for
     * null first or it throws a NullPointerException.
     */
    private GuestGetAllPublishedTopicsModel.Content[] Content;


    /**
     * Returns the stored array itself, not a copy, so writing into an element of the result
     * changes this model.
     */
    public GuestGetAllPublishedTopicsModel.Content[] getContent() {
        return Content;
    }

    public String getTotalRows() {
        return TotalRows;
    }

    /**
     * Keeps the caller's array reference, so later changes the caller makes to that array show
     * through getContent().
     */
    public void setContent(GuestGetAllPublishedTopicsModel.Content[] content) {
        this.Content = content;
    }

    /**
     * No parsing happens here: a value such as "12" is stored unchanged, and so is a non-numeric
     * string.
     */
    public void setTotalRows(String totalRows) {
        this.TotalRows = totalRows;
    }


    /**
     * Non-static inner class: outside the model's own code an instance is created as model.new
     * Content(), which ties it to that model instance.
     */
    public class Content {
        private String TopicId;
        private String ImageUrl;
        private String Name;
        /**
         * ValidUpto, ModifiedOn and CreatedOn are plain strings, and no date format is checked
         * when they are set.
         */
        private String ValidUpto;
        private String TenantId;
        /**
         * SubTopics and TopicCourseAssociations are the only array fields in Content; both default
         * to null, and each is shared by reference with whatever was passed to its setter.
         */
        private String[] SubTopics;
        private GuestGetAllPublishedTopicsModel.Content.TopicCourseAssociations[] TopicCourseAssociations;
        /**
         * ProgramCount and ShotclassCount hold counts as text, so any arithmetic on them needs a
         * null check and parsing first.
         */
        private String ProgramCount;
        /**
         * Kept as a String rather than a boolean, so a test compares text, and an unset value is
         * null rather than false.
         */
        private String IsPublished;
        private String ModifiedOn;
        private String Tags;
        private String Description;
        private String CreatedBy;
        private String ModifiedBy;
        private String CreatedOn;
        private String ShotclassCount;
        private String Locale;

        public String getTopicId() {
            return TopicId;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getName() {
            return Name;
        }

        public String getValidUpto() {
            return ValidUpto;
        }

        public String getTenantId() {
            return TenantId;
        }

        /**
         * Hands back the stored array, so the caller and this object share the same elements.
         */
        public String[] getSubTopics() {
            return SubTopics;
        }

        public GuestGetAllPublishedTopicsModel.Content.TopicCourseAssociations[] getTopicCourseAssociations() {
            return TopicCourseAssociations;
        }

        public String getProgramCount() {
            return ProgramCount;
        }

        public String getIsPublished() {
            return IsPublished;
        }

        public String getModifiedOn() {
            return ModifiedOn;
        }

        public String getTags() {
            return Tags;
        }

        public String getDescription() {
            return Description;
        }

        public String getCreatedBy() {
            return CreatedBy;
        }

        public String getModifiedBy() {
            return ModifiedBy;
        }

        public String getCreatedOn() {
            return CreatedOn;
        }

        public String getShotclassCount() {
            return ShotclassCount;
        }

        public String getLocale() {
            return Locale;
        }

        public void setTopicId(String topicId) {
            this.TopicId = topicId;
        }

        public void setImageUrl(String imageUrl) {
            this.ImageUrl = imageUrl;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public void setValidUpto(String validUpto) {
            this.ValidUpto = validUpto;
        }

        public void setTenantId(String tenantId) {
            this.TenantId = tenantId;
        }

        public void setSubTopics(String[] subTopics) {
            this.SubTopics = subTopics;
        }

        /**
         * Stores the reference as given; the associations passed in must already have been created
         * through some Content instance, because their class is an inner class of Content.
         */
        public void setTopicCourseAssociations(GuestGetAllPublishedTopicsModel.Content.TopicCourseAssociations[] topicCourseAssociations) {
            this.TopicCourseAssociations = topicCourseAssociations;
        }

        public void setProgramCount(String programCount) {
            this.ProgramCount = programCount;
        }

        public void setIsPublished(String isPublished) {
            this.IsPublished = isPublished;
        }

        public void setModifiedOn(String modifiedOn) {
            this.ModifiedOn = modifiedOn;
        }

        public void setTags(String tags) {
            this.Tags = tags;
        }

        public void setDescription(String description) {
            this.Description = description;
        }

        public void setCreatedBy(String createdBy) {
            this.CreatedBy = createdBy;
        }

        public void setModifiedBy(String modifiedBy) {
            this.ModifiedBy = modifiedBy;
        }

        public void setCreatedOn(String createdOn) {
            this.CreatedOn = createdOn;
        }

        public void setShotclassCount(String shotclassCount) {
            this.ShotclassCount = shotclassCount;
        }

        public void setLocale(String locale) {
            this.Locale = locale;
        }


        /**
         * Nested one level deeper and also non-static, so building one takes an existing Content,
         * written as content.new TopicCourseAssociations().
         */
        public class TopicCourseAssociations {
            private String Name;
            private String Value;
            /**
             * Another count kept as text, for example "4", which has to be parsed to 4 before it
             * can be compared or summed.
             */
            private String ProgramShotclassCount;
            private String Type;
            private String CourseDescription;
            private String CourseKeyLearning;
            private String CourseImageUrl;
            /**
             * Stored exactly as given, and no unit or format is checked.
             */
            private String CourseDuration;


            public String getName() {
                return Name;
            }

            public String getValue() {
                return Value;
            }

            public String getProgramShotclassCount() {
                return ProgramShotclassCount;
            }

            public String getType() {
                return Type;
            }

            public String getCourseDescription() {
                return CourseDescription;
            }

            public String getCourseKeyLearning() {
                return CourseKeyLearning;
            }

            public String getCourseImageUrl() {
                return CourseImageUrl;
            }

            public String getCourseDuration() {
                return CourseDuration;
            }

            public void setName(String name) {
                this.Name = name;
            }

            public void setValue(String value) {
                this.Value = value;
            }

            public void setProgramShotclassCount(String programShotclassCount) {
                this.ProgramShotclassCount = programShotclassCount;
            }

            public void setType(String type) {
                this.Type = type;
            }

            public void setCourseDescription(String courseDescription) {
                this.CourseDescription = courseDescription;
            }

            public void setCourseKeyLearning(String courseKeyLearning) {
                this.CourseKeyLearning = courseKeyLearning;
            }

            public void setCourseImageUrl(String courseImageUrl) {
                this.CourseImageUrl = courseImageUrl;
            }

            /**
             * Like every setter in this file, it stores the value without validation; null is
             * accepted and later returned by getCourseDuration().
             */
            public void setCourseDuration(String courseDuration) {
                this.CourseDuration = courseDuration;
            }

        }


    }
}
