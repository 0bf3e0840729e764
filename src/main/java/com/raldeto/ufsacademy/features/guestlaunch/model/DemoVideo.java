/*
 * Holds a tree of mutable records: a DemoVideo carries an array of Content entries plus TotalRows
 * text, each Content carries an array of ShotClass entries, each ShotClass may hold one
 * AssessmentSet, each AssessmentSet holds QuestionList entries, each QuestionList holds ChoiceList
 * entries, and each ChoiceList holds one ChoiceImageList. No method computes, checks or converts
 * anything; each getter returns the field as last stored and each setter overwrites only its own
 * field, so calls may come in any order. Almost every value, counts, dates and flags included, is
 * a String. Every nested type is an inner class bound to an enclosing DemoVideo.
 */
package com.raldeto.ufsacademy.features.guestlaunch.model;

/**
 * Root of the tree. A new instance has both fields null and nothing here fills them, so a reader
 * sees null until setContent and setTotalRows have run. No constructor is declared, so only the
 * implicit no-argument one exists.
 */
public class DemoVideo {
    /**
     * The field and the nested type share the name Content; Java keeps type names and variable
     * names apart, so Content[] here resolves to the inner class while the bare Content in the
     * accessors resolves to this field. Renaming one of them leaves the other untouched.
     */
    private Content[] Content;
    /**
     * Kept as text and independent of Content: nothing compares it with Content.length, so a value
     * of "25" beside a 10-element array is stored as is.
     */
    private String TotalRows;

    /**
     * Hands back the stored array itself, not a copy, or null before any setContent call; writing
     * into an element of the returned array changes what every later caller of this getter sees.
     */
    public Content[] getContent() {
        return Content;
    }

    /**
     * Replaces the whole array reference. Passing null clears it, while an empty array stays an
     * empty array, so a caller that tests for null and one that tests length see different results
     * for these two inputs.
     */
    public void setContent(Content[] content) {
        this.Content = content;
    }

    /**
     * Returns the raw text unchanged. Turning it into a number is the caller's job, and
     * Integer.parseInt on a null or non-numeric value throws NumberFormatException, so the value
     * needs a guard before parsing.
     */
    public String getTotalRows() {
        return TotalRows;
    }

    /**
     * Overwrites the text with no trimming or validation; null is accepted and makes getTotalRows
     * return null again.
     */
    public void setTotalRows(String TotalRows) {
        this.TotalRows = TotalRows;
    }

    /**
     * One element of the root array, holding descriptive text and a ShotClass array. It is a
     * non-static inner class, so plain Java code creates it as demoVideo.new Content(), and each
     * instance keeps a hidden reference to that enclosing DemoVideo, which stays reachable as long
     * as this object is.
     */
    public class Content {
        /**
         * Date kept as text in whatever format was stored; comparing two such values as strings
         * orders them correctly only when all of them share one fixed-width format.
         */
        private String ProgramCreatedDate;
        private String ProgramDescription;
        /**
         * Identifier held as a String, so "007" and "7" are different values here even though they
         * parse to the same number.
         */
        private String ProgramId;
        private String ProgramImageUrl;
        private String ProgramName;
        /**
         * Duration kept as text with no unit or format enforced; any arithmetic on it needs
         * parsing in the consuming code first.
         */
        private String ProgramVideoDuration;
        /**
         * QuizCount and ShotclassesCount are text counts; neither is derived from or checked
         * against the arrays in this tree, so a ShotclassesCount of "3" can sit beside a ShotClass
         * array of any length, or a null one.
         */
        private String QuizCount;
        /**
         * As with the root's Content field, this field's name matches its element type; inside
         * this class ShotClass[] names the sibling inner class and the bare ShotClass in the
         * accessors names this field.
         */
        private ShotClass[] ShotClass;
        /**
         * A single id held next to the ShotClass array; nothing here requires it to match the ID
         * of any element in that array.
         */
        private String ShotClassId;
        private String ShotclassesCount;
        /**
         * TopicName and TopicDescription sit on each Content entry rather than on the root, so
         * entries within one array can carry different topic values.
         */
        private String TopicDescription;
        private String TopicName;

        public String getProgramCreatedDate() {
            return ProgramCreatedDate;
        }

        public void setProgramCreatedDate(String ProgramCreatedDate) {
            this.ProgramCreatedDate = ProgramCreatedDate;
        }

        public String getProgramDescription() {
            return ProgramDescription;
        }

        public void setProgramDescription(String ProgramDescription) {
            this.ProgramDescription = ProgramDescription;
        }

        public String getProgramId() {
            return ProgramId;
        }

        public void setProgramId(String ProgramId) {
            this.ProgramId = ProgramId;
        }

        public String getProgramImageUrl() {
            return ProgramImageUrl;
        }

        public void setProgramImageUrl(String ProgramImageUrl) {
            this.ProgramImageUrl = ProgramImageUrl;
        }

        public String getProgramName() {
            return ProgramName;
        }

        public void setProgramName(String ProgramName) {
            this.ProgramName = ProgramName;
        }

        public String getProgramVideoDuration() {
            return ProgramVideoDuration;
        }

        public void setProgramVideoDuration(String ProgramVideoDuration) {
            this.ProgramVideoDuration = ProgramVideoDuration;
        }

        public String getQuizCount() {
            return QuizCount;
        }

        public void setQuizCount(String QuizCount) {
            this.QuizCount = QuizCount;
        }

        /**
         * Returns the same array that was stored, or null before any setShotClass call; element
         * changes made through it are shared with this Content.
         */
        public ShotClass[] getShotClass() {
            return ShotClass;
        }

        /**
         * Keeps the caller's array reference without copying; later changes the caller makes to
         * that array show through getShotClass.
         */
        public void setShotClass(ShotClass[] ShotClass) {
            this.ShotClass = ShotClass;
        }

        public String getShotClassId() {
            return ShotClassId;
        }

        public void setShotClassId(String ShotClassId) {
            this.ShotClassId = ShotClassId;
        }

        /**
         * Returns the stored text only; the number of ShotClass entries actually present is
         * getShotClass().length, after a null check, and the two can differ.
         */
        public String getShotclassesCount() {
            return ShotclassesCount;
        }

        public void setShotclassesCount(String ShotclassesCount) {
            this.ShotclassesCount = ShotclassesCount;
        }

        public String getTopicDescription() {
            return TopicDescription;
        }

        public void setTopicDescription(String TopicDescription) {
            this.TopicDescription = TopicDescription;
        }

        public String getTopicName() {
            return TopicName;
        }

        public void setTopicName(String TopicName) {
            this.TopicName = TopicName;
        }
    }

    /**
     * The widest node, a record of many attributes and another inner class of DemoVideo. Its only
     * child object is AssessmentSet and its only array is TrainingTypeId; IsAssessmentAvailable
     * and IsVariantDefault are primitive booleans, while every other Is-prefixed field is a
     * String, so those flags are read by text comparison in the consumer.
     */
    public class ShotClass {
        /**
         * Null until setAssessmentSet is called; a ShotClass with no assessment simply keeps null
         * here, so a reader must check it before walking into QuestionList.
         */
        private AssessmentSet AssessmentSet;
        private String AssetId;
        private String CanEdit;
        private String CategoryID;
        private String CertificateCompletedOn;
        private String CertificateTitle;
        private String CertificateUrl;
        private String CompletedDate;
        private String ContributorOverview;
        private String ContributorUserName;
        private String ContributorUserid;
        private String CreatedBy;
        /**
         * CreatedDate and ModifiedDate are independent texts; nothing ensures the modification
         * date comes after the creation date.
         */
        private String CreatedDate;
        private String Creator;
        private String Credits;
        private String Description;
        private String DueDate;
        /**
         * Name parts are separate fields; composing a full name, including what to do with a null
         * MiddleName, is left to the consumer.
         */
        private String FirstName;
        private String Frequency;
        private String FrequencyName;
        private String HasLiked;
        private String ID;
        private String ImageUrl;
        /**
         * Primitive boolean, so it reads false until set rather than null. It is not tied to
         * AssessmentSet: true with a null AssessmentSet, or false with one present, are both
         * accepted.
         */
        private boolean IsAssessmentAvailable;
        /**
         * Text flag; its yes/no meaning is decided by the consumer's comparison, and null here is
         * a third state distinct from any stored text.
         */
        private String IsCertificate;
        private String IsClassDownloadable;
        private String IsDefault;
        private String IsDistributed;
        private String IsLockedByModerator;
        private String IsMediaDownloadable;
        private String IsRandomQuestionAllowed;
        private String IsRepetitive;
        private String IsRestrictedClass;
        private String IsSurveyCompletedByUser;
        private String IsUserCompleted;
        /**
         * Second primitive boolean of this class; like IsAssessmentAvailable it defaults to false
         * and can never be null, unlike the String flags around it.
         */
        private boolean IsVariantDefault;
        private String IsVideoEncrypted;
        private String IsVideoMandatory;
        /**
         * Count kept as text; it must be parsed before any numeric comparison or arithmetic.
         */
        private String ItemCount;
        private String KeyLearning;
        private String LastName;
        private String LearningCredits;
        /**
         * Locale and LocaleDisplay are plain text, not java.util.Locale objects, so no
         * language-tag validation happens when they are set.
         */
        private String Locale;
        private String LocaleDisplay;
        private String Logo;
        private String MediaSource;
        private String MediaTypeValue;
        private String Mediatype;
        private String MiddleName;
        private String ModeratorUserName;
        private String ModeratorUserid;
        private String ModifiedBy;
        private String ModifiedDate;
        private String Name;
        /**
         * Ordering value stored as text; sorting by it with String.compareTo puts "10" ahead of
         * "2", because '1' is compared with '2' first, so numeric ordering needs parsing before
         * comparing.
         */
        private String Order;
        private String ParentId;
        private String ProgramDueDate;
        private String PublishedbyMe;
        /**
         * Rating and TotalLikes are text; TotalLikes does not change when HasLiked is set, since
         * each setter touches only its own field.
         */
        private String Rating;
        private String ShotClassBaseId;
        private String ShotClassType;
        /**
         * URL-like fields such as ShotClassUrl, ImageUrl, VideoThumbnailUrl and VideoUrl are plain
         * Strings; nothing here parses or checks them, so a malformed value only fails where the
         * consumer uses it.
         */
        private String ShotClassUrl;
        private String ShotclassTargetGroupMapping;
        private String ShowCorrectAnswer;
        /**
         * Status and StatusText are set separately, so one can change without the other; nothing
         * here keeps a code and its text in step.
         */
        private String Status;
        private String StatusText;
        private String Survey;
        private String Tags;
        private String TotalLikes;
        private String TrainingType;
        /**
         * The only array in this class: TrainingTypeId holds several texts while TrainingType
         * beside it is a single String, and nothing keeps the two consistent.
         */
        private String[]TrainingTypeId;
        private String Type;
        private String UserAttemptModifiedDate;
        private String UserClassStatus;
        private String UserDistributionDate;
        /**
         * Variants is held as one String rather than an array, so any splitting of it into parts
         * happens in the consumer.
         */
        private String Variants;
        /**
         * VideoDuration and VideoDurationPlayed are separate texts; nothing here checks that the
         * played value stays within the total, so any progress figure is computed and bounded by
         * the consumer.
         */
        private String VideoDuration;
        private String VideoDurationPlayed;
        private String VideoThumbnailUrl;
        private String VideoUploadStatus;
        private String VideoUploadStatusText;
        private String VideoUrl;

        /**
         * Returns the stored AssessmentSet object itself, so changing it through the returned
         * reference changes this ShotClass's assessment as well.
         */
        public AssessmentSet getAssessmentSet() {
            return AssessmentSet;
        }

        /**
         * Replaces the child object wholesale; passing null detaches the assessment without
         * touching IsAssessmentAvailable.
         */
        public void setAssessmentSet(AssessmentSet AssessmentSet) {
            this.AssessmentSet = AssessmentSet;
        }

        public String getAssetId() {
            return AssetId;
        }

        public void setAssetId(String AssetId) {
            this.AssetId = AssetId;
        }

        public String getCanEdit() {
            return CanEdit;
        }

        public void setCanEdit(String CanEdit) {
            this.CanEdit = CanEdit;
        }

        public String getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(String CategoryID) {
            this.CategoryID = CategoryID;
        }

        public String getCertificateCompletedOn() {
            return CertificateCompletedOn;
        }

        public void setCertificateCompletedOn(String CertificateCompletedOn) {
            this.CertificateCompletedOn = CertificateCompletedOn;
        }

        public String getCertificateTitle() {
            return CertificateTitle;
        }

        public void setCertificateTitle(String CertificateTitle) {
            this.CertificateTitle = CertificateTitle;
        }

        public String getCertificateUrl() {
            return CertificateUrl;
        }

        public void setCertificateUrl(String CertificateUrl) {
            this.CertificateUrl = CertificateUrl;
        }

        public String getCompletedDate() {
            return CompletedDate;
        }

        public void setCompletedDate(String CompletedDate) {
            this.CompletedDate = CompletedDate;
        }

        public String getContributorOverview() {
            return ContributorOverview;
        }

        public void setContributorOverview(String ContributorOverview) {
            this.ContributorOverview = ContributorOverview;
        }

        public String getContributorUserName() {
            return ContributorUserName;
        }

        public void setContributorUserName(String ContributorUserName) {
            this.ContributorUserName = ContributorUserName;
        }

        public String getContributorUserid() {
            return ContributorUserid;
        }

        public void setContributorUserid(String ContributorUserid) {
            this.ContributorUserid = ContributorUserid;
        }

        public String getCreatedBy() {
            return CreatedBy;
        }

        public void setCreatedBy(String CreatedBy) {
            this.CreatedBy = CreatedBy;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public void setCreatedDate(String CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getCredits() {
            return Credits;
        }

        public void setCredits(String Credits) {
            this.Credits = Credits;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getDueDate() {
            return DueDate;
        }

        public void setDueDate(String DueDate) {
            this.DueDate = DueDate;
        }

        public String getFirstName() {
            return FirstName;
        }

        public void setFirstName(String FirstName) {
            this.FirstName = FirstName;
        }

        public String getFrequency() {
            return Frequency;
        }

        public void setFrequency(String Frequency) {
            this.Frequency = Frequency;
        }

        public String getFrequencyName() {
            return FrequencyName;
        }

        public void setFrequencyName(String FrequencyName) {
            this.FrequencyName = FrequencyName;
        }

        public String getHasLiked() {
            return HasLiked;
        }

        public void setHasLiked(String HasLiked) {
            this.HasLiked = HasLiked;
        }

        /**
         * Under JavaBeans naming this accessor pair yields a property named ID, not id, because a
         * name whose first two letters are both upper case is left unchanged when decapitalized.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        /**
         * Boolean getter with the get prefix; under JavaBeans naming the property is
         * isAssessmentAvailable, since the second letter of IsAssessmentAvailable is lower case
         * and so the first is lowered.
         */
        public boolean getIsAssessmentAvailable() {
            return IsAssessmentAvailable;
        }

        /**
         * Sets the primitive flag; there is no way to return it to an unset state, only to false.
         */
        public void setIsAssessmentAvailable(boolean IsAssessmentAvailable) {
            this.IsAssessmentAvailable = IsAssessmentAvailable;
        }

        public String getIsCertificate() {
            return IsCertificate;
        }

        public void setIsCertificate(String IsCertificate) {
            this.IsCertificate = IsCertificate;
        }

        public String getIsClassDownloadable() {
            return IsClassDownloadable;
        }

        public void setIsClassDownloadable(String IsClassDownloadable) {
            this.IsClassDownloadable = IsClassDownloadable;
        }

        public String getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(String IsDefault) {
            this.IsDefault = IsDefault;
        }

        public String getIsDistributed() {
            return IsDistributed;
        }

        public void setIsDistributed(String IsDistributed) {
            this.IsDistributed = IsDistributed;
        }

        public String getIsLockedByModerator() {
            return IsLockedByModerator;
        }

        public void setIsLockedByModerator(String IsLockedByModerator) {
            this.IsLockedByModerator = IsLockedByModerator;
        }

        public String getIsMediaDownloadable() {
            return IsMediaDownloadable;
        }

        public void setIsMediaDownloadable(String IsMediaDownloadable) {
            this.IsMediaDownloadable = IsMediaDownloadable;
        }

        public String getIsRandomQuestionAllowed() {
            return IsRandomQuestionAllowed;
        }

        public void setIsRandomQuestionAllowed(String IsRandomQuestionAllowed) {
            this.IsRandomQuestionAllowed = IsRandomQuestionAllowed;
        }

        public String getIsRepetitive() {
            return IsRepetitive;
        }

        public void setIsRepetitive(String IsRepetitive) {
            this.IsRepetitive = IsRepetitive;
        }

        public String getIsRestrictedClass() {
            return IsRestrictedClass;
        }

        public void setIsRestrictedClass(String IsRestrictedClass) {
            this.IsRestrictedClass = IsRestrictedClass;
        }

        public String getIsSurveyCompletedByUser() {
            return IsSurveyCompletedByUser;
        }

        public void setIsSurveyCompletedByUser(String IsSurveyCompletedByUser) {
            this.IsSurveyCompletedByUser = IsSurveyCompletedByUser;
        }

        public String getIsUserCompleted() {
            return IsUserCompleted;
        }

        public void setIsUserCompleted(String IsUserCompleted) {
            this.IsUserCompleted = IsUserCompleted;
        }

        /**
         * Same get-prefixed boolean pattern as getIsAssessmentAvailable, giving a bean property
         * named isVariantDefault.
         */
        public boolean getIsVariantDefault() {
            return IsVariantDefault;
        }

        public void setIsVariantDefault(boolean IsVariantDefault) {
            this.IsVariantDefault = IsVariantDefault;
        }

        public String getIsVideoEncrypted() {
            return IsVideoEncrypted;
        }

        public void setIsVideoEncrypted(String IsVideoEncrypted) {
            this.IsVideoEncrypted = IsVideoEncrypted;
        }

        public String getIsVideoMandatory() {
            return IsVideoMandatory;
        }

        public void setIsVideoMandatory(String IsVideoMandatory) {
            this.IsVideoMandatory = IsVideoMandatory;
        }

        public String getItemCount() {
            return ItemCount;
        }

        public void setItemCount(String ItemCount) {
            this.ItemCount = ItemCount;
        }

        public String getKeyLearning() {
            return KeyLearning;
        }

        public void setKeyLearning(String KeyLearning) {
            this.KeyLearning = KeyLearning;
        }

        public String getLastName() {
            return LastName;
        }

        public void setLastName(String LastName) {
            this.LastName = LastName;
        }

        public String getLearningCredits() {
            return LearningCredits;
        }

        public void setLearningCredits(String LearningCredits) {
            this.LearningCredits = LearningCredits;
        }

        public String getLocale() {
            return Locale;
        }

        public void setLocale(String Locale) {
            this.Locale = Locale;
        }

        public String getLocaleDisplay() {
            return LocaleDisplay;
        }

        public void setLocaleDisplay(String LocaleDisplay) {
            this.LocaleDisplay = LocaleDisplay;
        }

        public String getLogo() {
            return Logo;
        }

        public void setLogo(String Logo) {
            this.Logo = Logo;
        }

        public String getMediaSource() {
            return MediaSource;
        }

        public void setMediaSource(String MediaSource) {
            this.MediaSource = MediaSource;
        }

        public String getMediaTypeValue() {
            return MediaTypeValue;
        }

        public void setMediaTypeValue(String MediaTypeValue) {
            this.MediaTypeValue = MediaTypeValue;
        }

        public String getMediatype() {
            return Mediatype;
        }

        public void setMediatype(String Mediatype) {
            this.Mediatype = Mediatype;
        }

        public String getMiddleName() {
            return MiddleName;
        }

        public void setMiddleName(String MiddleName) {
            this.MiddleName = MiddleName;
        }

        public String getModeratorUserName() {
            return ModeratorUserName;
        }

        public void setModeratorUserName(String ModeratorUserName) {
            this.ModeratorUserName = ModeratorUserName;
        }

        public String getModeratorUserid() {
            return ModeratorUserid;
        }

        public void setModeratorUserid(String ModeratorUserid) {
            this.ModeratorUserid = ModeratorUserid;
        }

        public String getModifiedBy() {
            return ModifiedBy;
        }

        public void setModifiedBy(String ModifiedBy) {
            this.ModifiedBy = ModifiedBy;
        }

        public String getModifiedDate() {
            return ModifiedDate;
        }

        public void setModifiedDate(String ModifiedDate) {
            this.ModifiedDate = ModifiedDate;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getOrder() {
            return Order;
        }

        public void setOrder(String Order) {
            this.Order = Order;
        }

        public String getParentId() {
            return ParentId;
        }

        public void setParentId(String ParentId) {
            this.ParentId = ParentId;
        }

        public String getProgramDueDate() {
            return ProgramDueDate;
        }

        public void setProgramDueDate(String ProgramDueDate) {
            this.ProgramDueDate = ProgramDueDate;
        }

        public String getPublishedbyMe() {
            return PublishedbyMe;
        }

        public void setPublishedbyMe(String PublishedbyMe) {
            this.PublishedbyMe = PublishedbyMe;
        }

        public String getRating() {
            return Rating;
        }

        public void setRating(String Rating) {
            this.Rating = Rating;
        }

        public String getShotClassBaseId() {
            return ShotClassBaseId;
        }

        public void setShotClassBaseId(String ShotClassBaseId) {
            this.ShotClassBaseId = ShotClassBaseId;
        }

        public String getShotClassType() {
            return ShotClassType;
        }

        public void setShotClassType(String ShotClassType) {
            this.ShotClassType = ShotClassType;
        }

        public String getShotClassUrl() {
            return ShotClassUrl;
        }

        public void setShotClassUrl(String ShotClassUrl) {
            this.ShotClassUrl = ShotClassUrl;
        }

        public String getShotclassTargetGroupMapping() {
            return ShotclassTargetGroupMapping;
        }

        public void setShotclassTargetGroupMapping(String ShotclassTargetGroupMapping) {
            this.ShotclassTargetGroupMapping = ShotclassTargetGroupMapping;
        }

        public String getShowCorrectAnswer() {
            return ShowCorrectAnswer;
        }

        public void setShowCorrectAnswer(String ShowCorrectAnswer) {
            this.ShowCorrectAnswer = ShowCorrectAnswer;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getStatusText() {
            return StatusText;
        }

        public void setStatusText(String StatusText) {
            this.StatusText = StatusText;
        }

        public String getSurvey() {
            return Survey;
        }

        public void setSurvey(String Survey) {
            this.Survey = Survey;
        }

        public String getTags() {
            return Tags;
        }

        public void setTags(String Tags) {
            this.Tags = Tags;
        }

        public String getTotalLikes() {
            return TotalLikes;
        }

        public void setTotalLikes(String TotalLikes) {
            this.TotalLikes = TotalLikes;
        }

        public String getTrainingType() {
            return TrainingType;
        }

        public void setTrainingType(String TrainingType) {
            this.TrainingType = TrainingType;
        }

        /**
         * Returns the stored array reference itself, or null before setTrainingTypeId has run;
         * element writes through it are visible to this object.
         */
        public String[] getTrainingTypeId() {
            return TrainingTypeId;
        }

        /**
         * Stores the caller's array without copying, so the caller and this object share one array
         * from here on.
         */
        public void setTrainingTypeId(String[] TrainingTypeId) {
            this.TrainingTypeId = TrainingTypeId;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getUserAttemptModifiedDate() {
            return UserAttemptModifiedDate;
        }

        public void setUserAttemptModifiedDate(String UserAttemptModifiedDate) {
            this.UserAttemptModifiedDate = UserAttemptModifiedDate;
        }

        public String getUserClassStatus() {
            return UserClassStatus;
        }

        public void setUserClassStatus(String UserClassStatus) {
            this.UserClassStatus = UserClassStatus;
        }

        public String getUserDistributionDate() {
            return UserDistributionDate;
        }

        public void setUserDistributionDate(String UserDistributionDate) {
            this.UserDistributionDate = UserDistributionDate;
        }

        public String getVariants() {
            return Variants;
        }

        public void setVariants(String Variants) {
            this.Variants = Variants;
        }

        public String getVideoDuration() {
            return VideoDuration;
        }

        public void setVideoDuration(String VideoDuration) {
            this.VideoDuration = VideoDuration;
        }

        public String getVideoDurationPlayed() {
            return VideoDurationPlayed;
        }

        public void setVideoDurationPlayed(String VideoDurationPlayed) {
            this.VideoDurationPlayed = VideoDurationPlayed;
        }

        public String getVideoThumbnailUrl() {
            return VideoThumbnailUrl;
        }

        public void setVideoThumbnailUrl(String VideoThumbnailUrl) {
            this.VideoThumbnailUrl = VideoThumbnailUrl;
        }

        public String getVideoUploadStatus() {
            return VideoUploadStatus;
        }

        public void setVideoUploadStatus(String VideoUploadStatus) {
            this.VideoUploadStatus = VideoUploadStatus;
        }

        public String getVideoUploadStatusText() {
            return VideoUploadStatusText;
        }

        public void setVideoUploadStatusText(String VideoUploadStatusText) {
            this.VideoUploadStatusText = VideoUploadStatusText;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(String VideoUrl) {
            this.VideoUrl = VideoUrl;
        }
    }

    /**
     * Assessment node held by a ShotClass: scoring bounds, durations and the question array, with
     * no rule linking any of them.
     */
    public class AssessmentSet {
        private String AllowReattempt;
        private String AssessmentDuration;
        private String Description;
        /**
         * Duration and AssessmentDuration are two separate texts; both are kept as given and
         * neither is derived from the other.
         */
        private String Duration;
        private String ID;
        private String Locale;
        /**
         * MaxScore and MinScore are text; nothing checks that the minimum is at most the maximum,
         * so a MinScore of "90" with a MaxScore of "50" is stored as readily as the reverse.
         */
        private String MaxScore;
        private String MinScore;
        private String Name;
        /**
         * ParentId is text and is not linked to the ShotClass holding this set; the object
         * references themselves are the only structural link kept in memory.
         */
        private String ParentId;
        /**
         * Array of question entries; each element is one QuestionList object, and the array may be
         * null or empty depending on what was set.
         */
        private QuestionList[] QuestionList;

        public String getAllowReattempt() {
            return AllowReattempt;
        }

        public void setAllowReattempt(String AllowReattempt) {
            this.AllowReattempt = AllowReattempt;
        }

        public String getAssessmentDuration() {
            return AssessmentDuration;
        }

        public void setAssessmentDuration(String AssessmentDuration) {
            this.AssessmentDuration = AssessmentDuration;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getDuration() {
            return Duration;
        }

        public void setDuration(String Duration) {
            this.Duration = Duration;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getLocale() {
            return Locale;
        }

        public void setLocale(String Locale) {
            this.Locale = Locale;
        }

        public String getMaxScore() {
            return MaxScore;
        }

        public void setMaxScore(String MaxScore) {
            this.MaxScore = MaxScore;
        }

        public String getMinScore() {
            return MinScore;
        }

        public void setMinScore(String MinScore) {
            this.MinScore = MinScore;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getParentId() {
            return ParentId;
        }

        public void setParentId(String ParentId) {
            this.ParentId = ParentId;
        }

        /**
         * Returns the stored array itself, so reordering or replacing elements through it changes
         * this AssessmentSet's question order.
         */
        public QuestionList[] getQuestionList() {
            return QuestionList;
        }

        public void setQuestionList(QuestionList[] QuestionList) {
            this.QuestionList = QuestionList;
        }
    }

    /**
     * One question: its text, marks, media references and ChoiceList array. PositiveMark and
     * NegativeMark are text, so any score built from them is computed elsewhere after parsing.
     */
    public class QuestionList {
        private String AssessmentName;
        /**
         * BaseQuestionId and VariantQuestionId are separate texts beside ID; none is derived from
         * or checked against another.
         */
        private String BaseQuestionId;
        /**
         * Choices for this question; nothing here counts how many choices carry IsAnswer, so zero,
         * one or several answers are all representable.
         */
        private ChoiceList[] ChoiceList;
        private String Explaination;
        private String ID;
        /**
         * IsDeleted is only stored; entries marked with it stay in their arrays, and any filtering
         * happens in the consumer.
         */
        private String IsDeleted;
        private String NegativeMark;
        private String PositiveMark;
        private String QuestionAudioList;
        /**
         * QuestionImageList is an array of texts while QuestionAudioList and QuestionVideoList
         * beside it are single Strings, so only images can hold several entries here.
         */
        private String[] QuestionImageList;
        /**
         * Question number kept as text; nothing checks uniqueness, so two entries in one
         * QuestionList array can carry the same QuestionNo.
         */
        private String QuestionNo;
        private String QuestionVideoList;
        private String Text;
        private String Type;
        private String VariantQuestionId;

        public String getAssessmentName() {
            return AssessmentName;
        }

        public void setAssessmentName(String AssessmentName) {
            this.AssessmentName = AssessmentName;
        }

        public String getBaseQuestionId() {
            return BaseQuestionId;
        }

        public void setBaseQuestionId(String BaseQuestionId) {
            this.BaseQuestionId = BaseQuestionId;
        }

        /**
         * Returns the array itself; a null result means no choices were set, which differs from a
         * set but empty array.
         */
        public ChoiceList[] getChoiceList() {
            return ChoiceList;
        }

        public void setChoiceList(ChoiceList[] ChoiceList) {
            this.ChoiceList = ChoiceList;
        }

        public String getExplaination() {
            return Explaination;
        }

        public void setExplaination(String Explaination) {
            this.Explaination = Explaination;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(String IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public String getNegativeMark() {
            return NegativeMark;
        }

        public void setNegativeMark(String NegativeMark) {
            this.NegativeMark = NegativeMark;
        }

        public String getPositiveMark() {
            return PositiveMark;
        }

        public void setPositiveMark(String PositiveMark) {
            this.PositiveMark = PositiveMark;
        }

        public String getQuestionAudioList() {
            return QuestionAudioList;
        }

        public void setQuestionAudioList(String QuestionAudioList) {
            this.QuestionAudioList = QuestionAudioList;
        }

        /**
         * Returns the stored image array itself, shared with this question rather than copied.
         */
        public String[] getQuestionImageList() {
            return QuestionImageList;
        }

        public void setQuestionImageList(String[] QuestionImageList) {
            this.QuestionImageList = QuestionImageList;
        }

        public String getQuestionNo() {
            return QuestionNo;
        }

        public void setQuestionNo(String QuestionNo) {
            this.QuestionNo = QuestionNo;
        }

        public String getQuestionVideoList() {
            return QuestionVideoList;
        }

        public void setQuestionVideoList(String QuestionVideoList) {
            this.QuestionVideoList = QuestionVideoList;
        }

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getVariantQuestionId() {
            return VariantQuestionId;
        }

        public void setVariantQuestionId(String VariantQuestionId) {
            this.VariantQuestionId = VariantQuestionId;
        }
    }

    /**
     * One answer option of a question, with a single ChoiceImageList child. IsAnswer and the
     * selection flag are both text, so marking a choice picked or correct means storing whatever
     * text the consumer later compares against.
     */
    public class ChoiceList {
        private String BaseChoiceId;
        private String ChoiceAudioList;
        /**
         * Holds one ChoiceImageList object, not an array, so a choice carries at most one such
         * record.
         */
        private ChoiceImageList ChoiceImageList;
        private String ChoiceVideoList;
        private String ID;
        private String ImageForCorrect;
        private String ImageForWorng;
        /**
         * IsAnswer is text; nothing ties it to the selection flag, so a choice can be selected and
         * not the answer, or the reverse.
         */
        private String IsAnswer;
        private String IsDeleted;
        /**
         * Selection flag whose accessors are getIsselected and setIsselected; under JavaBeans
         * naming the property is isselected while the field is Issel, so anything that maps by
         * field name and anything that maps by accessor see different names for the same value.
         */
        private String Issel;
        /**
         * QuestionId is text separate from the owning QuestionList's ID; the two are not checked
         * against each other.
         */
        private String QuestionId;
        private String Text;
        private String VaraintChoiceId;

        public String getBaseChoiceId() {
            return BaseChoiceId;
        }

        public void setBaseChoiceId(String BaseChoiceId) {
            this.BaseChoiceId = BaseChoiceId;
        }

        public String getChoiceAudioList() {
            return ChoiceAudioList;
        }

        public void setChoiceAudioList(String ChoiceAudioList) {
            this.ChoiceAudioList = ChoiceAudioList;
        }

        /**
         * Returns the single image record object itself; changes made through it show in this
         * choice.
         */
        public ChoiceImageList getChoiceImageList() {
            return ChoiceImageList;
        }

        public void setChoiceImageList(ChoiceImageList ChoiceImageList) {
            this.ChoiceImageList = ChoiceImageList;
        }

        public String getChoiceVideoList() {
            return ChoiceVideoList;
        }

        public void setChoiceVideoList(String ChoiceVideoList) {
            this.ChoiceVideoList = ChoiceVideoList;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getImageForCorrect() {
            return ImageForCorrect;
        }

        public void setImageForCorrect(String ImageForCorrect) {
            this.ImageForCorrect = ImageForCorrect;
        }

        public String getImageForWorng() {
            return ImageForWorng;
        }

        public void setImageForWorng(String ImageForWorng) {
            this.ImageForWorng = ImageForWorng;
        }

        public String getIsAnswer() {
            return IsAnswer;
        }

        public void setIsAnswer(String IsAnswer) {
            this.IsAnswer = IsAnswer;
        }

        public String getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(String IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        /**
         * Reads the Issel field; this is the only accessor pair in the file whose name does not
         * repeat its field name.
         */
        public String getIsselected() {
            return Issel;
        }

        public void setIsselected(String Issel) {
            this.Issel = Issel;
        }

        public String getQuestionId() {
            return QuestionId;
        }

        public void setQuestionId(String QuestionId) {
            this.QuestionId = QuestionId;
        }

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }

        public String getVaraintChoiceId() {
            return VaraintChoiceId;
        }

        public void setVaraintChoiceId(String VaraintChoiceId) {
            this.VaraintChoiceId = VaraintChoiceId;
        }
    }

    /**
     * Leaf of the tree: every field is a String and there are no children, so walking the tree
     * stops here. An instance reaches a ChoiceList only through setChoiceImageList.
     */
    public class ChoiceImageList {
        /**
         * Base64 holds text exactly as stored; nothing here decodes or validates it, and the field
         * name is unrelated to java.util.Base64, which this file does not import.
         */
        private String Base64;
        private String BaseChoiceImageId;
        /**
         * ChoiceId is stored separately from the owning ChoiceList's ID; nothing makes them agree,
         * so a record can name a choice other than the one holding it.
         */
        private String ChoiceId;
        private String CreatedDate;
        private String Createdby;
        private String FileName;
        /**
         * Size kept as text; it needs a null check and parsing before any arithmetic.
         */
        private String FileSizeinKB;
        private String FileType;
        private String ID;
        private String IsDeleted;
        private String Label;
        /**
         * MediaUri and Mediaid are both text; no URI parsing happens on set, so for example
         * java.net.URI.create would only reject a malformed value when the consumer calls it.
         */
        private String MediaUri;
        private String Mediaid;
        private String ModifiedDate;
        private String Modifiedby;
        /**
         * TenantId is text held per image record; nothing here compares it with any other record's
         * value.
         */
        private String TenantId;
        private String VariantChoiceImageId;

        public String getBase64() {
            return Base64;
        }

        public void setBase64(String Base64) {
            this.Base64 = Base64;
        }

        public String getBaseChoiceImageId() {
            return BaseChoiceImageId;
        }

        public void setBaseChoiceImageId(String BaseChoiceImageId) {
            this.BaseChoiceImageId = BaseChoiceImageId;
        }

        public String getChoiceId() {
            return ChoiceId;
        }

        public void setChoiceId(String ChoiceId) {
            this.ChoiceId = ChoiceId;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public void setCreatedDate(String CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        public String getCreatedby() {
            return Createdby;
        }

        public void setCreatedby(String Createdby) {
            this.Createdby = Createdby;
        }

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String FileName) {
            this.FileName = FileName;
        }

        public String getFileSizeinKB() {
            return FileSizeinKB;
        }

        public void setFileSizeinKB(String FileSizeinKB) {
            this.FileSizeinKB = FileSizeinKB;
        }

        public String getFileType() {
            return FileType;
        }

        public void setFileType(String FileType) {
            this.FileType = FileType;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(String IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public String getLabel() {
            return Label;
        }

        public void setLabel(String Label) {
            this.Label = Label;
        }

        public String getMediaUri() {
            return MediaUri;
        }

        public void setMediaUri(String MediaUri) {
            this.MediaUri = MediaUri;
        }

        public String getMediaid() {
            return Mediaid;
        }

        public void setMediaid(String Mediaid) {
            this.Mediaid = Mediaid;
        }

        public String getModifiedDate() {
            return ModifiedDate;
        }

        public void setModifiedDate(String ModifiedDate) {
            this.ModifiedDate = ModifiedDate;
        }

        public String getModifiedby() {
            return Modifiedby;
        }

        public void setModifiedby(String Modifiedby) {
            this.Modifiedby = Modifiedby;
        }

        public String getTenantId() {
            return TenantId;
        }

        public void setTenantId(String TenantId) {
            this.TenantId = TenantId;
        }

        public String getVariantChoiceImageId() {
            return VariantChoiceImageId;
        }

        public void setVariantChoiceImageId(String VariantChoiceImageId) {
            this.VariantChoiceImageId = VariantChoiceImageId;
        }
    }
}
