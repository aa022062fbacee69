/*
 * Runs one blocking download per call: the body is streamed in 8 KB chunks into a .tmp file beside
 * the target, progress is reported only when its whole-percent value changes, and the temp file is
 * renamed onto the target before onCompleted. A non-2xx status, a missing body, a read or write
 * error or a failed rename deletes the temp file and ends in onError.
 */
package com.belrevel.common.http.download;

import com.belrevel.common.http.HttpDnsManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file on the calling thread, reporting progress in percent. The file is
 * written under a temporary name and renamed when complete, so a broken download leaves nothing.
 */
public class DownHelper {
    private static final DownHelper instance = new DownHelper();
    /**
     * Its own client, resolving through the shared caching DNS.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().dns(HttpDnsManager.dns).build();

    public static DownHelper getInstance() {
        return instance;
    }

    public void onHandleIntent(String url, File file, DownloadCallBack callBack) {
        File temp = new File(file.getPath() + ".tmp");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            long total = body.contentLength();
            long done = 0;
            int lastProgress = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    // With no known length (contentLength -1) progress stays 0; with 200000 bytes,
                    // the first 8192 give 819200 / 200000 = 4.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        callBack.onProgress(progress);
                    }
                }
            }
            if (!temp.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
            callBack.onCompleted(file);
        } catch (Exception e) {
            // The temp file may be partial here; deleting it keeps a broken download from being
            // taken for a finished one.
            temp.delete();
            callBack.onError(url, e);
        }
    }
}
