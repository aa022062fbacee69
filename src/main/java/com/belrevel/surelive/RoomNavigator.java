/*
 * Both entry points build the same Intent through intent(), then add one extra of their own: an
 * int source, or the chat user id. intent() picks the screen by room type, packs the serialized
 * RoomEnterResponse and stores isCreate under "isToast".
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belrevel.surelive.mvp.ui.activity.liveroom.LiveRoomActivity;
import com.belrevel.surelive.mvp.ui.activity.liveroom.LoversRoomActivity;
import com.belrevel.surelive.mvp.ui.activity.liveroom.VideoMakeFriendActivity;

/**
 * Opens the room screen that fits an entered room's type: 6 video make-friend, 3 lovers, any
 * other the voice room. The entry reply travels as bytes in the "roomData" extra.
 */
public class RoomNavigator {
    public static final String EXTRA_ROOM_DATA = "roomData";
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_CHAT_USER = "chatUserId";

    public static void enterRoomWithIndex(Context context, RoomProto.RoomEnterResponse response, boolean isCreate, int source) {
        context.startActivity(intent(context, response, isCreate).putExtra(EXTRA_SOURCE, source));
    }

    /** chatUserId, when not empty, names the user whose chat the room opens with. */
    public static void enterRoomWithInvite(Activity activity, RoomProto.RoomEnterResponse response, boolean isCreate, String chatUserId) {
        activity.startActivity(intent(activity, response, isCreate).putExtra(EXTRA_CHAT_USER, chatUserId));
    }

    /**
     * Example: type 6 opens VideoMakeFriendActivity, 3 opens LoversRoomActivity, and 0 or 5 open
     * LiveRoomActivity. The receiver must parse the byte extra back as a RoomEnterResponse.
     */
    private static Intent intent(Context context, RoomProto.RoomEnterResponse response, boolean isCreate) {
        Class<?> screen = response.getRoomType() == 6 ? VideoMakeFriendActivity.class
                : response.getRoomType() == 3 ? LoversRoomActivity.class : LiveRoomActivity.class;
        Intent intent = new Intent(context, screen)
                .putExtra(EXTRA_ROOM_DATA, response.toByteArray())
                .putExtra("isToast", isCreate);
        // Android throws when an activity is started from a non-Activity context such as the
        // Application without FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
