/*
 * Carries what sharing a live room needs: the room id and type, the creator's name and a share
 * logo. There are no setters or constructor, so values can only arrive by reflection, such as a
 * JSON parser filling the private fields.
 */
package com.belrevel.surelive.mvp.model.entity;

public class ShareLiveEntity {

    private String roomId;
    private int roomType;
    private String creatName;
    private String shareLogo;

    public String getRoomId() {
        return roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getCreatName() {
        return creatName;
    }

    public String getShareLogo() {
        return shareLogo;
    }
}
