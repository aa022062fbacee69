/*
 * A SQLiteOpenHelper for the static-config database at schema version 1. It creates a version
 * table and a row table of JSON, and newSession() opens the database for writing and wraps it in a
 * DaoSession.
 */
package com.belrevel.surelive.app.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the static-config database and holds its schema. */
public class DaoMaster extends SQLiteOpenHelper {

    public DaoMaster(Context context) {
        super(context, "surelive_static.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // One row per table name, holding its old and new data version.
        db.execSQL("CREATE TABLE DATA_VERSION (TABLE_NAME TEXT PRIMARY KEY, OLD_VERSION INTEGER, NEW_VERSION INTEGER)");
        // Each row holds one record as JSON, tagged with its table name. The index below speeds up
        // lookups by that name.
        db.execSQL("CREATE TABLE STATIC_ROW (TABLE_NAME TEXT NOT NULL, JSON TEXT NOT NULL)");
        db.execSQL("CREATE INDEX IDX_STATIC_ROW_TABLE ON STATIC_ROW (TABLE_NAME)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops both tables and rebuilds them, so every cached row and version is lost.
        db.execSQL("DROP TABLE IF EXISTS DATA_VERSION");
        db.execSQL("DROP TABLE IF EXISTS STATIC_ROW");
        onCreate(db);
    }

    public DaoSession newSession() {
        // getWritableDatabase may run onCreate or onUpgrade first if needed.
        return new DaoSession(getWritableDatabase());
    }
}
