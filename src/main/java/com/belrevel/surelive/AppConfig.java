/*
 * Holds only static constants: the permission arrays callers pass to a runtime permission request,
 * and the main screen's polling period of 30 000 ms, that is 30 seconds.
 */
package com.belrevel.surelive;

import android.Manifest;

public class AppConfig {

    /** Needed at start to read the launcher config file from external storage. */
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Needed to go on a video mic. */
    public static final String[] VIDEO_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /** Milliseconds between two polls of the main screen. */
    public static final long DEFAULT_INTERVAL = 30_000L;
}
