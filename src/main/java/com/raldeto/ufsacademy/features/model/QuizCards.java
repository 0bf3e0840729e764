/*
 * Describes one card in a quiz card list. Each card has an int view type, a card number, a color,
 * a name, a percentage and an untyped payload, with typed slots for a reward score and a suggested
 * program. The outer fields carry no annotations; the Gson imports serve only the nested
 * SuggestedModel and Programs, whose public fields bind capitalized JSON keys. QuizRewardModal and
 * SuggestedModel are non-static inner classes, so constructing one with new needs an enclosing
 * QuizCards instance.
 */
package com.raldeto.ufsacademy.features.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizCards {

    /**
     * Untyped payload: getObject hands it back as Object, so readers must cast it to whatever type
     * was passed to setObject.
     */
    private Object object;
    /**
     * Plain int that is 0 until setVIEW_TYPE is called. No set of allowed values is defined in
     * this class.
     */
    private int VIEW_TYPE;
    private int cardNo;
    /**
     * The field is named color, but its accessors are getColorCode and setColorCode. The stored
     * int is returned unchanged.
     */
    private int color;
    private String name;
    private QuizRewardModal quizRewardModal;
    private SuggestedModel suggestedModel;

    public SuggestedModel getSuggestedModel() {
        return suggestedModel;
    }

    public void setSuggestedModel(SuggestedModel suggestedModel) {
        this.suggestedModel = suggestedModel;
    }

    public QuizRewardModal getQuizRewardModal() {
        return quizRewardModal;
    }

    public void setQuizRewardModal(QuizRewardModal quizRewardModal) {
        this.quizRewardModal = quizRewardModal;
    }

    public void setVIEW_TYPE(int VIEW_TYPE) {
        this.VIEW_TYPE = VIEW_TYPE;
    }

    public int getVIEW_TYPE() {
        return VIEW_TYPE;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public int getColorCode() {
        return color;
    }

    public void setColorCode(int color) {
        this.color = color;
    }

    public int getCardNo() {
        return cardNo;
    }

    public void setCardNo(int cardNo) {
        this.cardNo = cardNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Reads the percentage field declared after these accessors, which Java allows. It is 0.0
     * until setPercentage runs.
     */
    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    private double percentage;

    /**
     * Non-static inner class holding a single float score. It defaults to 0.0f, and no range is
     * enforced on it.
     */
    public class QuizRewardModal {
        private float quizScore;

        public float getQuizScore() {
            return quizScore;
        }

        public void setQuizScore(float quizScore) {
            this.quizScore = quizScore;
        }
    }

    /**
     * Wraps one Programs object under the JSON key Programs. Its fields are public with no
     * accessors, so code reads and writes them directly.
     */
    public class SuggestedModel {
        @SerializedName("Programs")
        @Expose
        public Programs programs;

        /**
         * Field types follow the JSON: most flags are Boolean, but IsRepetitive is an Integer, and
         * both video durations are Strings. Every field is boxed, so an absent key leaves it null,
         * and unboxing that field throws NullPointerException.
         */
        public class Programs {

            @SerializedName("ItemCount")
            @Expose
            public Integer itemCount;
            @SerializedName("Status")
            @Expose
            public Integer status;
            /**
             * The key keeps its lower-case b in PublishedbyMe. Gson matches names exactly, so a
             * reply spelling it PublishedByMe would leave this field null.
             */
            @SerializedName("PublishedbyMe")
            @Expose
            public Boolean publishedbyMe;
            @SerializedName("IsSpreadProgram")
            @Expose
            public Boolean isSpreadProgram;
            @SerializedName("IsLocked")
            @Expose
            public Boolean isLocked;
            @SerializedName("IsLiked")
            @Expose
            public Boolean isLiked;
            @SerializedName("IsSelfPacedProgram")
            @Expose
            public Boolean isSelfPacedProgram;
            @SerializedName("IsRepetitive")
            @Expose
            public Integer isRepetitive;
            @SerializedName("IsPublished")
            @Expose
            public Boolean isPublished;
            /**
             * The key ID in capitals fills the field iD.
             */
            @SerializedName("ID")
            @Expose
            public Integer iD;
            @SerializedName("IsPremium")
            @Expose
            public Boolean isPremium;
            @SerializedName("Name")
            @Expose
            public String name;
            @SerializedName("Frequency")
            @Expose
            public Integer frequency;
            @SerializedName("NoDaysToNotifyBeforeDueDate")
            @Expose
            public Integer noDaysToNotifyBeforeDueDate;
            @SerializedName("VideoDuration")
            @Expose
            public String videoDuration;
            @SerializedName("CanDisplayClassPostDuedate")
            @Expose
            public Boolean canDisplayClassPostDuedate;
            @SerializedName("Type")
            @Expose
            public String type;
            @SerializedName("VideoDurationPlayed")
            @Expose
            public String videoDurationPlayed;
            @SerializedName("Rate")
            @Expose
            public Integer rate;
            @SerializedName("ShotClassesCount")
            @Expose
            public Integer shotClassesCount;
            @SerializedName("CreatedBy")
            @Expose
            public Integer createdBy;
            @SerializedName("ModifiedBy")
            @Expose
            public Integer modifiedBy;
            @SerializedName("Order")
            @Expose
            public Integer order;

        }

    }
}
