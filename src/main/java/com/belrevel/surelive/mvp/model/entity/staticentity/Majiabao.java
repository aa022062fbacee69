/*
 * Holds one Majiabao row: an int id and an int value, tied to a channel name and a version string,
 * all read-only.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class Majiabao extends BaseStaticDataEntity {

    private int id;
    private int value;
    private String channelname;
    private String version;

    public int getId() {
        return id;
    }

    public int getValue() {
        return value;
    }

    public String getChannelname() {
        return channelname;
    }

    public String getVersion() {
        return version;
    }
}
