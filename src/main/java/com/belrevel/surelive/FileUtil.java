/*
 * File helpers: read a whole UTF-8 file into a JSONObject, and check that a file is an existing
 * regular file.
 */
package com.belrevel.surelive;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtil {

    /** Reads a UTF-8 text file as one JSON object; null when it is unreadable or not JSON. */
    public static JSONObject readJson(File file) {
        try {
            // The whole file is read into memory. An empty file or a top-level JSON array also
            // gives null, through JSONException.
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | org.json.JSONException e) {
            return null;
        }
    }

    public static boolean isFileExists(File file) {
        // isFile is false for directories and missing paths; a null file gives false as well.
        return file != null && file.isFile();
    }
}
