/*
 * Converts one user search item into an online list value.
 */
package com.belrevel.surelive.mvp.model.entity.user;

import com.belrevel.surelive.UserProto;

/** Turns an online-user search result into the list's value. */
public class OnlineUserInfo2Vo {

    /**
     * Reads the id, logo time and icon URL from the item's base. Every other field of the result
     * stays at its Java default.
     */
    public static OnLineUserInfoVo fromSearchItem(UserProto.UserSearchItem item) {
        OnLineUserInfoVo vo = new OnLineUserInfoVo();
        vo.setUserId(item.getBase().getUserId());
        vo.setLogoTime(item.getBase().getLogoTime());
        vo.setThirdIconurl(item.getBase().getThirdIconurl());
        return vo;
    }
}
