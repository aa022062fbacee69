/*
 * Helpers for room tests that drive the app and the test server together. Entering a room goes
 * through the app's own model and RoomNavigator, then launches whichever screen the navigator
 * started. seat and lines render adapter items the way their views would and collect the texts
 * shown. giveHeart walks through the gift panel. The member helpers send requests straight to the
 * server under another user's id, so the room under test sees them as other people's actions.
 */
package com.belrevel.surelive.mvp.ui.activity.liveroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomNavigator;
import com.belrevel.surelive.StandInTestBase;
import com.belrevel.surelive.mvp.model.common.EnterRoomModel;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import com.belrevel.surelive.GiftProto;
import com.belrevel.surelive.RoomActionProto;

import standin.Backend;
import standin.StandInServer;

/** Reaching a room as the app does, and reading what its lists show. */
public abstract class RoomTestBase extends StandInTestBase {
    /** Enters the room as the app's room lists do: the server's entry reply goes to RoomNavigator, which opens the screen. */
    protected <T extends Activity> T enter(MainActivity main, String roomId, Class<T> screen) {
        // The entry error is swallowed, so a refused entry shows up only as the wait below timing
        // out. The reply's data goes to RoomNavigator with false and index 0, the same call the
        // room lists make.
        EnterRoomModel.getInstance().enterRoomByType(roomId, "", false)
                .subscribe(r -> RoomNavigator.enterRoomWithIndex(main, r.getData(), false, 0), e -> { });
        waitUntil("entry reply", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // RoomNavigator chooses the screen from the reply, so a screen other than the expected one
        // fails here, before the started intent is launched.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return launch(screen, intent);
    }

    /** What the grid's seat at the index shows. */
    static List<String> seat(GridView seats, int index) {
        // Passing no recycled view makes the adapter inflate a fresh one for that seat.
        return texts(seats.getAdapter().getView(index, null, seats));
    }

    /** The texts of every line of the list, each drawn as the list draws it. */
    @SuppressWarnings("unchecked")
    static List<String> lines(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> found = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a new holder of its own view type, so a list that mixes layouts
            // is drawn with the right one for every line.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            found.addAll(texts(holder.itemView));
        }
        return found;
    }

    /** Gives a 爱心 (10 coins) to the room's owner from the gift panel, once the panel shows the user's 100 coins. */
    protected void giveHeart(LiveRoomActivity room, Backend.User user) {
        room.findViewById(R.id.tv_room_gift).performClick();
        waitUntil("balance", () -> "100".equals(((TextView) room.findViewById(R.id.tv_money)).getText().toString()));
        waitUntil("gifts", () -> RoomFeaturesTest.tap(room, R.id.gift_view_page, "爱心"));
        room.findViewById(R.id.btn_give_all).performClick();
        room.findViewById(R.id.ll_give).performClick();
        // The user starts with 100 coins and one 爱心 costs 10, so the wallet reads 90 once the
        // server has taken the gift.
        waitUntil("gift sent", () -> server.backend.wallets.account(user.id).coins == 90);
    }

    /** Another member does something in a room: their request reaches the server as their own client sends it. */
    protected void byMember(Backend.User member, com.google.protobuf.Message request) {
        // The request's text is the failure message, so a refused action names what was sent.
        assertEquals(request.toString(), StandInServer.OK, server.send(member.id, request).code);
    }

    /** Another member enters the room. */
    protected void entersAsMember(Backend.User member, String roomId) {
        byMember(member, RoomActionProto.RoomEnterRequest.newBuilder().setRoomId(roomId).build());
    }

    /** Another member gives one of the gift to the user. */
    protected void givesAsMember(Backend.User member, String roomId, String giftId, Backend.User to) {
        byMember(member, GiftProto.GiftSendRequest.newBuilder().setRoomId(roomId).setGiftId(giftId).setGiftNum(1).addUserId(to.id).build());
    }
}
