/*
 * Host callbacks through which the two web clients report titles, progress, page starts and
 * file-chooser requests.
 */
package com.belrevel.surelive;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;

public interface WebViewCallback {
    void onTitleReceived(String title);

    void onProgress(int progress);

    void onFileChooser(ValueCallback<Uri> callback);

    void onShowFileChooser(ValueCallback<Uri[]> callback);
    void onPageStarted();
}
