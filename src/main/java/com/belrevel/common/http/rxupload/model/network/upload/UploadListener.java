/*
 * For 5 files done runs 1 to 5 while total stays 5.
 */
package com.belrevel.common.http.rxupload.model.network.upload;

/**
 * Progress of an upload, told on the main thread after each file.
 */
public interface UploadListener {
    void onProgress(int done, int total);
}
