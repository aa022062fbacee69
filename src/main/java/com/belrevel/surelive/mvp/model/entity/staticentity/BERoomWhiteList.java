/*
 * One static-data row holding a single room id string.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class BERoomWhiteList extends BaseStaticDataEntity {

    private String roomId;

    public String getRoomId() {
        return roomId;
    }
}
