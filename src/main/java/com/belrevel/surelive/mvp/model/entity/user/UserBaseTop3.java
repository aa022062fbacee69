/*
 * Pairs a list of user values with a flag for whether head frames are visible.
 */
package com.belrevel.surelive.mvp.model.entity.user;

import java.util.List;

/** The top three users of a room, and whether their head frames are shown. */
public class UserBaseTop3 {

    private List<UserBaseVo> top3UserBase;
    /**
     * The flag is boxed, so it can be null. isVisibilityHeadFrame uses Boolean.TRUE.equals, so
     * null and false both read as false and only TRUE reads as true.
     */
    private Boolean visibilityHeadFrame;

    public List<UserBaseVo> getTop3UserBase() {
        return top3UserBase;
    }

    public void setTop3UserBase(List<UserBaseVo> top3UserBase) {
        this.top3UserBase = top3UserBase;
    }

    public boolean isVisibilityHeadFrame() {
        return Boolean.TRUE.equals(visibilityHeadFrame);
    }

    public void setVisibilityHeadFrame(Boolean visibilityHeadFrame) {
        this.visibilityHeadFrame = visibilityHeadFrame;
    }
}
