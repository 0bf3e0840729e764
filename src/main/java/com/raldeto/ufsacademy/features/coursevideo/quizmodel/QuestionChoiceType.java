/*
 * Describes one media attachment of a quiz choice as Gson reads it from JSON: file name, type and
 * size, its media id and URI, and ids linking it to a choice. QuestionChoice nests one instance
 * each for its audio, image and video fields. Plain getters and setters carry the values with no
 * checks, and any key absent from the payload leaves the field at 0, false or null.
 */
package com.raldeto.ufsacademy.features.coursevideo.quizmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionChoiceType {
	@Expose
	@SerializedName("BaseChoiceImageId")
	private int baseChoiceImageId;
	@Expose
	@SerializedName("ChoiceId")
	private int choiceId;
	@Expose
	@SerializedName("FileName")
	private String fileName;
	/**
	 * The size arrives and stays as a String, so any arithmetic on it needs parsing first and must
	 * handle a null or non-numeric value.
	 */
	@Expose
	@SerializedName("FileSizeinKB")
	private String fileSizeInKB;
	@Expose
	@SerializedName("FileType")
	private String fileType;
	@Expose
	@SerializedName("ID")
	private int id;
	@Expose
	@SerializedName("IsDeleted")
	private boolean isDeleted;
	@Expose
	@SerializedName("Label")
	private String label;
	/**
	 * Keys are matched case-sensitively, so "Mediaid" and "MediaUri" must keep their differing
	 * capitalisation to bind.
	 */
	@Expose
	@SerializedName("Mediaid")
	private int mediaId;
	@Expose
	@SerializedName("MediaUri")
	private String mediaUri;
	@Expose
	@SerializedName("TenantId")
	private int tenantId;
	@Expose
	@SerializedName("VariantChoiceImageId")
	private int variantChoiceImageId;

	public int getBaseChoiceImageId() {
		return baseChoiceImageId;
	}

	public int getChoiceId() {
		return choiceId;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFileSizeInKB() {
		return fileSizeInKB;
	}

	public String getFileType() {
		return fileType;
	}

	public int getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public int getMediaId() {
		return mediaId;
	}

	public String getMediaUri() {
		return mediaUri;
	}

	public int getTenantId() {
		return tenantId;
	}

	public int getVariantChoiceImageId() {
		return variantChoiceImageId;
	}

	public boolean isDeleted() {
		return isDeleted;
	}

	public void setBaseChoiceImageId(int baseChoiceImageId) {
		this.baseChoiceImageId = baseChoiceImageId;
	}

	public void setChoiceId(int choiceId) {
		this.choiceId = choiceId;
	}

	public void setDeleted(boolean deleted) {
		isDeleted = deleted;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFileSizeInKB(String fileSizeInKB) {
		this.fileSizeInKB = fileSizeInKB;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setMediaId(int mediaId) {
		this.mediaId = mediaId;
	}

	public void setMediaUri(String mediaUri) {
		this.mediaUri = mediaUri;
	}

	public void setTenantId(int tenantId) {
		this.tenantId = tenantId;
	}

	public void setVariantChoiceImageId(int variantChoiceImageId) {
		this.variantChoiceImageId = variantChoiceImageId;
	}
}
