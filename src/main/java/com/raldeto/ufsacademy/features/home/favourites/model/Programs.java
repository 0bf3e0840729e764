/*
 * Gson data model for a program inside a favourites entry, mapping each server JSON key named in
 * @SerializedName onto a field with a plain getter and setter. Many keys are typed Object, so Gson
 * fills them with whatever generic value the JSON holds (String, Double, Boolean, map or list),
 * and callers must check the runtime type before use. Boxed Integer and Boolean fields stay null
 * when their key is missing, while the two primitive boolean fields default to false. The isEdit
 * flag has no annotations and holds local state.
 */
package com.raldeto.ufsacademy.features.home.favourites.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Programs {

    /**
     * The key must match the server JSON letter for letter, because Gson matches names exactly and
     * case-sensitively.
     */
    @SerializedName("AdditionalFiedlsJSON")
    @Expose
    private Object additionalFiedlsJSON;
    /**
     * Declared as Object rather than AssessmentSet, so Gson produces a generic map here. Turning
     * it into an AssessmentSet needs a separate conversion step.
     */
    @SerializedName("AssessmentSet")
    @Expose
    private Object assessmentSet;
    @SerializedName("CTADescription")
    @Expose
    private String cTADescription;
    @SerializedName("CanDisplayClassPostDuedate")
    @Expose
    private Boolean canDisplayClassPostDuedate;
    @SerializedName("CreatedBy")
    @Expose
    private Integer createdBy;
    /**
     * The date arrives as a generic value, usually a String from JSON, so the caller must parse it
     * before doing any date arithmetic.
     */
    @SerializedName("CreatedDate")
    @Expose
    private Object createdDate;
    @SerializedName("Creator")
    @Expose
    private Object creator;
    @SerializedName("Description")
    @Expose
    private Object description;
    /**
     * Typed as Object like CreatedDate, so its format is not checked during parsing.
     */
    @SerializedName("DueDate")
    @Expose
    private Object dueDate;
    /**
     * Typed as Object here, unlike the Double duration on AssessmentSet, so numbers arrive as
     * Double and text as String.
     */
    @SerializedName("Duration")
    @Expose
    private Object duration;
    @SerializedName("Frequency")
    @Expose
    private Integer frequency;
    @SerializedName("FrequencyName")
    @Expose
    private Object frequencyName;
    @SerializedName("HandOuts")
    @Expose
    private String handOuts;
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    /**
     * A boxed Boolean: a missing key gives null, and unboxing that null in a condition throws
     * NullPointerException.
     */
    @SerializedName("IsLiked")
    @Expose
    private Boolean isLiked;
    @SerializedName("IsLocked")
    @Expose
    private Boolean isLocked;
    @SerializedName("IsPremium")
    @Expose
    private Boolean isPremium;
    @SerializedName("IsPublished")
    @Expose
    private Boolean isPublished;
    /**
     * An Integer despite the Is prefix, so a JSON true or false under this key fails to parse,
     * unlike the Boolean flags around it.
     */
    @SerializedName("IsRepetitive")
    @Expose
    private Integer isRepetitive;
    @SerializedName("IsSelfPacedProgram")
    @Expose
    private Boolean isSelfPacedProgram;
    @SerializedName("IsSpreadProgram")
    @Expose
    private Boolean isSpreadProgram;
    /**
     * A separate key from ShotClassesCount; the two counts are neither linked nor compared in this
     * class.
     */
    @SerializedName("ItemCount")
    @Expose
    private Integer itemCount;
    @SerializedName("Language")
    @Expose
    private Object language;
    @SerializedName("LearningCredits")
    @Expose
    private Object learningCredits;
    @SerializedName("ListCollection")
    @Expose
    private Object listCollection;
    @SerializedName("ListOfClasses")
    @Expose
    private Object listOfClasses;
    @SerializedName("ListShotClass")
    @Expose
    private Object listShotClass;
    @SerializedName("ModifiedBy")
    @Expose
    private Integer modifiedBy;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("NoDaysToNotifyBeforeDueDate")
    @Expose
    private Integer noDaysToNotifyBeforeDueDate;
    @SerializedName("Order")
    @Expose
    private Integer order;
    @SerializedName("PublishedbyMe")
    @Expose
    private Boolean publishedbyMe;
    /**
     * An Integer, so a fractional rating in the JSON fails to parse instead of being rounded.
     */
    @SerializedName("Rate")
    @Expose
    private Integer rate;
    @SerializedName("ShotClassesCount")
    @Expose
    private Integer shotClassesCount;
    /**
     * A numeric status kept separately from the textual ProgramStatus key; both are read
     * independently.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("Tags")
    @Expose
    private Object tags;
    @SerializedName("TopicName")
    @Expose
    private String topicName;
    @SerializedName("Type")
    @Expose
    private String type;
    /**
     * Kept as text exactly as received, so any arithmetic on durations needs the caller to parse
     * it first.
     */
    @SerializedName("VideoDuration")
    @Expose
    private String videoDuration;
    @SerializedName("VideoDurationPlayed")
    @Expose
    private String videoDurationPlayed;

    /**
     * Gson maps the value by the annotation, so the capitalized field name has no effect on
     * parsing.
     */
    @SerializedName("ProgramStatus")
    @Expose
    private String ProgramStatus;
    /**
     * Boxed, so getCompletedByUser returns null when the key is absent.
     */
    @SerializedName("IsCompletedByUser")
    @Expose
    private Boolean IsCompletedByUser;

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * The getter appears above the field's declaration, which Java allows.
     */
    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    private boolean isEdit;

    /**
     * A primitive boolean: if the key is missing, or set to JSON null, Gson leaves it false
     * instead of null.
     */
    @SerializedName("IsMasterClass")
    @Expose
    private boolean isMasterClass;

    public boolean isMasterClass() {
        return isMasterClass;
    }

    public void setMasterClass(boolean masterClass) {
        isMasterClass = masterClass;
    }

    public Object getAdditionalFiedlsJSON() {
        return additionalFiedlsJSON;
    }

    public void setAdditionalFiedlsJSON(Object additionalFiedlsJSON) {
        this.additionalFiedlsJSON = additionalFiedlsJSON;
    }

    public Object getAssessmentSet() {
        return assessmentSet;
    }

    public void setAssessmentSet(Object assessmentSet) {
        this.assessmentSet = assessmentSet;
    }

    public Boolean getCanDisplayClassPostDuedate() {
        return canDisplayClassPostDuedate;
    }

    public void setCanDisplayClassPostDuedate(Boolean canDisplayClassPostDuedate) {
        this.canDisplayClassPostDuedate = canDisplayClassPostDuedate;
    }

    public Object getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Object createdDate) {
        this.createdDate = createdDate;
    }

    public Object getCreator() {
        return creator;
    }

    public void setCreator(Object creator) {
        this.creator = creator;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getDueDate() {
        return dueDate;
    }

    public void setDueDate(Object dueDate) {
        this.dueDate = dueDate;
    }

    public Object getDuration() {
        return duration;
    }

    public void setDuration(Object duration) {
        this.duration = duration;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public Object getFrequencyName() {
        return frequencyName;
    }

    public void setFrequencyName(Object frequencyName) {
        this.frequencyName = frequencyName;
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * May return null when the server sends no IsLiked value.
     */
    public Boolean getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(Boolean isLiked) {
        this.isLiked = isLiked;
    }

    public Boolean getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(Boolean isLocked) {
        this.isLocked = isLocked;
    }

    public Boolean getIsPremium() {
        return isPremium;
    }

    public void setIsPremium(Boolean isPremium) {
        this.isPremium = isPremium;
    }

    public Boolean getIsPublished() {
        return isPublished;
    }

    public void setIsPublished(Boolean isPublished) {
        this.isPublished = isPublished;
    }

    /**
     * Returns an Integer, so compare it with numbers rather than treating it as a boolean.
     */
    public Integer getIsRepetitive() {
        return isRepetitive;
    }

    public void setIsRepetitive(Integer isRepetitive) {
        this.isRepetitive = isRepetitive;
    }

    public Boolean getIsSelfPacedProgram() {
        return isSelfPacedProgram;
    }

    public void setIsSelfPacedProgram(Boolean isSelfPacedProgram) {
        this.isSelfPacedProgram = isSelfPacedProgram;
    }

    public Boolean getIsSpreadProgram() {
        return isSpreadProgram;
    }

    public void setIsSpreadProgram(Boolean isSpreadProgram) {
        this.isSpreadProgram = isSpreadProgram;
    }

    public Integer getItemCount() {
        return itemCount;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public Object getLanguage() {
        return language;
    }

    public void setLanguage(Object language) {
        this.language = language;
    }

    public Object getLearningCredits() {
        return learningCredits;
    }

    public void setLearningCredits(Object learningCredits) {
        this.learningCredits = learningCredits;
    }

    public Object getListCollection() {
        return listCollection;
    }

    public void setListCollection(Object listCollection) {
        this.listCollection = listCollection;
    }

    public Object getListOfClasses() {
        return listOfClasses;
    }

    public void setListOfClasses(Object listOfClasses) {
        this.listOfClasses = listOfClasses;
    }

    public Object getListShotClass() {
        return listShotClass;
    }

    public void setListShotClass(Object listShotClass) {
        this.listShotClass = listShotClass;
    }

    public Integer getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(Integer modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNoDaysToNotifyBeforeDueDate() {
        return noDaysToNotifyBeforeDueDate;
    }

    public void setNoDaysToNotifyBeforeDueDate(Integer noDaysToNotifyBeforeDueDate) {
        this.noDaysToNotifyBeforeDueDate = noDaysToNotifyBeforeDueDate;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Boolean getPublishedbyMe() {
        return publishedbyMe;
    }

    public void setPublishedbyMe(Boolean publishedbyMe) {
        this.publishedbyMe = publishedbyMe;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public Integer getShotClassesCount() {
        return shotClassesCount;
    }

    public void setShotClassesCount(Integer shotClassesCount) {
        this.shotClassesCount = shotClassesCount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Object getTags() {
        return tags;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getVideoDurationPlayed() {
        return videoDurationPlayed;
    }

    public void setVideoDurationPlayed(String videoDurationPlayed) {
        this.videoDurationPlayed = videoDurationPlayed;
    }

    public String getProgramStatus(){
        return ProgramStatus;
    }
    /**
     * The parameter name differs from the field, but the value is stored unchanged as
     * ProgramStatus.
     */
    public void setProgramStatus(String trainingEventStatus){
        this.ProgramStatus = trainingEventStatus;
    }

    /**
     * Returns the boxed value, so code such as if (getCompletedByUser()) throws
     * NullPointerException when the key was missing.
     */
    public Boolean getCompletedByUser(){
        return IsCompletedByUser;
    }
    public void setCompletedByUser(Boolean completedByUser){
        this.IsCompletedByUser = completedByUser;
    }

}
