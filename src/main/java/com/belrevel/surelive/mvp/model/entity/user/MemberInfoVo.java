/*
 * Wraps a member's base user value, which UserConvert.memberInfo2Vo fills from a room user entry.
 */
package com.belrevel.surelive.mvp.model.entity.user;

/** A user in a room's member list. */
public class MemberInfoVo {

    private UserBaseVo base;

    public UserBaseVo getBase() {
        return base;
    }

    public void setBase(UserBaseVo base) {
        this.base = base;
    }
}
