/*
 * An immutable progress report for a video upload, with the status code and the progress both
 * fixed at construction.
 */
package com.belrevel.surelive.mvp.model.entity;

/** Progress of a video moment's upload: 1 started, 2 compressing (progress in %), 3 published, 4 failed. */
public class UploadVideoStatus {

    private final int status;
    private final int progress;

    /**
     * progress is stored as given and not clamped, so a value outside 0 to 100 passes through
     * unchanged.
     */
    public UploadVideoStatus(int status, int progress) {
        this.status = status;
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }
}
