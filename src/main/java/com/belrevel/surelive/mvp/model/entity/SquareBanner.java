package com.belrevel.surelive.mvp.model.entity;

import com.belrevel.surelive.mvp.model.entity.staticentity.BaseStaticDataEntity;

/**
 * A square-page banner row that adds state, platform, channel and version hide settings, and a
 * start and end time, to the shared static-data base. All fields are read-only, and the times are
 * kept as unparsed strings, so parsing and comparing them is left to the caller.
 */
public class SquareBanner extends BaseStaticDataEntity {

    private int state;
    private int platform;
    private String channelhide;
    private String versionhide;
    private String starttime;
    private String endtime;

    public int getState() {
        return state;
    }

    public int getPlatform() {
        return platform;
    }

    public String getChannelhide() {
        return channelhide;
    }

    public String getVersionhide() {
        return versionhide;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }
}
