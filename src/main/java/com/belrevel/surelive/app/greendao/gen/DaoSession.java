/*
 * Hands out typed table accessors over one shared SQLite database; each getDao call builds a fresh
 * EntityDao bound to a table name, and getResultStatusDao is the preset for "ResultStatus".
 */
package com.belrevel.surelive.app.greendao.gen;

import android.database.sqlite.SQLiteDatabase;

import com.belrevel.surelive.mvp.model.entity.staticentity.ResultStatus;

public class DaoSession {

    private final SQLiteDatabase db;

    DaoSession(SQLiteDatabase db) {
        this.db = db;
    }

    public SQLiteDatabase getDatabase() {
        return db;
    }

    public <T> EntityDao<T> getDao(String tableName, Class<T> type) {
        return new EntityDao<>(db, tableName, type);
    }

    public EntityDao<ResultStatus> getResultStatusDao() {
        return getDao("ResultStatus", ResultStatus.class);
    }
}
