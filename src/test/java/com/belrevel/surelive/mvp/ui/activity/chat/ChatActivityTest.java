package com.belrevel.surelive.mvp.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.belrevel.surelive.ImTestBase;
import com.belrevel.surelive.R;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.app.chat.model.Message;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.belrevel.surelive.mvp.ui.fragment.ConversationFragment;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** Job 27: a private chat through the IM stand-in. */
public class ChatActivityTest extends ImTestBase {

    static TIMMessage last(TIMConversationType type, String peer) {
        return TIMManager.getInstance().getConversation(type, peer).getLastMsg();
    }

    @Test
    public void privateTextShowsInTheChatAndInTheChatList() {
        Backend.User carl = user("13800000202", "Carl");
        MainActivity main = openMain("13800000200", "Me", carl);
        ChatActivity chat = chat(main, carl.id, TIMConversationType.C2C, "Carl");
        send(chat, "  hello Carl ");
        assertTrue(shown(chat).contains("hello Carl"));
        assertEquals("", ((EditText) chat.findViewById(R.id.et_content)).getText().toString());
        TIMMessage sent = last(TIMConversationType.C2C, carl.id);
        assertEquals("hello Carl", Message.of(sent).getSummary());
        assertEquals(UserSession.getUserId(), sent.getSender());

        ConversationFragment conversations = child(main, ConversationFragment.class);
        RecyclerView rows = conversations.getView().findViewById(R.id.recycler_view);
        waitUntil("name of the chat partner", () -> {
            layout(rows);
            return texts(rows).contains("Carl");
        });
        assertTrue(texts(rows).contains("hello Carl"));
        assertFalse(texts(rows).contains("1")); // own messages are read
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        Backend.User carl = user("13800000212", "Carl");
        MainActivity main = openMain("13800000210", "Me", carl);
        ChatActivity chat = chat(main, carl.id, TIMConversationType.C2C, "Carl");
        send(chat, "   ");
        assertEquals("不能发送空消息", ShadowToast.getTextOfLatestToast());
        assertNull(last(TIMConversationType.C2C, carl.id));
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
