/*
 * Holds the parsed form of a program-detail JSON response for Gson, nested as a tree. The root
 * keeps one Programs object, which keeps a list of ListShotClas entries. Each entry can carry an
 * AssessmentSet with QuestionList entries, their ChoiceList entries and one ChoiceImageList per
 * choice. Data enters only through Gson reflection or the setters and leaves only through the
 * getters, and no method computes anything or calls another. Every nested type is a non-static
 * inner class, so building one by hand needs an instance of the type that encloses it. All fields
 * are boxed or reference types, so any of them can be null when its JSON key is missing or holds
 * null.
 */
package com.raldeto.ufsacademy.features.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the response with three keys, of which only Programs gets a typed model. Collection and
 * ShotClass are declared as plain Object, so Gson with its default settings fills each with a
 * LinkedTreeMap for a JSON object, an ArrayList for an array, a String, a Double for any number,
 * or a Boolean. No equals or hashCode is declared, so two objects parsed from the same JSON
 * compare equal only by identity.
 */
public class ProgramDetail {

    /**
     * Because the declared type is Object, reading anything out of this value means testing its
     * runtime type, casting to Map or List and walking it by key. A number such as 5 arrives as
     * the Double 5.0, not as an Integer.
     */
    @SerializedName("Collection")
    @Expose
    private Object collection;
    /**
     * The only typed branch of the root. It is null when the response has no Programs key or sends
     * null there, so callers must check it before reading any program value or the class list
     * below it.
     */
    @SerializedName("Programs")
    @Expose
    private Programs programs;
    /**
     * Untyped in the same way as collection. If the declared type became a concrete class, Gson
     * would bind the keys of that class instead of producing a map, and code that casts the result
     * to Map would then fail.
     */
    @SerializedName("ShotClass")
    @Expose
    private Object shotClass;

    /**
     * Returns the stored reference itself, not a copy, so changes made through a returned map or
     * list also show up in this object and in any later toJson output.
     */
    public Object getCollection() {
        return collection;
    }

    /**
     * Returns the nested object exactly as Gson built it or as last set. No empty default is put
     * in its place when it is absent, so a null result has to be handled by the caller.
     */
    public Programs getPrograms() {
        return programs;
    }

    /**
     * Returns whatever runtime type Gson chose for this key, or null, so the caller must test with
     * instanceof before casting.
     */
    public Object getShotClass() {
        return shotClass;
    }

    /**
     * The setters store whatever they get, null included, with no checks or copies. A later toJson
     * writes the new value, and with Gson's default settings a null field is left out of the
     * output entirely.
     */
    public void setCollection(Object collection) {
        this.collection = collection;
    }

    /**
     * A hand-built Programs needs an enclosing ProgramDetail, for example detail.new Programs(),
     * because the class is not static. Storing it here does not change which ProgramDetail it was
     * created with.
     */
    public void setPrograms(Programs programs) {
        this.programs = programs;
    }

    /**
     * Accepts any Object. A value Gson cannot serialize reflectively will only show up as a
     * failure when toJson runs, not here.
     */
    public void setShotClass(Object shotClass) {
        this.shotClass = shotClass;
    }
    /**
     * Describes one program: flags, counters and audit ids as boxed values, many loosely typed
     * keys as Object, and the class list in listShotClass. That list is the only field here that
     * leads to deeper typed models. A hand-built instance needs a ProgramDetail as its enclosing
     * instance.
     */
    public class Programs {

        /**
         * The key string must match the response exactly, letter case and spelling included,
         * because Gson compares names as written. With any other spelling this field stays null
         * even when the response carries the value.
         */
        @SerializedName("AdditionalFiedlsJSON")
        @Expose
        private Object additionalFiedlsJSON;
        /**
         * Untyped at this level, so whatever sits under this key arrives as a map, list or
         * primitive wrapper. The typed AssessmentSet model is used only for the key of the same
         * name on each ListShotClas, and the two keys are read independently.
         */
        @SerializedName("AssessmentSet")
        @Expose
        private Object assessmentSet;
        /**
         * A boxed Boolean is null when the key is absent, and unboxing that null into a boolean
         * throws NullPointerException. A JSON string is also accepted and read with
         * Boolean.parseBoolean, so "TRUE" gives true and any other text gives false. A JSON number
         * here makes the whole parse fail.
         */
        @SerializedName("CanDisplayClassPostDuedate")
        @Expose
        private Boolean canDisplayClassPostDuedate;
        /**
         * Gson reads an int here. A quoted number such as "42" is accepted and becomes 42, while a
         * fraction such as 4.5 or a value beyond the int range makes the whole parse fail with
         * JsonSyntaxException.
         */
        @SerializedName("CreatedBy")
        @Expose
        private Integer createdBy;
        /**
         * Left untyped, so a date string stays a String and is never parsed into a date by this
         * model. Any date arithmetic needs the caller to parse the text in whatever format the
         * response uses.
         */
        @SerializedName("CreatedDate")
        @Expose
        private Object createdDate;
        /**
         * Untyped, so a nested object here becomes a LinkedTreeMap whose keys are the JSON names,
         * not Java field names.
         */
        @SerializedName("Creator")
        @Expose
        private Object creator;
        /**
         * Declared as Object, even though the same key on ListShotClas is a String. Plain text
         * here still arrives as a String, but callers must cast it after checking the runtime
         * type.
         */
        @SerializedName("Description")
        @Expose
        private Object description;
        /**
         * Untyped like createdDate, so it carries the raw text, map or number from the response.
         * Nothing here compares it with the due date of any class entry.
         */
        @SerializedName("DueDate")
        @Expose
        private Object dueDate;
        /**
         * As an Object, a numeric duration comes back as a Double, for example 30 becomes 30.0, so
         * casting it to Integer throws ClassCastException. Call Number.intValue() instead.
         */
        @SerializedName("Duration")
        @Expose
        private Object duration;
        /**
         * A whole number. Its readable counterpart frequencyName is untyped and filled
         * independently, so the two are not kept in step by this class.
         */
        @SerializedName("Frequency")
        @Expose
        private Integer frequency;
        @SerializedName("FrequencyName")
        @Expose
        private Object frequencyName;
        /**
         * Boxed, so comparing two ids with == compares references. That only matches reliably for
         * values from -128 to 127, which Integer caches; equals compares the numbers themselves.
         */
        @SerializedName("ID")
        @Expose
        private Integer iD;
        /**
         * Untyped here, while ListShotClas declares its own ImageUrl as String. A URL string still
         * arrives as a String at runtime.
         */
        @SerializedName("ImageUrl")
        @Expose
        private Object imageUrl;
        /**
         * Null, true or false. Code that treats null as false has to say so, for example
         * Boolean.TRUE.equals(getIsLiked()).
         */
        @SerializedName("IsLiked")
        @Expose
        private Boolean isLiked;
        /**
         * Same rules as the other Boolean flags: null when absent, a string is read with
         * parseBoolean, and a number fails the parse.
         */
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
         * Read as a number rather than a flag, unlike the neighbouring Is keys. A JSON true or
         * false under this key makes the parse fail, while 0 or 1 is stored as given.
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
         * Taken from the response as sent. Nothing here ties it to the size of listShotClass, so
         * with two entries in the list this can still read 5.
         */
        @SerializedName("ItemCount")
        @Expose
        private Integer itemCount;
        /**
         * Untyped, so a locale code arrives as a String and a structured value as a map. It is
         * never converted to java.util.Locale.
         */
        @SerializedName("Language")
        @Expose
        private Object language;
        @SerializedName("LearningCredits")
        @Expose
        private Object learningCredits;
        @SerializedName("ListCollection")
        @Expose
        private Object listCollection;
        /**
         * Untyped and separate from listShotClass. Data under this key is not merged into the
         * typed list, so classes sent only here appear as maps.
         */
        @SerializedName("ListOfClasses")
        @Expose
        private Object listOfClasses;
        @SerializedName("ModifiedBy")
        @Expose
        private Integer modifiedBy;
        /**
         * A JSON number or boolean under this key is turned into its text, for example 12 becomes
         * "12", because Gson's String reader accepts those tokens. A JSON object or array here
         * fails the parse.
         */
        @SerializedName("Name")
        @Expose
        private String name;
        /**
         * A whole number of days. Nothing in this class uses it to compute a date from dueDate.
         */
        @SerializedName("NoDaysToNotifyBeforeDueDate")
        @Expose
        private Integer noDaysToNotifyBeforeDueDate;
        /**
         * Kept as sent. The class list is not sorted by it, so any ordering by this value has to
         * be done by the caller.
         */
        @SerializedName("Order")
        @Expose
        private Integer order;
        @SerializedName("PublishedbyMe")
        @Expose
        private Boolean publishedbyMe;
        /**
         * An int field, so a fractional rating such as 4.5 in the response fails the parse instead
         * of being rounded.
         */
        @SerializedName("Rate")
        @Expose
        private Integer rate;
        /**
         * Like itemCount, a count reported by the response and never checked against the number of
         * list entries.
         */
        @SerializedName("ShotClassesCount")
        @Expose
        private Integer shotClassesCount;
        @SerializedName("Status")
        @Expose
        private Integer status;
        /**
         * Untyped at this level, so a JSON array of tags becomes an ArrayList. The Tags key on
         * ListShotClas, by contrast, is declared as a String.
         */
        @SerializedName("Tags")
        @Expose
        private Object tags;
        @SerializedName("Type")
        @Expose
        private String type;
        /**
         * Stored as text, so arithmetic on it needs a parse by the caller. A plain number in the
         * response, such as 95, becomes the string "95".
         */
        @SerializedName("VideoDuration")
        @Expose
        private String videoDuration;
        /**
         * Text as well. Comparing it with videoDuration to measure progress needs both strings
         * parsed in the same format first.
         */
        @SerializedName("VideoDurationPlayed")
        @Expose
        private String videoDurationPlayed;
        /**
         * Starts as null and stays null when the key is missing or null, so loops over it need a
         * null check. When present, each JSON array element is bound into a ListShotClas by key,
         * in array order, and an empty array gives an empty list rather than null.
         */
        @SerializedName("ListShotClass")
        @Expose
        private List<ListShotClas> listShotClass = null;

        /**
         * Returns the raw value for this exactly spelled key, or null when the response omitted
         * it.
         */
        public Object getAdditionalFiedlsJSON() {
            return additionalFiedlsJSON;
        }

        public Object getAssessmentSet() {
            return assessmentSet;
        }

        /**
         * Returns the boxed flag; unboxing a null here throws NullPointerException.
         */
        public Boolean getCanDisplayClassPostDuedate() {
            return canDisplayClassPostDuedate;
        }

        public Integer getCreatedBy() {
            return createdBy;
        }

        /**
         * Returns the untyped date value unparsed, usually a String when the response sends text.
         */
        public Object getCreatedDate() {
            return createdDate;
        }

        public Object getCreator() {
            return creator;
        }

        /**
         * Returns Object, so showing it as text means checking for String first; calling toString
         * on a map gives its map form, not readable text.
         */
        public Object getDescription() {
            return description;
        }

        public Object getDueDate() {
            return dueDate;
        }

        /**
         * Returns a Double for numeric input under Gson's default number handling, never an
         * Integer.
         */
        public Object getDuration() {
            return duration;
        }

        public Integer getFrequency() {
            return frequency;
        }

        public Object getFrequencyName() {
            return frequencyName;
        }

        /**
         * Returns the boxed program id. Assigning it to an int throws NullPointerException when
         * the response had no ID.
         */
        public Integer getID() {
            return iD;
        }

        public Object getImageUrl() {
            return imageUrl;
        }

        public Boolean getIsLiked() {
            return isLiked;
        }

        /**
         * Null when the response did not say, which is different from an explicit false.
         */
        public Boolean getIsLocked() {
            return isLocked;
        }

        public Boolean getIsPremium() {
            return isPremium;
        }

        public Boolean getIsPublished() {
            return isPublished;
        }

        /**
         * Returns a number, not a Boolean. Tests must compare against the expected value, for
         * example getIsRepetitive() != null && getIsRepetitive() == 1.
         */
        public Integer getIsRepetitive() {
            return isRepetitive;
        }

        public Boolean getIsSelfPacedProgram() {
            return isSelfPacedProgram;
        }

        public Boolean getIsSpreadProgram() {
            return isSpreadProgram;
        }

        /**
         * Returns the count as sent, which may differ from getListShotClass().size().
         */
        public Integer getItemCount() {
            return itemCount;
        }

        public Object getLanguage() {
            return language;
        }

        public Object getLearningCredits() {
            return learningCredits;
        }

        public Object getListCollection() {
            return listCollection;
        }

        public Object getListOfClasses() {
            return listOfClasses;
        }

        /**
         * Hands back the live list, not a copy. Adding or removing entries through it changes this
         * object and what a later toJson writes.
         */
        public List<ListShotClas> getListShotClass() {
            return listShotClass;
        }

        public Integer getModifiedBy() {
            return modifiedBy;
        }

        /**
         * Returns the name as text, including numbers the response sent in place of a string.
         */
        public String getName() {
            return name;
        }

        public Integer getNoDaysToNotifyBeforeDueDate() {
            return noDaysToNotifyBeforeDueDate;
        }

        public Integer getOrder() {
            return order;
        }

        public Boolean getPublishedbyMe() {
            return publishedbyMe;
        }

        public Integer getRate() {
            return rate;
        }

        /**
         * Reports the response's own count, independent of the list's actual length.
         */
        public Integer getShotClassesCount() {
            return shotClassesCount;
        }

        public Integer getStatus() {
            return status;
        }

        public Object getTags() {
            return tags;
        }

        public String getType() {
            return type;
        }

        /**
         * Returns the raw duration text; no unit or format is enforced here.
         */
        public String getVideoDuration() {
            return videoDuration;
        }

        public String getVideoDurationPlayed() {
            return videoDurationPlayed;
        }

        /**
         * Like every setter in this type, it assigns without validation and accepts null.
         */
        public void setAdditionalFiedlsJSON(Object additionalFiedlsJSON) {
            this.additionalFiedlsJSON = additionalFiedlsJSON;
        }

        public void setAssessmentSet(Object assessmentSet) {
            this.assessmentSet = assessmentSet;
        }

        public void setCanDisplayClassPostDuedate(Boolean canDisplayClassPostDuedate) {
            this.canDisplayClassPostDuedate = canDisplayClassPostDuedate;
        }

        public void setCreatedBy(Integer createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedDate(Object createdDate) {
            this.createdDate = createdDate;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setDueDate(Object dueDate) {
            this.dueDate = dueDate;
        }

        public void setDuration(Object duration) {
            this.duration = duration;
        }

        public void setFrequency(Integer frequency) {
            this.frequency = frequency;
        }

        public void setFrequencyName(Object frequencyName) {
            this.frequencyName = frequencyName;
        }

        /**
         * Replaces the id without any uniqueness check against other programs.
         */
        public void setID(Integer iD) {
            this.iD = iD;
        }

        public void setImageUrl(Object imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsLiked(Boolean isLiked) {
            this.isLiked = isLiked;
        }

        public void setIsLocked(Boolean isLocked) {
            this.isLocked = isLocked;
        }

        public void setIsPremium(Boolean isPremium) {
            this.isPremium = isPremium;
        }

        public void setIsPublished(Boolean isPublished) {
            this.isPublished = isPublished;
        }

        /**
         * Accepts any Integer, including values other than 0 and 1.
         */
        public void setIsRepetitive(Integer isRepetitive) {
            this.isRepetitive = isRepetitive;
        }

        public void setIsSelfPacedProgram(Boolean isSelfPacedProgram) {
            this.isSelfPacedProgram = isSelfPacedProgram;
        }

        public void setIsSpreadProgram(Boolean isSpreadProgram) {
            this.isSpreadProgram = isSpreadProgram;
        }

        public void setItemCount(Integer itemCount) {
            this.itemCount = itemCount;
        }

        public void setLanguage(Object language) {
            this.language = language;
        }

        public void setLearningCredits(Object learningCredits) {
            this.learningCredits = learningCredits;
        }

        public void setListCollection(Object listCollection) {
            this.listCollection = listCollection;
        }

        public void setListOfClasses(Object listOfClasses) {
            this.listOfClasses = listOfClasses;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list are seen
         * here. Passing null makes the getter return null again.
         */
        public void setListShotClass(List<ListShotClas> listShotClass) {
            this.listShotClass = listShotClass;
        }

        public void setModifiedBy(Integer modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        /**
         * Any String is stored as given, including an empty one.
         */
        public void setName(String name) {
            this.name = name;
        }

        public void setNoDaysToNotifyBeforeDueDate(Integer noDaysToNotifyBeforeDueDate) {
            this.noDaysToNotifyBeforeDueDate = noDaysToNotifyBeforeDueDate;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public void setPublishedbyMe(Boolean publishedbyMe) {
            this.publishedbyMe = publishedbyMe;
        }

        public void setRate(Integer rate) {
            this.rate = rate;
        }

        public void setShotClassesCount(Integer shotClassesCount) {
            this.shotClassesCount = shotClassesCount;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVideoDuration(String videoDuration) {
            this.videoDuration = videoDuration;
        }

        /**
         * The value is stored as text with no format check.
         */
        public void setVideoDurationPlayed(String videoDurationPlayed) {
            this.videoDurationPlayed = videoDurationPlayed;
        }
        /**
         * One class inside a program, with content, media, ownership and per-user progress values.
         * Its assessmentSet field leads to the typed question and choice models. Being an inner
         * class of Programs, a hand-built one needs a Programs instance, for example programs.new
         * ListShotClas().
         */
        public class ListShotClas {

            /**
             * Placed ahead of the field declarations, which Java allows because the order of
             * members does not affect method bodies. Returns the live list, or null when the key
             * was absent.
             */
            public List<Integer> getTrainingTypeId() {
                return trainingTypeId;
            }

            /**
             * Keeps the given list itself; null clears it, and a later toJson then leaves the key
             * out under default settings.
             */
            public void setTrainingTypeId(List<Integer> trainingTypeId) {
                this.trainingTypeId = trainingTypeId;
            }

            /**
             * Typed, unlike the program-level AssessmentSet, so Gson builds an AssessmentSet with
             * its question list. A JSON array or string here instead of an object makes the parse
             * fail.
             */
            @SerializedName("AssessmentSet")
            @Expose
            private AssessmentSet assessmentSet;
            /**
             * An id kept as text. A numeric id in the response becomes its decimal string, for
             * example 7 becomes "7".
             */
            @SerializedName("AssetId")
            @Expose
            private String assetId;
            @SerializedName("CanEdit")
            @Expose
            private Boolean canEdit;
            /**
             * Also text, so comparing category ids means comparing strings: "07" and "7" are
             * different values here.
             */
            @SerializedName("CategoryID")
            @Expose
            private String categoryID;
            @SerializedName("CertificateCompletedOn")
            @Expose
            private Object certificateCompletedOn;
            @SerializedName("CertificateTitle")
            @Expose
            private Object certificateTitle;
            @SerializedName("CertificateUrl")
            @Expose
            private Object certificateUrl;
            @SerializedName("CompletedDate")
            @Expose
            private Object completedDate;
            @SerializedName("ContributorOverview")
            @Expose
            private Object contributorOverview;
            @SerializedName("ContributorUserName")
            @Expose
            private Object contributorUserName;
            /**
             * A whole number; a quoted numeric string is also accepted and converted.
             */
            @SerializedName("ContributorUserid")
            @Expose
            private Integer contributorUserid;
            @SerializedName("CreatedBy")
            @Expose
            private Integer createdBy;
            @SerializedName("CreatedDate")
            @Expose
            private Object createdDate;
            @SerializedName("Creator")
            @Expose
            private Object creator;
            /**
             * Credits arrive as text here while learningCredits below is an int. Each key is
             * converted on its own, so the two are not checked against each other.
             */
            @SerializedName("Credits")
            @Expose
            private String credits;
            /**
             * Typed as String on this level, so a JSON object under this key fails the parse,
             * whereas the untyped Programs description would accept it.
             */
            @SerializedName("Description")
            @Expose
            private String description;
            @SerializedName("DueDate")
            @Expose
            private Object dueDate;
            @SerializedName("FirstName")
            @Expose
            private Object firstName;
            @SerializedName("Frequency")
            @Expose
            private Integer frequency;
            @SerializedName("FrequencyName")
            @Expose
            private Object frequencyName;
            /**
             * A boxed flag. Reading it into a boolean without a null check throws
             * NullPointerException when the key is absent.
             */
            @SerializedName("HasLiked")
            @Expose
            private Boolean hasLiked;
            /**
             * The class id. Compare with equals, since == on Integer only matches reliably for
             * small cached values.
             */
            @SerializedName("ID")
            @Expose
            private Integer iD;
            @SerializedName("ImageUrl")
            @Expose
            private String imageUrl;
            /**
             * Untyped, so a JSON true arrives as Boolean.TRUE while a 1 arrives as the Double 1.0.
             * Callers must test the runtime type before using it.
             */
            @SerializedName("IsAssessmentAvailable")
            @Expose
            private Object isAssessmentAvailable;
            /**
             * Null, true or false. A string value is read with parseBoolean, so "yes" becomes
             * false.
             */
            @SerializedName("IsCertificate")
            @Expose
            private Boolean isCertificate;
            @SerializedName("IsClassDownloadable")
            @Expose
            private Boolean isClassDownloadable;
            @SerializedName("IsDefault")
            @Expose
            private Boolean isDefault;
            @SerializedName("IsDistributed")
            @Expose
            private Boolean isDistributed;
            @SerializedName("IsLockedByModerator")
            @Expose
            private Boolean isLockedByModerator;
            @SerializedName("IsMediaDownloadable")
            @Expose
            private Boolean isMediaDownloadable;
            @SerializedName("IsRandomQuestionAllowed")
            @Expose
            private Boolean isRandomQuestionAllowed;
            /**
             * A number rather than a flag, as on Programs. A JSON boolean here fails the parse.
             */
            @SerializedName("IsRepetitive")
            @Expose
            private Integer isRepetitive;
            @SerializedName("IsRestrictedClass")
            @Expose
            private Boolean isRestrictedClass;
            @SerializedName("IsSurveyCompletedByUser")
            @Expose
            private Boolean isSurveyCompletedByUser;
            /**
             * Null means the response gave no answer. Treating null as not completed is a choice
             * the caller has to make explicitly.
             */
            @SerializedName("IsUserCompleted")
            @Expose
            private Boolean isUserCompleted;
            @SerializedName("IsVariantDefault")
            @Expose
            private Object isVariantDefault;
            @SerializedName("IsVideoEncrypted")
            @Expose
            private Boolean isVideoEncrypted;
            @SerializedName("IsVideoMandatory")
            @Expose
            private Boolean isVideoMandatory;
            /**
             * Count as reported by the response; nothing here counts questions or media to check
             * it.
             */
            @SerializedName("ItemCount")
            @Expose
            private Integer itemCount;
            @SerializedName("KeyLearning")
            @Expose
            private String keyLearning;
            @SerializedName("LastName")
            @Expose
            private Object lastName;
            /**
             * A whole number, unlike credits above. A fractional value fails the parse rather than
             * being rounded.
             */
            @SerializedName("LearningCredits")
            @Expose
            private Integer learningCredits;
            @SerializedName("Locale")
            @Expose
            private Object locale;
            @SerializedName("LocaleDisplay")
            @Expose
            private Object localeDisplay;
            @SerializedName("Logo")
            @Expose
            private String logo;
            /**
             * Text taken as sent; nothing here checks it against mediatype.
             */
            @SerializedName("MediaSource")
            @Expose
            private String mediaSource;
            @SerializedName("MediaTypeValue")
            @Expose
            private Object mediaTypeValue;
            /**
             * The numeric media kind. Its text counterpart mediaTypeValue is untyped and filled
             * independently.
             */
            @SerializedName("Mediatype")
            @Expose
            private Integer mediatype;
            @SerializedName("MiddleName")
            @Expose
            private Object middleName;
            @SerializedName("ModeratorUserName")
            @Expose
            private Object moderatorUserName;
            /**
             * A whole-number user id, independent of the untyped moderatorUserName next to it.
             */
            @SerializedName("ModeratorUserid")
            @Expose
            private Integer moderatorUserid;
            @SerializedName("ModifiedBy")
            @Expose
            private Integer modifiedBy;
            @SerializedName("ModifiedDate")
            @Expose
            private Object modifiedDate;
            @SerializedName("Name")
            @Expose
            private String name;
            @SerializedName("Order")
            @Expose
            private Integer order;
            /**
             * A parent id given as a whole number. Nothing here checks that it matches the
             * enclosing program's ID.
             */
            @SerializedName("ParentId")
            @Expose
            private Integer parentId;
            /**
             * Untyped and separate from the program's own dueDate, so the two can hold different
             * values.
             */
            @SerializedName("ProgramDueDate")
            @Expose
            private Object programDueDate;
            @SerializedName("PublishedbyMe")
            @Expose
            private Boolean publishedbyMe;
            /**
             * An int, so 4.5 in the response fails the parse.
             */
            @SerializedName("Rating")
            @Expose
            private Integer rating;
            @SerializedName("ShotClassBaseId")
            @Expose
            private Integer shotClassBaseId;
            /**
             * A numeric kind, read with the same int rules as the other Integer fields.
             */
            @SerializedName("ShotClassType")
            @Expose
            private Integer shotClassType;
            @SerializedName("ShotClassUrl")
            @Expose
            private Object shotClassUrl;
            @SerializedName("ShotclassTargetGroupMapping")
            @Expose
            private Object shotclassTargetGroupMapping;
            /**
             * Controls nothing inside this model; it is only stored and returned.
             */
            @SerializedName("ShowCorrectAnswer")
            @Expose
            private Boolean showCorrectAnswer;
            @SerializedName("Status")
            @Expose
            private Integer status;
            @SerializedName("StatusText")
            @Expose
            private Object statusText;
            @SerializedName("Survey")
            @Expose
            private Object survey;
            /**
             * Text at this level, while the program-level Tags key is untyped. A JSON array sent
             * here instead of a string makes the parse fail.
             */
            @SerializedName("Tags")
            @Expose
            private String tags;
            @SerializedName("TotalLikes")
            @Expose
            private Integer totalLikes;
            @SerializedName("TrainingType")
            @Expose
            private Object trainingType;
            /**
             * Starts as null and stays null when the key is missing. Each element is read as an
             * int, so a JSON null element becomes a null entry in the list, while a fractional
             * number fails the parse.
             */
            @SerializedName("TrainingTypeId")
            @Expose
            private List<Integer> trainingTypeId = null;
            @SerializedName("Type")
            @Expose
            private String type;
            @SerializedName("UserAttemptModifiedDate")
            @Expose
            private Object userAttemptModifiedDate;
            @SerializedName("UserClassStatus")
            @Expose
            private Object userClassStatus;
            @SerializedName("UserDistributionDate")
            @Expose
            private Object userDistributionDate;
            @SerializedName("Variants")
            @Expose
            private Object variants;
            /**
             * Text, as on Programs. A plain number in the response becomes its decimal string.
             */
            @SerializedName("VideoDuration")
            @Expose
            private String videoDuration;
            @SerializedName("VideoThumbnailUrl")
            @Expose
            private String videoThumbnailUrl;
            /**
             * A numeric status. Its text form videoUploadStatusText is untyped and set separately.
             */
            @SerializedName("VideoUploadStatus")
            @Expose
            private Integer videoUploadStatus;
            @SerializedName("VideoUploadStatusText")
            @Expose
            private Object videoUploadStatusText;
            /**
             * The URL is stored as text with no format check.
             */
            @SerializedName("VideoUrl")
            @Expose
            private String videoUrl;

            /**
             * Returns null when the class carries no assessment, so callers must check it before
             * reading questions.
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

            /**
             * Returns the category id as text, so numeric comparisons need a parse first.
             */
            public String getCategoryID() {
                return categoryID;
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

            public Object getCompletedDate() {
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

            public Object getCreatedDate() {
                return createdDate;
            }

            public Object getCreator() {
                return creator;
            }

            /**
             * Returns the text form of credits; getLearningCredits gives a separate number.
             */
            public String getCredits() {
                return credits;
            }

            public String getDescription() {
                return description;
            }

            public Object getDueDate() {
                return dueDate;
            }

            public Object getFirstName() {
                return firstName;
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
             * Returns the boxed class id; unboxing a missing value throws NullPointerException.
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
             * Returns a number; compare it with the expected value instead of testing truth.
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

            /**
             * Returns the boxed flag, possibly null.
             */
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

            public Object getLastName() {
                return lastName;
            }

            /**
             * Returns the int value from the response, possibly null.
             */
            public Integer getLearningCredits() {
                return learningCredits;
            }

            public Object getLocale() {
                return locale;
            }

            public Object getLocaleDisplay() {
                return localeDisplay;
            }

            public String getLogo() {
                return logo;
            }

            public String getMediaSource() {
                return mediaSource;
            }

            public Object getMediaTypeValue() {
                return mediaTypeValue;
            }

            /**
             * Returns the numeric media kind; its meaning is not interpreted in this class.
             */
            public Integer getMediatype() {
                return mediatype;
            }

            public Object getMiddleName() {
                return middleName;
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

            public Object getModifiedDate() {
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

            public Integer getRating() {
                return rating;
            }

            public Integer getShotClassBaseId() {
                return shotClassBaseId;
            }

            public Integer getShotClassType() {
                return shotClassType;
            }

            public Object getShotClassUrl() {
                return shotClassUrl;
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

            /**
             * Returns a single string even when it holds several tags; any splitting is left to
             * the caller.
             */
            public String getTags() {
                return tags;
            }

            public Integer getTotalLikes() {
                return totalLikes;
            }

            public Object getTrainingType() {
                return trainingType;
            }

            public String getType() {
                return type;
            }

            public Object getUserAttemptModifiedDate() {
                return userAttemptModifiedDate;
            }

            public Object getUserClassStatus() {
                return userClassStatus;
            }

            public Object getUserDistributionDate() {
                return userDistributionDate;
            }

            public Object getVariants() {
                return variants;
            }

            /**
             * Returns the duration text exactly as stored.
             */
            public String getVideoDuration() {
                return videoDuration;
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
             * A hand-built AssessmentSet needs this entry as its enclosing instance, for example
             * entry.new AssessmentSet(). That link is fixed at construction, not by this setter.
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

            public void setCertificateCompletedOn(Object certificateCompletedOn) {
                this.certificateCompletedOn = certificateCompletedOn;
            }

            public void setCertificateTitle(Object certificateTitle) {
                this.certificateTitle = certificateTitle;
            }

            public void setCertificateUrl(Object certificateUrl) {
                this.certificateUrl = certificateUrl;
            }

            public void setCompletedDate(Object completedDate) {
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

            public void setCreatedDate(Object createdDate) {
                this.createdDate = createdDate;
            }

            public void setCreator(Object creator) {
                this.creator = creator;
            }

            public void setCredits(String credits) {
                this.credits = credits;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDueDate(Object dueDate) {
                this.dueDate = dueDate;
            }

            public void setFirstName(Object firstName) {
                this.firstName = firstName;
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
             * Replaces the class id with no uniqueness check.
             */
            public void setID(Integer iD) {
                this.iD = iD;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setIsAssessmentAvailable(Object isAssessmentAvailable) {
                this.isAssessmentAvailable = isAssessmentAvailable;
            }

            public void setIsCertificate(Boolean isCertificate) {
                this.isCertificate = isCertificate;
            }

            public void setIsClassDownloadable(Boolean isClassDownloadable) {
                this.isClassDownloadable = isClassDownloadable;
            }

            public void setIsDefault(Boolean isDefault) {
                this.isDefault = isDefault;
            }

            public void setIsDistributed(Boolean isDistributed) {
                this.isDistributed = isDistributed;
            }

            public void setIsLockedByModerator(Boolean isLockedByModerator) {
                this.isLockedByModerator = isLockedByModerator;
            }

            public void setIsMediaDownloadable(Boolean isMediaDownloadable) {
                this.isMediaDownloadable = isMediaDownloadable;
            }

            public void setIsRandomQuestionAllowed(Boolean isRandomQuestionAllowed) {
                this.isRandomQuestionAllowed = isRandomQuestionAllowed;
            }

            /**
             * Accepts any Integer, including values other than 0 and 1.
             */
            public void setIsRepetitive(Integer isRepetitive) {
                this.isRepetitive = isRepetitive;
            }

            public void setIsRestrictedClass(Boolean isRestrictedClass) {
                this.isRestrictedClass = isRestrictedClass;
            }

            public void setIsSurveyCompletedByUser(Boolean isSurveyCompletedByUser) {
                this.isSurveyCompletedByUser = isSurveyCompletedByUser;
            }

            public void setIsUserCompleted(Boolean isUserCompleted) {
                this.isUserCompleted = isUserCompleted;
            }

            public void setIsVariantDefault(Object isVariantDefault) {
                this.isVariantDefault = isVariantDefault;
            }

            public void setIsVideoEncrypted(Boolean isVideoEncrypted) {
                this.isVideoEncrypted = isVideoEncrypted;
            }

            public void setIsVideoMandatory(Boolean isVideoMandatory) {
                this.isVideoMandatory = isVideoMandatory;
            }

            public void setItemCount(Integer itemCount) {
                this.itemCount = itemCount;
            }

            public void setKeyLearning(String keyLearning) {
                this.keyLearning = keyLearning;
            }

            public void setLastName(Object lastName) {
                this.lastName = lastName;
            }

            /**
             * Stores the number without comparing it to credits.
             */
            public void setLearningCredits(Integer learningCredits) {
                this.learningCredits = learningCredits;
            }

            public void setLocale(Object locale) {
                this.locale = locale;
            }

            public void setLocaleDisplay(Object localeDisplay) {
                this.localeDisplay = localeDisplay;
            }

            public void setLogo(String logo) {
                this.logo = logo;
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

            public void setMiddleName(Object middleName) {
                this.middleName = middleName;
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

            public void setModifiedDate(Object modifiedDate) {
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

            public void setRating(Integer rating) {
                this.rating = rating;
            }

            public void setShotClassBaseId(Integer shotClassBaseId) {
                this.shotClassBaseId = shotClassBaseId;
            }

            public void setShotClassType(Integer shotClassType) {
                this.shotClassType = shotClassType;
            }

            public void setShotClassUrl(Object shotClassUrl) {
                this.shotClassUrl = shotClassUrl;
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

            /**
             * Stores the text as given; no splitting or trimming happens here.
             */
            public void setTags(String tags) {
                this.tags = tags;
            }

            public void setTotalLikes(Integer totalLikes) {
                this.totalLikes = totalLikes;
            }

            public void setTrainingType(Object trainingType) {
                this.trainingType = trainingType;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserAttemptModifiedDate(Object userAttemptModifiedDate) {
                this.userAttemptModifiedDate = userAttemptModifiedDate;
            }

            public void setUserClassStatus(Object userClassStatus) {
                this.userClassStatus = userClassStatus;
            }

            public void setUserDistributionDate(Object userDistributionDate) {
                this.userDistributionDate = userDistributionDate;
            }

            public void setVariants(Object variants) {
                this.variants = variants;
            }

            public void setVideoDuration(String videoDuration) {
                this.videoDuration = videoDuration;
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

            /**
             * The URL text is stored without validation.
             */
            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            /**
             * Settings of one assessment plus its questions. Scores and duration are whole
             * numbers, and questionList holds QuestionList objects in JSON array order. A
             * hand-built one needs a ListShotClas as its enclosing instance.
             */
            public class AssessmentSet {

                /**
                 * Null when the response omits it, which unboxing turns into a
                 * NullPointerException.
                 */
                @SerializedName("AllowReattempt")
                @Expose
                private Boolean allowReattempt;
                @SerializedName("Description")
                @Expose
                private String description;
                /**
                 * Must be a whole number within the int range; a JSON 1.5 here fails the parse.
                 * The untyped duration on Programs would accept that value.
                 */
                @SerializedName("Duration")
                @Expose
                private Integer duration;
                @SerializedName("ID")
                @Expose
                private Integer iD;
                @SerializedName("Locale")
                @Expose
                private Object locale;
                /**
                 * Stored as sent. Nothing here enforces that minScore stays at or below maxScore,
                 * or that the question marks add up to it.
                 */
                @SerializedName("MaxScore")
                @Expose
                private Integer maxScore;
                /**
                 * A whole number, read with the same rules as maxScore.
                 */
                @SerializedName("MinScore")
                @Expose
                private Integer minScore;
                @SerializedName("Name")
                @Expose
                private String name;
                @SerializedName("ParentId")
                @Expose
                private Integer parentId;
                /**
                 * Starts null and stays null when the key is absent, so iterate only after a null
                 * check. An empty JSON array gives an empty list.
                 */
                @SerializedName("QuestionList")
                @Expose
                private List<QuestionList> questionList = null;

                public Boolean getAllowReattempt() {
                    return allowReattempt;
                }

                public String getDescription() {
                    return description;
                }

                public Integer getDuration() {
                    return duration;
                }

                public Integer getID() {
                    return iD;
                }

                public Object getLocale() {
                    return locale;
                }

                public Integer getMaxScore() {
                    return maxScore;
                }

                public Integer getMinScore() {
                    return minScore;
                }

                public String getName() {
                    return name;
                }

                public Integer getParentId() {
                    return parentId;
                }

                /**
                 * Returns the live list; changes to it alter this assessment directly.
                 */
                public List<QuestionList> getQuestionList() {
                    return questionList;
                }

                public void setAllowReattempt(Boolean allowReattempt) {
                    this.allowReattempt = allowReattempt;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setDuration(Integer duration) {
                    this.duration = duration;
                }

                public void setID(Integer iD) {
                    this.iD = iD;
                }

                public void setLocale(Object locale) {
                    this.locale = locale;
                }

                public void setMaxScore(Integer maxScore) {
                    this.maxScore = maxScore;
                }

                public void setMinScore(Integer minScore) {
                    this.minScore = minScore;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setParentId(Integer parentId) {
                    this.parentId = parentId;
                }

                /**
                 * Keeps the given list itself and does not copy it.
                 */
                public void setQuestionList(List<QuestionList> questionList) {
                    this.questionList = questionList;
                }
                /**
                 * One question: its text, numeric type, marks and the choices offered. A
                 * hand-built one needs an AssessmentSet as its enclosing instance.
                 */
                public class QuestionList {

                    @SerializedName("AssessmentName")
                    @Expose
                    private Object assessmentName;
                    @SerializedName("BaseQuestionId")
                    @Expose
                    private Integer baseQuestionId;
                    /**
                     * Null when the key is absent. Otherwise each choice is bound into a
                     * ChoiceList in array order.
                     */
                    @SerializedName("ChoiceList")
                    @Expose
                    private List<ChoiceList> choiceList = null;
                    @SerializedName("Explaination")
                    @Expose
                    private Object explaination;
                    @SerializedName("ID")
                    @Expose
                    private Integer iD;
                    /**
                     * Kept as a flag only. Questions marked deleted are still in the list after
                     * parsing, and nothing here filters them out.
                     */
                    @SerializedName("IsDeleted")
                    @Expose
                    private Boolean isDeleted;
                    /**
                     * A whole number; a fractional penalty such as 0.25 fails the parse. No sign
                     * is enforced, so the value is stored as sent.
                     */
                    @SerializedName("NegativeMark")
                    @Expose
                    private Integer negativeMark;
                    /**
                     * The mark for this question as a whole number, never summed or scaled by this
                     * class.
                     */
                    @SerializedName("PositiveMark")
                    @Expose
                    private Integer positiveMark;
                    @SerializedName("QuestionAudioList")
                    @Expose
                    private Object questionAudioList;
                    /**
                     * Elements are untyped, so each image entry arrives as a LinkedTreeMap keyed
                     * by JSON names, not as a ChoiceImageList.
                     */
                    @SerializedName("QuestionImageList")
                    @Expose
                    private List<Object> questionImageList = null;
                    /**
                     * A whole number kept as sent. The list is not reordered by it.
                     */
                    @SerializedName("QuestionNo")
                    @Expose
                    private Integer questionNo;
                    @SerializedName("QuestionVideoList")
                    @Expose
                    private Object questionVideoList;
                    @SerializedName("Text")
                    @Expose
                    private String text;
                    /**
                     * A number here, while the Type keys on Programs and ListShotClas are text. A
                     * string value here must hold only digits to be read.
                     */
                    @SerializedName("Type")
                    @Expose
                    private Integer type;
                    @SerializedName("VariantQuestionId")
                    @Expose
                    private Integer variantQuestionId;

                    public Object getAssessmentName() {
                        return assessmentName;
                    }

                    public Integer getBaseQuestionId() {
                        return baseQuestionId;
                    }

                    /**
                     * Returns the live choice list, or null when the response had none.
                     */
                    public List<ChoiceList> getChoiceList() {
                        return choiceList;
                    }

                    public Object getExplaination() {
                        return explaination;
                    }

                    public Integer getID() {
                        return iD;
                    }

                    /**
                     * Returns the deletion flag; filtering on it is up to the caller.
                     */
                    public Boolean getIsDeleted() {
                        return isDeleted;
                    }

                    public Integer getNegativeMark() {
                        return negativeMark;
                    }

                    public Integer getPositiveMark() {
                        return positiveMark;
                    }

                    public Object getQuestionAudioList() {
                        return questionAudioList;
                    }

                    public List<Object> getQuestionImageList() {
                        return questionImageList;
                    }

                    public Integer getQuestionNo() {
                        return questionNo;
                    }

                    public Object getQuestionVideoList() {
                        return questionVideoList;
                    }

                    public String getText() {
                        return text;
                    }

                    public Integer getType() {
                        return type;
                    }

                    public Integer getVariantQuestionId() {
                        return variantQuestionId;
                    }

                    public void setAssessmentName(Object assessmentName) {
                        this.assessmentName = assessmentName;
                    }

                    public void setBaseQuestionId(Integer baseQuestionId) {
                        this.baseQuestionId = baseQuestionId;
                    }

                    /**
                     * Stores the list reference itself; null clears it.
                     */
                    public void setChoiceList(List<ChoiceList> choiceList) {
                        this.choiceList = choiceList;
                    }

                    public void setExplaination(Object explaination) {
                        this.explaination = explaination;
                    }

                    public void setID(Integer iD) {
                        this.iD = iD;
                    }

                    public void setIsDeleted(Boolean isDeleted) {
                        this.isDeleted = isDeleted;
                    }

                    public void setNegativeMark(Integer negativeMark) {
                        this.negativeMark = negativeMark;
                    }

                    public void setPositiveMark(Integer positiveMark) {
                        this.positiveMark = positiveMark;
                    }

                    public void setQuestionAudioList(Object questionAudioList) {
                        this.questionAudioList = questionAudioList;
                    }

                    public void setQuestionImageList(List<Object> questionImageList) {
                        this.questionImageList = questionImageList;
                    }

                    public void setQuestionNo(Integer questionNo) {
                        this.questionNo = questionNo;
                    }

                    public void setQuestionVideoList(Object questionVideoList) {
                        this.questionVideoList = questionVideoList;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public void setType(Integer type) {
                        this.type = type;
                    }

                    public void setVariantQuestionId(Integer variantQuestionId) {
                        this.variantQuestionId = variantQuestionId;
                    }
                    /**
                     * One answer option of a question, with flags for correctness and selection
                     * and one image record. A hand-built one needs a QuestionList as its enclosing
                     * instance.
                     */
                    public class ChoiceList {

                        @SerializedName("BaseChoiceId")
                        @Expose
                        private Integer baseChoiceId;
                        @SerializedName("ChoiceAudioList")
                        @Expose
                        private Object choiceAudioList;
                        /**
                         * Holds one object, not a collection. A JSON array under this key makes
                         * the parse fail, while null leaves the field null.
                         */
                        @SerializedName("ChoiceImageList")
                        @Expose
                        private ChoiceImageList choiceImageList;
                        @SerializedName("ChoiceVideoList")
                        @Expose
                        private Object choiceVideoList;
                        @SerializedName("ID")
                        @Expose
                        private Integer iD;
                        /**
                         * Image text for the correct-answer case, stored as given.
                         */
                        @SerializedName("ImageForCorrect")
                        @Expose
                        private String imageForCorrect;
                        @SerializedName("ImageForWorng")
                        @Expose
                        private String imageForWorng;
                        /**
                         * Null, true or false. Code finding the correct choice should treat null
                         * as not marked, for example with Boolean.TRUE.equals.
                         */
                        @SerializedName("IsAnswer")
                        @Expose
                        private Boolean isAnswer;
                        /**
                         * Stored only; deleted choices stay in choiceList after parsing.
                         */
                        @SerializedName("IsDeleted")
                        @Expose
                        private Boolean isDeleted;
                        /**
                         * Text rather than a Boolean, so a JSON true arrives as "true" and callers
                         * compare strings, not flags.
                         */
                        @SerializedName("Isselected")
                        @Expose
                        private String isselected;
                        /**
                         * Refers back to a question id as sent. Nothing here checks it against the
                         * enclosing question's ID.
                         */
                        @SerializedName("QuestionId")
                        @Expose
                        private Integer questionId;
                        @SerializedName("Text")
                        @Expose
                        private String text;
                        /**
                         * A whole number read with the usual int rules.
                         */
                        @SerializedName("VaraintChoiceId")
                        @Expose
                        private Integer varaintChoiceId;

                        public Integer getBaseChoiceId() {
                            return baseChoiceId;
                        }

                        public Object getChoiceAudioList() {
                            return choiceAudioList;
                        }

                        public ChoiceImageList getChoiceImageList() {
                            return choiceImageList;
                        }

                        public Object getChoiceVideoList() {
                            return choiceVideoList;
                        }

                        public Integer getID() {
                            return iD;
                        }

                        public String getImageForCorrect() {
                            return imageForCorrect;
                        }

                        public String getImageForWorng() {
                            return imageForWorng;
                        }

                        /**
                         * Returns the boxed flag; unboxing a null throws NullPointerException.
                         */
                        public Boolean getIsAnswer() {
                            return isAnswer;
                        }

                        public Boolean getIsDeleted() {
                            return isDeleted;
                        }

                        /**
                         * Returns the selection state as text, so "true".equals(getIsselected())
                         * is the safe test.
                         */
                        public String getIsselected() {
                            return isselected;
                        }

                        public Integer getQuestionId() {
                            return questionId;
                        }

                        public String getText() {
                            return text;
                        }

                        public Integer getVaraintChoiceId() {
                            return varaintChoiceId;
                        }

                        public void setBaseChoiceId(Integer baseChoiceId) {
                            this.baseChoiceId = baseChoiceId;
                        }

                        public void setChoiceAudioList(Object choiceAudioList) {
                            this.choiceAudioList = choiceAudioList;
                        }

                        /**
                         * Replaces the single image record; null removes it.
                         */
                        public void setChoiceImageList(ChoiceImageList choiceImageList) {
                            this.choiceImageList = choiceImageList;
                        }

                        public void setChoiceVideoList(Object choiceVideoList) {
                            this.choiceVideoList = choiceVideoList;
                        }

                        public void setID(Integer iD) {
                            this.iD = iD;
                        }

                        public void setImageForCorrect(String imageForCorrect) {
                            this.imageForCorrect = imageForCorrect;
                        }

                        public void setImageForWorng(String imageForWorng) {
                            this.imageForWorng = imageForWorng;
                        }

                        public void setIsAnswer(Boolean isAnswer) {
                            this.isAnswer = isAnswer;
                        }

                        public void setIsDeleted(Boolean isDeleted) {
                            this.isDeleted = isDeleted;
                        }

                        /**
                         * Any text is accepted, not only "true" or "false".
                         */
                        public void setIsselected(String isselected) {
                            this.isselected = isselected;
                        }

                        public void setQuestionId(Integer questionId) {
                            this.questionId = questionId;
                        }

                        public void setText(String text) {
                            this.text = text;
                        }

                        public void setVaraintChoiceId(Integer varaintChoiceId) {
                            this.varaintChoiceId = varaintChoiceId;
                        }
                        /**
                         * Metadata for one image attached to a choice: file name, type, size,
                         * media link and audit values. Building one by hand needs a ChoiceList
                         * instance, for example choice.new ChoiceImageList().
                         */
                        public class ChoiceImageList {

                            /**
                             * Untyped, so any text sent here stays a String and is never decoded
                             * by this class.
                             */
                            @SerializedName("Base64")
                            @Expose
                            private Object base64;
                            @SerializedName("BaseChoiceImageId")
                            @Expose
                            private Integer baseChoiceImageId;
                            @SerializedName("ChoiceId")
                            @Expose
                            private Integer choiceId;
                            @SerializedName("CreatedDate")
                            @Expose
                            private Object createdDate;
                            @SerializedName("Createdby")
                            @Expose
                            private Integer createdby;
                            /**
                             * The file name as text, stored without checks.
                             */
                            @SerializedName("FileName")
                            @Expose
                            private String fileName;
                            /**
                             * A whole number of kilobytes; a fractional size fails the parse.
                             */
                            @SerializedName("FileSizeinKB")
                            @Expose
                            private Integer fileSizeinKB;
                            @SerializedName("FileType")
                            @Expose
                            private String fileType;
                            @SerializedName("ID")
                            @Expose
                            private Integer iD;
                            @SerializedName("IsDeleted")
                            @Expose
                            private Boolean isDeleted;
                            @SerializedName("Label")
                            @Expose
                            private String label;
                            /**
                             * The media link as text, with no URI parsing or validation.
                             */
                            @SerializedName("MediaUri")
                            @Expose
                            private String mediaUri;
                            @SerializedName("Mediaid")
                            @Expose
                            private Integer mediaid;
                            @SerializedName("ModifiedDate")
                            @Expose
                            private Object modifiedDate;
                            @SerializedName("Modifiedby")
                            @Expose
                            private Integer modifiedby;
                            /**
                             * A whole-number tenant id, stored and returned unchanged.
                             */
                            @SerializedName("TenantId")
                            @Expose
                            private Integer tenantId;
                            @SerializedName("VariantChoiceImageId")
                            @Expose
                            private Integer variantChoiceImageId;

                            public Object getBase64() {
                                return base64;
                            }

                            public Integer getBaseChoiceImageId() {
                                return baseChoiceImageId;
                            }

                            public Integer getChoiceId() {
                                return choiceId;
                            }

                            public Object getCreatedDate() {
                                return createdDate;
                            }

                            public Integer getCreatedby() {
                                return createdby;
                            }

                            public String getFileName() {
                                return fileName;
                            }

                            /**
                             * Returns the boxed size, possibly null.
                             */
                            public Integer getFileSizeinKB() {
                                return fileSizeinKB;
                            }

                            public String getFileType() {
                                return fileType;
                            }

                            public Integer getID() {
                                return iD;
                            }

                            public Boolean getIsDeleted() {
                                return isDeleted;
                            }

                            public String getLabel() {
                                return label;
                            }

                            /**
                             * Returns the stored link text, possibly null.
                             */
                            public String getMediaUri() {
                                return mediaUri;
                            }

                            public Integer getMediaid() {
                                return mediaid;
                            }

                            public Object getModifiedDate() {
                                return modifiedDate;
                            }

                            public Integer getModifiedby() {
                                return modifiedby;
                            }

                            public Integer getTenantId() {
                                return tenantId;
                            }

                            public Integer getVariantChoiceImageId() {
                                return variantChoiceImageId;
                            }

                            /**
                             * Stores any Object; toJson later writes it using whatever serializer
                             * Gson picks for its runtime type.
                             */
                            public void setBase64(Object base64) {
                                this.base64 = base64;
                            }

                            public void setBaseChoiceImageId(Integer baseChoiceImageId) {
                                this.baseChoiceImageId = baseChoiceImageId;
                            }

                            public void setChoiceId(Integer choiceId) {
                                this.choiceId = choiceId;
                            }

                            public void setCreatedDate(Object createdDate) {
                                this.createdDate = createdDate;
                            }

                            public void setCreatedby(Integer createdby) {
                                this.createdby = createdby;
                            }

                            public void setFileName(String fileName) {
                                this.fileName = fileName;
                            }

                            /**
                             * Stores the size without a range check.
                             */
                            public void setFileSizeinKB(Integer fileSizeinKB) {
                                this.fileSizeinKB = fileSizeinKB;
                            }

                            public void setFileType(String fileType) {
                                this.fileType = fileType;
                            }

                            public void setID(Integer iD) {
                                this.iD = iD;
                            }

                            public void setIsDeleted(Boolean isDeleted) {
                                this.isDeleted = isDeleted;
                            }

                            public void setLabel(String label) {
                                this.label = label;
                            }

                            public void setMediaUri(String mediaUri) {
                                this.mediaUri = mediaUri;
                            }

                            public void setMediaid(Integer mediaid) {
                                this.mediaid = mediaid;
                            }

                            public void setModifiedDate(Object modifiedDate) {
                                this.modifiedDate = modifiedDate;
                            }

                            public void setModifiedby(Integer modifiedby) {
                                this.modifiedby = modifiedby;
                            }

                            public void setTenantId(Integer tenantId) {
                                this.tenantId = tenantId;
                            }

                            /**
                             * Like every setter here, it assigns the value directly with no
                             * validation.
                             */
                            public void setVariantChoiceImageId(Integer variantChoiceImageId) {
                                this.variantChoiceImageId = variantChoiceImageId;
                            }
                        }
                    }
                }
            }
        }
    }
}
