/*
 * Runs private chats through TIMManager. openMain logs a user on with a contact, chat opens the
 * conversation with a peer, and last reads the newest message of a conversation, which is null
 * when there is none. Tests check what the chat screen shows, which message was stored and who
 * sent it, and which server requests the UI caused. Where one user must send before another opens
 * the app, sentBy or an earlier openMain acts as that sender, and later code reads the logged-on
 * id from UserSession.
 */
package com.belrevel.surelive.mvp.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.belrevel.surelive.GroupCmdProto;
import com.belrevel.surelive.ImTestBase;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomActionProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.app.chat.model.CustomMessage;
import com.belrevel.surelive.app.chat.model.Message;
import com.belrevel.surelive.mvp.model.GroupModel;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.belrevel.surelive.mvp.ui.activity.liveroom.LiveRoomActivity;
import com.belrevel.surelive.mvp.ui.fragment.ConversationFragment;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.Backend;

/** A private chat through the IM stand-in. */
public class ChatActivityTest extends ImTestBase {

    static TIMMessage last(TIMConversationType type, String peer) {
        return TIMManager.getInstance().getConversation(type, peer).getLastMsg();
    }

    @Test
    public void privateTextShowsInTheChatAndInTheChatList() {
        Backend.User carl = user("13800000202", "Carl");
        MainActivity main = openMain("13800000200", "Me", carl);
        ChatActivity chat = chat(main, carl.id, TIMConversationType.C2C, "Carl");
        // The text has leading and trailing spaces; it is trimmed, shown and sent as hello Carl,
        // and the input box is cleared.
        send(chat, "  hello Carl ");
        assertTrue(shown(chat).contains("hello Carl"));
        assertEquals("", ((EditText) chat.findViewById(R.id.et_content)).getText().toString());
        TIMMessage sent = last(TIMConversationType.C2C, carl.id);
        assertEquals("hello Carl", Message.of(sent).getSummary());
        // The stored message's sender is the logged-on user from UserSession.
        assertEquals(UserSession.getUserId(), sent.getSender());

        ConversationFragment conversations = child(main, ConversationFragment.class);
        RecyclerView rows = conversations.getView().findViewById(R.id.recycler_view);
        // Rows are laid out again on each retry, because the conversation list fills in after the
        // message is sent.
        waitUntil("name of the chat partner", () -> {
            layout(rows);
            return texts(rows).contains("Carl");
        });
        assertTrue(texts(rows).contains("hello Carl"));
        // No unread count shows, because the last message was sent by the user.
        assertFalse(texts(rows).contains("1")); // own messages are read
    }

    @Test
    public void receivedGroupInviteIsJoinedByGivingTheGroupsGift() {
        // Bob's group g5, and his invite to it in his chat with Me
        Backend.User carl = user("13800000252", "Carl");
        openMain("13800000251", "Bob", carl);
        // Bob's id is read now while Bob is logged on; after openMain as Me, UserSession returns
        // Me's id.
        String bob = UserSession.getUserId();
        // addMembers blocks for its first result, which must report success before the invite is
        // sent.
        assertTrue(new GroupModel().addMembers("g5", Collections.singletonList(carl.id)).blockingFirst().isSuccess());
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, bob).sendMessage(CustomMessage.build(CustomMessage.GROUP_INVITE,
                "{\"groupId\":\"g5\",\"groupName\":\"Fans\",\"groupInviterName\":\"Bob\"}"), null);
        newProcess();

        MainActivity main = openMain("13800000250", "Me", server.backend.user(bob));
        Backend.User me = server.backend.user(UserSession.getUserId());
        // 10 coins are too few for the group's gift, so the first join must be refused.
        server.backend.wallets.account(me.id).coins = 10;
        waitForLogon(me);
        ChatActivity chat = chat(main, bob, TIMConversationType.C2C, "Bob");
        assertTrue(shown(chat).contains("Bob邀请你加入Fans"));
        chat.findViewById(R.id.ll_group_invite).performClick();
        waitUntil("join offered", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("送礼并进群", ((TextView) offer.findViewById(R.id.tv_sure)).getText().toString());
        // Clearing the toast before the click means the wait only ends on this attempt's answer.
        ShadowToast.reset();
        offer.findViewById(R.id.tv_sure).performClick();
        waitUntil("too few coins refused", () -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.backend.group("g5").members.contains(me.id));

        server.backend.wallets.account(me.id).coins = 20;
        chat.findViewById(R.id.ll_group_invite).performClick();
        // Another tap opens a new dialog; comparing it with offer makes the wait target that one
        // rather than the refused one.
        waitUntil("join offered again", () -> ShadowDialog.getLatestDialog() != offer);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitUntil("joined", () -> server.backend.group("g5").members.contains(me.id));
        waitUntil("told", () -> "已加入群聊".equals(ShadowToast.getTextOfLatestToast()));
        // Index 1 is the second EnterGroupRequest, because the refused attempt was recorded too;
        // this one carries g5 with 11 gifts.
        GroupCmdProto.EnterGroupRequest sent = requests(GroupCmdProto.EnterGroupRequest.class).get(1);
        assertEquals("g5", sent.getGroupId());
        assertEquals(11, sent.getGiftNum());
        // 20 coins minus the 11 spent leaves 9, consistent with the refusal at 10 coins.
        assertEquals(9, server.backend.wallets.account(me.id).coins);
    }

    @Test
    public void ownGroupInviteNamesTheInvitedFriend() {
        Backend.User carl = user("13800000282", "Carl");
        MainActivity main = openMain("13800000281", "Bob", carl);
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, carl.id).sendMessage(CustomMessage.build(CustomMessage.GROUP_INVITE,
                "{\"groupId\":\"g5\",\"groupName\":\"Fans\",\"groupInviterName\":\"Bob\"}"), null);
        ChatActivity chat = chat(main, carl.id, TIMConversationType.C2C, "Carl");
        // An invite sent by the logged-on user is shown from the sender's side, naming the
        // invitee, together with a sent notice.
        waitUntil("invitee named", () -> shown(chat).contains("你邀请Carl加入Fans"));
        assertTrue(shown(chat).contains("已发送邀请"));
    }

    /** A message the user sent Me before Me opens the app (the IM stand-in keeps one store for both ends). */
    private static void sentBy(Backend.User from, TIMMessage msg) {
        // Logging in as from first makes from the sender of msg, which is stored under from.id as
        // the peer.
        TIMManager.getInstance().login(from.id, from.tlsSig, null);
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, from.id).sendMessage(msg, null);
    }

    @Test
    public void roomInviteEntersItsRoom() {
        Backend.User bob = user("13800000261", "Bob");
        // The room is opened on the backend, so the invite's roomId names a real room for
        // RoomJoinRequest.
        String roomId = server.backend.openRoom(bob.id, "Bob Hall", 1, "");
        sentBy(bob, CustomMessage.build(11, "{\"roomId\":\"" + roomId + "\",\"roomType\":1,\"createId\":\"" + bob.id
                + "\",\"inviterId\":\"" + bob.id + "\"}"));
        MainActivity main = openMain("13800000260", "Me", bob);
        ChatActivity chat = chat(main, bob.id, TIMConversationType.C2C, "Bob");
        assertTrue(shown(chat).contains("[开房邀请]"));
        // Tapping the invite closes the chat and has main start the live room later, so the test
        // waits with peek before taking the intent.
        chat.findViewById(R.id.message_item_content).performClick();
        assertTrue(chat.isFinishing());
        waitUntil("room entered", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LiveRoomActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The join request must carry the invited room's id.
        assertEquals(roomId, requests(RoomActionProto.RoomJoinRequest.class).get(0).getRoomId());
    }

    @Test
    public void trueWordsOptionPickedIsSentAsTheAnswer() {
        Backend.User bob = user("13800000271", "Bob");
        // The options are split at #, so option two is 夏天.
        sentBy(bob, CustomMessage.build(5, "{\"id\":\"q1\",\"question\":\"最喜欢的季节\",\"option\":\"春天#夏天\"}"));
        MainActivity main = openMain("13800000270", "Me", bob);
        ChatActivity chat = chat(main, bob.id, TIMConversationType.C2C, "Bob");
        assertTrue(shown(chat).contains("夏天"));
        chat.findViewById(R.id.message_item_option_two).performClick();
        // The picked option is sent as a new message from the user and becomes the conversation's
        // last message.
        TIMMessage answer = last(TIMConversationType.C2C, bob.id);
        assertEquals("夏天", Message.of(answer).getSummary());
        assertEquals(UserSession.getUserId(), answer.getSender());
        assertTrue(shown(chat).contains("夏天"));
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        Backend.User carl = user("13800000212", "Carl");
        MainActivity main = openMain("13800000210", "Me", carl);
        ChatActivity chat = chat(main, carl.id, TIMConversationType.C2C, "Carl");
        // After trimming, only spaces leave the text blank, so the empty-message toast shows.
        send(chat, "   ");
        assertEquals("不能发送空消息", ShadowToast.getTextOfLatestToast());
        // Nothing reached the conversation, and the chat's list adapter has no rows.
        assertNull(last(TIMConversationType.C2C, carl.id));
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
