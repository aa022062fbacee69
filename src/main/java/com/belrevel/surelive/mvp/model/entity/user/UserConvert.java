/*
 * Builds UserBaseVo, MemberInfoVo, VIPRankVo and GroupVo values from the server's protocol
 * messages, copying field by field, and supplies the leave-group notice text. Each converter
 * creates a new value and copies only the fields it names, so every other field keeps its Java
 * default.
 */
package com.belrevel.surelive.mvp.model.entity.user;

import com.belrevel.surelive.CardProto;
import com.belrevel.surelive.ContactProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.UserProto;

/** Turns the server's user messages into the app's user values. */
public class UserConvert {

    /**
     * Copies the id, name, avatar, sex, age, position and head frame. Contribution level and
     * constellation are not set, so they stay 0 and null.
     */
    public static UserBaseVo userBase2UserBaseVo(UserProto.UserBase base) {
        UserBaseVo vo = new UserBaseVo();
        vo.setUserId(base.getUserId());
        vo.setNickName(base.getNickName());
        vo.setLogoTime(base.getLogoTime());
        vo.setThirdIconurl(base.getThirdIconurl());
        vo.setSex(base.getSex());
        vo.setAge(base.getAge());
        vo.setPosition(base.getPosition());
        vo.setHeadFrameId(base.getHeadFrameId());
        return vo;
    }

    /**
     * Works like the UserInfo overload but also copies constellation, and it stores age through
     * String.valueOf, so an age of 23 becomes "23".
     */
    public static UserBaseVo userInfo2UserBaseVo(UserProto.UserInfo2 info) {
        UserBaseVo vo = new UserBaseVo();
        vo.setUserId(info.getUserId());
        vo.setNickName(info.getNickName());
        vo.setLogoTime(info.getLogoTime());
        vo.setThirdIconurl(info.getThirdIconurl());
        vo.setSex(info.getSex());
        vo.setAge(String.valueOf(info.getAge()));
        vo.setPosition(info.getPosition());
        vo.setHeadFrameId(info.getHeadFrameId());
        vo.setContributeLv(info.getContributeLv());
        vo.setConstellation(info.getConstellation());
        return vo;
    }

    /**
     * Sets age directly from the message and leaves constellation null.
     */
    public static UserBaseVo userInfo2UserBaseVo(UserProto.UserInfo info) {
        UserBaseVo vo = new UserBaseVo();
        vo.setUserId(info.getUserId());
        vo.setNickName(info.getNickName());
        vo.setLogoTime(info.getLogoTime());
        vo.setThirdIconurl(info.getThirdIconurl());
        vo.setSex(info.getSex());
        vo.setAge(info.getAge());
        vo.setPosition(info.getPosition());
        vo.setHeadFrameId(info.getHeadFrameId());
        vo.setContributeLv(info.getContributeLv());
        return vo;
    }

    /**
     * Hands the entry's base to userBase2UserBaseVo, so members carry the same subset of fields as
     * that conversion.
     */
    public static MemberInfoVo memberInfo2Vo(RoomProto.RoomUserEntry entry) {
        MemberInfoVo vo = new MemberInfoVo();
        vo.setBase(userBase2UserBaseVo(entry.getBase()));
        return vo;
    }

    /** A VIP card row (item type 0) of the card's type. */
    public static VIPRankVo cardInfo2VO(CardProto.VipCardInfo card) {
        VIPRankVo vo = new VIPRankVo(0);
        vo.setType(card.getType());
        return vo;
    }

    /**
     * Copies the id, owner, notice and job id. GroupVo has no logo time setter, so that field
     * stays 0.
     */
    public static GroupVo groupInfo2GroupVo(ContactProto.GroupInfo info) {
        GroupVo vo = new GroupVo();
        vo.setGroupId(info.getGroupId());
        vo.setOwner(info.getOwner());
        vo.setNotice(info.getNotice());
        vo.setJobId(info.getJobId());
        return vo;
    }

    /** The notice sent to a group when the user named leaves it. */
    public static String getLeaveGroupMessage(String name) {
        // This is plain concatenation, so a null name produces the word null in front of the
        // suffix.
        return name + " 退出了群聊";
    }
}
