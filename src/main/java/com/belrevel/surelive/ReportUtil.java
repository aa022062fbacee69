/*
 * Each public method names one event and passes its arguments to send as alternating keys and
 * values. send turns them into a string map and hands it to StatisticsUtil under the category
 * report. enterSource is the only state kept between calls.
 */
package com.belrevel.surelive;

import java.util.HashMap;
import java.util.Map;

/** Named usage events; each goes to StatisticsUtil with its arguments as parameters. */
public class ReportUtil {

    /** Where the next room entry came from, sent with reportEnterRoom. */
    private static String enterSource = "";

    /**
     * The source stays set until replaced, so every later reportEnterRoom carries it.
     */
    public static void setEnterSource(String source) {
        enterSource = source;
    }

    public static void reportEnterRoom(int from, int roomType) {
        // With source home, from 2 and roomType 1, the map becomes source=home, from=2,
        // roomType=1.
        send("enter_room", "source", enterSource, "from", from, "roomType", roomType);
    }

    public static void report(String type, String reason) {
        send("report", "type", type, "reason", reason);
    }

    public static void reportBannerClick(String position) {
        send("banner_click", "position", position);
    }

    public static void reportCommentLike(String contentType, String withTopic, String action) {
        send("comment_like", "contentType", contentType, "withTopic", withTopic, "action", action);
    }

    /**
     * The ints arrive in the map as decimal strings, just like the string arguments of
     * reportCommentLike.
     */
    public static void reportCommentSend(int contentType, int withTopic) {
        send("comment_send", "contentType", contentType, "withTopic", withTopic);
    }

    public static void reportFriendDialogClick(String button) {
        send("friend_dialog_click", "button", button);
    }

    public static void reportGroupDialogClick(String button) {
        send("group_dialog_click", "button", button);
    }

    public static void reportHidden(String sendMode) {
        send("hidden", "sendMode", sendMode);
    }

    public static void reportHiddenForRoom(String orientation, String sendMode) {
        send("hidden_for_room", "orientation", orientation, "sendMode", sendMode);
    }

    /**
     * Sends an empty parameter map.
     */
    public static void reportHomeTab() {
        send("home_tab");
    }

    public static void reportMessageTab() {
        send("message_tab");
    }

    public static void reportMineTab() {
        send("mine_tab");
    }

    public static void reportSquareTab() {
        send("square_tab");
    }

    public static void reportLoversRoom(String roomId, String action) {
        send("lovers_room", "roomId", roomId, "action", action);
    }

    public static void reportMicSwitch(String state) {
        send("mic_switch", "state", state);
    }

    public static void reportMomentDetail(int resultCode, int withTopic, int withLocation) {
        send("moment_detail", "resultCode", resultCode, "withTopic", withTopic, "withLocation", withLocation);
    }

    public static void reportRoomMessage(String kind) {
        send("room_message", "kind", kind);
    }

    public static void reportUserRoomMessage(String kind) {
        send("user_room_message", "kind", kind);
    }

    public static void reportSpendLevel(String from, String spend) {
        send("spend_level", "from", from, "spend", spend);
    }

    public static void reportTopicClick(String from) {
        send("topic_click", "from", from);
    }

    /**
     * keyValues must alternate key and value, and a trailing key with no value is dropped. Values
     * pass through String.valueOf, so null becomes the text null, and a repeated key keeps its
     * last value.
     */
    private static void send(String event, Object... keyValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put(String.valueOf(keyValues[i]), String.valueOf(keyValues[i + 1]));
        }
        // Every event goes out under the same first argument; the event name tells them apart.
        StatisticsUtil.onEvent("report", event, params);
    }
}
