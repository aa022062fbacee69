/*
 * Holds one rank filter row, whose only value is a user id.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class RankFilterList extends BaseStaticDataEntity {

    private String userId;

    public String getUserId() {
        return userId;
    }
}
