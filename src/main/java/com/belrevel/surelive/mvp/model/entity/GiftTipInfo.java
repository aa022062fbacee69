/*
 * Mutable holder that bundles a user's UserInfo2 with a list of GiftTipConfig entries and a map
 * from string keys to GiftListEntity. Each field is null until its setter runs, and the setters
 * keep the caller's list and map rather than copying them.
 */
package com.belrevel.surelive.mvp.model.entity;

import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftTipConfig;

import java.util.List;
import java.util.Map;

public class GiftTipInfo {

    private UserProto.UserInfo2 userInfo;
    //礼物tip 列表
    private List<GiftTipConfig> giftTipConfigList;
    //礼物映射集合
    private Map<String, GiftListEntity> giftMap;

    public UserProto.UserInfo2 getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserProto.UserInfo2 userInfo) {
        this.userInfo = userInfo;
    }

    public List<GiftTipConfig> getGiftTipConfigList() {
        return giftTipConfigList;
    }

    public void setGiftTipConfigList(List<GiftTipConfig> giftTipConfigList) {
        this.giftTipConfigList = giftTipConfigList;
    }

    public void setGiftMap(Map<String, GiftListEntity> giftMap) {
        this.giftMap = giftMap;
    }

    public Map<String, GiftListEntity> getGiftMap() {
        return giftMap;
    }
}
