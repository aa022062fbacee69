/*
 * Opens the greetings inbox with a JSON array of user ids in its start extra. The screen asks the
 * server for those users' info in one list request and shows a row for each user. Tapping a row
 * starts ChatActivity for that user, and the delete entry clears the inbox after a choice in a
 * dialog.
 */
package com.belrevel.surelive.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.BaseConstants;
import com.belrevel.surelive.ImTestBase;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.ui.activity.chat.ChatActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** The greetings inbox lists the greeters from the server and opens a chat with one. */
public class SayHelloActivityTest extends ImTestBase {

    /**
     * The ids travel as a JSON array string in the extra; with no ids the array is empty.
     */
    private SayHelloActivity open(MainActivity main, String... userIds) {
        return launch(SayHelloActivity.class, new Intent(main, SayHelloActivity.class)
                .putExtra(BaseConstants.EXTRA_USER_IDS, new JSONArray(java.util.Arrays.asList(userIds)).toString()));
    }

    @Test
    public void greetersShowAndOneOpensItsChat() {
        Backend.User bella = user("13800000301", "Bella"), dora = user("13800000302", "Dora");
        MainActivity main = openMain("13800000300", "Me");
        SayHelloActivity hello = open(main, bella.id, dora.id);
        RecyclerView rows = hello.findViewById(R.id.recycler_view);
        waitUntil("greeters", () -> rows.getAdapter().getItemCount() == 2);
        layout(rows);
        assertTrue(texts(rows).containsAll(java.util.Arrays.asList("Bella", "Dora")));
        // Other info list requests can be sent as well, so the one holding exactly two ids is
        // picked; its ids keep the order given in the extra.
        ActionProto.UserInfoListRequest asked = requests(ActionProto.UserInfoListRequest.class).stream()
                .filter(r -> r.getUserIdsCount() == 2).findFirst().get();
        assertEquals(java.util.Arrays.asList(bella.id, dora.id), asked.getUserIdsList());

        // Position 1 is Dora, so the chat intent must carry her id as identify.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent chat = shadowOf(hello).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(dora.id, chat.getStringExtra("identify"));
    }

    @Test
    public void clearingEmptiesTheInboxAndNoIdsSendNoRequest() {
        Backend.User bella = user("13800000311", "Bella");
        MainActivity main = openMain("13800000310", "Me");
        SayHelloActivity empty = open(main);
        // With no ids, the list is still empty after the looper has run all queued work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        SayHelloActivity hello = open(main, bella.id);
        RecyclerView rows = hello.findViewById(R.id.recycler_view);
        waitUntil("greeter", () -> rows.getAdapter().getItemCount() == 1);
        // Exactly one request with type 45879 was sent, and it came from the second screen, so the
        // empty screen asked for nothing.
        assertEquals(1, requests(ActionProto.UserInfoListRequest.class).stream().filter(r -> r.getType() == 45879).count());
        hello.findViewById(R.id.tv_delete).performClick();
        // Item 0 of the dialog is the clear choice; clearing empties the adapter without a server
        // round trip being waited for.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
