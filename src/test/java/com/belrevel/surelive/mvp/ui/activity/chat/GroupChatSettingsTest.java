/*
 * Drives a group chat's settings sheet end to end, with the signed-in user as owner of group g9.
 * Each test opens the main screen with one more user, adds that user to g9 and opens the g9 chat.
 * It then picks an item from the sheet. The notice test checks that the typed text reaches both
 * the server's copy of the group and the conversation's last message. The leave test checks the
 * single leave request, the server's member list and the local conversation list, and that the
 * chat closes.
 */
package com.belrevel.surelive.mvp.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;

import com.belrevel.surelive.GroupCmdProto;
import com.belrevel.surelive.ImTestBase;
import com.belrevel.surelive.R;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.app.chat.model.CustomMessage;
import com.belrevel.surelive.mvp.model.GroupModel;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import standin.Backend;

/** A group chat's settings sheet — the notice and leaving the group. */
public class GroupChatSettingsTest extends ImTestBase {

    /** The owner's group g9 with one more member, and its chat opened from the main screen. */
    private ChatActivity groupChat() {
        Backend.User bella = user("13800000501", "Bella");
        MainActivity main = openMain("13800000500", "Me", bella);
        // The member is added through the app's own GroupModel, and the first emitted result must
        // report success, so a failed add stops the test here rather than in a later settings
        // wait.
        assertTrue(new GroupModel().addMembers("g9", Collections.singletonList(bella.id)).blockingFirst().isSuccess());
        return chat(main, "g9", TIMConversationType.Group, "Fans");
    }

    /** Opens the settings sheet once the group is known and picks the item. */
    private static void settings(ChatActivity chat, int item) {
        // The click sits inside the wait, so it is repeated on every pass until a sheet is
        // showing; a click that opens nothing leaves the condition false and the wait simply tries
        // again.
        waitUntil("group settings", () -> {
            chat.findViewById(R.id.tv_right).performClick();
            AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
            return sheet != null && sheet.isShowing();
        });
        // Item 0 leads to the notice dialog and item 3 to leaving the group, as the two tests
        // below use them.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void ownerPublishesTheNoticeToServerAndGroup() {
        ChatActivity chat = groupChat();
        settings(chat, 0);
        Dialog notice = ShadowDialog.getLatestDialog();
        ((EditText) notice.findViewById(R.id.edit_text)).setText("Party at 8");
        notice.findViewById(R.id.tv_sure).performClick();
        // The server's stored notice and the dialog closing are separate outcomes of one tap, so
        // each gets its own wait before the last message is read.
        waitUntil("notice stored", () -> "Party at 8".equals(server.backend.group("g9").notice));
        waitUntil("notice closed", () -> !notice.isShowing());
        TIMConversation group = TIMManager.getInstance().getConversation(TIMConversationType.Group, "g9");
        assertEquals("Party at 8", new CustomMessage(group.getLastMsg()).getData());
    }

    @Test
    public void leavingTheGroupTellsTheGroupAndClosesTheChat() {
        ChatActivity chat = groupChat();
        String me = UserSession.getUserId();
        settings(chat, 3);
        // The chat finishing is the first sign that leaving is done; only after it are the request
        // count, the server's members and the conversation list checked.
        waitUntil("left", chat::isFinishing);
        assertEquals(1, requests(GroupCmdProto.LeaveGroupRequest.class).size());
        assertFalse(server.backend.group("g9").members.contains(me));
        for (TIMConversation c : TIMManager.getInstance().getConversationList()) {
            assertFalse(c.getPeer().equals("g9"));
        }
    }
}
