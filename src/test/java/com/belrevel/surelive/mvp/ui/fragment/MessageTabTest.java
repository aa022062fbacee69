/*
 * Exercises the message tab's friend page and chat list on a main screen opened by the base
 * class's openMain, with chats started through ChatActivity and read back from the conversation
 * fragment. Views are laid out by hand with layout before rows or positions are read, since a list
 * only creates its rows once it is measured. Robolectric only records a started activity, so a
 * test takes its intent and, where it must go on, launches it itself.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.belrevel.common.widget.LetterView;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.ImManager;
import com.belrevel.surelive.R;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.ImTestBase;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.belrevel.surelive.mvp.ui.activity.chat.ChatActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.Backend;

/** The message tab's chat list (unread counts, order, removal) and its friend list. */
public class MessageTabTest extends ImTestBase {

    @Test
    public void friendFoundByTheLetterIndexOpensItsChat() {
        Backend.User anna = user("13800000101", "Anna"), carl = user("13800000102", "Carl");
        // The friends are passed with Carl before Anna, yet Carl's row is clicked at position 1,
        // after Anna's.
        MainActivity main = openMain("13800000100", "Me", carl, anna);
        MessageFriendFragment friends = child(main, MessageFriendFragment.class);
        waitUntil("friends", () -> friends.listView.getAdapter().getCount() == 2);
        assertTrue(requests(ActionProto.FriendListRequest.class).size() > 0);
        // Laying out first gives the index a height; with a height of 0 the computed y would be 0
        // and the touch would hit the first slot.
        layout(friends.getView());
        LetterView index = friends.abcLetterView;
        // With ↑ first and then A to Z and #, slot 3 of 28 is C; on a height of 560 the touch
        // lands at y = 70.
        float y = index.getHeight() * (3 + 0.5f) / 28; // "C"
        long now = SystemClock.uptimeMillis();
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
        layout(friends.getView());
        ListView list = friends.listView;
        assertEquals("#C", friends.tvHeader.getText().toString());
        // The selected position minus the first visible position gives the child index of the row
        // the index jumped to.
        View row = list.getChildAt(list.getSelectedItemPosition() - list.getFirstVisiblePosition());
        assertTrue(texts(row).contains("Carl"));
        list.performItemClick(row, 1, 1);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened for the friend's user id in the "identify" extra, as a one-to-one
        // conversation.
        assertEquals(carl.id, chat.getStringExtra("identify"));
        assertEquals(TIMConversationType.C2C, chat.getSerializableExtra("type"));
    }

    @Test
    public void withNoFriendsTheFriendPageShowsItsEmptyText() {
        MainActivity main = openMain("13800000110", "Me");
        MessageFriendFragment friends = child(main, MessageFriendFragment.class);
        waitUntil("empty list", () -> friends.loadingFrameLayout.getCurrentState() == 4);
        assertTrue(texts(friends.getView()).contains("快去关注你喜欢的人吧"));
    }

    /** A group message from another member is unread in the list until its chat is opened. */
    @Test
    public void groupMessageFromAnotherMemberIsUnreadUntilItsChatOpens() {
        // Bob logs in to IM himself and sends to group g1 from a chat screen, so the message comes
        // from another member before Me opens the main screen.
        Backend.User bob = signIn("13800000221");
        UserSession.saveTlsSig(bob.id, bob.tlsSig);
        ImManager.login(bob.id);
        send(launch(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("identify", "g1").putExtra("type", TIMConversationType.Group)), "hi all");

        MainActivity main = openMain("13800000220", "Me");
        ConversationFragment conversations = child(main, ConversationFragment.class);
        RecyclerView rows = conversations.getView().findViewById(R.id.recycler_view);
        layout(rows);
        List<String> row = texts(rows);
        // The row must show the message and an unread count of 1; the rows' texts go into the
        // failure message to show what was there.
        assertTrue(row.toString(), row.contains("hi all") && row.contains("1"));

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("g1", open.getStringExtra("identify"));
        ChatActivity chat = launch(ChatActivity.class, open);
        assertTrue(shown(chat).contains("hi all"));
        // The return from the chat is simulated by calling onResume directly, then the rows are
        // laid out again.
        conversations.onResume(); // back from the chat
        layout(rows);
        assertFalse(texts(rows).contains("1"));
    }

    @Test
    public void newestChatComesFirstAndARemovedChatLeavesTheList() throws InterruptedException {
        Backend.User anna = user("13800000231", "Anna"), carl = user("13800000232", "Carl");
        MainActivity main = openMain("13800000230", "Me", anna, carl);
        send(chat(main, anna.id, TIMConversationType.C2C, "Anna"), "to Anna");
        // Waiting just over a second puts the two messages in different seconds, so the newer chat
        // sorts strictly first.
        Thread.sleep(1100); // message times are in seconds
        send(chat(main, carl.id, TIMConversationType.C2C, "Carl"), "to Carl");

        ConversationFragment conversations = child(main, ConversationFragment.class);
        RecyclerView rows = conversations.getView().findViewById(R.id.recycler_view);
        layout(rows);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(texts(rows.getChildAt(0)).contains("to Carl"));

        // A long click on the top row removes Carl's chat; the IM SDK's conversation with Carl
        // then has no last message.
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        layout(rows);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(rows.getChildAt(0)).contains("to Anna"));
        assertNull(TIMManager.getInstance().getConversation(TIMConversationType.C2C, carl.id).getLastMsg());
    }
}
