/*
 * Models a nested record as a tree of plain mutable objects. The root holds two Strings and one
 * Programs. Programs holds an array of ListShotClass, and each ListShotClass can hold one
 * AssessmentSet. That set holds an array of QuestionList, each with an array of ChoiceList, and
 * each ChoiceList points to a single ChoiceImageList. Every method only returns or assigns one
 * field, so nothing is validated, converted or copied, and a new object starts with null
 * references. Flags, counts, dates and scores are all Strings except two booleans in
 * ListShotClass. The six nested types are non-static inner classes, so each one is bound to an
 * enclosing GuestCourseVideoResponse when it is created.
 */
package com.raldeto.ufsacademy.features.guestlaunch.model;

/**
 * Root of the tree and the enclosing instance that every nested type needs. No constructor is
 * declared, so new GuestCourseVideoResponse() leaves Collection, Programs and ShotClass null until
 * their setters run. Code that walks down from here must null-check each level before going
 * deeper.
 */
public class GuestCourseVideoResponse {

    /**
     * Collection and ShotClass are plain Strings stored beside the Programs object. Nothing links
     * the root ShotClass text to the ListShotClass array under Programs; each is set and read on
     * its own, so changing one leaves the other as it was.
     */
    private String Collection;
    /**
     * The field shares its name with the nested Programs type, and Java keeps variable and type
     * names apart. It holds a single Programs instance, not an array, and stays null until
     * setPrograms is called.
     */
    private Programs Programs;
    private String ShotClass;

    public String getCollection() {
        return Collection;
    }

    /**
     * Returns the stored reference itself, so edits made through the returned object show up in
     * this response. The return type is the nested class written out in full. A new response has
     * no Programs yet, so callers reaching into it without a null check get a
     * NullPointerException.
     */
    public com.raldeto.ufsacademy.features.guestlaunch.model.GuestCourseVideoResponse.Programs getPrograms() {
        return Programs;
    }

    public String getShotClass() {
        return ShotClass;
    }

    public void setCollection(String Collection) {
        this.Collection = Collection;
    }

    /**
     * Stores the caller's reference as is, with no copy and no null check, and passing null cuts
     * the root off from the rest of the tree. Because Programs is an inner class, the object
     * passed in may have been created on a different response, and this call does not change its
     * hidden enclosing reference.
     */
    public void setPrograms(com.raldeto.ufsacademy.features.guestlaunch.model.GuestCourseVideoResponse.Programs Programs) {
        this.Programs = Programs;
    }

    public void setShotClass(String ShotClass) {
        this.ShotClass = ShotClass;
    }

    /**
     * Inner, non-static class. It can only be built with an enclosing response, as in response.new
     * Programs(), and each instance keeps a hidden reference to that response. Building one does
     * not attach it to the response's Programs field, so setPrograms still has to be called.
     */
    public class Programs {

        /**
         * VideoDuration and VideoDurationPlayed are raw Strings. To compare them, parse them
         * first: "90" and "300" parse to 90 and 300, but compared as text "90" sorts after "300".
         * Integer.parseInt on an unset value (null) throws NumberFormatException instead of giving
         * zero.
         */
        private String VideoDuration;
        private String AssessmentSet;
        private String Description;
        private String Duration;
        /**
         * A number held as text next to DueDate. No method combines the two, so any date
         * arithmetic happens in the caller after both have been parsed and null-checked.
         */
        private String NoDaysToNotifyBeforeDueDate;
        /**
         * The Is* fields here (IsSpreadProgram, IsSelfPacedProgram, IsRepetitive,
         * IsRestrictedProgram, IsPremium, IsPublished, IsCompletedByUser, IsLiked, IsLocked) are
         * Strings, not booleans. Each can be null or hold any text. Boolean.parseBoolean turns
         * null, and any text other than a case-insensitive "true", into false.
         */
        private String IsSpreadProgram;
        private String IsSelfPacedProgram;
        /**
         * ItemCount and ShotClassesCount are text and are never derived from ListShotClass. An
         * object whose ShotClassesCount is "3" can hold a ListShotClass array of any length, or
         * null. Only the array's length reflects how many entries this object actually holds.
         */
        private String ItemCount;
        private String IsRepetitive;
        private String FrequencyName;
        private String LearningCredits;
        /**
         * CreatedDate and DueDate are stored unparsed. Nothing checks their format or that one
         * comes before the other, so a malformed value surfaces only where a caller parses it.
         */
        private String CreatedDate;
        private String Rate;
        private String Status;
        private String ID;
        private String Creator;
        private String ShotClassesCount;
        /**
         * Frequency and FrequencyName are set independently. Assigning one leaves the other
         * unchanged, so the pair can go out of step if only one setter is called.
         */
        private String Frequency;
        private String IsRestrictedProgram;
        private String DueDate;
        private String IsPremium;
        private String IsPublished;
        private String Language;
        private String PublishedbyMe;
        private String ProgramStatus;
        /**
         * ListCollection and ListOfClasses are single Strings, unlike the ListShotClass array
         * below. Their text is kept whole and never split into entries here.
         */
        private String ListCollection;
        private String ListOfClasses;
        private String Order;
        private String IsCompletedByUser;
        private String CreatedBy;
        private String VideoDurationPlayed;
        private String IsLiked;
        private String IsLocked;
        private String Type;
        private String ModifiedBy;
        private String Name;
        private String CanDisplayClassPostDuedate;
        /**
         * ImageUrl and ProgramThumbnail are separate Strings. getImageUrl does not fall back to
         * ProgramThumbnail when it is null, so any fallback has to be written by the caller.
         */
        private String ImageUrl;
        private String ProgramThumbnail;
        private String ShotclassTargetGroupMapping;
        private String Tags;
        /**
         * AdditionalFields and AssociatedBrands are String arrays whose length and order come from
         * whoever set them. A null array and an empty array are different states, and a loop over
         * either getter's result has to handle both.
         */
        private String[] AdditionalFields;
        private String[] AssociatedBrands;
        /**
         * Field and element type share the name ListShotClass. setListShotClass stores the array
         * without looking inside it, so null slots are possible, and each element is an
         * inner-class instance bound to some enclosing response.
         */
        private ListShotClass[] ListShotClass;

        public String getVideoDuration() {
            return VideoDuration;
        }

        public String getAssessmentSet() {
            return AssessmentSet;
        }

        public String getDescription() {
            return Description;
        }

        public String getDuration() {
            return Duration;
        }

        public String getNoDaysToNotifyBeforeDueDate() {
            return NoDaysToNotifyBeforeDueDate;
        }

        public String getIsSpreadProgram() {
            return IsSpreadProgram;
        }

        public String getIsSelfPacedProgram() {
            return IsSelfPacedProgram;
        }

        public String getItemCount() {
            return ItemCount;
        }

        public String getIsRepetitive() {
            return IsRepetitive;
        }

        public String getFrequencyName() {
            return FrequencyName;
        }

        public String getLearningCredits() {
            return LearningCredits;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public String getRate() {
            return Rate;
        }

        public String getStatus() {
            return Status;
        }

        public String getID() {
            return ID;
        }

        public String getCreator() {
            return Creator;
        }

        public String getShotClassesCount() {
            return ShotClassesCount;
        }

        public String getFrequency() {
            return Frequency;
        }

        public String getIsRestrictedProgram() {
            return IsRestrictedProgram;
        }

        public String getDueDate() {
            return DueDate;
        }

        /**
         * Returns the stored text unchanged. A check such as "true".equals(getIsPremium()) is
         * false for null and also for "True", because String.equals is case-sensitive.
         */
        public String getIsPremium() {
            return IsPremium;
        }

        public String getIsPublished() {
            return IsPublished;
        }

        public String getLanguage() {
            return Language;
        }

        public String getPublishedbyMe() {
            return PublishedbyMe;
        }

        public String getProgramStatus() {
            return ProgramStatus;
        }

        public String getListCollection() {
            return ListCollection;
        }

        public String getListOfClasses() {
            return ListOfClasses;
        }

        public String getOrder() {
            return Order;
        }

        public String getIsCompletedByUser() {
            return IsCompletedByUser;
        }

        public String getCreatedBy() {
            return CreatedBy;
        }

        public String getVideoDurationPlayed() {
            return VideoDurationPlayed;
        }

        public String getIsLiked() {
            return IsLiked;
        }

        public String getIsLocked() {
            return IsLocked;
        }

        public String getType() {
            return Type;
        }

        public String getModifiedBy() {
            return ModifiedBy;
        }

        public String getName() {
            return Name;
        }

        public String getCanDisplayClassPostDuedate() {
            return CanDisplayClassPostDuedate;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getProgramThumbnail() {
            return ProgramThumbnail;
        }

        public String getShotclassTargetGroupMapping() {
            return ShotclassTargetGroupMapping;
        }

        public String getTags() {
            return Tags;
        }

        public String[] getAdditionalFields() {
            return AdditionalFields;
        }

        public String[] getAssociatedBrands() {
            return AssociatedBrands;
        }

        /**
         * Returns the live array, not a copy. Writing getListShotClass()[0] = x replaces the first
         * entry held by this Programs, and the change is seen by every later reader.
         */
        public com.raldeto.ufsacademy.features.guestlaunch.model.GuestCourseVideoResponse.ListShotClass[] getListShotClass() {
            return ListShotClass;
        }

        public void setVideoDuration(String VideoDuration) {
            this.VideoDuration = VideoDuration;
        }

        public void setAssessmentSet(String AssessmentSet) {
            this.AssessmentSet = AssessmentSet;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setDuration(String Duration) {
            this.Duration = Duration;
        }

        public void setNoDaysToNotifyBeforeDueDate(String NoDaysToNotifyBeforeDueDate) {
            this.NoDaysToNotifyBeforeDueDate = NoDaysToNotifyBeforeDueDate;
        }

        public void setIsSpreadProgram(String IsSpreadProgram) {
            this.IsSpreadProgram = IsSpreadProgram;
        }

        public void setIsSelfPacedProgram(String IsSelfPacedProgram) {
            this.IsSelfPacedProgram = IsSelfPacedProgram;
        }

        public void setItemCount(String ItemCount) {
            this.ItemCount = ItemCount;
        }

        public void setIsRepetitive(String IsRepetitive) {
            this.IsRepetitive = IsRepetitive;
        }

        public void setFrequencyName(String FrequencyName) {
            this.FrequencyName = FrequencyName;
        }

        public void setLearningCredits(String LearningCredits) {
            this.LearningCredits = LearningCredits;
        }

        public void setCreatedDate(String CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        public void setRate(String Rate) {
            this.Rate = Rate;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public void setShotClassesCount(String ShotClassesCount) {
            this.ShotClassesCount = ShotClassesCount;
        }

        public void setFrequency(String Frequency) {
            this.Frequency = Frequency;
        }

        public void setIsRestrictedProgram(String IsRestrictedProgram) {
            this.IsRestrictedProgram = IsRestrictedProgram;
        }

        public void setDueDate(String DueDate) {
            this.DueDate = DueDate;
        }

        public void setIsPremium(String IsPremium) {
            this.IsPremium = IsPremium;
        }

        public void setIsPublished(String IsPublished) {
            this.IsPublished = IsPublished;
        }

        public void setLanguage(String Language) {
            this.Language = Language;
        }

        public void setPublishedbyMe(String PublishedbyMe) {
            this.PublishedbyMe = PublishedbyMe;
        }

        public void setProgramStatus(String ProgramStatus) {
            this.ProgramStatus = ProgramStatus;
        }

        public void setListCollection(String ListCollection) {
            this.ListCollection = ListCollection;
        }

        public void setListOfClasses(String ListOfClasses) {
            this.ListOfClasses = ListOfClasses;
        }

        public void setOrder(String Order) {
            this.Order = Order;
        }

        public void setIsCompletedByUser(String IsCompletedByUser) {
            this.IsCompletedByUser = IsCompletedByUser;
        }

        public void setCreatedBy(String CreatedBy) {
            this.CreatedBy = CreatedBy;
        }

        public void setVideoDurationPlayed(String VideoDurationPlayed) {
            this.VideoDurationPlayed = VideoDurationPlayed;
        }

        public void setIsLiked(String IsLiked) {
            this.IsLiked = IsLiked;
        }

        public void setIsLocked(String IsLocked) {
            this.IsLocked = IsLocked;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public void setModifiedBy(String ModifiedBy) {
            this.ModifiedBy = ModifiedBy;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setCanDisplayClassPostDuedate(String CanDisplayClassPostDuedate) {
            this.CanDisplayClassPostDuedate = CanDisplayClassPostDuedate;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public void setProgramThumbnail(String ProgramThumbnail) {
            this.ProgramThumbnail = ProgramThumbnail;
        }

        public void setShotclassTargetGroupMapping(String ShotclassTargetGroupMapping) {
            this.ShotclassTargetGroupMapping = ShotclassTargetGroupMapping;
        }

        public void setTags(String Tags) {
            this.Tags = Tags;
        }

        /**
         * Keeps the caller's array reference, so the caller's later writes to that array show
         * through getAdditionalFields. Every array setter in these classes works the same way.
         */
        public void setAdditionalFields(String[] AdditionalFields) {
            this.AdditionalFields = AdditionalFields;
        }

        public void setAssociatedBrands(String[] AssociatedBrands) {
            this.AssociatedBrands = AssociatedBrands;
        }

        public void setListShotClass(com.raldeto.ufsacademy.features.guestlaunch.model.GuestCourseVideoResponse.ListShotClass[] ListShotClass) {
            this.ListShotClass = ListShotClass;
        }


    }

    /**
     * Inner class for one element of Programs.ListShotClass; it is created as response.new
     * ListShotClass(). Many field names repeat ones in Programs, such as Name, Order, DueDate and
     * Tags, but the two classes share no state. Each copy is set and read separately.
     */
    public class ListShotClass {

        private String ContributorUserName;
        /**
         * As in Programs, the flag-like fields here (the Is* ones, HasLiked, CanEdit,
         * ShowCorrectAnswer) are Strings. The exceptions are IsVariantDefault and
         * IsAssessmentAvailable, which are primitive booleans further down.
         */
        private String IsSurveyCompletedByUser;
        private String TrainingType;
        private String Variants;
        private String Type;
        /**
         * MediaSource, VideoUrl, VideoThumbnailUrl, ShotClassUrl and CertificateUrl are raw
         * Strings. Their setters do no parsing or validation, so a malformed address is only
         * noticed by the code that finally uses it.
         */
        private String MediaSource;
        private String ImageUrl;
        private String ID;
        private String CreatedBy;
        private String CreatedDate;
        private String KeyLearning;
        private String ParentId;
        private String UserClassStatus;
        private String CertificateUrl;
        private String Locale;
        private String LocaleDisplay;
        private String VideoUrl;
        private String Name;
        private String IsRepetitive;
        private String Tags;
        private String IsRestrictedClass;
        private String ShotClassUrl;
        private String IsLockedByModerator;
        /**
         * Holds one AssessmentSet, not an array, and is null on a new object. It is not tied to
         * the boolean IsAssessmentAvailable, which is set by its own setter, so this class does
         * not keep the flag and the object's presence in step.
         */
        private AssessmentSet AssessmentSet;
        private String PublishedbyMe;
        private String ShotclassTargetGroupMapping;
        private String ModeratorUserName;
        private String VideoUploadStatusText;
        private String IsClassDownloadable;
        private String CertificateTitle;
        private String VideoThumbnailUrl;
        private String AssetId;
        private String CategoryID;
        private String HasLiked;
        private String IsMediaDownloadable;
        /**
         * Credits and LearningCredits are two separate text values. Neither is computed from the
         * other, and both must be parsed before any arithmetic.
         */
        private String Credits;
        private String UserDistributionDate;
        private String Order;
        private String IsVideoMandatory;
        private String FrequencyName;
        private String ModifiedDate;
        private String LearningCredits;
        private String CanEdit;
        private String Creator;
        private String ContributorOverview;
        private String ShotClassType;
        private String DueDate;
        /**
         * ProgramDueDate here and DueDate in Programs are separate copies. Updating the Programs
         * object leaves this value as it was.
         */
        private String ProgramDueDate;
        private String ShotClassBaseId;
        private String Rating;
        private String Description;
        private String ContributorUserid;
        /**
         * FirstName, MiddleName and LastName are kept apart, and no method joins them. A caller
         * building a display name must skip null parts, since "A" + null in Java gives "Anull".
         */
        private String FirstName;
        private String Frequency;
        private String ModeratorUserid;
        private String IsDistributed;
        private String IsUserCompleted;
        private String MiddleName;
        private String Logo;
        /**
         * One of two primitive fields in ListShotClass. As a boolean it starts false and can never
         * be null, unlike the String flags around it, and its getter uses the get prefix instead
         * of is.
         */
        private boolean IsVariantDefault;
        private String ItemCount;
        private String IsCertificate;
        private String IsRandomQuestionAllowed;
        /**
         * TrainingTypeId is a String array while TrainingType is a single String. The class does
         * not relate their contents, so one can hold entries while the other is null.
         */
        private String[] TrainingTypeId;
        private String CompletedDate;
        private String ModifiedBy;
        private String IsVideoEncrypted;
        private String LastName;
        private String VideoDurationPlayed;
        private String Survey;
        private String ShowCorrectAnswer;
        private String Status;
        private String StatusText;
        private String TotalLikes;
        private String VideoDuration;
        private String UserAttemptModifiedDate;
        private String Mediatype;
        /**
         * VideoUploadStatus and VideoUploadStatusText, like Status and StatusText, are stored
         * independently. No text is derived from a status value here.
         */
        private String VideoUploadStatus;
        private String MediaTypeValue;
        private String IsDefault;
        private String CertificateCompletedOn;
        /**
         * Second primitive boolean. On a new object it is false, so reading false does not tell
         * whether setIsAssessmentAvailable(false) was called or the value was never set.
         */
        private boolean IsAssessmentAvailable;

        public String getContributorUserName() {
            return ContributorUserName;
        }

        public String getIsSurveyCompletedByUser() {
            return IsSurveyCompletedByUser;
        }

        public String getTrainingType() {
            return TrainingType;
        }

        public String getVariants() {
            return Variants;
        }

        public String getType() {
            return Type;
        }

        public String getMediaSource() {
            return MediaSource;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getID() {
            return ID;
        }

        public String getCreatedBy() {
            return CreatedBy;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public String getKeyLearning() {
            return KeyLearning;
        }

        public String getParentId() {
            return ParentId;
        }

        public String getUserClassStatus() {
            return UserClassStatus;
        }

        public String getCertificateUrl() {
            return CertificateUrl;
        }

        public String getLocale() {
            return Locale;
        }

        public String getLocaleDisplay() {
            return LocaleDisplay;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public String getName() {
            return Name;
        }

        public String getIsRepetitive() {
            return IsRepetitive;
        }

        public String getTags() {
            return Tags;
        }

        public String getIsRestrictedClass() {
            return IsRestrictedClass;
        }

        public String getShotClassUrl() {
            return ShotClassUrl;
        }

        public String getIsLockedByModerator() {
            return IsLockedByModerator;
        }

        /**
         * Returns the stored reference, which may be null. Chaining
         * getAssessmentSet().getQuestionList() on an entry without an assessment throws
         * NullPointerException.
         */
        public com.raldeto.ufsacademy.features.guestlaunch.model.GuestCourseVideoResponse.AssessmentSet getAssessmentSet() {
            return AssessmentSet;
        }

        public String getPublishedbyMe() {
            return PublishedbyMe;
        }

        public String getShotclassTargetGroupMapping() {
            return ShotclassTargetGroupMapping;
        }

        public String getModeratorUserName() {
            return ModeratorUserName;
        }

        public String getVideoUploadStatusText() {
            return VideoUploadStatusText;
        }

        public String getIsClassDownloadable() {
            return IsClassDownloadable;
        }

        public String getCertificateTitle() {
            return CertificateTitle;
        }

        public String getVideoThumbnailUrl() {
            return VideoThumbnailUrl;
        }

        public String getAssetId() {
            return AssetId;
        }

        public String getCategoryID() {
            return CategoryID;
        }

        public String getHasLiked() {
            return HasLiked;
        }

        public String getIsMediaDownloadable() {
            return IsMediaDownloadable;
        }

        public String getCredits() {
            return Credits;
        }

        public String getUserDistributionDate() {
            return UserDistributionDate;
        }

        public String getOrder() {
            return Order;
        }

        public String getIsVideoMandatory() {
            return IsVideoMandatory;
        }

        public String getFrequencyName() {
            return FrequencyName;
        }

        public String getModifiedDate() {
            return ModifiedDate;
        }

        public String getLearningCredits() {
            return LearningCredits;
        }

        public String getCanEdit() {
            return CanEdit;
        }

        public String getCreator() {
            return Creator;
        }

        public String getContributorOverview() {
            return ContributorOverview;
        }

        public String getShotClassType() {
            return ShotClassType;
        }

        public String getDueDate() {
            return DueDate;
        }

        public String getProgramDueDate() {
            return ProgramDueDate;
        }

        public String getShotClassBaseId() {
            return ShotClassBaseId;
        }

        public String getRating() {
            return Rating;
        }

        public String getDescription() {
            return Description;
        }

        public String getContributorUserid() {
            return ContributorUserid;
        }

        public String getFirstName() {
            return FirstName;
        }

        public String getFrequency() {
            return Frequency;
        }

        public String getModeratorUserid() {
            return ModeratorUserid;
        }

        public String getIsDistributed() {
            return IsDistributed;
        }

        public String getIsUserCompleted() {
            return IsUserCompleted;
        }

        public String getMiddleName() {
            return MiddleName;
        }

        public String getLogo() {
            return Logo;
        }

        public boolean getIsVariantDefault() {
            return IsVariantDefault;
        }

        public String getItemCount() {
            return ItemCount;
        }

        public String getIsCertificate() {
            return IsCertificate;
        }

        public String getIsRandomQuestionAllowed() {
            return IsRandomQuestionAllowed;
        }

        public String[] getTrainingTypeId() {
            return TrainingTypeId;
        }

        public String getCompletedDate() {
            return CompletedDate;
        }

        public String getModifiedBy() {
            return ModifiedBy;
        }

        public String getIsVideoEncrypted() {
            return IsVideoEncrypted;
        }

        public String getLastName() {
            return LastName;
        }

        public String getVideoDurationPlayed() {
            return VideoDurationPlayed;
        }

        public String getSurvey() {
            return Survey;
        }

        public String getShowCorrectAnswer() {
            return ShowCorrectAnswer;
        }

        public String getStatus() {
            return Status;
        }

        public String getStatusText() {
            return StatusText;
        }

        public String getTotalLikes() {
            return TotalLikes;
        }

        public String getVideoDuration() {
            return VideoDuration;
        }

        public String getUserAttemptModifiedDate() {
            return UserAttemptModifiedDate;
        }

        public String getMediatype() {
            return Mediatype;
        }

        public String getVideoUploadStatus() {
            return VideoUploadStatus;
        }

        public String getMediaTypeValue() {
            return MediaTypeValue;
        }

        public String getIsDefault() {
            return IsDefault;
        }

        public String getCertificateCompletedOn() {
            return CertificateCompletedOn;
        }

        public boolean getIsAssessmentAvailable() {
            return IsAssessmentAvailable;
        }

        public void setContributorUserName(String ContributorUserName) {
            this.ContributorUserName = ContributorUserName;
        }

        public void setIsSurveyCompletedByUser(String IsSurveyCompletedByUser) {
            this.IsSurveyCompletedByUser = IsSurveyCompletedByUser;
        }

        public void setTrainingType(String TrainingType) {
            this.TrainingType = TrainingType;
        }

        public void setVariants(String Variants) {
            this.Variants = Variants;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public void setMediaSource(String MediaSource) {
            this.MediaSource = MediaSource;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setCreatedBy(String CreatedBy) {
            this.CreatedBy = CreatedBy;
        }

        public void setCreatedDate(String CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        public void setKeyLearning(String KeyLearning) {
            this.KeyLearning = KeyLearning;
        }

        public void setParentId(String ParentId) {
            this.ParentId = ParentId;
        }

        public void setUserClassStatus(String UserClassStatus) {
            this.UserClassStatus = UserClassStatus;
        }

        public void setCertificateUrl(String CertificateUrl) {
            this.CertificateUrl = CertificateUrl;
        }

        public void setLocale(String Locale) {
            this.Locale = Locale;
        }

        public void setLocaleDisplay(String LocaleDisplay) {
            this.LocaleDisplay = LocaleDisplay;
        }

        public void setVideoUrl(String VideoUrl) {
            this.VideoUrl = VideoUrl;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setIsRepetitive(String IsRepetitive) {
            this.IsRepetitive = IsRepetitive;
        }

        public void setTags(String Tags) {
            this.Tags = Tags;
        }

        public void setIsRestrictedClass(String IsRestrictedClass) {
            this.IsRestrictedClass = IsRestrictedClass;
        }

        public void setShotClassUrl(String ShotClassUrl) {
            this.ShotClassUrl = ShotClassUrl;
        }

        public void setIsLockedByModerator(String IsLockedByModerator) {
            this.IsLockedByModerator = IsLockedByModerator;
        }

        /**
         * Stores the given AssessmentSet as is. Passing null removes the link, and the
         * IsAssessmentAvailable flag is not touched by this call.
         */
        public void setAssessmentSet(com.raldeto.ufsacademy.features.guestlaunch.model.GuestCourseVideoResponse.AssessmentSet AssessmentSet) {
            this.AssessmentSet = AssessmentSet;
        }

        public void setPublishedbyMe(String PublishedbyMe) {
            this.PublishedbyMe = PublishedbyMe;
        }

        public void setShotclassTargetGroupMapping(String ShotclassTargetGroupMapping) {
            this.ShotclassTargetGroupMapping = ShotclassTargetGroupMapping;
        }

        public void setModeratorUserName(String ModeratorUserName) {
            this.ModeratorUserName = ModeratorUserName;
        }

        public void setVideoUploadStatusText(String VideoUploadStatusText) {
            this.VideoUploadStatusText = VideoUploadStatusText;
        }

        public void setIsClassDownloadable(String IsClassDownloadable) {
            this.IsClassDownloadable = IsClassDownloadable;
        }

        public void setCertificateTitle(String CertificateTitle) {
            this.CertificateTitle = CertificateTitle;
        }

        public void setVideoThumbnailUrl(String VideoThumbnailUrl) {
            this.VideoThumbnailUrl = VideoThumbnailUrl;
        }

        public void setAssetId(String AssetId) {
            this.AssetId = AssetId;
        }

        public void setCategoryID(String CategoryID) {
            this.CategoryID = CategoryID;
        }

        public void setHasLiked(String HasLiked) {
            this.HasLiked = HasLiked;
        }

        public void setIsMediaDownloadable(String IsMediaDownloadable) {
            this.IsMediaDownloadable = IsMediaDownloadable;
        }

        public void setCredits(String Credits) {
            this.Credits = Credits;
        }

        public void setUserDistributionDate(String UserDistributionDate) {
            this.UserDistributionDate = UserDistributionDate;
        }

        public void setOrder(String Order) {
            this.Order = Order;
        }

        public void setIsVideoMandatory(String IsVideoMandatory) {
            this.IsVideoMandatory = IsVideoMandatory;
        }

        public void setFrequencyName(String FrequencyName) {
            this.FrequencyName = FrequencyName;
        }

        public void setModifiedDate(String ModifiedDate) {
            this.ModifiedDate = ModifiedDate;
        }

        public void setLearningCredits(String LearningCredits) {
            this.LearningCredits = LearningCredits;
        }

        public void setCanEdit(String CanEdit) {
            this.CanEdit = CanEdit;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public void setContributorOverview(String ContributorOverview) {
            this.ContributorOverview = ContributorOverview;
        }

        public void setShotClassType(String ShotClassType) {
            this.ShotClassType = ShotClassType;
        }

        public void setDueDate(String DueDate) {
            this.DueDate = DueDate;
        }

        public void setProgramDueDate(String ProgramDueDate) {
            this.ProgramDueDate = ProgramDueDate;
        }

        public void setShotClassBaseId(String ShotClassBaseId) {
            this.ShotClassBaseId = ShotClassBaseId;
        }

        public void setRating(String Rating) {
            this.Rating = Rating;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setContributorUserid(String ContributorUserid) {
            this.ContributorUserid = ContributorUserid;
        }

        public void setFirstName(String FirstName) {
            this.FirstName = FirstName;
        }

        public void setFrequency(String Frequency) {
            this.Frequency = Frequency;
        }

        public void setModeratorUserid(String ModeratorUserid) {
            this.ModeratorUserid = ModeratorUserid;
        }

        public void setIsDistributed(String IsDistributed) {
            this.IsDistributed = IsDistributed;
        }

        public void setIsUserCompleted(String IsUserCompleted) {
            this.IsUserCompleted = IsUserCompleted;
        }

        public void setMiddleName(String MiddleName) {
            this.MiddleName = MiddleName;
        }

        public void setLogo(String Logo) {
            this.Logo = Logo;
        }

        public void setIsVariantDefault(boolean IsVariantDefault) {
            this.IsVariantDefault = IsVariantDefault;
        }

        public void setItemCount(String ItemCount) {
            this.ItemCount = ItemCount;
        }

        public void setIsCertificate(String IsCertificate) {
            this.IsCertificate = IsCertificate;
        }

        public void setIsRandomQuestionAllowed(String IsRandomQuestionAllowed) {
            this.IsRandomQuestionAllowed = IsRandomQuestionAllowed;
        }

        public void setTrainingTypeId(String[] TrainingTypeId) {
            this.TrainingTypeId = TrainingTypeId;
        }

        public void setCompletedDate(String CompletedDate) {
            this.CompletedDate = CompletedDate;
        }

        public void setModifiedBy(String ModifiedBy) {
            this.ModifiedBy = ModifiedBy;
        }

        public void setIsVideoEncrypted(String IsVideoEncrypted) {
            this.IsVideoEncrypted = IsVideoEncrypted;
        }

        public void setLastName(String LastName) {
            this.LastName = LastName;
        }

        public void setVideoDurationPlayed(String VideoDurationPlayed) {
            this.VideoDurationPlayed = VideoDurationPlayed;
        }

        public void setSurvey(String Survey) {
            this.Survey = Survey;
        }

        public void setShowCorrectAnswer(String ShowCorrectAnswer) {
            this.ShowCorrectAnswer = ShowCorrectAnswer;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public void setStatusText(String StatusText) {
            this.StatusText = StatusText;
        }

        public void setTotalLikes(String TotalLikes) {
            this.TotalLikes = TotalLikes;
        }

        public void setVideoDuration(String VideoDuration) {
            this.VideoDuration = VideoDuration;
        }

        public void setUserAttemptModifiedDate(String UserAttemptModifiedDate) {
            this.UserAttemptModifiedDate = UserAttemptModifiedDate;
        }

        public void setMediatype(String Mediatype) {
            this.Mediatype = Mediatype;
        }

        public void setVideoUploadStatus(String VideoUploadStatus) {
            this.VideoUploadStatus = VideoUploadStatus;
        }

        public void setMediaTypeValue(String MediaTypeValue) {
            this.MediaTypeValue = MediaTypeValue;
        }

        public void setIsDefault(String IsDefault) {
            this.IsDefault = IsDefault;
        }

        public void setCertificateCompletedOn(String CertificateCompletedOn) {
            this.CertificateCompletedOn = CertificateCompletedOn;
        }

        public void setIsAssessmentAvailable(boolean IsAssessmentAvailable) {
            this.IsAssessmentAvailable = IsAssessmentAvailable;
        }
    }

    /**
     * Inner class hung off ListShotClass. It carries score limits, durations and an array of
     * QuestionList, and like its sibling types it needs an enclosing response to be created.
     */
    public class AssessmentSet {

        /**
         * MinScore and MaxScore are text, and nothing enforces that one is below the other.
         * Compared as text, "9" sorts after "10", so parse both before comparing.
         */
        private String MinScore;
        private String Description;
        private String ID;
        /**
         * Duration and AssessmentDuration are two separate Strings. This class never derives one
         * from the other.
         */
        private String Duration;
        private String MaxScore;
        /**
         * AllowReattempt is a String, so treat it like the other text flags: null when unset, and
         * false under Boolean.parseBoolean unless it reads "true" ignoring case.
         */
        private String AllowReattempt;
        private String Name;
        private String ParentId;
        private String Locale;
        private String AssessmentDuration;
        /**
         * Each array element is one QuestionList object, kept in the order the setter received.
         * The QuestionNo inside each element is not used to sort the array.
         */
        private QuestionList[] QuestionList;

        /* Method to get Assessment List Details*/
        public String getMinScore() {
            return MinScore;
        }

        public String getDescription() {
            return Description;
        }

        public String getID() {
            return ID;
        }

        public String getDuration() {
            return Duration;
        }

        public String getMaxScore() {
            return MaxScore;
        }

        public String getAllowReattempt() {
            return AllowReattempt;
        }

        public String getName() {
            return Name;
        }

        public String getAssessmentDuration() {
            return AssessmentDuration;
        }

        public String getParentId() {
            return ParentId;
        }

        public String getLocale() {
            return Locale;
        }

        /**
         * Returns the live array. Replacing an element through the returned reference changes this
         * AssessmentSet for every later reader.
         */
        public QuestionList[] getQuestionList() {
            return QuestionList;
        }

        /* Method to set Assessment List Details*/

        public void setMinScore(String MinScore) {
            this.MinScore = MinScore;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setDuration(String Duration) {
            this.Duration = Duration;
        }

        public void setMaxScore(String MaxScore) {
            this.MaxScore = MaxScore;
        }

        public void setAllowReattempt(String AllowReattempt) {
            this.AllowReattempt = AllowReattempt;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setAssessmentDuration(String AssessmentDuration) {
            this.AssessmentDuration = AssessmentDuration;
        }

        public void setParentId(String ParentId) {
            this.ParentId = ParentId;
        }

        public void setLocale(String Locale) {
            this.Locale = Locale;
        }

        public void setQuestionList(QuestionList[] QuestionList) {
            this.QuestionList = QuestionList;
        }

    }

    /**
     * Inner class for one entry of AssessmentSet.QuestionList. It holds its own ChoiceList array
     * and refers to its assessment only by the AssessmentName text, not by an object reference.
     */
    public class QuestionList
    {

        /**
         * Question numbers are text, so "10" sorts before "2" as a String. Parse before sorting.
         */
        private String QuestionNo;
        private String Type;
        private String Explaination;
        private String ID;
        /**
         * Entries whose IsDeleted is set still stay in the arrays. No getter filters them out, so
         * callers that must hide deleted items check this value themselves.
         */
        private String IsDeleted;
        /**
         * PositiveMark and NegativeMark are Strings, so arithmetic needs parsing first. "2" + "1"
         * concatenates to "21", while parsing both and adding gives 3.
         */
        private String PositiveMark;
        /**
         * BaseQuestionId and VariantQuestionId are separate ids. Neither is derived from ID, and
         * the class does not check that they differ.
         */
        private String BaseQuestionId;
        private String NegativeMark;
        private String AssessmentName;
        private String VariantQuestionId;
        private String Text;
        /**
         * QuestionAudioList and QuestionVideoList are single Strings while QuestionImageList is a
         * String array. Each media field has to be read in its own way.
         */
        private String QuestionAudioList;
        private String QuestionVideoList;
        private String[] QuestionImageList;
        private ChoiceList[] ChoiceList;

        /* Method to get QuestionList*/
        public String getQuestionNo() {
            return QuestionNo;
        }

        public String getType() {
            return Type;
        }

        public String getExplaination() {
            return Explaination;
        }

        public String getID() {
            return ID;
        }

        public String getIsDeleted() {
            return IsDeleted;
        }

        public String getPositiveMark() {
            return PositiveMark;
        }

        public String getBaseQuestionId() {
            return BaseQuestionId;
        }

        public String getNegativeMark() {
            return NegativeMark;
        }

        public String getAssessmentName() {
            return AssessmentName;
        }

        public String getVariantQuestionId() {
            return VariantQuestionId;
        }

        public String getText() {
            return Text;
        }

        public String getQuestionAudioList() {
            return QuestionAudioList;
        }

        public String getQuestionVideoList() {
            return QuestionVideoList;
        }

        public String[] getQuestionImageList() {
            return QuestionImageList;
        }

        /**
         * Returns the live ChoiceList array. It may be null, and any element may be null, since
         * setChoiceList stores what it is given.
         */
        public ChoiceList[] getChoiceList() {
            return ChoiceList;
        }

        /* Method to set QuestionList*/
        public void setQuestionNo(String QuestionNo) {
            this.QuestionNo = QuestionNo;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public void setExplaination(String Explaination) {
            this.Explaination = Explaination;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setIsDeleted(String IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public void setPositiveMark(String PositiveMark) {
            this.PositiveMark = PositiveMark;
        }

        public void setBaseQuestionId(String BaseQuestionId) {
            this.BaseQuestionId = BaseQuestionId;
        }

        public void setNegativeMark(String NegativeMark) {
            this.NegativeMark = NegativeMark;
        }

        public void setAssessmentName(String AssessmentName) {
            this.AssessmentName = AssessmentName;
        }

        public void setVariantQuestionId(String VariantQuestionId) {
            this.VariantQuestionId = VariantQuestionId;
        }

        public void setText(String Text) {
            this.Text = Text;
        }

        public void setQuestionAudioList(String QuestionAudioList) {
            this.QuestionAudioList = QuestionAudioList;
        }

        public void setQuestionVideoList(String QuestionVideoList) {
            this.QuestionVideoList = QuestionVideoList;
        }

        public void setQuestionImageList(String[] QuestionImageList) {
            this.QuestionImageList = QuestionImageList;
        }

        public void setChoiceList(ChoiceList[] ChoiceList) {
            this.ChoiceList = ChoiceList;
        }

    }

    /**
     * Inner class for one entry of QuestionList.ChoiceList. It refers back to its question only
     * through the QuestionId text, and it holds one ChoiceImageList object.
     */
    public class ChoiceList
        {

            private String ChoiceAudioList;
            private String Text;
            private String ChoiceVideoList;
            private String ID;
            private String BaseChoiceId;
            /**
             * IsAnswer and Isselected are text flags. Nothing here limits how many choices in one
             * array carry an IsAnswer value, or checks Isselected against IsAnswer.
             */
            private String IsAnswer;
            private String IsDeleted;
            /**
             * ImageForCorrect and ImageForWorng are two Strings set independently. Accessor names
             * repeat each field's spelling letter for letter, e.g. getImageForWorng and
             * getVaraintChoiceId.
             */
            private String ImageForCorrect;
            private String ImageForWorng;
            private String Isselected;
            private String QuestionId;
            private String VaraintChoiceId;
            /**
             * Holds a single ChoiceImageList object, not an array. It is null until
             * setChoiceImageList runs.
             */
            private ChoiceImageList ChoiceImageList;

    /* Method to get ChoiceList*/
            public String getChoiceAudioList() {
                return ChoiceAudioList;
            }

            public String getText() {
                return Text;
            }

            public String getChoiceVideoList() {
                return ChoiceVideoList;
            }

            public String getID() {
                return ID;
            }

            public String getBaseChoiceId() {
                return BaseChoiceId;
            }

            public String getIsAnswer() {
                return IsAnswer;
            }

            public String getIsDeleted() {
                return IsDeleted;
            }

            public String getImageForCorrect() {
                return ImageForCorrect;
            }

            public String getImageForWorng() {
                return ImageForWorng;
            }

            public String getIsselected() {
                return Isselected;
            }

            public String getQuestionId() {
                return QuestionId;
            }

            public String getVaraintChoiceId() {
                return VaraintChoiceId;
            }

            /**
             * Returns the stored object or null. Reading getChoiceImageList().getMediaUri() needs
             * a null check first.
             */
            public com.raldeto.ufsacademy.features.guestlaunch.model.GuestCourseVideoResponse.ChoiceImageList getChoiceImageList() {
                return ChoiceImageList;
            }

    /* Method to set ChoiceList*/
            public void setChoiceAudioList(String ChoiceAudioList) {
                this.ChoiceAudioList = ChoiceAudioList;
            }

            public void setText(String Text) {
                this.Text = Text;
            }

            public void setChoiceVideoList(String ChoiceVideoList) {
                this.ChoiceVideoList = ChoiceVideoList;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public void setBaseChoiceId(String BaseChoiceId) {
                this.BaseChoiceId = BaseChoiceId;
            }

            public void setIsAnswer(String IsAnswer) {
                this.IsAnswer = IsAnswer;
            }

            public void setIsDeleted(String IsDeleted) {
                this.IsDeleted = IsDeleted;
            }

            public void setImageForCorrect(String ImageForCorrect) {
                this.ImageForCorrect = ImageForCorrect;
            }

            public void setImageForWorng(String ImageForWorng) {
                this.ImageForWorng = ImageForWorng;
            }

            public void setIsselected(String Isselected) {
                this.Isselected = Isselected;
            }

            public void setQuestionId(String QuestionId) {
                this.QuestionId = QuestionId;
            }

            public void setVaraintChoiceId(String VaraintChoiceId) {
                this.VaraintChoiceId = VaraintChoiceId;
            }

            public void setChoiceImageList(com.raldeto.ufsacademy.features.guestlaunch.model.GuestCourseVideoResponse.ChoiceImageList ChoiceImageList) {
                this.ChoiceImageList = ChoiceImageList;
            }
}
    /**
     * Inner class for the image record of a choice. It links back to a choice only through its
     * ChoiceId text, and every field, including sizes and dates, is a String.
     */
    public class ChoiceImageList
    {

        private String FileType;
        private String ChoiceId;
        private String MediaUri;
        private String IsDeleted;
        /**
         * TenantId, Mediaid and ID are plain text ids. The class neither parses nor compares them.
         */
        private String TenantId;
        /**
         * Base64 is kept as a plain String. Nothing decodes it or checks it against FileType,
         * FileName or FileSizeinKB, so consumers decode it themselves and must handle null.
         */
        private String Base64;
        private String VariantChoiceImageId;
        private String Modifiedby;
        private String Label;
        /**
         * File size as text. Parse it, e.g. with Double.parseDouble, before any comparison, since
         * as text "512" sorts after "1024".
         */
        private String FileSizeinKB;
        private String BaseChoiceImageId;
        private String ID;
        private String Mediaid;
        private String CreatedDate;
        private String ModifiedDate;
        private String FileName;
        /**
         * Createdby and Modifiedby use a lowercase b here, so their accessors are getCreatedby and
         * getModifiedby. In Programs and ListShotClass the accessor is getCreatedBy.
         */
        private String Createdby;

        /* Method to get ChoiceImageList*/
        public String getFileType() {
            return FileType;
        }

        public String getChoiceId() {
            return ChoiceId;
        }

        public String getMediaUri() {
            return MediaUri;
        }

        public String getIsDeleted() {
            return IsDeleted;
        }

        public String getTenantId() {
            return TenantId;
        }

        public String getBase64() {
            return Base64;
        }

        public String getVariantChoiceImageId() {
            return VariantChoiceImageId;
        }

        public String getModifiedby() {
            return Modifiedby;
        }

        public String getLabel() {
            return Label;
        }

        public String getFileSizeinKB() {
            return FileSizeinKB;
        }

        public String getBaseChoiceImageId() {
            return BaseChoiceImageId;
        }

        public String getID() {
            return ID;
        }

        public String getMediaid() {
            return Mediaid;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public String getModifiedDate() {
            return ModifiedDate;
        }

        public String getFileName() {
            return FileName;
        }

        public String getCreatedby() {
            return Createdby;
        }

        /* Method to set ChoiceImageList*/
        public void setFileType(String FileType) {
            this.FileType = FileType;
        }

        public void setChoiceId(String ChoiceId) {
            this.ChoiceId = ChoiceId;
        }

        public void setMediaUri(String MediaUri) {
            this.MediaUri = MediaUri;
        }

        public void setIsDeleted(String IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public void setTenantId(String TenantId) {
            this.TenantId = TenantId;
        }

        public void setBase64(String Base64) {
            this.Base64 = Base64;
        }

        public void setVariantChoiceImageId(String VariantChoiceImageId) {
            this.VariantChoiceImageId = VariantChoiceImageId;
        }

        public void setModifiedby(String Modifiedby) {
            this.Modifiedby = Modifiedby;
        }

        public void setLabel(String Label) {
            this.Label = Label;
        }

        public void setFileSizeinKB(String FileSizeinKB) {
            this.FileSizeinKB = FileSizeinKB;
        }

        public void setBaseChoiceImageId(String BaseChoiceImageId) {
            this.BaseChoiceImageId = BaseChoiceImageId;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setMediaid(String Mediaid) {
            this.Mediaid = Mediaid;
        }

        public void setCreatedDate(String CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        public void setModifiedDate(String ModifiedDate) {
            this.ModifiedDate = ModifiedDate;
        }

        public void setFileName(String FileName) {
            this.FileName = FileName;
        }

        /**
         * Like every setter in these classes, this accepts null or any text and simply overwrites
         * the previous value.
         */
        public void setCreatedby(String Createdby) {
            this.Createdby = Createdby;
        }
    }

}
