/*
 * Only six methods are abstract: seat count, seat lookup by position, a user's index, and the
 * open, forbid and heart updates. The rest are defaults that do nothing, return false or null, or
 * forward to another default, so an implementation overrides just what its room uses. Paired names
 * such as findMicByUserId and findMicInfoByUserId are aliases that end in the same method.
 */
package com.belrevel.surelive;

import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.belrevel.surelive.mvp.model.entity.room.MicInfoEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GrabHatConfig;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.List;

/**
 * The mic seats of a live room as the room screen drives them. The voice room grid and the video
 * make-friends list each support a part of it; what a kind of room lacks does nothing there.
 */
public interface MicSeatView {

    int getCount();

    MicInfoEntity getMicInfo(int position);

    /**
     * findMicInfoByUserId treats any negative result as meaning the user holds no seat.
     */
    int indexOfUserId(String userId);

    void updateOpenMic(String userId, boolean isOpen);

    void updateForbidMic(String userId, boolean isForbidden);

    void updateHeartValue(String userId, long heartValue);

    default MicInfoEntity findMicInfoByUserId(String userId) {
        int index = indexOfUserId(userId);
        return index < 0 ? null : getMicInfo(index);
    }

    /**
     * Alias: overriding findMicInfoByUserId changes both methods, but overriding only this one
     * does not.
     */
    default MicInfoEntity findMicByUserId(String userId) {
        return findMicInfoByUserId(userId);
    }

    /**
     * Builds a new SparseArray on each call, keyed 0 to getCount()-1, so adding or removing keys
     * does not change the seats. getCount is re-read on every pass of the loop.
     */
    default SparseArray<MicInfoEntity> getMicInfos() {
        SparseArray<MicInfoEntity> seats = new SparseArray<>();
        for (int i = 0; i < getCount(); i++) {
            seats.put(i, getMicInfo(i));
        }
        return seats;
    }

    default SparseArray<MicInfoEntity> getPositionMap() {
        return getMicInfos();
    }

    default void addMicInfos(List<MicInfoEntity> entities) {
    }

    default void setMicList(List<MicInfoEntity> list) {
    }

    /**
     * False by default, so a room type without forbidding reports every seat as open.
     */
    default boolean isMicForbidden(int micIndex) {
        return false;
    }

    default boolean isForbidMicAt(int position) {
        return isMicForbidden(position);
    }

    default boolean isSeatLocked(int position) {
        return false;
    }

    default boolean isSeatSpeaking(int index) {
        return false;
    }

    /**
     * Null by default, so callers must handle rooms that have no video layouts.
     */
    default FrameLayout findVideoLayout(String userId) {
        return null;
    }

    default FrameLayout getVideoViewByUserId(String uid) {
        return findVideoLayout(uid);
    }

    default View getLocalVideoView() {
        return null;
    }

    default View getSeatView() {
        return null;
    }

    default void setOnMicClickListener(MicListener listener) {
    }

    /**
     * Alias of setOnMicClickListener; override that one instead.
     */
    default void setItemClickListener(MicListener listener) {
        setOnMicClickListener(listener);
    }

    default void setSeatUser(String userId) {
    }

    default void setSeatUserInfo(String nickName, String heartValue) {
    }

    default void setSeatFlag(int resId, boolean isForce) {
    }

    /**
     * The two overloads share no default; each is a separate no-op, so an implementation must
     * override the one its callers use.
     */
    default void setSeatGifts(int giftCount, List<Integer> resIds, boolean isForce) {
    }

    default void setSeatGifts(int giftCount, List<Integer> urlIds) {
    }

    default void setGrabHatConfigs(String bannerText1, String bannerText2, GrabHatConfig config1, GrabHatConfig config2, boolean hasPerson) {
    }

    default void onGrabHatConfigChanged(String targetUserId, String beneficiaryUserId, GrabHatConfig oldConfig, GrabHatConfig newConfig, boolean hasNewConfig) {
    }

    default void updateVolumes(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
    }

    /**
     * Forwards to updateVolumes, which is where implementations put the volume handling.
     */
    default void onAudioVolumeChanged(IRtcEngineEventHandler.AudioVolumeInfo[] allVolumes) {
        updateVolumes(allVolumes);
    }

    default void onMicUsersUpdated(int micSeatIndex, List<Integer> allUsers) {
    }

    default void onSpeakingUsersUpdated(int micSeatIndex, List<Integer> speakingUsers, boolean isCurrentUserSpeaking) {
    }

    default void onMicMuteChanged(int micSeatIndex, boolean isMicMuted) {
    }

    default void onUserLeft(String userId) {
    }

    default void onUserStateChanged(String userId, String state) {
    }

    default void onSeatCleared(int position) {
    }

    default void clearAllMics() {
    }

    default void onRoomRefresh() {
    }

    default void resetSeat(int index) {
    }

    default void resetSeats() {
    }

    default void release() {
    }
}
