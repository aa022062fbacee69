/*
 * Keeps static config in the app's greenDAO SQLite database: a DATA_VERSION table holding an old
 * and new version per table name, a STATIC_ROW table, and typed entity DAOs that are read for
 * random picks and status texts. Lists sent by the server (rooms, ranks, online users) are passed
 * to ServerConfigStore under string keys. Open-room invitations are kept as one list under
 * "open_rooms" in UserDataStore. getInstance builds a new store and clears CacheLoader whenever
 * App.getContext() returns a different object. clear wipes both tables, the per-key head picks and
 * CacheLoader. Most reads are wrapped in Observable.fromCallable, so they run when subscribed, on
 * the subscriber's scheduler.
 */
package com.belrevel.surelive;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.belrevel.surelive.app.greendao.gen.DaoMaster;
import com.belrevel.surelive.app.greendao.gen.DaoSession;
import com.belrevel.surelive.app.greendao.gen.EntityDao;
import com.belrevel.surelive.mvp.model.entity.DataVersion;
import com.belrevel.surelive.mvp.model.entity.OpenRoomEntity;
import com.belrevel.surelive.mvp.model.entity.room.LiveRankInfoEntity;
import com.belrevel.surelive.mvp.model.entity.room.RoomInfoEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.RandomGoodHead;
import com.belrevel.surelive.mvp.model.entity.staticentity.RandomMatchingTip;
import com.belrevel.surelive.mvp.model.entity.staticentity.RandomName;
import com.belrevel.surelive.mvp.model.entity.staticentity.ResultStatus;
import com.belrevel.surelive.mvp.model.entity.user.OnLineUserInfoVo;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The local store of static config (table versions and rows), and the place the app keeps lists
 * the server sent (ServerConfigStore) and the user's open-room invitations (UserDataStore).
 */
public class DataVersionStore {

    /**
     * Replaced whenever the application context object changes; only read and written inside the
     * synchronized getInstance, apart from clear's calls through it.
     */
    private static DataVersionStore instance;

    private final Context context;
    private final DaoSession daoSession;
    /**
     * Per-cacheKey results of getRandomGoodHeads. It is a ConcurrentHashMap because the
     * fromCallable bodies may run on any thread. Only clear empties it.
     */
    private final Map<String, List<RandomGoodHead>> goodHeadPicks = new ConcurrentHashMap<>();

    private DataVersionStore(Context context) {
        this.context = context;
        // Every DAO lookup and raw query in this class goes through this one session's database.
        daoSession = new DaoMaster(context).newSession();
    }

    /** The store of the running application; a new application (process) gets a fresh one. */
    public static synchronized DataVersionStore getInstance() {
        Context context = App.getContext();
        // Compares by identity, not equals: any new context object gives a new store and session,
        // and CacheLoader is cleared so it keeps nothing from the old store.
        if (instance == null || instance.context != context) {
            instance = new DataVersionStore(context);
            CacheLoader.clear();
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /** Drops every stored version and row, and the rows held in memory. */
    public static void clear() {
        // A null where clause deletes every row, so both tables end up empty.
        SQLiteDatabase db = getInstance().daoSession.getDatabase();
        db.delete("DATA_VERSION", null, null);
        db.delete("STATIC_ROW", null, null);
        getInstance().goodHeadPicks.clear();
        CacheLoader.clear();
    }

    public static <T> Observable<List<T>> queryAll(EntityDao<T> dao) {
        // loadAll runs at subscription time, not when queryAll is called.
        return Observable.fromCallable(dao::loadAll);
    }

    public List<DataVersion> getAllVersions() {
        List<DataVersion> list = new ArrayList<>();
        // try-with-resources closes the cursor even if a read throws. Columns are read by position
        // in the SELECT's order: 0 name, 1 old, 2 new.
        try (Cursor c = daoSession.getDatabase().rawQuery(
                "SELECT TABLE_NAME, OLD_VERSION, NEW_VERSION FROM DATA_VERSION", null)) {
            while (c.moveToNext()) {
                DataVersion version = new DataVersion();
                version.setTableName(c.getString(0));
                version.setOldVersion(c.getInt(1));
                version.setNewVersion(c.getInt(2));
                list.add(version);
            }
        }
        return list;
    }

    public DataVersion getVersion(String tableName) {
        // Reloads every version row on each lookup and returns the first whose name equals
        // tableName, or null when none matches.
        for (DataVersion version : getAllVersions()) {
            if (version.getTableName().equals(tableName)) {
                return version;
            }
        }
        return null;
    }

    public void updateVersion(DataVersion version) {
        ContentValues values = new ContentValues();
        values.put("TABLE_NAME", version.getTableName());
        values.put("OLD_VERSION", version.getOldVersion());
        values.put("NEW_VERSION", version.getNewVersion());
        // With CONFLICT_REPLACE, an insert that breaks a unique or primary-key constraint deletes
        // the conflicting row and inserts this one instead of failing.
        daoSession.getDatabase().insertWithOnConflict("DATA_VERSION", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void saveVersions(List<DataVersion> versions) {
        SQLiteDatabase db = daoSession.getDatabase();
        // All versions are written in one transaction. If any insert throws,
        // setTransactionSuccessful is never reached and endTransaction rolls the whole batch back.
        db.beginTransaction();
        try {
            for (DataVersion version : versions) {
                updateVersion(version);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The text of a result status code, or "" when the table has none for it. */
    public String getResultStatusText(int status) {
        // Loads the whole table on every call and returns the first row with this status. A
        // matching row whose zh_cn is null gives "" just as a missing row does.
        for (ResultStatus rs : daoSession.getResultStatusDao().loadAll()) {
            if (rs.getStatus() == status) {
                return rs.getZh_cn() == null ? "" : rs.getZh_cn();
            }
        }
        return "";
    }

    /** One random head, the same one for every call with the same key until the store is cleared. */
    public Observable<List<RandomGoodHead>> getRandomGoodHeads(String cacheKey) {
        return Observable.fromCallable(() -> {
            // A key's first subscription picks and stores a row, and later ones return that same
            // list object. An empty table stores an empty list, which is then reused too.
            List<RandomGoodHead> pick = goodHeadPicks.get(cacheKey);
            if (pick == null) {
                pick = randomRows(CacheTableRegistry.RANDOM_GOOD_HEAD.tableName, RandomGoodHead.class, 1);
                goodHeadPicks.put(cacheKey, pick);
            }
            return pick;
        });
    }

    /**
     * Not cached: each subscription shuffles again and may give a different tip.
     */
    public Observable<List<RandomMatchingTip>> getRandomMatchingTips() {
        return Observable.fromCallable(() -> randomRows(CacheTableRegistry.RANDOM_MATCHING_TIP.tableName, RandomMatchingTip.class, 1));
    }

    /** Two random rows: a nickname is made of parts of both. */
    public Observable<List<RandomName>> getRandomNames() {
        return Observable.fromCallable(() -> randomRows(CacheTableRegistry.RANDOM_NAME.tableName, RandomName.class, 2));
    }

    private <T> List<T> randomRows(String tableName, Class<T> type, int count) {
        // Loads every row, shuffles, and keeps the first count. With 5 rows and count 2 this gives
        // 2 distinct random rows; with 1 row it gives that one; with 0 rows it gives an empty
        // list. Copying into a new ArrayList detaches the result from the shuffled list's subList
        // view.
        List<T> rows = daoSession.getDao(tableName, type).loadAll();
        Collections.shuffle(rows);
        return new ArrayList<>(rows.subList(0, Math.min(count, rows.size())));
    }

    /** Keeps the first page of a room list; the recommended list is saved under type -1. */
    public void saveRoomList(List<RoomInfoEntity> rooms, int type) {
        // The key is "rooms_" plus type, so type -1 becomes "rooms_-1", the key getHotRooms reads.
        ServerConfigStore.save("rooms_" + type, rooms);
    }

    /** The last saved recommended rooms, empty when none were saved. */
    public Observable<List<RoomInfoEntity>> getHotRooms() {
        // The anonymous TypeToken subclass passes the full generic List<RoomInfoEntity> type to
        // the loader. A missing entry becomes an empty list.
        return Observable.fromCallable(() -> orEmpty(ServerConfigStore.<List<RoomInfoEntity>>load("rooms_-1",
                new TypeToken<List<RoomInfoEntity>>() {}.getType())));
    }

    public void saveRanks(List<LiveRankInfoEntity> ranks) {
        ServerConfigStore.save("ranks", ranks);
    }

    public Observable<List<LiveRankInfoEntity>> loadRanks() {
        // Same pattern as getHotRooms with the "ranks" key: the stored list, or an empty one when
        // nothing was saved.
        return Observable.fromCallable(() -> orEmpty(ServerConfigStore.<List<LiveRankInfoEntity>>load("ranks",
                new TypeToken<List<LiveRankInfoEntity>>() {}.getType())));
    }

    public void saveOnlineUsers(List<OnLineUserInfoVo> users) {
        ServerConfigStore.save("online_users", users);
    }

    /** Stores the invitation at once, replacing the one with the same creator and inviter. */
    public Observable<OpenRoomEntity> saveOpenRoom(OpenRoomEntity entity) {
        // Locking on the shared constant serializes the load-modify-save of the stored list.
        // Without it, two saves could each load the old list and one entry would be lost.
        synchronized (OPEN_ROOMS) {
            List<OpenRoomEntity> rooms = openRooms();
            // TextUtils.equals treats two null ids as equal. At most one entry per creator and
            // inviter pair remains, and the new one is appended last.
            rooms.removeIf(room -> sameRoom(room, entity));
            rooms.add(entity);
            UserDataStore.save(OPEN_ROOMS, rooms);
        }
        // The save has already happened; the Observable only emits the entity.
        return Observable.just(entity);
    }

    /** The stored invitation from inviterId to createId's room, or null. */
    public OpenRoomEntity find(String createId, String inviterId) {
        for (OpenRoomEntity room : openRooms()) {
            // equals is called on createId and inviterId, so both must be non-null. The read takes
            // no lock and sees the list as last saved.
            if (createId.equals(room.getCreateId()) && inviterId.equals(room.getInviterId())) {
                return room;
            }
        }
        return null;
    }

    public OpenRoomEntity getOpenRoom(String createId, String inviterId) {
        return find(createId, inviterId);
    }

    private static final String OPEN_ROOMS = "open_rooms";

    private static boolean sameRoom(OpenRoomEntity a, OpenRoomEntity b) {
        return TextUtils.equals(a.getCreateId(), b.getCreateId()) && TextUtils.equals(a.getInviterId(), b.getInviterId());
    }

    private static List<OpenRoomEntity> openRooms() {
        // A missing stored list becomes a new empty ArrayList, which saveOpenRoom can add to and
        // remove from.
        return orEmpty(UserDataStore.<List<OpenRoomEntity>>load(OPEN_ROOMS, new TypeToken<List<OpenRoomEntity>>() {}.getType()));
    }

    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
