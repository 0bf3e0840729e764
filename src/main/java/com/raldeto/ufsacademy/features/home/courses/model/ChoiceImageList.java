/*
 * Gson model of one image attached to an answer choice. Each PascalCase JSON key maps onto a field
 * through @SerializedName and is read or written by plain getters and setters. Every number and
 * flag is boxed, so a key that is absent or null in the JSON leaves the field null rather than 0
 * or false.
 */
package com.raldeto.ufsacademy.features.home.courses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChoiceImageList {

    /**
     * Typed as Object, so Gson stores whatever JSON value arrives: a String for a string, a Double
     * for a number, a map or list for nested data, or null. Callers must check the type before
     * casting.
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
    /**
     * Also an Object, so the date stays in its raw JSON form with no parsing; a string date comes
     * back as a String.
     */
    @SerializedName("CreatedDate")
    @Expose
    private Object createdDate;
    @SerializedName("Createdby")
    @Expose
    private Integer createdby;
    @SerializedName("FileName")
    @Expose
    private String fileName;
    /**
     * An Integer, so a fractional value such as 12.5 makes Gson fail the whole parse, while 12
     * maps fine.
     */
    @SerializedName("FileSizeinKB")
    @Expose
    private Integer fileSizeinKB;
    @SerializedName("FileType")
    @Expose
    private String fileType;
    /**
     * The JSON key "ID" lands in iD. The annotation, not the field name, fixes the key, so the
     * field can be renamed but the string cannot.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    /**
     * This is null when the key is missing. Test it with Boolean.TRUE.equals(...) instead of
     * unboxing, which would throw NullPointerException.
     */
    @SerializedName("IsDeleted")
    @Expose
    private Boolean isDeleted;
    /**
     * Like base64, this is an Object whose runtime type follows whatever JSON value arrives.
     */
    @SerializedName("Label")
    @Expose
    private Object label;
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

    public Object getLabel() {
        return label;
    }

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

    public void setLabel(Object label) {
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

    public void setVariantChoiceImageId(Integer variantChoiceImageId) {
        this.variantChoiceImageId = variantChoiceImageId;
    }
}
