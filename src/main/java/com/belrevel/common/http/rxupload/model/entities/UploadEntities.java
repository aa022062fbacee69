/*
 * Pairs a stored file's id with the parsed reply, so a multi-file result can be matched back to
 * its files by fileId.
 */
package com.belrevel.common.http.rxupload.model.entities;

import com.belrevel.common.http.JsonResultModel;

/**
 * One uploaded file: the id it was stored under and the backend's reply.
 */
public class UploadEntities {
    public final String fileId;
    public final JsonResultModel<String> result;

    public UploadEntities(String fileId, JsonResultModel<String> result) {
        this.fileId = fileId;
        this.result = result;
    }
}
