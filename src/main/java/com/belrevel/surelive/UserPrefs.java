package com.belrevel.surelive;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * The logged-in user's cached profile and per-user settings, kept in UserSession's store.
 * Setters fed from server messages take any value type; getters parse what was stored.
 */
public final class UserPrefs {

    private static final String NICK_NAME = "pref_nick_name";
    private static final String AVATAR_URL = "pref_avatar_url";
    private static final String POSITION = "pref_position";
    private static final String GOLD_SHELL = "pref_gold_shell";
    private static final String FOLLOW_COUNT = "pref_follow_count";
    private static final String GUARD_COUNT = "pref_guard_count";
    private static final String MEDALS = "pref_selected_medals";
    private static final String PENDING_TAB = "pref_pending_tab";
    private static final String PENDING_ROOM = "pref_pending_room_id";
    private static final String FEEDBACK_POINT = "pref_unread_feedback";

    private UserPrefs() {
    }

    private static void put(String key, Object value) {
        UserSession.put(key, value);
    }

    private static String text(String key) {
        return UserSession.getString(key);
    }

    private static int number(String key) {
        return UserSession.getInt(key);
    }

    private static long longNumber(String key) {
        return UserSession.getLong(key);
    }

    private static boolean flag(String key) {
        return UserSession.getBoolean(key);
    }

    // profile

    public static String getNickName() {
        return text(NICK_NAME);
    }

    public static String getNickname() {
        return getNickName();
    }

    public static String getUserName() {
        return getNickName();
    }

    public static void setNickName(String nickName) {
        put(NICK_NAME, nickName);
    }

    public static void saveNickname(String nickName) {
        setNickName(nickName);
    }

    public static String getAvatarUrl() {
        return text(AVATAR_URL);
    }

    public static String getAvatar() {
        return getAvatarUrl();
    }

    public static String getHeadUrl() {
        return getAvatarUrl();
    }

    public static void setAvatarUrl(String url) {
        put(AVATAR_URL, url);
    }

    public static String getThirdIconUrl() {
        return text("pref_third_icon_url");
    }

    public static void setAvatarType(Object type) {
        put("pref_avatar_type", type);
    }

    public static String getHeadFrameId() {
        return text("pref_head_frame_id");
    }

    public static void setHeadFrameId(Object id) {
        put("pref_head_frame_id", id);
    }

    public static int getSex() {
        return number("pref_sex");
    }

    public static void setSex(Object sex) {
        put("pref_sex", sex);
    }

    public static String getAge() {
        return text("pref_age");
    }

    public static void setAge(Object age) {
        put("pref_age", age);
    }

    public static String getPosition() {
        return text(POSITION);
    }

    public static String getLocation() {
        return getPosition();
    }

    public static void setPosition(Object position) {
        put(POSITION, position);
    }

    public static int getLogoTime() {
        return number("pref_logo_time");
    }

    public static void setLogoTime(Object logoTime) {
        put("pref_logo_time", logoTime);
    }

    public static void setLevel(Object level) {
        put("pref_level", level);
    }

    public static int getContributeLv() {
        return number("pref_contribute_lv");
    }

    public static void setContributeLv(Object level) {
        put("pref_contribute_lv", level);
    }

    public static int getCharmLv() {
        return number("pref_charm_lv");
    }

    public static void setCharmLv(Object level) {
        put("pref_charm_lv", level);
    }

    public static int getVipLv() {
        return number("pref_vip_lv");
    }

    public static long getContribution() {
        return longNumber("pref_contribute");
    }

    public static void setContribute(Object contribute) {
        put("pref_contribute", contribute);
    }

    public static void setCharm(Object charm) {
        put("pref_charm", charm);
    }

    public static void setCarId(Object carId) {
        put("pref_car_id", carId);
    }

    public static boolean isNewUser() {
        return flag("pref_is_new");
    }

    public static void setIsNew(Object isNew) {
        put("pref_is_new", isNew);
    }

    public static void setCertification(Object certified) {
        put(UserSession.CERTIFIED, certified);
    }

    public static void setAcceptMicInvite(Object accept) {
        put("pref_accept_mic_invite", accept);
    }

    public static boolean isNeedAgreeOn() {
        return flag("pref_not_friend_need_agree");
    }

    public static void setNotFriendNeedAgree(Object needAgree) {
        put("pref_not_friend_need_agree", needAgree);
    }

    public static void setFamilyId(Object familyId) {
        put("pref_family_id", familyId);
    }

    public static void setAttributeValue(Object value) {
        put("pref_attribute_103", value);
    }

    // counts and wallet

    public static int getFansCount() {
        return number("pref_fans_count");
    }

    public static void setFriends(Object fans) {
        put("pref_fans_count", fans);
    }

    public static int getFollowCount() {
        return number(FOLLOW_COUNT);
    }

    public static int getFocusCount() {
        return getFollowCount();
    }

    public static void setFollowCount(int count) {
        put(FOLLOW_COUNT, count);
    }

    public static void setMyLoves(Object count) {
        put(FOLLOW_COUNT, count);
    }

    public static int getGuardCount() {
        return number(GUARD_COUNT);
    }

    public static void setGuardCount(int count) {
        put(GUARD_COUNT, count);
    }

    public static void setGuardians(Object count) {
        put(GUARD_COUNT, count);
    }

    public static long getDiamonds() {
        return getBalance();
    }

    public static void setDiamonds(long diamonds) {
        setGoldShell(diamonds);
    }

    public static long getBalance() {
        return longNumber(GOLD_SHELL);
    }

    public static long getCoinBalance() {
        return getBalance();
    }

    public static void setGoldShell(Object goldShell) {
        put(GOLD_SHELL, goldShell);
    }

    /** Guardian level of userId in the room of roomOwnerId; 0 when not a guardian. */
    public static int getGuardianLv(String roomOwnerId, String userId) {
        return number("pref_guardian_lv_" + roomOwnerId + "_" + userId);
    }

    public static void setGuardianLv(String roomOwnerId, String userId, Object level) {
        put("pref_guardian_lv_" + roomOwnerId + "_" + userId, level);
    }

    public static boolean isGuardian(String roomOwnerId, String userId) {
        return getGuardianLv(roomOwnerId, userId) > 0;
    }

    // medals

    public static List<String> getSelectedMedals() {
        String medals = text(MEDALS);
        return medals.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(medals.split(",")));
    }

    public static void setSelectedMedals(List<String> medalIds) {
        setMedals(medalIds);
    }

    public static void setMedals(Collection<?> medalIds) {
        put(MEDALS, medalIds == null ? null : TextUtils.join(",", medalIds));
    }

    public static boolean hasNewMedal() {
        return flag("pref_new_medal");
    }

    public static void setHasNewMedal(boolean hasNew) {
        put("pref_new_medal", hasNew);
    }

    // pending navigation

    /** -1 when no home tab is waiting to be opened. */
    public static int getPendingTabIndex() {
        return UserSession.getInt(PENDING_TAB, -1);
    }

    public static void setPendingTabIndex(int index) {
        put(PENDING_TAB, index);
    }

    public static void setJumpTab(int index) {
        setPendingTabIndex(index);
    }

    public static String getPendingRoomId() {
        return text(PENDING_ROOM);
    }

    public static void setPendingRoomId(String roomId) {
        put(PENDING_ROOM, roomId);
    }

    public static void setJumpRoomId(String roomId) {
        setPendingRoomId(roomId);
    }

    public static String getPendingH5Url() {
        return text("pref_pending_h5_url");
    }

    public static void setPendingH5Url(String url) {
        put("pref_pending_h5_url", url);
    }

    public static String getPendingInvite() {
        return text("pref_pending_invite");
    }

    public static String getPendingLink() {
        return text("pref_pending_link");
    }

    // switches and flags

    public static boolean isMicSwitchOn() {
        return flag("pref_mic_switch");
    }

    public static void setMicSwitchOn(boolean on) {
        put("pref_mic_switch", on);
    }

    public static boolean hasUnreadFeedback() {
        return flag(FEEDBACK_POINT);
    }

    public static void setHasUnreadFeedback(boolean unread) {
        put(FEEDBACK_POINT, unread);
    }

    public static void setShowFeedbackPoint(boolean show) {
        setHasUnreadFeedback(show);
    }

    public static boolean isFirstLogin() {
        return flag("pref_first_login");
    }

    public static void setFirstLogin(boolean first) {
        put("pref_first_login", first);
    }

    public static void setLoggedIn(boolean loggedIn) {
        put("pref_logged_in", loggedIn);
    }

    public static void setRegister(Object register) {
        put("pref_is_register", register);
    }

    public static void setOnlineChecked(boolean checked) {
        put("pref_online_checked", checked);
    }

    public static void setNewPkgGift(Object newPkgGift) {
        put("pref_new_pkg_gift", newPkgGift);
    }

    public static String getChannelRoom() {
        return text("pref_channel_room");
    }

    public static String getChannelRoomTips() {
        return text("pref_channel_room_tips");
    }

    public static void setChannelRoom(Object room) {
        put("pref_channel_room", room);
    }

    public static void setChannelRoomTips(Object tips) {
        put("pref_channel_room_tips", tips);
    }

    public static void saveAutoLock(Object autoLock) {
        put("pref_auto_lock", autoLock);
    }

    public static int getLastBoxCount() {
        return number("pref_box_count");
    }

    public static void saveBoxCount(int count) {
        put("pref_box_count", count);
    }

    public static int getMessageCount() {
        return number("pref_message_count");
    }

    public static void setMessageCount(int count) {
        put("pref_message_count", count);
    }

    public static boolean isMessageCounting() {
        return flag("pref_message_counting");
    }

    /** A session signed in through the visitor login. */
    public static boolean isVisitor() {
        return "login_by_visitor_model".equals(UserSession.getString("tips_login_way"));
    }

    public static boolean isVisitorEnabled() {
        return flag("pref_visitor_enabled");
    }

    public static void setVisitorEnabled(boolean enabled) {
        put("pref_visitor_enabled", enabled);
    }

    public static boolean isBindPhoneOpen() {
        return flag("pref_bind_phone_open");
    }

    public static boolean isFeatureEnabled() {
        return flag("pref_gender_edit_enabled");
    }

    public static boolean isRestricted() {
        return flag("pref_room_password_restricted");
    }
}
