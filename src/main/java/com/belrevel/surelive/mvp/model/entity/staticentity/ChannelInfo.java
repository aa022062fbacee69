/*
 * One static-data row per channel: the channel id, version, description, download url and
 * forceupdate as an int flag. The version is a string, so comparing versions is left to the
 * caller.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class ChannelInfo extends BaseStaticDataEntity {

    private String channelid;
    private String version;
    private String desc;
    private String downloadurl;
    private int forceupdate;

    public String getChannelid() {
        return channelid;
    }

    public String getVersion() {
        return version;
    }

    public String getDesc() {
        return desc;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public int getForceupdate() {
        return forceupdate;
    }
}
