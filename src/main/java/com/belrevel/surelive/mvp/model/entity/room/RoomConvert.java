/*
 * Static mappers turn room messages from RoomProto and RankingProto into the app's room entities,
 * and move a RoomInfoEntity to and from its cache form. setRoomData2Entity is the central path: it
 * fills a RoomDataEntity from an enter-room response, hands each mic seat to micInfo2Entity, hands
 * the friend and CP sub-records to their own mappers, and passes every embedded user through
 * UserConvert.userBase2UserBaseVo. Room names from the network go through StringUtils.formatText.
 * The cache path copies names as stored and carries the owner's user record as a JSON string
 * through JsonUtil. The class holds no state, so its methods can be called in any order.
 */
package com.belrevel.surelive.mvp.model.entity.room;

import com.belrevel.surelive.JsonUtil;
import com.belrevel.surelive.ListUtils;
import com.belrevel.surelive.RankingProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;
import com.belrevel.surelive.mvp.model.entity.user.UserConvert;

import java.util.ArrayList;
import java.util.List;

public class RoomConvert {
    /**
     * Copies a lobby room record. The label arrives as lableId and is stored through setRoomLabel.
     * The mic user is handed to RoomInfoEntity.setMicUserBase, which builds its own MicUserBase
     * from it. A null proto throws NullPointerException at the first getter.
     */
    public static RoomInfoEntity roomInfo2Entity(RoomProto.RoomInfo proto) {
        RoomInfoEntity entity = new RoomInfoEntity();
        entity.setRoomId(proto.getRoomId());
        entity.setCreateId(proto.getCreateId());
        entity.setOnlineNum(proto.getOnlineNum());
        entity.setPassword(proto.getPassword());
        entity.setRoomName(StringUtils.formatText(proto.getRoomName()));
        entity.setRoomType(proto.getRoomType());
        entity.setBase(UserConvert.userBase2UserBaseVo(proto.getBase()));
        entity.setRoomLabel(proto.getLableId());
        entity.setLogoTime(proto.getLogoTime());
        entity.setMicUserBase(proto.getMicUserBase());
        return entity;
    }

    /**
     * Fills entity in place and returns it, creating one when entity is null; a null proto returns
     * that entity untouched. Fields this method never writes (nickName, sex, headIcon,
     * contributeLv) keep their earlier values when an existing entity is refilled, while the seat
     * and queue lists are replaced by fresh ones rather than merged.
     */
    public static RoomDataEntity setRoomData2Entity(RoomProto.RoomEnterResponse proto, RoomDataEntity entity) {
        if (entity == null)
            entity = new RoomDataEntity();
        if (proto == null) {
            return entity;
        }
        entity.setRoomId(proto.getRoomId());
        entity.setType(proto.getType());
        entity.setCreateId(proto.getCreateId());
        entity.setNotic(proto.getNotic());
        // Seats keep the order of the response, each converted by micInfo2Entity.
        List<MicInfoEntity> infosList = new ArrayList<>();
        for (RoomProto.MicSeatItem mic : proto.getInfosList()) {
            infosList.add(micInfo2Entity(mic));
        }
        entity.setInfos(infosList);
        entity.setBg(proto.getBg());
        entity.setMyForbid(proto.getMyForbid());
        entity.setOnlineNum(proto.getOnlineNum());
        entity.setRoomName(StringUtils.formatText(proto.getRoomName()));
        entity.setNeedPassword(proto.getNeedPassword());
        entity.setCreateOnline(proto.getCreateOnline());
        entity.setMyForbidMic(proto.getMyForbidMic());
        entity.setMyForbidTime(proto.getMyForbidTime());
        entity.setCharm(proto.getCharm());
        entity.setRoomType(proto.getRoomType());
        entity.setCreateOpenMic(proto.getCreateOpenMic());
        entity.setJobId(proto.getJobId());
        entity.setFriendRoomData(friendRoomData2Entity(proto.getFriendRoomData()));
        // Queue users and their card types are paired by index. Where getOrNull gives null for an
        // index, that user keeps the card type the user converter produced. Example: queue [a, b]
        // with card types [3, 5] sets a to 3 and b to 5.
        List<UserBaseVo> micQueUserBase = new ArrayList<>();
        if (proto.getMicQuesList() != null) {
            for (int i = 0; i < proto.getMicQuesCount(); i++) {
                UserBaseVo base = UserConvert.userBase2UserBaseVo(proto.getMicQues(i));
                Integer cardType = ListUtils.getOrNull(proto.getMicQuesCardTypeList(), i);
                if (cardType != null) {
                    base.setCardType(cardType);
                }
                micQueUserBase.add(base);
            }
        }
        entity.setWorldContribute(proto.getWorldContribute());
        entity.setRoomContribute(UserConvert.userBase2UserBaseVo(proto.getRoomContribute()));
        entity.setWorldCharm(proto.getWorldCharm());
        entity.setRoomCharm(UserConvert.userBase2UserBaseVo(proto.getRoomCharm()));
        entity.setMicQues(micQueUserBase);
        entity.setRoomMode(proto.getRoomMode());
        entity.setFreeGiftRemainTime(proto.getFreeGiftRemainTime());
        entity.setGuardMemberCount(proto.getGuardMemberCount());
        entity.setGuardName(proto.getGuardName());
        entity.setIsGuardian(proto.getIsGuardian());
        entity.setGuardianLv(proto.getGuardianLv());
        entity.setCpRoomData(cpRoomData2Entity(proto.getCpRoomData()));
        entity.setLogoTime(proto.getLogoTime());
        entity.setDragonBalls(proto.getDragonBallsList());
        entity.setHatId(proto.getHatId());
        entity.setAnchorHatId(proto.getAnchorHatId());
        entity.setContribute(proto.getContribute());
        entity.setRoomOwnerId(proto.getRoomOwnerId());
        entity.setCreateOpenVideo(proto.getCreateOpenVideo());
        entity.setRoomGroupId(proto.getRoomGroupId());
        entity.setLiveflowUrl(proto.getLiveflowUrl());
        entity.setInRoomGroup(proto.getIsInRoomGroup());
        entity.setCardType(proto.getCardType());
        entity.setAnchorCardType(proto.getAnchorCardType());
        entity.setCreateHeartValue(proto.getCreateHeartValue());
        entity.setRoomH5(proto.getRoomH5());
        return entity;
    }

    /**
     * Always builds a new RoomDataEntity; for a null proto it returns an empty entity rather than
     * null.
     */
    public static RoomDataEntity roomData2Entity(RoomProto.RoomEnterResponse proto) {
        return setRoomData2Entity(proto, null);
    }

    /**
     * Copies only the CP time left and the previous room id.
     */
    public static CpRoomDataEntity cpRoomData2Entity(RoomProto.CpRoomData proto) {
        CpRoomDataEntity cpRoomDataEntity = new CpRoomDataEntity();
        cpRoomDataEntity.setCpLeftTime(proto.getCpLeftTime());
        cpRoomDataEntity.setOldRoomId(proto.getOldRoomId());
        return cpRoomDataEntity;
    }


    /**
     * Copies only the stage and the time left in it.
     */
    public static FriendRoomDataEntity friendRoomData2Entity(RoomProto.FriendRoomData proto) {
        FriendRoomDataEntity entity = new FriendRoomDataEntity();
        entity.setStage(proto.getStage());
        entity.setStageLeftTime(proto.getStageLeftTime());
        return entity;
    }

    /**
     * Maps one seat. The contributor list is rebuilt by index up to getContributeUserCount, each
     * user going through UserConvert, and is set as an empty list, not null, when there are none.
     */
    public static MicInfoEntity micInfo2Entity(RoomProto.MicSeatItem proto) {
        MicInfoEntity entity = new MicInfoEntity();
        entity.setBase(UserConvert.userBase2UserBaseVo(proto.getBase()));
        entity.setPosition(proto.getPosition());
        entity.setLock(proto.getLock());
        entity.setForbidMic(proto.getForbidMic());
        entity.setFriendRemark(proto.getFriendRemark());
        entity.setOpenMic(proto.getOpenMic());
        entity.setForbidTime(proto.getForbidTime());
        entity.setHeartValue(proto.getHeartValue());
        entity.setChooseId(proto.getChooseId());
        entity.setJobId(proto.getJobId());
        entity.setHatId(proto.getHatId());
        entity.setHatBuff(proto.getIsHatBuff());
        entity.setDragonBalls(proto.getDragonBallsList());
        entity.setBanners(proto.getBanners());
        entity.setMicOverTime(proto.getMicOverTime());
        entity.setCardType(proto.getCardType());

        List<UserBaseVo> userBaseVos = new ArrayList<>();
        if (proto.getContributeUserList() != null) {
            for (int i = 0; i < proto.getContributeUserCount(); i++) {
                userBaseVos.add(UserConvert.userBase2UserBaseVo(proto.getContributeUser(i)));
            }
        }
        entity.setContributeUser(userBaseVos);
        entity.setOpenVideo(proto.getOpenVideo());
        return entity;
    }

    /**
     * Rebuilds a RoomInfoEntity from its cache form. The stored room name is used as is, without
     * formatText, and base is parsed back from JSON into a UserBaseVo. Label, logo time and mic
     * user are not in the cache record and stay at their defaults.
     */
    public static RoomInfoEntity cacheEntity2RoomInfoEntity(RoomInfoCacheEntity entity) {
        RoomInfoEntity infoEntity = new RoomInfoEntity();
        infoEntity.setRoomId(entity.getRoomId());
        infoEntity.setCreateId(entity.getCreateId());
        infoEntity.setOnlineNum(entity.getOnlineNum());
        infoEntity.setRoomName(entity.getRoomName());
        infoEntity.setRoomType(entity.getRoomType());
        infoEntity.setPassword(entity.getPassword());
        infoEntity.setType(entity.getType());
        infoEntity.setBase(JsonUtil.fromJson(entity.getBase(), UserBaseVo.class));
        return infoEntity;
    }

    /**
     * Inverse direction, serialising base to a JSON string with JsonUtil so the cache record holds
     * no object graph.
     */
    public static RoomInfoCacheEntity roomInfo2CacheEntity(RoomInfoEntity entity) {
        RoomInfoCacheEntity infoEntity = new RoomInfoCacheEntity();
        infoEntity.setRoomId(entity.getRoomId());
        infoEntity.setCreateId(entity.getCreateId());
        infoEntity.setOnlineNum(entity.getOnlineNum());
        infoEntity.setRoomName(entity.getRoomName());
        infoEntity.setRoomType(entity.getRoomType());
        infoEntity.setPassword(entity.isPassword());
        infoEntity.setBase(JsonUtil.toJson(entity.getBase()));
        return infoEntity;
    }

    /**
     * Copies the four ranking fields; the proto's isLive flag goes to setLive.
     */
    public static LiveRankInfoEntity rankInfo2RankInfoEntity(RankingProto.RankItem rankingInfo) {
        LiveRankInfoEntity liveRankInfoEntity = new LiveRankInfoEntity();
        liveRankInfoEntity.setLive(rankingInfo.getIsLive());
        liveRankInfoEntity.setRank(rankingInfo.getRank());
        liveRankInfoEntity.setRankScore(rankingInfo.getRankScore());
        liveRankInfoEntity.setUserId(rankingInfo.getUserId());
        return liveRankInfoEntity;
    }

    /**
     * Same shape as roomInfo2Entity but for rank lists, plus the live flag; the name again passes
     * through formatText.
     */
    public static RankRoomInfoEntity baseRoomInfo2RankRoomInfoEntity(RoomProto.BaseRoomInfo roomInfo) {
        RankRoomInfoEntity roomInfoEntity = new RankRoomInfoEntity();
        roomInfoEntity.setRoomId(roomInfo.getRoomId());
        roomInfoEntity.setRoomName(StringUtils.formatText(roomInfo.getRoomName()));
        roomInfoEntity.setCreateId(roomInfo.getCreateId());
        roomInfoEntity.setBase(UserConvert.userBase2UserBaseVo(roomInfo.getBase()));
        roomInfoEntity.setPassword(roomInfo.getPassword());
        roomInfoEntity.setRoomType(roomInfo.getRoomType());
        roomInfoEntity.setLogoTime(roomInfo.getLogoTime());
        roomInfoEntity.setLive(roomInfo.getIsLive());
        return roomInfoEntity;
    }
}
