/*
 * Holds only the comment author's profile, which SquareMomentConvert.mixtureVO2mixtureEntity fills
 * by converting the message's user info.
 */
package com.belrevel.surelive.mvp.model.entity.moment;

import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

/** A comment on a moment, with its author. */
public class CommentMixtureEntity {

    private UserBaseVo userInfo;

    public UserBaseVo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserBaseVo userInfo) {
        this.userInfo = userInfo;
    }
}
