/*
 * Resolves one folder per file type under the app's external files directory, falling back to
 * internal storage when external storage is unavailable, and maps a chat image id to a file in the
 * image folder.
 */
package com.belrevel.surelive;

import android.content.Context;

import java.io.File;

/** The app's own file folders, one per kind, and the chat images kept in them by id. */
public class AppFileUtil {

    public enum FileType {
        IMAGE, AUDIO
    }

    public static File getDir(FileType type) {
        Context context = App.getContext();
        File base = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
        // The folder is named after the enum in lower case, image or audio; mkdirs runs on every
        // call and does nothing when the folder exists.
        File dir = new File(base, type.name().toLowerCase());
        dir.mkdirs();
        return dir;
    }

    /** Where the chat image with this id is kept. */
    public static String getPath(String uuid) {
        return new File(getDir(FileType.IMAGE), uuid).getPath();
    }

    public static boolean exists(String uuid) {
        return new File(getPath(uuid)).isFile();
    }

    public static void createDir(String path) {
        new File(path).mkdirs();
    }

    public static boolean isFileExist(File file) {
        return FileUtil.isFileExists(file);
    }
}
