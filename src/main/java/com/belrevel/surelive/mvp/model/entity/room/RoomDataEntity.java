/*
 * Mutable holder for what the client knows about the room it has entered: identity, seats, mic
 * queue, bans, contribution and charm leaders, guard, CP and friend-room sub-state, and video and
 * group flags. RoomConvert.setRoomData2Entity fills most fields from the enter response and may
 * refill the same instance. nickName, sex, headIcon and contributeLv are written only through
 * their own setters. getMicOpEntiry exposes the room creator as an IMicOpEntiry at position -2, a
 * value isMainMicPosition treats as the main mic.
 */
package com.belrevel.surelive.mvp.model.entity.room;

import com.belrevel.surelive.mvp.model.entity.AbstractEntity;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

import java.util.List;

public class RoomDataEntity extends AbstractEntity {
    private String roomId; //房间的ID
    private int type; //房间的类型
    private String createId;//创建的用户
    private String notic;  //房间的公告
    private List<MicInfoEntity> infos;  //麦位信息
    private String bg;  //房间背景
    private long myForbid;
    private int onlineNum;
    private String roomName;
    private boolean needPassword;
    private boolean createOnline;
    private boolean myForbidMic;
    private long myForbidTime;
    private int charm;
    private int roomType;
    private boolean createOpenMic;
    private int jobId;
    /**
     * Built by RoomConvert.friendRoomData2Entity on every fill, so it is non-null after a fill.
     */
    private FriendRoomDataEntity friendRoomData;
    private String worldContribute;
    private UserBaseVo roomContribute;
    private String worldCharm;
    private UserBaseVo roomCharm;
    /**
     * Users waiting for a seat, in response order, with card types filled by index in RoomConvert.
     */
    private List<UserBaseVo> micQues;
    /**
     * nickName, sex and headIcon describe the creator but are not filled from the enter response;
     * they are set only through their setters. clearCreater empties nickName and headIcon.
     */
    private String nickName;
    private int sex;
    private String headIcon;
    private int roomMode;
    private int FreeGiftRemainTime; //免费礼物倒计时
    private int guardMemberCount;
    private String guardName;
    private boolean isGuardian;
    private int guardianLv;
    private CpRoomDataEntity cpRoomData;
    private int logoTime;
    /**
     * Not written by RoomConvert; only setContributeLv changes it.
     */
    private int contributeLv;
    private List<Integer> dragonBalls;
    private String hatId;
    private String anchorHatId;
    private long contribute;
    private String roomOwnerId;
    private boolean createOpenVideo;
    private String roomGroupId;
    private String liveflowUrl;
    private boolean isInRoomGroup;
    private int cardType;
    private int anchorCardType;
    private int roomH5;
    private long createHeartValue;//主播心值

    public long getCreateHeartValue() {
        return createHeartValue;
    }

    public void setCreateHeartValue(long createHeartValue) {
        this.createHeartValue = createHeartValue;
    }

    public int getAnchorCardType() {
        return anchorCardType;
    }

    public void setAnchorCardType(int anchorCardType) {
        this.anchorCardType = anchorCardType;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public boolean isInRoomGroup() {
        return isInRoomGroup;
    }

    public void setInRoomGroup(boolean inRoomGroup) {
        isInRoomGroup = inRoomGroup;
    }

    public String getLiveflowUrl() {
        return liveflowUrl;
    }

    public void setLiveflowUrl(String liveflowUrl) {
        this.liveflowUrl = liveflowUrl;
    }

    public String getRoomGroupId() {
        return roomGroupId;
    }

    public void setRoomGroupId(String roomGroupId) {
        this.roomGroupId = roomGroupId;
    }

    public String getHatId() {
        return hatId;
    }

    public void setHatId(String hatId) {
        this.hatId = hatId;
    }

    public String getAnchorHatId() {
        return anchorHatId;
    }

    public void setAnchorHatId(String anchorHatId) {
        this.anchorHatId = anchorHatId;
    }

    public long getContribute() {
        return contribute;
    }

    public void setContribute(long contribute) {
        this.contribute = contribute;
    }

    public boolean isCreateOpenVideo() {
        return createOpenVideo;
    }

    public void setCreateOpenVideo(boolean createOpenVideo) {
        this.createOpenVideo = createOpenVideo;
    }

    /**
     * Returns a new anonymous view on each call. Its getters read this entity's fields at the
     * moment they are called, so later changes show through. getUserId reads createId directly, so
     * it can return null where getCreateId would give an empty string.
     */
    public IMicOpEntiry getMicOpEntiry() {
        return new IMicOpEntiry() {
            @Override
            public String getUserId() {
                return createId;
            }

            @Override
            public String getNickName() {
                return RoomDataEntity.this.nickName;
            }

            @Override
            public int getJobId() {
                return RoomDataEntity.this.jobId;
            }

            @Override
            public int getPosition() {
                // Fixed pseudo-seat for the creator; isMainMicPosition(-2) is true because any
                // negative value counts as the main mic.
                return -2;
            }

            @Override
            public boolean isForbidMic() {
                // The creator's entry is never reported as banned from the mic.
                return false;
            }

            @Override
            public boolean isLock() {
                // Nor as locked, whatever the real seats say.
                return false;
            }
        };
    }

    public String getRoomOwnerId() {
        return roomOwnerId;
    }

    public void setRoomOwnerId(String roomOwnerId) {
        this.roomOwnerId = roomOwnerId;
    }

    /**
     * Blanks the creator's id, nickname and head icon and marks them offline. Sex, createOpenMic,
     * createOpenVideo and createHeartValue are left as they are.
     */
    public void clearCreater() {
        createId = "";
        nickName = "";
        headIcon = "";
        createOnline = false;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public List<Integer> getDragonBalls() {
        return dragonBalls;
    }

    public void setDragonBalls(List<Integer> dragonBalls) {
        this.dragonBalls = dragonBalls;
    }

    public List<UserBaseVo> getMicQues() {
        return micQues;
    }

    public void setMicQues(List<UserBaseVo> micQues) {
        this.micQues = micQues;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Never returns null: a missing id becomes an empty string, so callers can compare without a
     * null check.
     */
    public String getCreateId() {
        if (createId == null) {
            return "";
        }
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getNotic() {
        return notic;
    }

    public void setNotic(String notic) {
        this.notic = notic;
    }

    /**
     * Returns the stored list itself, not a copy; after a RoomConvert fill it is a fresh
     * ArrayList.
     */
    public List<MicInfoEntity> getInfos() {
        return infos;
    }

    public void setInfos(List<MicInfoEntity> infos) {
        this.infos = infos;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public long getMyForbid() {
        return myForbid;
    }

    public void setMyForbid(long myForbid) {
        this.myForbid = myForbid;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean isNeedPassword() {
        return needPassword;
    }

    public void setNeedPassword(boolean needPassword) {
        this.needPassword = needPassword;
    }

    public boolean isCreateOnline() {
        return createOnline;
    }

    public void setCreateOnline(boolean createOnline) {
        this.createOnline = createOnline;
    }

    public boolean isMyForbidMic() {
        return myForbidMic;
    }

    public void setMyForbidMic(boolean myForbidMic) {
        this.myForbidMic = myForbidMic;
    }

    public long getMyForbidTime() {
        return myForbidTime;
    }

    public void setMyForbidTime(long myForbidTime) {
        this.myForbidTime = myForbidTime;
    }

    public int getCharm() {
        return charm;
    }

    public void setCharm(int charm) {
        this.charm = charm;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public boolean isCreateOpenMic() {
        return createOpenMic;
    }

    public void setCreateOpenMic(boolean createOpenMic) {
        this.createOpenMic = createOpenMic;
    }

    public FriendRoomDataEntity getFriendRoomData() {
        return friendRoomData;
    }

    public void setFriendRoomData(FriendRoomDataEntity friendRoomData) {
        this.friendRoomData = friendRoomData;
    }

    public String getWorldContribute() {
        return worldContribute;
    }

    public void setWorldContribute(String worldContribute) {
        this.worldContribute = worldContribute;
    }

    public UserBaseVo getRoomContribute() {
        return roomContribute;
    }

    public void setRoomContribute(UserBaseVo roomContribute) {
        this.roomContribute = roomContribute;
    }

    public String getWorldCharm() {
        return worldCharm;
    }

    public void setWorldCharm(String worldCharm) {
        this.worldCharm = worldCharm;
    }

    public UserBaseVo getRoomCharm() {
        return roomCharm;
    }

    public void setRoomCharm(UserBaseVo roomCharm) {
        this.roomCharm = roomCharm;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    /**
     * Static, so it classifies a position without an entity. Every negative number, such as the
     * creator's -2, is the main mic; 0 and above are not.
     */
    public static boolean isMainMicPosition(int position) {
        return position < 0;
    }

    public int getRoomMode() {
        return roomMode;
    }

    public void setRoomMode(int roomMode) {
        this.roomMode = roomMode;
    }

    public int getFreeGiftRemainTime() {
        return FreeGiftRemainTime;
    }

    public void setFreeGiftRemainTime(int freeGiftRemainTime) {
        FreeGiftRemainTime = freeGiftRemainTime;
    }

    public int getGuardMemberCount() {
        return guardMemberCount;
    }

    public void setGuardMemberCount(int guardMemberCount) {
        this.guardMemberCount = guardMemberCount;
    }

    public String getGuardName() {
        return guardName;
    }

    public void setGuardName(String guardName) {
        this.guardName = guardName;
    }

    public boolean getIsGuardian() {
        return isGuardian;
    }

    public void setIsGuardian(boolean guardian) {
        isGuardian = guardian;
    }

    public int getGuardianLv() {
        return guardianLv;
    }

    public void setGuardianLv(int guardianLv) {
        this.guardianLv = guardianLv;
    }

    public CpRoomDataEntity getCpRoomData() {
        return cpRoomData;
    }

    public void setCpRoomData(CpRoomDataEntity cpRoomData) {
        this.cpRoomData = cpRoomData;
    }

    public int getLogoTime() {
        return logoTime;
    }

    public void setLogoTime(int logoTime) {
        this.logoTime = logoTime;
    }

    public int getContributeLv() {
        return contributeLv;
    }

    public void setContributeLv(int contributeLv) {
        this.contributeLv = contributeLv;
    }

    public int getRoomH5() {
        return roomH5;
    }

    public void setRoomH5(int roomH5) {
        this.roomH5 = roomH5;
    }
}
