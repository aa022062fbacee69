// Stand-in for the LanSong native video editor: "scales" by copying the file unchanged and reports 100% on the main thread.
package com.lansosdk.videoeditor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class VideoEditor {
    private onVideoEditorProgressListener progressListener;

    public void setOnProgessListener(onVideoEditorProgressListener listener) {
        progressListener = listener;
    }

    public void setOnEncodeChangedListener(onVideoEditorEncodeChangedListener listener) {
        // The stand-in never switches encoders.
    }

    /** Returns the output file's path, or null when the source cannot be read. */
    public String executeScale(String srcPath) {
        File out = null;
        try {
            out = File.createTempFile("lansong", ".mp4");
            Files.copy(new File(srcPath).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | RuntimeException e) {
            if (out != null) {
                out.delete();
            }
            return null;
        }
        onVideoEditorProgressListener listener = progressListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onProgress(this, 100));
        }
        return out.getAbsolutePath();
    }
}
