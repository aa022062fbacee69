/*
 * Holds the treasure box display row: the channel and version hide strings, both read-only.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class TreasureBoxDisplayConfig extends BaseStaticDataEntity {

    private String channelhide;
    private String versionhide;

    public String getChannelhide() {
        return channelhide;
    }

    public String getVersionhide() {
        return versionhide;
    }
}
