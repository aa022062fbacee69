/*
 * Keeps values as JSON strings in a private SharedPreferences file named "server_config". save
 * serializes them with JsonUtil, load parses them back into the caller's Type, and clear wipes
 * every key at once.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Type;

/** Lists last received from the server (room lists, ranks, online users), kept as JSON; dropped when the server changes. */
public class ServerConfigStore {

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("server_config", Context.MODE_PRIVATE);
    }

    public static void save(String key, Object value) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a load straight after already sees the new value.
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
