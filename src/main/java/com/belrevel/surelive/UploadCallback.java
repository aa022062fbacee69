/*
 * Upload listener whose every method is a default no-op, grouped as four names for a reply, four
 * for a failure and four for progress.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

/**
 * Outcome of a file upload. Callers name the three events differently, so FileUploader reports
 * each event under all of its names and an implementation overrides the ones it uses:
 * a file's reply, a failure, and progress as (files done, files in total).
 */
public interface UploadCallback {

    /**
     * With no abstract method, the interface cannot be a lambda target, so callers write an
     * anonymous class.
     */
    default void onSuccess(JsonResultModel<String> result) {
    }

    default void onResult(JsonResultModel<String> result) {
    }

    default void onUploadDone(JsonResultModel<String> result) {
    }

    default void onUploadSuccess(JsonResultModel<String> result) {
    }

    default void onFailure(Exception e) {
    }

    default void onError(Exception e) {
    }

    default void onUploadError(Exception e) {
    }

    default void onUploadFailed(Exception e) {
    }

    default void onProgress(Integer done, long total) {
    }

    /**
     * Shares its name with onSuccess(JsonResultModel) but is picked by its two arguments.
     */
    default void onSuccess(Integer done, long total) {
    }

    default void onUploadResult(Integer done, long total) {
    }

    default void onUploadProgress(Integer done, long total) {
    }
}
