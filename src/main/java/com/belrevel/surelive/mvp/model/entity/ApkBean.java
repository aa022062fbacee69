/*
 * Holds a single download link, which can only be read; no setter exists.
 */
package com.belrevel.surelive.mvp.model.entity;

public class ApkBean {

    private String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
