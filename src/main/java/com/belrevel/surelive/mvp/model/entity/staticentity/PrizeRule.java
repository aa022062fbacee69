/*
 * Holds one prize rule row, whose only field is the visible-room list described below.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class PrizeRule extends BaseStaticDataEntity {

    /** Comma-separated ids of the rooms the prize shows in; empty for every room. */
    private String visibleroom;

    public String getVisibleroom() {
        return visibleroom;
    }
}
