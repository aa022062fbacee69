/*
 * Holds one official list row, which carries only a user id.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class OfficialList extends BaseStaticDataEntity {

    private String userid;

    public String getUserid() {
        return userid;
    }
}
