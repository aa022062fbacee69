/*
 * Covers getting into rooms. A user opens a new room through the ready screen, rooms of types 3
 * and 6 open their own activities, and in a voice room a user takes a seat, chats, sees another
 * member arrive and leaves. Rooms other than the first are created straight on the server's
 * backend and entered through the RoomTestBase helpers. Each test checks both what the screen
 * shows and the requests or backend state behind it.
 */
package com.belrevel.surelive.mvp.ui.activity.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomActionProto;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;

import org.junit.Test;

import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

/** Opening a room, the voice room, and the room kinds. */
public class LiveRoomTest extends RoomTestBase {

    @Test
    public void openedRoomIsEnteredAndListed() {
        Backend.User user = signIn("13800000041");
        // The wallet account's certStatus is set to 2 before logging on, and the wait below
        // expects enterLiveRoom to start the ready screen with that value in place.
        server.backend.wallets.account(user.id).certStatus = 2;
        MainActivity main = loggedOn(user);
        main.enterLiveRoom(null);
        waitUntil("certified", () -> shadowOf(main).peekNextStartedActivity() != null);
        ReadyToStartBroadcastingActivity ready = launch(ReadyToStartBroadcastingActivity.class, shadowOf(main).getNextStartedActivity());
        // The room-type row is filled after the screen opens, so the test waits for its two
        // children before reading their texts.
        waitUntil("room types", () -> ((LinearLayout) ready.findViewById(R.id.ll_room_types)).getChildCount() == 2);
        assertTrue(texts(ready.findViewById(R.id.ll_room_types)).contains("普通"));
        ((EditText) ready.findViewById(R.id.et_room_name)).setText("Night talk");
        ready.findViewById(R.id.tv_start).performClick();
        // Start opens a confirmation dialog, and its open button is what leads on to the started
        // room activity awaited next.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_open_room_open_tv).performClick();
        waitUntil("room entered", () -> shadowOf(ready).peekNextStartedActivity() != null);
        Intent intent = shadowOf(ready).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), intent.getComponent().getClassName());
        LiveRoomActivity room = launch(LiveRoomActivity.class, intent);
        assertEquals("Night talk", ((TextView) room.findViewById(R.id.tv_house_owner_name)).getText().toString());
        // The id shown under the room name must be the one the first RoomJoinRequest sent, and the
        // backend must hold 8 seats for that new room.
        String roomId = ((TextView) room.findViewById(R.id.room_owner_id)).getText().toString();
        assertEquals(roomId, requests(RoomActionProto.RoomJoinRequest.class).get(0).getRoomId());
        assertEquals(8, server.backend.seats(roomId).size());
    }

    @Test
    public void roomTypesOpenTheirOwnScreens() {
        Backend.User owner = server.backend.signUp("13800000430");
        // Type 3 must be entered as a LoversRoomActivity and type 6 as a VideoMakeFriendActivity,
        // while type 1, used across these tests, opens a LiveRoomActivity.
        String lovers = server.backend.openRoom(owner.id, "Pair", 3, "");
        String video = server.backend.openRoom(server.backend.signUp("13800000440").id, "Faces", 6, "");
        MainActivity main = loggedOn(signIn("13800000431"));
        assertEquals("Pair", ((TextView) enter(main, lovers, LoversRoomActivity.class).findViewById(R.id.tv_house_owner_name)).getText().toString());
        assertEquals("Faces", ((TextView) enter(main, video, VideoMakeFriendActivity.class).findViewById(R.id.tv_house_owner_name)).getText().toString());
    }

    @Test
    public void voiceRoomSeatChatPushAndLeave() {
        Backend.User owner = server.backend.signUp("13800000420");
        owner.profile.setNickName("Bob");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        Backend.User user = signIn("13800000421");
        user.profile.setNickName("Amy");
        LiveRoomActivity room = enter(loggedOn(user), roomId, LiveRoomActivity.class);
        assertEquals("Bob Hall", ((TextView) room.findViewById(R.id.tv_house_owner_name)).getText().toString());

        GridView seats = room.findViewById(R.id.gv_chatroom_microphone);
        // Clicking grid position 2 must put the user in backend seat 3, so the backend's seat list
        // runs one ahead of the grid's positions.
        seats.performItemClick(seats.getChildAt(2), 2, 2);
        waitUntil("seated", () -> seat(seats, 2).contains("Amy"));
        assertEquals(user.id, server.backend.seats(roomId).get(3));

        ((EditText) room.findViewById(R.id.et_content)).setText("hello all");
        room.findViewById(R.id.tv_submit).performClick();
        RecyclerView screen = room.findViewById(R.id.lv_message);
        waitUntil("chat line", () -> lines(screen).stream().anyMatch(t -> t.contains("hello all")));

        Backend.User carol = server.backend.signUp("13800000422");
        carol.profile.setNickName("Carol");
        // The second member enters straight through the server, so the entry line and the online
        // count of 2 can only come from the room's own screen.
        entersAsMember(carol, roomId);
        waitUntil("entry shown", () -> lines(screen).contains("Carol 进入房间"));
        assertEquals("2", ((TextView) room.findViewById(R.id.tv_online_num)).getText().toString());

        room.findViewById(R.id.tv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil("left", room::isFinishing);
        // An empty string marks a free backend seat: leaving must clear seat 3 and send a
        // RoomIdRequest for this room.
        assertEquals("", server.backend.seats(roomId).get(3));
        assertEquals(roomId, requests(RoomActionProto.RoomIdRequest.class).get(0).getRoomId());
    }
}
