/*
 * Holds one record decoded from JSON by Gson, which fills the fields directly by reflection using
 * the key in each @SerializedName, so the getters and setters take no part in decoding. Keys
 * missing from the JSON leave a field at its default: null for every wrapper, String, Object, List
 * and AssessmentSet field, and 0 for the single primitive int. Fields typed Object take whatever
 * shape Gson's default adapter builds from the JSON value. Every is-prefixed Boolean field, and
 * the iD field, has two getters and two setters that read and write that one field, so a change
 * made through either spelling is seen by both. The setters let calling code edit a record after
 * decoding. The record's whole state lives in these fields.
 */
package com.raldeto.ufsacademy.features.home.favourites.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShotClass {

    @SerializedName("CreatedBy")
    @Expose
    private Integer createdBy;
    @SerializedName("ModifiedBy")
    @Expose
    private Integer modifiedBy;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Credits")
    @Expose
    private String credits;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    /**
     * Typed Object, so Gson's default adapter picks the Java type from the JSON value: a string
     * stays a String, a number becomes a Double, true or false a Boolean, an array an ArrayList
     * and an object a LinkedTreeMap. Callers must test with instanceof before casting. The same
     * holds for every other Object field in this class.
     */
    @SerializedName("ProgramDueDate")
    @Expose
    private Object programDueDate;
    @SerializedName("KeyLearning")
    @Expose
    private String keyLearning;
    /**
     * Dates are kept as the raw JSON text and nothing in this class parses them, so format checks
     * and conversion to a date type happen wherever the value is used. An empty string or a null
     * date passes through unchanged.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("ModifiedDate")
    @Expose
    private String modifiedDate;
    @SerializedName("ContributorUserName")
    @Expose
    private Object contributorUserName;
    @SerializedName("ContributorOverview")
    @Expose
    private Object contributorOverview;
    @SerializedName("DueDate")
    @Expose
    private Object dueDate;
    /**
     * Read through getID or getiD and written through setID or setiD. All four methods touch only
     * this field.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    /**
     * Held as a String, unlike the Integer ids around it, so a JSON number under this key is read
     * as its literal text: 12 becomes "12". Comparing it with one of the Integer ids therefore
     * needs an explicit conversion first.
     */
    @SerializedName("CategoryID")
    @Expose
    private String categoryID;
    @SerializedName("ParentId")
    @Expose
    private Integer parentId;
    /**
     * Also a String id. Equality checks against it must use equals, not ==, since two equal
     * strings decoded separately are distinct objects.
     */
    @SerializedName("AssetId")
    @Expose
    private String assetId;
    @SerializedName("Type")
    @Expose
    private String type;
    /**
     * The only primitive field. A missing key leaves it at 0, and a JSON null is skipped by Gson's
     * reflective adapter rather than stored, which also leaves 0, so a real count of 0 cannot be
     * told apart from an absent one.
     */
    @SerializedName("ShotClassesCount")
    @Expose
    private int shotClassesCount;
    @SerializedName("Mediatype")
    @Expose
    private Integer mediatype;
    @SerializedName("Logo")
    @Expose
    private String logo;
    /**
     * Boolean wrappers such as this one are null when the key is missing or null. An if test that
     * unboxes one directly then throws NullPointerException, while Boolean.TRUE.equals(value)
     * treats null as false.
     */
    @SerializedName("ShowCorrectAnswer")
    @Expose
    private Boolean showCorrectAnswer;
    /**
     * Integer wrappers are null when absent, so arithmetic or comparison with == against an int
     * unboxes them and throws on null. Check for null first or supply a default.
     */
    @SerializedName("ItemCount")
    @Expose
    private Integer itemCount;
    @SerializedName("CertificateTitle")
    @Expose
    private Object certificateTitle;
    @SerializedName("IsCertificate")
    @Expose
    private Boolean isCertificate;
    @SerializedName("Locale")
    @Expose
    private Object locale;
    @SerializedName("LocaleDisplay")
    @Expose
    private Object localeDisplay;
    @SerializedName("IsSurveyCompletedByUser")
    @Expose
    private Boolean isSurveyCompletedByUser;
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("CanEdit")
    @Expose
    private Boolean canEdit;
    @SerializedName("IsClassDownloadable")
    @Expose
    private Boolean isClassDownloadable;
    @SerializedName("VideoUrl")
    @Expose
    private String videoUrl;
    @SerializedName("MediaSource")
    @Expose
    private String mediaSource;
    @SerializedName("VideoUploadStatus")
    @Expose
    private Integer videoUploadStatus;
    @SerializedName("VideoUploadStatusText")
    @Expose
    private Object videoUploadStatusText;
    @SerializedName("CertificateUrl")
    @Expose
    private Object certificateUrl;
    @SerializedName("VideoDuration")
    @Expose
    private String videoDuration;
    @SerializedName("IsVideoEncrypted")
    @Expose
    private Boolean isVideoEncrypted;
    @SerializedName("IsMediaDownloadable")
    @Expose
    private Boolean isMediaDownloadable;
    @SerializedName("VideoThumbnailUrl")
    @Expose
    private String videoThumbnailUrl;
    @SerializedName("IsVideoMandatory")
    @Expose
    private Boolean isVideoMandatory;
    @SerializedName("Creator")
    @Expose
    private Object creator;
    @SerializedName("Order")
    @Expose
    private Integer order;
    @SerializedName("ModeratorUserName")
    @Expose
    private Object moderatorUserName;
    @SerializedName("ModeratorUserid")
    @Expose
    private Integer moderatorUserid;
    @SerializedName("ContributorUserid")
    @Expose
    private Integer contributorUserid;
    /**
     * Despite the is prefix this holds an Integer, so a JSON true or false under this key makes
     * Gson fail with a JsonSyntaxException. Its accessors are only getIsRepetitive and
     * setIsRepetitive, with no plain-named pair like the Boolean flags have.
     */
    @SerializedName("IsRepetitive")
    @Expose
    private Integer isRepetitive;
    @SerializedName("Variants")
    @Expose
    private Object variants;
    @SerializedName("IsVariantDefault")
    @Expose
    private Object isVariantDefault;
    @SerializedName("IsRandomQuestionAllowed")
    @Expose
    private Boolean isRandomQuestionAllowed;
    @SerializedName("IsDefault")
    @Expose
    private Boolean isDefault;
    @SerializedName("IsDistributed")
    @Expose
    private Boolean isDistributed;
    @SerializedName("IsUserCompleted")
    @Expose
    private Boolean isUserCompleted;
    @SerializedName("IsRestrictedClass")
    @Expose
    private Boolean isRestrictedClass;
    @SerializedName("IsLockedByModerator")
    @Expose
    private Boolean isLockedByModerator;
    @SerializedName("StatusText")
    @Expose
    private Object statusText;
    @SerializedName("UserDistributionDate")
    @Expose
    private String userDistributionDate;
    @SerializedName("CompletedDate")
    @Expose
    private String completedDate;
    /**
     * The explicit null is the same as the default. Gson replaces it with a new list built from
     * the JSON array, and a JSON null or missing key leaves it null, so callers iterating it must
     * check for null.
     */
    @SerializedName("TrainingTypeId")
    @Expose
    private List<Integer> trainingTypeId = null;
    @SerializedName("PublishedbyMe")
    @Expose
    private Boolean publishedbyMe;
    @SerializedName("TotalLikes")
    @Expose
    private Integer totalLikes;
    @SerializedName("HasLiked")
    @Expose
    private Boolean hasLiked;
    @SerializedName("UserAttemptModifiedDate")
    @Expose
    private String userAttemptModifiedDate;
    @SerializedName("FrequencyName")
    @Expose
    private Object frequencyName;
    @SerializedName("Frequency")
    @Expose
    private Integer frequency;
    /**
     * Named like a flag yet typed Object, so a JSON true arrives as a Boolean and a JSON 1 as a
     * Double. Code testing it has to handle both shapes, as well as null.
     */
    @SerializedName("IsAssessmentAvailable")
    @Expose
    private Object isAssessmentAvailable;
    @SerializedName("ShotClassBaseId")
    @Expose
    private Integer shotClassBaseId;
    @SerializedName("CertificateCompletedOn")
    @Expose
    private Object certificateCompletedOn;
    @SerializedName("Tags")
    @Expose
    private String tags;
    @SerializedName("Rating")
    @Expose
    private Integer rating;
    @SerializedName("UserClassStatus")
    @Expose
    private String userClassStatus;
    @SerializedName("ShotclassTargetGroupMapping")
    @Expose
    private Object shotclassTargetGroupMapping;
    @SerializedName("ShotClassUrl")
    @Expose
    private Object shotClassUrl;
    @SerializedName("TrainingType")
    @Expose
    private Object trainingType;
    @SerializedName("MediaTypeValue")
    @Expose
    private Object mediaTypeValue;
    @SerializedName("Survey")
    @Expose
    private Object survey;
    @SerializedName("LearningCredits")
    @Expose
    private Integer learningCredits;
    /**
     * Gson decodes the nested JSON object into an AssessmentSet by the same reflective process it
     * uses for this class. The field stays null when the key is missing or null.
     */
    @SerializedName("AssessmentSet")
    @Expose
    private AssessmentSet assessmentSet;


    /**
     * Returns the nested object itself, so edits made through it show up in this record.
     */
    public AssessmentSet getAssessmentSet() {
        return assessmentSet;
    }

    public String getAssetId() {
        return assetId;
    }

    public Boolean getCanEdit() {
        return canEdit;
    }

    public String getCategoryID() {
        return categoryID;
    }

    /**
     * Reads the same field as getIsCertificate. For every is-prefixed Boolean field the getX and
     * getIsX getters return the identical value, including null.
     */
    public Boolean getCertificate() {
        return isCertificate;
    }

    public Object getCertificateCompletedOn() {
        return certificateCompletedOn;
    }

    public Object getCertificateTitle() {
        return certificateTitle;
    }

    public Object getCertificateUrl() {
        return certificateUrl;
    }

    public Boolean getClassDownloadable() {
        return isClassDownloadable;
    }

    /**
     * Returns the date exactly as decoded, or null when the key was absent.
     */
    public String getCompletedDate() {
        return completedDate;
    }

    public Object getContributorOverview() {
        return contributorOverview;
    }

    public Object getContributorUserName() {
        return contributorUserName;
    }

    public Integer getContributorUserid() {
        return contributorUserid;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Object getCreator() {
        return creator;
    }

    public String getCredits() {
        return credits;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getDistributed() {
        return isDistributed;
    }

    public Object getDueDate() {
        return dueDate;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public Object getFrequencyName() {
        return frequencyName;
    }

    public Boolean getHasLiked() {
        return hasLiked;
    }

    /**
     * Same field as getiD, so either name returns the identical Integer, or null when the ID key
     * was missing.
     */
    public Integer getID() {
        return iD;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Object getIsAssessmentAvailable() {
        return isAssessmentAvailable;
    }

    public Boolean getIsCertificate() {
        return isCertificate;
    }

    public Boolean getIsClassDownloadable() {
        return isClassDownloadable;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public Boolean getIsDistributed() {
        return isDistributed;
    }

    public Boolean getIsLockedByModerator() {
        return isLockedByModerator;
    }

    public Boolean getIsMediaDownloadable() {
        return isMediaDownloadable;
    }

    public Boolean getIsRandomQuestionAllowed() {
        return isRandomQuestionAllowed;
    }

    /**
     * Returns an Integer, never a Boolean; the value is whatever number the JSON carried.
     */
    public Integer getIsRepetitive() {
        return isRepetitive;
    }

    public Boolean getIsRestrictedClass() {
        return isRestrictedClass;
    }

    public Boolean getIsSurveyCompletedByUser() {
        return isSurveyCompletedByUser;
    }

    public Boolean getIsUserCompleted() {
        return isUserCompleted;
    }

    public Object getIsVariantDefault() {
        return isVariantDefault;
    }

    public Boolean getIsVideoEncrypted() {
        return isVideoEncrypted;
    }

    public Boolean getIsVideoMandatory() {
        return isVideoMandatory;
    }

    public Integer getItemCount() {
        return itemCount;
    }

    public String getKeyLearning() {
        return keyLearning;
    }

    public Integer getLearningCredits() {
        return learningCredits;
    }

    public Object getLocale() {
        return locale;
    }

    public Object getLocaleDisplay() {
        return localeDisplay;
    }

    public Boolean getLockedByModerator() {
        return isLockedByModerator;
    }

    public String getLogo() {
        return logo;
    }

    public Boolean getMediaDownloadable() {
        return isMediaDownloadable;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public Object getMediaTypeValue() {
        return mediaTypeValue;
    }

    public Integer getMediatype() {
        return mediatype;
    }

    public Object getModeratorUserName() {
        return moderatorUserName;
    }

    public Integer getModeratorUserid() {
        return moderatorUserid;
    }

    public Integer getModifiedBy() {
        return modifiedBy;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    public Integer getParentId() {
        return parentId;
    }

    public Object getProgramDueDate() {
        return programDueDate;
    }

    public Boolean getPublishedbyMe() {
        return publishedbyMe;
    }

    public Boolean getRandomQuestionAllowed() {
        return isRandomQuestionAllowed;
    }

    public Integer getRating() {
        return rating;
    }

    public Boolean getRestrictedClass() {
        return isRestrictedClass;
    }

    public Integer getShotClassBaseId() {
        return shotClassBaseId;
    }

    public Object getShotClassUrl() {
        return shotClassUrl;
    }

    /**
     * Returns an int, so unlike the other getters it never yields null. An absent count reads as
     * 0.
     */
    public int getShotClassesCount() {
        return shotClassesCount;
    }

    public Object getShotclassTargetGroupMapping() {
        return shotclassTargetGroupMapping;
    }

    public Boolean getShowCorrectAnswer() {
        return showCorrectAnswer;
    }

    public Integer getStatus() {
        return status;
    }

    public Object getStatusText() {
        return statusText;
    }

    public Object getSurvey() {
        return survey;
    }

    public Boolean getSurveyCompletedByUser() {
        return isSurveyCompletedByUser;
    }

    public String getTags() {
        return tags;
    }

    public Integer getTotalLikes() {
        return totalLikes;
    }

    public Object getTrainingType() {
        return trainingType;
    }

    /**
     * Returns the field's own list, not a copy, so adding to or removing from the result changes
     * this record. It may be null when the key was absent.
     */
    public List<Integer> getTrainingTypeId() {
        return trainingTypeId;
    }

    public String getType() {
        return type;
    }

    public String getUserAttemptModifiedDate() {
        return userAttemptModifiedDate;
    }

    public String getUserClassStatus() {
        return userClassStatus;
    }

    public Boolean getUserCompleted() {
        return isUserCompleted;
    }

    public String getUserDistributionDate() {
        return userDistributionDate;
    }

    public Object getVariants() {
        return variants;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public Boolean getVideoEncrypted() {
        return isVideoEncrypted;
    }

    public Boolean getVideoMandatory() {
        return isVideoMandatory;
    }

    public String getVideoThumbnailUrl() {
        return videoThumbnailUrl;
    }

    public Integer getVideoUploadStatus() {
        return videoUploadStatus;
    }

    public Object getVideoUploadStatusText() {
        return videoUploadStatusText;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Second spelling for the iD field, identical in result to getID.
     */
    public Integer getiD() {
        return iD;
    }

    /**
     * Like every setter here it stores the argument as given, with no null or range check. A
     * default Gson writing this object back to JSON leaves out any field that is null.
     */
    public void setAssessmentSet(AssessmentSet assessmentSet) {
        this.assessmentSet = assessmentSet;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    /**
     * Writes the same field as setIsCertificate. For each is-prefixed Boolean field, the value
     * from the most recent call to either setter is the one both getters return.
     */
    public void setCertificate(Boolean certificate) {
        isCertificate = certificate;
    }

    public void setCertificateCompletedOn(Object certificateCompletedOn) {
        this.certificateCompletedOn = certificateCompletedOn;
    }

    public void setCertificateTitle(Object certificateTitle) {
        this.certificateTitle = certificateTitle;
    }

    public void setCertificateUrl(Object certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    public void setClassDownloadable(Boolean classDownloadable) {
        isClassDownloadable = classDownloadable;
    }

    public void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }

    public void setContributorOverview(Object contributorOverview) {
        this.contributorOverview = contributorOverview;
    }

    public void setContributorUserName(Object contributorUserName) {
        this.contributorUserName = contributorUserName;
    }

    public void setContributorUserid(Integer contributorUserid) {
        this.contributorUserid = contributorUserid;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreator(Object creator) {
        this.creator = creator;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistributed(Boolean distributed) {
        isDistributed = distributed;
    }

    public void setDueDate(Object dueDate) {
        this.dueDate = dueDate;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyName(Object frequencyName) {
        this.frequencyName = frequencyName;
    }

    public void setHasLiked(Boolean hasLiked) {
        this.hasLiked = hasLiked;
    }

    /**
     * Writes the same field as setiD, so the later of two calls to either one wins.
     */
    public void setID(Integer ID) {
        iD = ID;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsAssessmentAvailable(Object isAssessmentAvailable) {
        this.isAssessmentAvailable = isAssessmentAvailable;
    }

    public void setIsCertificate(Boolean certificate) {
        isCertificate = certificate;
    }

    public void setIsClassDownloadable(Boolean classDownloadable) {
        isClassDownloadable = classDownloadable;
    }

    public void setIsDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setIsDistributed(Boolean distributed) {
        isDistributed = distributed;
    }

    public void setIsLockedByModerator(Boolean lockedByModerator) {
        isLockedByModerator = lockedByModerator;
    }

    public void setIsMediaDownloadable(Boolean mediaDownloadable) {
        isMediaDownloadable = mediaDownloadable;
    }

    public void setIsRandomQuestionAllowed(Boolean randomQuestionAllowed) {
        isRandomQuestionAllowed = randomQuestionAllowed;
    }

    /**
     * Takes an Integer, so callers holding a boolean must map it to a number themselves.
     */
    public void setIsRepetitive(Integer repetitive) {
        isRepetitive = repetitive;
    }

    public void setIsRestrictedClass(Boolean restrictedClass) {
        isRestrictedClass = restrictedClass;
    }

    public void setIsSurveyCompletedByUser(Boolean surveyCompletedByUser) {
        isSurveyCompletedByUser = surveyCompletedByUser;
    }

    public void setIsUserCompleted(Boolean userCompleted) {
        isUserCompleted = userCompleted;
    }

    public void setIsVariantDefault(Object isVariantDefault) {
        this.isVariantDefault = isVariantDefault;
    }

    public void setIsVideoEncrypted(Boolean videoEncrypted) {
        isVideoEncrypted = videoEncrypted;
    }

    public void setIsVideoMandatory(Boolean videoMandatory) {
        isVideoMandatory = videoMandatory;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public void setKeyLearning(String keyLearning) {
        this.keyLearning = keyLearning;
    }

    public void setLearningCredits(Integer learningCredits) {
        this.learningCredits = learningCredits;
    }

    public void setLocale(Object locale) {
        this.locale = locale;
    }

    public void setLocaleDisplay(Object localeDisplay) {
        this.localeDisplay = localeDisplay;
    }

    public void setLockedByModerator(Boolean lockedByModerator) {
        isLockedByModerator = lockedByModerator;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMediaDownloadable(Boolean mediaDownloadable) {
        isMediaDownloadable = mediaDownloadable;
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void setMediaTypeValue(Object mediaTypeValue) {
        this.mediaTypeValue = mediaTypeValue;
    }

    public void setMediatype(Integer mediatype) {
        this.mediatype = mediatype;
    }

    public void setModeratorUserName(Object moderatorUserName) {
        this.moderatorUserName = moderatorUserName;
    }

    public void setModeratorUserid(Integer moderatorUserid) {
        this.moderatorUserid = moderatorUserid;
    }

    public void setModifiedBy(Integer modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setProgramDueDate(Object programDueDate) {
        this.programDueDate = programDueDate;
    }

    public void setPublishedbyMe(Boolean publishedbyMe) {
        this.publishedbyMe = publishedbyMe;
    }

    public void setRandomQuestionAllowed(Boolean randomQuestionAllowed) {
        isRandomQuestionAllowed = randomQuestionAllowed;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setRestrictedClass(Boolean restrictedClass) {
        isRestrictedClass = restrictedClass;
    }

    public void setShotClassBaseId(Integer shotClassBaseId) {
        this.shotClassBaseId = shotClassBaseId;
    }

    public void setShotClassUrl(Object shotClassUrl) {
        this.shotClassUrl = shotClassUrl;
    }

    /**
     * Accepts any int, including negatives. Passing null is impossible at compile time because the
     * parameter is primitive.
     */
    public void setShotClassesCount(int shotClassesCount) {
        this.shotClassesCount = shotClassesCount;
    }

    public void setShotclassTargetGroupMapping(Object shotclassTargetGroupMapping) {
        this.shotclassTargetGroupMapping = shotclassTargetGroupMapping;
    }

    public void setShowCorrectAnswer(Boolean showCorrectAnswer) {
        this.showCorrectAnswer = showCorrectAnswer;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusText(Object statusText) {
        this.statusText = statusText;
    }

    public void setSurvey(Object survey) {
        this.survey = survey;
    }

    public void setSurveyCompletedByUser(Boolean surveyCompletedByUser) {
        isSurveyCompletedByUser = surveyCompletedByUser;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTotalLikes(Integer totalLikes) {
        this.totalLikes = totalLikes;
    }

    public void setTrainingType(Object trainingType) {
        this.trainingType = trainingType;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list also
     * change this record. Passing null clears it.
     */
    public void setTrainingTypeId(List<Integer> trainingTypeId) {
        this.trainingTypeId = trainingTypeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserAttemptModifiedDate(String userAttemptModifiedDate) {
        this.userAttemptModifiedDate = userAttemptModifiedDate;
    }

    public void setUserClassStatus(String userClassStatus) {
        this.userClassStatus = userClassStatus;
    }

    public void setUserCompleted(Boolean userCompleted) {
        isUserCompleted = userCompleted;
    }

    public void setUserDistributionDate(String userDistributionDate) {
        this.userDistributionDate = userDistributionDate;
    }

    public void setVariants(Object variants) {
        this.variants = variants;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoEncrypted(Boolean videoEncrypted) {
        isVideoEncrypted = videoEncrypted;
    }

    public void setVideoMandatory(Boolean videoMandatory) {
        isVideoMandatory = videoMandatory;
    }

    public void setVideoThumbnailUrl(String videoThumbnailUrl) {
        this.videoThumbnailUrl = videoThumbnailUrl;
    }

    public void setVideoUploadStatus(Integer videoUploadStatus) {
        this.videoUploadStatus = videoUploadStatus;
    }

    public void setVideoUploadStatusText(Object videoUploadStatusText) {
        this.videoUploadStatusText = videoUploadStatusText;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Second spelling for writing iD, equivalent to setID.
     */
    public void setiD(Integer iD) {
        this.iD = iD;
    }
}
