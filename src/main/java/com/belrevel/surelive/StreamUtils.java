/*
 * Stream helpers: reading a whole stream into memory, and an upload call that passes straight to a
 * FileUploader.
 */
package com.belrevel.surelive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.belrevel.surelive.mvp.model.entity.UploadEntity;

public class StreamUtils {

    /** Reads the stream to its end and closes it. */
    public static byte[] toByteArray(InputStream in) throws IOException {
        // Try-with-resources closes the caller's stream even when read throws.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // The loop stops when read returns -1 at the end of the stream.
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Uploads the files one after another, reporting to the callback on the main thread. */
    public void upload(List<UploadEntity> entities, UploadCallback callback) {
        // A new FileUploader is created on every call.
        new FileUploader().uploadFiles(entities, callback);
    }
}
