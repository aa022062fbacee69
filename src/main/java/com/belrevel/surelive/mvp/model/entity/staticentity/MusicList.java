package com.belrevel.surelive.mvp.model.entity.staticentity;

public class MusicList extends BaseStaticDataEntity {

    private String id;

    public String getId() {
        return id;
    }
}
