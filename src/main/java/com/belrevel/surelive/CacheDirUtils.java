/*
 * Creates the gift folder under the app's internal cache if it is missing and returns its path
 * either way.
 */
package com.belrevel.surelive;

import android.content.Context;

import java.io.File;

/** Cache folders for downloaded resources. */
public class CacheDirUtils {

    public static String getGiftCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "gift");
        dir.mkdirs();
        return dir.getPath();
    }
}
