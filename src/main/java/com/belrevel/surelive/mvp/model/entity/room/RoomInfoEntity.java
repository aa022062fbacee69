/*
 * One room in a lobby list: identity, name, type, online count, the owner's user record, a
 * password flag, a label, a logo timestamp and an optional mic user summary. RoomConvert fills it
 * from network room info or from a RoomInfoCacheEntity. As a MultiItemEntity it reports itemType,
 * which is 1 unless set otherwise. Equality is by roomId, so two instances loaded separately for
 * the same room compare equal.
 */
package com.belrevel.surelive.mvp.model.entity.room;

import android.support.annotation.Nullable;

import com.belrevel.common.base.adapter.entity.MultiItemEntity;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.entity.AbstractEntity;
import com.belrevel.surelive.mvp.model.entity.SquareBanner;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

import java.util.List;

/**
 * 大厅房间实体类
 */
public class RoomInfoEntity extends AbstractEntity implements MultiItemEntity {
    private int type;
    private String roomId;        //房间ID
    private String roomName;    //房间名称
    private int roomType;      //房间分类
    private String createId;    //用户id
    private int onlineNum;        //房间在线人数
    private UserBaseVo base;     //用户信息
    private boolean password;   //是否有密码
    private int lableId;        //房间标签id
    private int logoTime;       //房主logo时间戳
    /**
     * Not filled by RoomConvert; set only through setSquareBanners.
     */
    private List<SquareBanner> squareBanners;      //广场房间的banner数组
    private MicUserBase micUserBase;

    /**
     * List item type for MultiItemEntity adapters; stays 1 unless setItemType changes it.
     */
    private int itemType = 1; //默认的列表item类型

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public UserBaseVo getBase() {
        return base;
    }

    public void setBase(UserBaseVo base) {
        this.base = base;
    }

    public boolean isPassword() {
        return password;
    }

    public void setPassword(boolean password) {
        this.password = password;
    }

    /**
     * Another RoomInfoEntity is equal only when its roomId is non-empty and matches this one's; an
     * empty or null roomId on the other side gives false. Any other object falls back to
     * AbstractEntity's equals.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof RoomInfoEntity) {
            RoomInfoEntity entity = ((RoomInfoEntity) obj);
            if (StringUtils.isNotEmpty(entity.getRoomId())) {
                if (entity.getRoomId().equals(this.getRoomId())) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }

        }
        return super.equals(obj);
    }

    /**
     * Setter for lableId under a different name; RoomConvert passes the proto's lableId through
     * it.
     */
    public void setRoomLabel(int lableId) {
        this.lableId = lableId;
    }

    public int getLableId() {
        return this.lableId;
    }

    public int getLogoTime() {
        return logoTime;
    }

    public void setLogoTime(int logoTime) {
        this.logoTime = logoTime;
    }

    /**
     * Leaves out type, lableId, squareBanners, micUserBase and itemType.
     */
    @Override
    public String toString() {
        return "RoomInfoEntity{" +
                "roomId='" + roomId + '\'' +
                ", roomName='" + roomName + '\'' +
                ", createId='" + createId + '\'' +
                ", onlineNum=" + onlineNum +
                ", base=" + base +
                ", password=" + password +
                ", roomType=" + roomType +
                ", logoTime=" + logoTime +
                '}';
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    /**
     * Builds a fresh MicUserBase from seven fields of the user proto. A null argument leaves any
     * earlier value in place, so getMicUserBase returns null until a non-null user has been set.
     */
    public void setMicUserBase(UserProto.UserBase protoUserBase) {
        if (protoUserBase != null) {
            MicUserBase item = new MicUserBase();
            item.setUserId(protoUserBase.getUserId());
            item.setNickName(protoUserBase.getNickName());
            item.setSex(protoUserBase.getSex());
            item.setAge(protoUserBase.getAge());
            item.setPosition(protoUserBase.getPosition());
            item.setLogoTime(protoUserBase.getLogoTime());
            item.setThirdIconurl(protoUserBase.getThirdIconurl());
            micUserBase = item;
        }
    }

    public MicUserBase getMicUserBase() {
        return micUserBase;
    }

    public List<SquareBanner> getSquareBanners() {
        return squareBanners;
    }

    public void setSquareBanners(List<SquareBanner> squareBanners) {
        this.squareBanners = squareBanners;
    }
}
