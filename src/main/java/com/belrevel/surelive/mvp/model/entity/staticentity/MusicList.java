/*
 * Holds one music list row: a string id, a song name and a singer, each read through a getter.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class MusicList extends BaseStaticDataEntity {

    private String id;
    private String name;
    private String singer;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }
}
