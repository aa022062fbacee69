/*
 * Holds one patrol manager row, which carries only a user id string.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class PatrolManager extends BaseStaticDataEntity {

    private String userId;

    public String getUserId() {
        return userId;
    }
}
