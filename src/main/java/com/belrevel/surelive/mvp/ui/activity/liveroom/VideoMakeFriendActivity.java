package com.belrevel.surelive.mvp.ui.activity.liveroom;

/**
 * The video make-friend room, room type 6: a voice room whose channel also carries the seated
 * users' cameras (RoomManager joins it with video).
 */
public class VideoMakeFriendActivity extends LiveRoomActivity {
    /** Gifts a guest sends to take the guest seat. */
    public static final int GIFT_COUNT = 20;
}
