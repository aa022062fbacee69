/*
 * Downloads a voice clip into a "voice" folder under the app cache and emits where it was saved.
 * Nothing runs until someone subscribes, and the work then happens on the RxJava io scheduler.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.download.DownHelper;
import com.belrevel.common.http.download.DownloadCallBack;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/** Fetches a voice clip into the cache (once per URL) and emits its local path, or "" on failure. */
public class VoiceDownloader {

    public Observable<String> download(String url) {
        return Observable.fromCallable(() -> {
            File dir = new File(App.getAppContext().getCacheDir(), "voice");
            dir.mkdirs();
            // The file is named after the URL's hash in hex (a hash of -1 gives "ffffffff"). The
            // same URL always maps to the same file, so a file that is already there is reused and
            // not downloaded again.
            File file = new File(dir, Integer.toHexString(url.hashCode()));
            if (!file.exists()) {
                DownHelper.getInstance().onHandleIntent(url, file, new DownloadCallBack() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onCompleted(File done) {
                    }

                    @Override
                    public void onError(String failedUrl, Throwable e) {
                    }
                });
            }
            // The result depends only on whether the file exists once the download call returns.
            // The callbacks are not read.
            return file.exists() ? file.getPath() : "";
        }).subscribeOn(Schedulers.io());
    }
}
