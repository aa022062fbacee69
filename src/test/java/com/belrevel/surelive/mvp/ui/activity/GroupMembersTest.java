/*
 * Works on ImTestBase with two friends of a fresh user. The test invites a friend into a group
 * through the contact picker, then checks the invite request, the backend's member order and the
 * invite tip in the group conversation, and finally searches the member grid. The group is built
 * locally by group and passed to each screen's start method, while the membership itself lives in
 * the backend.
 */
package com.belrevel.surelive.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.belrevel.surelive.GroupCmdProto;
import com.belrevel.surelive.ImTestBase;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.chat.model.Message;
import com.belrevel.surelive.mvp.model.entity.user.GroupVo;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.Backend;

/** Inviting friends into a group, and the group's member grid with its search. */
public class GroupMembersTest extends ImTestBase {

    /**
     * Builds the group value handed to the screens; apart from id and owner, only a fixed jobId of
     * 1 is filled in.
     */
    private static GroupVo group(String id, String owner) {
        GroupVo group = new GroupVo();
        group.setGroupId(id);
        group.setOwner(owner);
        group.setJobId(1);
        return group;
    }

    @Test
    public void invitedFriendJoinsTheGroupAndShowsInItsMembers() {
        Backend.User bella = user("13800000401", "Bella"), dora = user("13800000402", "Dot");
        MainActivity main = openMain("13800000400", "Me", bella, dora);
        // The current user's id is found by nickname, because openMain returns only the screen.
        String me = server.backend.users().stream().filter(u -> "Me".equals(u.profile.getNickName())).findFirst().get().id;
        SelectContactActivity.start(main, SelectContactActivity.MODE_ADD, group("g7", me));
        SelectContactActivity select = launch(SelectContactActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView friends = select.findViewById(R.id.recycler_view);
        waitUntil("friends", () -> friends.getAdapter().getItemCount() == 2);
        // Confirming with nothing selected shows a toast and sends no invite request.
        select.findViewById(R.id.tv_right).performClick();
        assertEquals("请选择成员", ShadowToast.getTextOfLatestToast());
        assertTrue(requests(GroupCmdProto.InviteEnterRequest.class).isEmpty());

        // Laying the list out first makes the view holder for position 1 exist; that row is Dot,
        // as the request check below confirms.
        layout(friends);
        friends.findViewHolderForAdapterPosition(1).itemView.performClick();
        select.findViewById(R.id.tv_right).performClick();
        waitUntil("invite", select::isFinishing);
        assertEquals(Arrays.asList(dora.id), requests(GroupCmdProto.InviteEnterRequest.class).get(0).getMembersList());
        // The backend keeps members in the order they were added: the owner first, then the
        // invited friend.
        assertEquals(Arrays.asList(me, dora.id), new java.util.ArrayList<>(server.backend.group("g7").members));
        // The last message in the group conversation is the tip about the invite, and it must name
        // the new member.
        String tip = Message.of(TIMManager.getInstance().getConversation(TIMConversationType.Group, "g7").getLastMsg()).getSummary();
        assertTrue(tip, tip.contains("Dot"));

        ContactManagementActivity.start(main, group("g7", me));
        ContactManagementActivity members = launch(ContactManagementActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView grid = members.findViewById(R.id.rv_contact_management);
        waitUntil("members", () -> {
            layout(grid);
            return texts(grid).containsAll(Arrays.asList("Me", "Dot"));
        });
        ((EditText) members.findViewById(R.id.et_contact_management)).setText("Do");
        layout(grid);
        List<String> shown = texts(grid);
        assertTrue(shown.toString(), shown.contains("Dot") && !shown.contains("Me"));
    }
}
