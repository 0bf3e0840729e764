/*
 * Holds one page of program results grouped under a topic: a row total and an array of Content
 * entries, and each entry pairs ShotClass and Collection strings with a single Programs record.
 * All three classes are plain mutable holders whose getters return exactly what the matching
 * setter stored, or null otherwise, with no parsing or validation. Programs is declared beside
 * Content inside the outer class rather than inside Content, so Content refers to it through the
 * outer class's name. Both nested classes are non-static, so their instances must be created
 * through an existing GuestProgramDetailsByTopicModel.
 */
package com.raldeto.ufsacademy.features.guestlaunch.model;

public class GuestProgramDetailsByTopicModel {
    /**
     * Row total as text, set apart from Content, so nothing here ties it to the array length.
     */
    private String TotalRows;
    /**
     * The field shares its name with the nested type Content; Java tells them apart by position,
     * reading the first as the type and the second as the field name.
     */
    private Content[] Content;


    /**
     * Hands back the stored array itself, so element changes made by a caller are seen by this
     * model; it returns null until setContent is called.
     */
    public GuestProgramDetailsByTopicModel.Content[] getContent() {
        return Content;
    }

    public String getTotalRows() {
        return TotalRows;
    }

    /**
     * Keeps the caller's reference rather than copying the array.
     */
    public void setContent(GuestProgramDetailsByTopicModel.Content[] content) {
        this.Content = content;
    }

    public void setTotalRows(String totalRows) {
        this.TotalRows = totalRows;
    }


    /**
     * Non-static inner class created as model.new Content(); each entry holds at most one Programs
     * object, not an array of them.
     */
    public class Content {
        private String ShotClass;
        /**
         * Field and type share the name Programs; the type is the sibling class declared later in
         * the outer class, not a class nested inside Content.
         */
        private Programs Programs;
        private String Collection;


        public String getCollection() {
            return Collection;
        }

        /**
         * Returns the shared Programs object, so setters called on the result also change what
         * this entry holds.
         */
        public GuestProgramDetailsByTopicModel.Programs getPrograms() {
            return Programs;
        }

        public String getShotClass() {
            return ShotClass;
        }

        public void setCollection(String collection) {
            this.Collection = collection;
        }

        /**
         * The Programs passed in must already be an inner instance of some
         * GuestProgramDetailsByTopicModel; nothing checks that it belongs to the same outer model
         * as this entry.
         */
        public void setPrograms(GuestProgramDetailsByTopicModel.Programs programs) {
            this.Programs = programs;
        }

        public void setShotClass(String shotClass) {
            this.ShotClass = shotClass;
        }


    }

    /**
     * Every field is a String, even those whose names suggest numbers, flags, dates or lists, so
     * no type conversion occurs on set or get, and each value stays null until it is set.
     */
    public class Programs {
        private String ID;
        private String Name;
        private String Description;
        /**
         * Rate, Duration and VideoDuration look numeric but are kept as text, so compare or add
         * them only after parsing.
         */
        private String Rate;
        private String Creator;
        private String Language;
        private String Duration;
        private String Status;
        private String Type;
        private String ImageUrl;
        /**
         * The Is-prefixed fields and PublishedbyMe hold flag values as strings, and an unset flag
         * is null rather than false; a check such as "true".equals(getIsLiked()) treats null as
         * not set without throwing.
         */
        private String IsLiked;
        /**
         * A day count held as text, for example "3", which must be parsed to 3 before any
         * arithmetic.
         */
        private String NoDaysToNotifyBeforeDueDate;
        private String ShotClassesCount;
        private String IsSpreadProgram;
        private String VideoDuration;
        private String IsRestrictedProgram;
        private String ShotclassTargetGroupMapping;
        private String IsCompletedByUser;
        private String IsPremium;
        private String Frequency;
        private String PublishedbyMe;
        private String AssociatedBrands;
        private String IsPublished;
        private String CreatedDate;
        /**
         * ListShotClass, ListOfClasses and ListCollection are single String fields despite their
         * names, not arrays or collections, so each holds one string.
         */
        private String ListShotClass;
        private String ItemCount;
        private String ProgramThumbnail;
        private String IsSelfPacedProgram;
        private String VideoDurationPlayed;
        private String LearningCredits;
        private String AdditionalFields;
        private String ModifiedBy;
        private String IsRepetitive;
        /**
         * Order is text too, so sorting entries by it as strings puts "10" before "9"; parse it
         * first to get numeric order.
         */
        private String Order;
        private String CreatedBy;
        private String ListOfClasses;
        private String ProgramStatus;
        private String IsLocked;
        private String CanDisplayClassPostDuedate;
        /**
         * DueDate and CreatedDate are plain strings, and no date format is checked when they are
         * set.
         */
        private String DueDate;
        private String Tags;
        private String ListCollection;
        private String AssessmentSet;
        private String FrequencyName;

        /**
         * The getters below run in name order rather than in field order, so look a field up by
         * its name when changing it.
         */
        public String getAdditionalFields() {
            return AdditionalFields;
        }

        public String getAssessmentSet() {
            return AssessmentSet;
        }

        public String getAssociatedBrands() {
            return AssociatedBrands;
        }

        public String getCanDisplayClassPostDuedate() {
            return CanDisplayClassPostDuedate;
        }

        public String getCreatedBy() {
            return CreatedBy;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public String getCreator() {
            return Creator;
        }

        public String getDescription() {
            return Description;
        }

        public String getDueDate() {
            return DueDate;
        }

        public String getDuration() {
            return Duration;
        }

        public String getFrequency() {
            return Frequency;
        }

        public String getFrequencyName() {
            return FrequencyName;
        }

        /**
         * Accessor names keep the field's exact capitalisation, which gives getID and setID here.
         */
        public String getID() {
            return ID;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getIsCompletedByUser() {
            return IsCompletedByUser;
        }

        public String getIsLiked() {
            return IsLiked;
        }

        public String getIsLocked() {
            return IsLocked;
        }

        public String getIsPremium() {
            return IsPremium;
        }

        public String getIsPublished() {
            return IsPublished;
        }

        public String getIsRepetitive() {
            return IsRepetitive;
        }

        public String getIsRestrictedProgram() {
            return IsRestrictedProgram;
        }

        public String getIsSelfPacedProgram() {
            return IsSelfPacedProgram;
        }

        public String getIsSpreadProgram() {
            return IsSpreadProgram;
        }

        public String getItemCount() {
            return ItemCount;
        }

        public String getLanguage() {
            return Language;
        }

        public String getLearningCredits() {
            return LearningCredits;
        }

        public String getListCollection() {
            return ListCollection;
        }

        public String getListOfClasses() {
            return ListOfClasses;
        }

        public String getListShotClass() {
            return ListShotClass;
        }

        public String getModifiedBy() {
            return ModifiedBy;
        }

        public String getName() {
            return Name;
        }

        public String getNoDaysToNotifyBeforeDueDate() {
            return NoDaysToNotifyBeforeDueDate;
        }

        public String getOrder() {
            return Order;
        }

        public String getProgramStatus() {
            return ProgramStatus;
        }

        public String getProgramThumbnail() {
            return ProgramThumbnail;
        }

        /**
         * Spelled with a lowercase b to match the field name PublishedbyMe.
         */
        public String getPublishedbyMe() {
            return PublishedbyMe;
        }

        public String getRate() {
            return Rate;
        }

        public String getShotClassesCount() {
            return ShotClassesCount;
        }

        public String getShotclassTargetGroupMapping() {
            return ShotclassTargetGroupMapping;
        }

        public String getStatus() {
            return Status;
        }

        public String getTags() {
            return Tags;
        }

        public String getType() {
            return Type;
        }

        public String getVideoDuration() {
            return VideoDuration;
        }

        public String getVideoDurationPlayed() {
            return VideoDurationPlayed;
        }

        /**
         * The setters are also in name order; each stores its argument as given, and passing null
         * puts a value back into its unset state.
         */
        public void setAdditionalFields(String additionalFields) {
            this.AdditionalFields = additionalFields;
        }

        public void setAssessmentSet(String assessmentSet) {
            this.AssessmentSet = assessmentSet;
        }

        public void setAssociatedBrands(String associatedBrands) {
            this.AssociatedBrands = associatedBrands;
        }

        public void setCanDisplayClassPostDuedate(String canDisplayClassPostDuedate) {
            this.CanDisplayClassPostDuedate = canDisplayClassPostDuedate;
        }

        public void setCreatedBy(String createdBy) {
            this.CreatedBy = createdBy;
        }

        public void setCreatedDate(String createdDate) {
            this.CreatedDate = createdDate;
        }

        public void setCreator(String creator) {
            this.Creator = creator;
        }

        public void setDescription(String description) {
            this.Description = description;
        }

        public void setDueDate(String dueDate) {
            this.DueDate = dueDate;
        }

        public void setDuration(String duration) {
            this.Duration = duration;
        }

        public void setFrequency(String frequency) {
            this.Frequency = frequency;
        }

        public void setFrequencyName(String frequencyName) {
            this.FrequencyName = frequencyName;
        }

        /**
         * The parameter is lowercase id, while the field it fills is ID.
         */
        public void setID(String id) {
            this.ID = id;
        }

        public void setImageUrl(String imageUrl) {
            this.ImageUrl = imageUrl;
        }

        public void setIsCompletedByUser(String isCompletedByUser) {
            this.IsCompletedByUser = isCompletedByUser;
        }

        public void setIsLiked(String isLiked) {
            this.IsLiked = isLiked;
        }

        public void setIsLocked(String isLocked) {
            this.IsLocked = isLocked;
        }

        public void setIsPremium(String isPremium) {
            this.IsPremium = isPremium;
        }

        public void setIsPublished(String isPublished) {
            this.IsPublished = isPublished;
        }

        public void setIsRepetitive(String isRepetitive) {
            this.IsRepetitive = isRepetitive;
        }

        public void setIsRestrictedProgram(String isRestrictedProgram) {
            this.IsRestrictedProgram = isRestrictedProgram;
        }

        public void setIsSelfPacedProgram(String isSelfPacedProgram) {
            this.IsSelfPacedProgram = isSelfPacedProgram;
        }

        public void setIsSpreadProgram(String isSpreadProgram) {
            this.IsSpreadProgram = isSpreadProgram;
        }

        public void setItemCount(String itemCount) {
            this.ItemCount = itemCount;
        }

        public void setLanguage(String language) {
            this.Language = language;
        }

        public void setLearningCredits(String learningCredits) {
            this.LearningCredits = learningCredits;
        }

        public void setListCollection(String listCollection) {
            this.ListCollection = listCollection;
        }

        public void setListOfClasses(String listOfClasses) {
            this.ListOfClasses = listOfClasses;
        }

        public void setListShotClass(String listShotClass) {
            this.ListShotClass = listShotClass;
        }

        public void setModifiedBy(String modifiedBy) {
            this.ModifiedBy = modifiedBy;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public void setNoDaysToNotifyBeforeDueDate(String noDaysToNotifyBeforeDueDate) {
            this.NoDaysToNotifyBeforeDueDate = noDaysToNotifyBeforeDueDate;
        }

        public void setOrder(String order) {
            this.Order = order;
        }

        public void setProgramStatus(String programStatus) {
            this.ProgramStatus = programStatus;
        }

        public void setProgramThumbnail(String programThumbnail) {
            this.ProgramThumbnail = programThumbnail;
        }

        public void setPublishedbyMe(String publishedbyMe) {
            this.PublishedbyMe = publishedbyMe;
        }

        public void setRate(String rate) {
            this.Rate = rate;
        }

        public void setShotClassesCount(String shotClassesCount) {
            this.ShotClassesCount = shotClassesCount;
        }

        public void setShotclassTargetGroupMapping(String shotclassTargetGroupMapping) {
            this.ShotclassTargetGroupMapping = shotclassTargetGroupMapping;
        }

        public void setStatus(String status) {
            this.Status = status;
        }

        public void setTags(String tags) {
            this.Tags = tags;
        }

        public void setType(String type) {
            this.Type = type;
        }

        public void setVideoDuration(String videoDuration) {
            this.VideoDuration = videoDuration;
        }

        /**
         * The last setter, and like the rest it stores its value unchecked, with no relation to
         * VideoDuration enforced.
         */
        public void setVideoDurationPlayed(String videoDurationPlayed) {
            this.VideoDurationPlayed = videoDurationPlayed;
        }
    }
}
