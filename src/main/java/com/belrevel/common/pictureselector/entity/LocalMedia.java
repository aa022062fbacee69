/*
 * Holds one pick-list entry: a device path or a server file id, a type code and an optional
 * resource id.
 */
package com.belrevel.common.pictureselector.entity;

/**
 * One picture in a pick list. picType: 0 = picked from the device, 1 = the "add" tile (set with
 * setResource), 2 = a picture already on the server (fileId).
 */
public class LocalMedia {
    private String path;
    private String fileId;
    private int picType;
    private int resource;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
        // Setting a resource always turns the entry into type 1, whatever picType held before; a
        // later setPicType call can still change it.
        this.picType = 1;
    }
}
