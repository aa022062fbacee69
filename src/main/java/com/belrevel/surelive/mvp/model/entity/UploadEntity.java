/*
 * An immutable upload request: all four values are final, set once by the constructor and have no
 * setters, so a changed path or signature needs a new instance.
 */
package com.belrevel.surelive.mvp.model.entity;

/** One file to upload: its kind (logoType), the id it is stored under, the request signature and the local path. */
public class UploadEntity {

    private final String logoType;
    private final String fileId;
    private final String sign;
    private final String path;

    /**
     * No argument is checked; a null is stored as given and the matching getter returns null.
     */
    public UploadEntity(String logoType, String fileId, String sign, String path) {
        this.logoType = logoType;
        this.fileId = fileId;
        this.sign = sign;
        this.path = path;
    }

    public String getLogoType() {
        return logoType;
    }

    public String getFileId() {
        return fileId;
    }

    public String getSign() {
        return sign;
    }

    public String getPath() {
        return path;
    }
}
