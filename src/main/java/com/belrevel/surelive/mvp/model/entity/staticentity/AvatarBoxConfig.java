/*
 * One static-data row tying an avatar box id, an int here, to an isShow int flag.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class AvatarBoxConfig extends BaseStaticDataEntity {

    private int avatarboxid;
    private int isShow;

    public int getAvatarboxid() {
        return avatarboxid;
    }

    public int getIsShow() {
        return isShow;
    }
}
