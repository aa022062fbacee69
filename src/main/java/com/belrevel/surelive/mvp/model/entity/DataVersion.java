/*
 * Plain mutable holder that pairs a table name with two version numbers.
 */
package com.belrevel.surelive.mvp.model.entity;

/** The version of one static-config table: the one stored locally (old) and the server's (new). */
public class DataVersion {
    private String tableName;
    /**
     * Both versions start at 0, so a new object reads as equal versions until one of them is set.
     */
    private int oldVersion;
    private int newVersion;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public int getOldVersion() {
        return oldVersion;
    }

    public void setOldVersion(int oldVersion) {
        this.oldVersion = oldVersion;
    }

    public int getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(int newVersion) {
        this.newVersion = newVersion;
    }
}
