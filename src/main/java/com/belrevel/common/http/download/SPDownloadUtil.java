/*
 * Stores values in the private "sp_download" preferences file; each call fetches the file through
 * BaseApplication's context, so that context must be set before first use.
 */
package com.belrevel.common.http.download;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrevel.common.base.BaseApplication;

/**
 * Small settings store (switches and timestamps) in its own SharedPreferences file.
 */
public class SPDownloadUtil {
    private static final SPDownloadUtil instance = new SPDownloadUtil();

    public static SPDownloadUtil getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences("sp_download", Context.MODE_PRIVATE);
    }

    public void save(String key, String value) {
        // apply writes to disk in the background, while the new value is readable at once from
        // this process.
        prefs().edit().putString(key, value).apply();
    }

    public void save(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public boolean get(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }
}
