/*
 * One static-data row holding a single user id string.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class CPRoomWhiteList extends BaseStaticDataEntity {

    private String userId;

    public String getUserId() {
        return userId;
    }
}
