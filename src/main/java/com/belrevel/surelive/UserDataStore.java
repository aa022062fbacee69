/*
 * Saves and loads objects as JSON text in a private preferences file named user_data. Keys are the
 * only link between save and load, so a load must use the key and a Type that fit what was saved.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Type;

/** The signed-in user's own records (open-room invitations, friends), kept as JSON. */
public class UserDataStore {

    private static SharedPreferences prefs() {
        // A separate file from UserSession's store, so UserSession.clear leaves these records in
        // place and clear here leaves the session untouched.
        return App.getContext().getSharedPreferences("user_data", Context.MODE_PRIVATE);
    }

    public static void save(String key, Object value) {
        prefs().edit().putString(key, JsonUtil.toJson(value)).apply();
    }

    /** The stored value, or null when none is stored under the key. */
    public static <T> T load(String key, Type type) {
        String json = prefs().getString(key, null);
        return json == null ? null : JsonUtil.fromJson(json, type);
    }

    public static void clear() {
        prefs().edit().clear().apply();
    }
}
