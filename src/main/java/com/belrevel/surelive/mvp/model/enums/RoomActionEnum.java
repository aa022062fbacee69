/*
 * Defines the actions offered in a voice room's user and mic-seat menus, each tied to a numeric
 * action code and a label, and builds the ordered option list for a given situation. The three
 * builders add entries in a fixed order. They gate most entries through BehaviorLimitManager,
 * passing the same number as the action code of the entry they add, for example 9 before
 * MIC_UNLOCK and 60 before CANCEL_SET_MANAGER. Job ids 3 and 4 pick between revoking and granting
 * the manager role.
 */
package com.belrevel.surelive.mvp.model.enums;

import android.text.TextUtils;

import com.belrevel.surelive.BehaviorLimitManager;
import com.belrevel.surelive.VoiceRoomContract;
import com.belrevel.surelive.mvp.model.entity.room.IMicOpEntiry;
import com.belrevel.surelive.mvp.model.entity.room.RoomDataEntity;

import java.util.ArrayList;
import java.util.List;

public enum RoomActionEnum {
    VIEW_INFO(-1, "查看个人资料"),
    SEND_GIFTS(-2, "送礼物"),
    MIC_UP(1, "上麦"),
    HUG_MIC_UP(1, "抱上麦"),
    MIC_DOWN(2, "下麦"),
    HUG_MIC_DOWN(2, "抱下麦"),
    MIC_FORBID(6, "禁麦"),
    MIC_UNFORBID(7, "解麦"),
    MIC_LOCK(8, "封锁麦位"),
    MIC_UNLOCK(9, "解锁麦位"),
    KICK_MEMBER(10, "踢出房间"),
    MIC_CLOSE(11, "闭麦"),
    MIC_OPEN(12, "解麦"),
    FORBID(13, "禁言"),
    UNFORBID(14, "解除禁言"),
    MAIN_MIC_UP(30, "上主麦"),
    HUG_MAIN_MIC_UP(30, "抱上主麦"),
    MAIN_MIC_DOWN(31, "下主麦"),
    HUG_MAIN_MIC_DOWN(31, "抱下主麦"),
    SETTING_MANAGER(59, "设为房间管理员"),
    CANCEL_SET_MANAGER(60, "撤销房间管理员"),
    ROOM_CARD_MANAGER(66, "贵宾卡管理");

    /**
     * Not unique: each plain/hug pair shares one code (MIC_UP and HUG_MIC_UP both hold 1), so a
     * code alone cannot recover the constant.
     */
    private int action;
    private String text;

    public int getAction() {
        return action;
    }

    public String getText() {
        return text;
    }

    RoomActionEnum(int action, String text){
        this.action=action;
        this.text=text;
    }

    /**
     * Options for a mic seat. With isHugMic the lock toggles are offered without any permission
     * check; otherwise hasDefaultBehavior with targetJob decides. A seat at a main-mic position is
     * never offered MIC_LOCK. Example: isHugMic false, an unlocked ordinary seat, code 8 allowed
     * and micPos 3 give [MIC_LOCK, MIC_UP].
     */
    public static List<RoomActionEnum> getEmptyOption(IMicOpEntiry micEntiry, boolean isHugMic, int targetJob, int micPos) {
        List<RoomActionEnum> result = new ArrayList<>();
        if (isHugMic) {
            if (micEntiry.isLock()) {
                result.add(MIC_UNLOCK);
            } else {
                if (!RoomDataEntity.isMainMicPosition(micEntiry.getPosition())) {
                    result.add(MIC_LOCK);
                }
            }
        } else {
            if (micEntiry.isLock()) {
                if (BehaviorLimitManager.hasDefaultBehavior(9, targetJob)) {
                    result.add(MIC_UNLOCK);
                }
            } else {
                if (!RoomDataEntity.isMainMicPosition(micEntiry.getPosition()) &&
                        BehaviorLimitManager.hasDefaultBehavior(8, targetJob)) {
                    result.add(MIC_LOCK);
                }
            }
        }
        // Taking the seat is offered only when it is unlocked and not in hug mode. The
        // main/ordinary choice reads micPos, while the lock rule above reads the entity's own
        // position.
        if (!micEntiry.isLock() && !isHugMic) {
            result.add(micPos < 0 ? MAIN_MIC_UP : MIC_UP);
        }
        return result;
    }

    /**
     * Options for acting on another user. VIEW_INFO, ROOM_CARD_MANAGER and SEND_GIFTS are always
     * present; the rest depend on hasBehavior(code, roomJob, targetJob). A targetPos of -1 selects
     * the up actions, and any other value selects HUG_MIC_DOWN.
     */
    public static List<RoomActionEnum> getPowerManagerOption(int targetPos,
                                                             String targetUser,
                                                             String selfUser,
                                                             long forbidTime,
                                                             int roomJob,
                                                             int targetJob) {
        List<RoomActionEnum> result = new ArrayList<>();
        if(BehaviorLimitManager.hasBehavior(10, roomJob, targetJob)) result.add(KICK_MEMBER);
        result.add(VIEW_INFO);
        if (targetJob == 3) {
            if (BehaviorLimitManager.hasBehavior(60, roomJob, targetJob)) {
                result.add(CANCEL_SET_MANAGER);
            }
        } else if (targetJob == 4) {
            if (BehaviorLimitManager.hasBehavior(59, roomJob, targetJob)) {
                result.add(SETTING_MANAGER);
            }
        }
        result.add(ROOM_CARD_MANAGER);
        result.add(SEND_GIFTS);
        // Main-mic actions are only considered when targetUser passes hasTPrefix. selfUser must be
        // non-null on this path because equals is called on it.
        if (VoiceRoomContract.hasTPrefix(targetUser)) {
            if (selfUser.equals(targetUser)) {
                if (BehaviorLimitManager.hasBehavior(31, roomJob, targetJob)) {
                    result.add(HUG_MAIN_MIC_DOWN);
                }
            } else {
                if (targetPos == -1) {
                    if (BehaviorLimitManager.hasBehavior(1, roomJob, targetJob)) {
                        result.add(HUG_MIC_UP);
                    }
                    if (BehaviorLimitManager.hasBehavior(30, roomJob, targetJob)) {
                        result.add(HUG_MAIN_MIC_UP);
                    }
                } else {
                    if (BehaviorLimitManager.hasBehavior(2, roomJob, targetJob)) {
                        result.add(HUG_MIC_DOWN);
                    }
                }
            }
        } else {
            if (targetPos == -1) {
                if (BehaviorLimitManager.hasBehavior(1, roomJob, targetJob)) {
                    result.add(HUG_MIC_UP);
                }
            } else {
                if (BehaviorLimitManager.hasBehavior(2, roomJob, targetJob)) {
                    result.add(HUG_MIC_DOWN);
                }
            }
        }
        // Any non-zero forbidTime counts as muted, so UNFORBID is offered instead of FORBID.
        if (forbidTime != 0) {
            if (BehaviorLimitManager.hasBehavior(14, roomJob, targetJob)) {
                result.add(UNFORBID);
            }
        } else {
            if (BehaviorLimitManager.hasBehavior(13, roomJob, targetJob)) {
                result.add(FORBID);
            }
        }
        return result;
    }

    /**
     * Options for the user in a mic seat, judged by the seat occupant's job id.
     */
    public static List<RoomActionEnum> getPowerToManagerOption(IMicOpEntiry entiry, String selUser, int roomJob) {
        List<RoomActionEnum> result = new ArrayList<>();
        // With a prefixed selUser on a main-mic seat, a short menu is returned early: VIEW_INFO,
        // then hug up if userId is null or empty (TextUtils.isEmpty) or hug down otherwise, then
        // SEND_GIFTS.
        if (VoiceRoomContract.hasTPrefix(selUser) &&
                RoomDataEntity.isMainMicPosition(entiry.getPosition())) {
            result.add(VIEW_INFO);
            if (TextUtils.isEmpty(entiry.getUserId())) {
                if (BehaviorLimitManager.hasBehavior(30, roomJob, entiry.getJobId())) {
                    result.add(HUG_MAIN_MIC_UP);
                }
            } else {
                if (BehaviorLimitManager.hasBehavior(31, roomJob, entiry.getJobId())) {
                    result.add(HUG_MAIN_MIC_DOWN);
                }
            }
            result.add(SEND_GIFTS);
            return result;
        }
        if(BehaviorLimitManager.hasBehavior(10,roomJob,entiry.getJobId())) result.add(KICK_MEMBER);
        result.add(VIEW_INFO);
        if (entiry.getJobId() == 3) {
            if (BehaviorLimitManager.hasBehavior(60, roomJob, entiry.getJobId())) {
                result.add(CANCEL_SET_MANAGER);
            }
        } else if (entiry.getJobId() == 4) {
            if (BehaviorLimitManager.hasBehavior(59, roomJob, entiry.getJobId())) {
                result.add(SETTING_MANAGER);
            }
        }
        // Unlike getPowerManagerOption, room card management here is gated by permission code 66.
        if(BehaviorLimitManager.hasBehavior(66,roomJob,entiry.getJobId()))result.add(ROOM_CARD_MANAGER);
        result.add(SEND_GIFTS);
        if(BehaviorLimitManager.hasBehavior(2,roomJob,entiry.getJobId()))result.add(HUG_MIC_DOWN);
        // The seat's forbid-mic flag picks MIC_UNFORBID (code 7) or MIC_FORBID (code 6).
        if (entiry.isForbidMic()) {
            if(BehaviorLimitManager.hasBehavior(7,roomJob,entiry.getJobId()))result.add(MIC_UNFORBID);
        } else {
            if(BehaviorLimitManager.hasBehavior(6,roomJob,entiry.getJobId()))result.add(MIC_FORBID);
        }
        return result;
    }
}
