/*
 * Keeps where the user was in a private preferences file, one string per key: the current main
 * page, the current tab and the last page opened. Each setter fetches the file anew and writes
 * with apply, so the disk write happens in the background.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.content.SharedPreferences;

/** Where the user was last: the main tab page, the square tab, and the page opened last. */
public class AccountSettings {

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("account_settings", Context.MODE_PRIVATE);
    }

    public static void setCurrentPage(String page) {
        prefs().edit().putString("current_page", page).apply();
    }

    public static void setCurrentTab(String tab) {
        prefs().edit().putString("current_tab", tab).apply();
    }

    public static void recordPage(String page) {
        prefs().edit().putString("last_page", page).apply();
    }
}
