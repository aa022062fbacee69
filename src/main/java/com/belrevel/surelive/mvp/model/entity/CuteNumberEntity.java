/*
 * A number entry built from its id; url has no setter, so it stays null for objects made with the
 * constructor.
 */
package com.belrevel.surelive.mvp.model.entity;

public class CuteNumberEntity {

    private String id;
    private String url;

    public CuteNumberEntity(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
