/*
 * One static-data row of message text: an id, the zh_cn text and a description, all read-only
 * strings.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class BroadcastMessage extends BaseStaticDataEntity {

    private String id;
    private String zh_cn;
    private String desc;

    public String getId() {
        return id;
    }

    public String getZh_cn() {
        return zh_cn;
    }

    public String getDesc() {
        return desc;
    }
}
