/*
 * Serves each table's rows from a process-wide map keyed by TableInfo.key. Every public read
 * funnels into the synchronized read. When a table is stale, read fetches it from the server into
 * its DAO before loading it. getMap and query only reshape what read returns, and load lets a
 * caller skip work when memory is current. Callers always receive a new copy of the rows.
 */
package com.belrevel.surelive;

import android.util.Log;

import com.belrevel.surelive.CacheTableRegistry.TableInfo;
import com.belrevel.surelive.app.greendao.gen.EntityDao;
import com.belrevel.surelive.mvp.model.entity.DataVersion;
import com.belrevel.surelive.mvp.model.entity.staticentity.BaseStaticDataEntity;

import org.greenrobot.greendao.Property;
import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the static-config tables in memory. A table whose stored old and new versions differ is
 * fetched again from the server (GET baseUrl/static/TableName?version=N, answered with
 * {"keys":[...],"rows":[[...],...]}) and saved before it is read; otherwise it is read from the
 * local store once and then served from memory.
 */
public class CacheLoader {

    /**
     * Holds, per table key, the list last loaded from the DAO; entries change only in read and
     * clear.
     */
    private static final Map<String, List<?>> cache = new ConcurrentHashMap<>();
    private static final OkHttpClient client = new OkHttpClient();

    /** A stream that (re)reads the table, or null when its rows in memory are current. */
    public static <K, T extends BaseStaticDataEntity> Observable<List<T>> load(TableInfo<K, T> table) {
        if (cache.containsKey(table.key) && !isStale(DataVersionStore.getInstance().getVersion(table.tableName))) {
            return null;
        }
        return Observable.fromCallable(() -> read(table));
    }

    public static <K, T extends BaseStaticDataEntity> Observable<List<T>> getList(TableInfo<K, T> table) {
        return Observable.fromCallable(() -> read(table));
    }

    public static <K, T extends BaseStaticDataEntity> Observable<Map<K, T>> getMap(TableInfo<K, T> table) {
        return getList(table).map(list -> {
            Map<K, T> map = new LinkedHashMap<>();
            for (T row : list) {
                // getMap needs a table built with keyed. LinkedHashMap keeps the row order, and a
                // duplicate key keeps its first position but takes the last row's value.
                map.put(table.keyOf.apply(row), row);
            }
            return map;
        });
    }

    /** The rows whose field named by the property reads as value. */
    public static <K, T extends BaseStaticDataEntity> Observable<List<T>> query(TableInfo<K, T> table, Property property, String value) {
        return getList(table).map(list -> {
            List<T> result = new ArrayList<>();
            for (T row : list) {
                Object field = EntityDao.read(row, property.name);
                // Compares text forms, so an int field 5 matches the value "5"; a null field, or a
                // null value, never matches.
                if (field != null && String.valueOf(field).equals(value)) {
                    result.add(row);
                }
            }
            return result;
        });
    }

    static void clear() {
        cache.clear();
    }

    private static boolean isStale(DataVersion version) {
        // A missing version record counts as current, so such a table is only ever read from the
        // local store.
        return version != null && version.getOldVersion() != version.getNewVersion();
    }

    /**
     * synchronized serialises all reads across every table. A table read by several threads at
     * once is therefore loaded once, and its fetch, save and version update never interleave with
     * another read.
     */
    @SuppressWarnings("unchecked")
    private static synchronized <K, T extends BaseStaticDataEntity> List<T> read(TableInfo<K, T> table) {
        DataVersionStore store = DataVersionStore.getInstance();
        DataVersion version = store.getVersion(table.tableName);
        List<T> rows = (List<T>) cache.get(table.key);
        if (rows == null || isStale(version)) {
            EntityDao<T> dao = store.getDaoSession().getDao(table.tableName, table.type);
            if (isStale(version)) {
                try {
                    // The version moves forward only after replaceAll succeeds. If the fetch or
                    // the save throws, the error is logged, the old local rows are loaded, and the
                    // table stays stale, so the next read tries again.
                    dao.replaceAll(fetch(table, version.getNewVersion()));
                    version.setOldVersion(version.getNewVersion());
                    store.updateVersion(version);
                } catch (Exception e) {
                    Log.w("CacheLoader", "fetch " + table.tableName + " failed", e);
                }
            }
            rows = dao.loadAll();
            cache.put(table.key, rows);
        }
        // Copies the rows so a caller can change its list without touching the cached one.
        return new ArrayList<>(rows);
    }

    private static <K, T extends BaseStaticDataEntity> List<T> fetch(TableInfo<K, T> table, int version) throws Exception {
        Request request = new Request.Builder()
                .url(ServerUrls.baseUrl + "/static/" + table.tableName + "?version=" + version).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            JSONObject json = new JSONObject(response.body().string());
            List<String> keys = strings(json.getJSONArray("keys"));
            JSONArray data = json.getJSONArray("rows");
            List<T> rows = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                // Each entity type needs an accessible no-argument constructor. parse receives the
                // key list and one row of cell texts, in matching order.
                T row = table.type.newInstance();
                row.parse(keys, strings(data.getJSONArray(i)));
                rows.add(row);
            }
            return rows;
        }
    }

    private static List<String> strings(JSONArray array) throws org.json.JSONException {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // A JSON null becomes a Java null rather than the text "null".
            list.add(array.isNull(i) ? null : array.getString(i));
        }
        return list;
    }
}
