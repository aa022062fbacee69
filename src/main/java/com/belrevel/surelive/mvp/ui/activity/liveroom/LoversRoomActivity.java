package com.belrevel.surelive.mvp.ui.activity.liveroom;

/**
 * The lovers (CP) room, room type 3: a voice room whose seats hold the pair.
 */
public class LoversRoomActivity extends LiveRoomActivity {
}
