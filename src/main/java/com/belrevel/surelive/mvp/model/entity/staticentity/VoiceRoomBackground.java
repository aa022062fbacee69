/*
 * Holds one voice room background row: a background id that can be set, and start and end time
 * strings.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class VoiceRoomBackground extends BaseStaticDataEntity {

    private String backgroundid;
    /**
     * starttime and endtime stay raw strings. Nothing here parses them or checks their order.
     */
    private String starttime;
    private String endtime;

    public String getBackgroundid() {
        return backgroundid;
    }

    public void setBackgroundid(String backgroundid) {
        this.backgroundid = backgroundid;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }
}
