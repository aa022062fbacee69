/*
 * Keeps several config tables in one STATIC_ROW table, each row tagged with its table name and
 * holding the entity as JSON. loadAll reads a table back through JsonUtil, replaceAll swaps a
 * whole table's rows at once, and read pulls a named field out of any entity by reflection.
 */
package com.belrevel.surelive.app.greendao.gen;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belrevel.surelive.JsonUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The rows of one static-config table, each kept as the JSON of its entity, in insertion order. */
public class EntityDao<T> {

    private final SQLiteDatabase db;
    private final String tableName;
    private final Class<T> type;

    public EntityDao(SQLiteDatabase db, String tableName, Class<T> type) {
        this.db = db;
        this.tableName = tableName;
        this.type = type;
    }

    public List<T> loadAll() {
        List<T> list = new ArrayList<>();
        // Filtering on TABLE_NAME keeps other tables' rows out, and ordering by rowid returns rows
        // in the order replaceAll inserted them.
        try (Cursor c = db.rawQuery("SELECT JSON FROM STATIC_ROW WHERE TABLE_NAME = ? ORDER BY rowid",
                new String[]{tableName})) {
            while (c.moveToNext()) {
                list.add(JsonUtil.fromJson(c.getString(0), type));
            }
        }
        return list;
    }

    /** Replaces every stored row of the table with the given ones in one transaction. */
    public void replaceAll(List<T> rows) {
        db.beginTransaction();
        try {
            // An empty list leaves the table with no rows. If any insert or serialisation throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the delete back, so the
            // old rows stay.
            db.delete("STATIC_ROW", "TABLE_NAME = ?", new String[]{tableName});
            for (T row : rows) {
                ContentValues values = new ContentValues();
                values.put("TABLE_NAME", tableName);
                values.put("JSON", JsonUtil.toJson(row));
                db.insert("STATIC_ROW", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The value of the named field, declared on the entity's class or a superclass; null when absent. */
    public static Object read(Object entity, String fieldName) {
        // Walks up from the runtime class, so a field declared on a superclass is found too; a
        // null value and a missing field both give null.
        for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(entity);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
