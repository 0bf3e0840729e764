/*
 * Request body for an image upload: the image data as a Base64 string plus its file name and
 * content type. Values are set and read through plain accessors, with no encoding or checks here.
 */
package com.raldeto.ufsacademy.features.team.model;

/**
 * Model class post data to backend database.
 */
public class ImageUploadRequest {
    private String Base64image;
    private String FileName;
    private String ContentType;

    public String getBase64image() {
        return Base64image;
    }

    public String getContentType() {
        return ContentType;
    }

    public String getFileName() {
        return FileName;
    }

    public void setBase64image(String base64image) {
        Base64image = base64image;
    }

    public void setContentType(String contentType) {
        ContentType = contentType;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }
}
