/*
 * Callbacks of DownHelper, made on the thread that runs the download.
 */
package com.belrevel.common.http.download;

import java.io.File;

public interface DownloadCallBack {
    void onProgress(int progress);

    void onCompleted(File file);

    void onError(String url, Throwable e);
}
