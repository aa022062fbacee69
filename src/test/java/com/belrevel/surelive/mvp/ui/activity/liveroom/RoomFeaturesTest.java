/*
 * Checks the voice room's own features one by one. These are gifts and what they cost, full-screen
 * and broadcast gift effects, a balance shortfall, and locking a room with a four-digit password.
 * They also include the divide-mode menu, an owner kicking, promoting or muting a member, entry
 * effects, and the room's background, banner and pretty number. Rooms are opened on the server's
 * backend, and other members act through entersAsMember, givesAsMember and byMember while the
 * test's own user sits in the activity. Tests with two points of view call newProcess between them
 * and sign the other user in; tap and typePassword are package-level so other tests can reuse
 * them.
 */
package com.belrevel.surelive.mvp.ui.activity.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrevel.surelive.GiftProto;
import com.belrevel.surelive.ProtoCmd;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomActionProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.app.view.liveroom.UnlockDialogActivity;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.belrevel.surelive.mvp.ui.adapter.PublicScreenMessageAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.Backend;

/** The room's own features, each opened from the voice room. */
public class RoomFeaturesTest extends RoomTestBase {

    /**
     * The giver starts with 100 coins. After giveHeart, the only GiftSendRequest is addressed to
     * the owner, the owner's backend income reads 100, the message list gains an entry of type 4
     * naming the owner as receiver, and the balance shown reads 90.
     */
    @Test
    public void giftToTheOwnerCostsItsPriceAndTheRoomSeesIt() {
        Backend.User owner = server.backend.signUp("13800000450");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        Backend.User user = signIn("13800000451");
        server.backend.wallets.account(user.id).coins = 100;
        LiveRoomActivity room = enter(loggedOn(user), roomId, LiveRoomActivity.class);

        giveHeart(room, user);
        GiftProto.GiftSendRequest sent = requests(GiftProto.GiftSendRequest.class).get(0);
        assertEquals(owner.id, sent.getUserId(0));
        assertEquals(100, server.backend.wallets.account(owner.id).income);
        PublicScreenMessageAdapter screen = (PublicScreenMessageAdapter) ((RecyclerView) room.findViewById(R.id.lv_message)).getAdapter();
        waitUntil("room sees the gift", () -> screen.getData().stream().anyMatch(m -> m.getType() == 4
                && owner.id.equals(m.getReceiver().getUserId())));
        waitUntil("balance shown", () -> "90".equals(((TextView) room.findViewById(R.id.tv_money)).getText().toString()));
    }

    /**
     * The member's G1003 gift must both add an ImageView to the content view and put a broadcast
     * line naming giver, gift and owner on the public screen.
     */
    @Test
    public void anotherMembersBigGiftPlaysFullScreenAndIsBroadcast() {
        Backend.User owner = server.backend.signUp("13800000454");
        owner.profile.setNickName("Bob");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        Backend.User carol = server.backend.signUp("13800000455");
        carol.profile.setNickName("Carol");
        server.backend.wallets.account(carol.id).coins = 100;
        LiveRoomActivity room = enter(loggedOn(signIn("13800000456")), roomId, LiveRoomActivity.class);
        // the big gift's broadcast banner lands in the same content view, and its animation runs the
        // clock past the full-screen picture's time within one looper pass: note each view added
        ViewGroup content = room.findViewById(android.R.id.content);
        List<View> added = new ArrayList<>();
        content.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                added.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        entersAsMember(carol, roomId);
        givesAsMember(carol, roomId, "G1003", owner);
        waitUntil("full screen", () -> added.stream().anyMatch(view -> view instanceof android.widget.ImageView));
        waitUntil("broadcast", () -> lines(room.findViewById(R.id.lv_message)).contains("Carol送给Bob一个跑车"));
    }

    /**
     * A G1001 gift from another member to the owner must make the room show the owner as its new
     * charm king; only the screen line is checked, not any request.
     */
    @Test
    public void aGiftThatMakesANewCharmKingIsToldToTheRoom() {
        Backend.User owner = server.backend.signUp("13800000457");
        owner.profile.setNickName("Bob");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        Backend.User carol = server.backend.signUp("13800000458");
        server.backend.wallets.account(carol.id).coins = 100;
        LiveRoomActivity room = enter(loggedOn(signIn("13800000459")), roomId, LiveRoomActivity.class);
        entersAsMember(carol, roomId);
        givesAsMember(carol, roomId, "G1001", owner);
        waitUntil("new king", () -> lines(room.findViewById(R.id.lv_message)).contains("Bob 成为房间魅力王"));
    }

    @Test
    public void aGiftBeyondTheBalanceShowsTheShortfallAndOffersRecharge() {
        Backend.User owner = server.backend.signUp("13800000452");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        Backend.User user = signIn("13800000453");
        server.backend.wallets.account(user.id).coins = 5;
        LiveRoomActivity room = enter(loggedOn(user), roomId, LiveRoomActivity.class);
        room.findViewById(R.id.tv_room_gift).performClick();
        waitUntil("balance", () -> "5".equals(((TextView) room.findViewById(R.id.tv_money)).getText().toString()));
        // tap returns false until the gift pager has laid out a tile with the heart's name, so the
        // wait keeps retrying it.
        waitUntil("gifts", () -> tap(room, R.id.gift_view_page, "爱心"));
        room.findViewById(R.id.btn_give_all).performClick();
        room.findViewById(R.id.ll_give).performClick();
        // With only 5 coins the shortfall text must read 5 coins short and be visible, no gift
        // request may go out, and the backend balance must stay at 5; the recharge link then opens
        // a RechargeDialog.
        waitUntil("shortfall", () -> ((TextView) room.findViewById(R.id.tv_difference_money)).getText().toString().equals("余额不足，还差5金币"));
        assertEquals(View.VISIBLE, room.findViewById(R.id.tv_difference_money).getVisibility());
        assertTrue(requests(GiftProto.GiftSendRequest.class).isEmpty());
        assertEquals(5, server.backend.wallets.account(user.id).coins);
        room.findViewById(R.id.tv_local_recharge).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.belrevel.surelive.RechargeDialog);
    }

    @Test
    public void anOwnerLocksTheRoomFromTheMenuAndAVisitorMustGiveThePassword() {
        Backend.User owner = signIn("13800000562");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        LiveRoomActivity room = enter(loggedOn(owner), roomId, LiveRoomActivity.class);
        // The owner's menu opens from iv_divide, and its lock item opens the four-box password
        // dialog; the toast confirms the lock, and the first RoomKeyValueRequest must carry 5678.
        room.findViewById(R.id.iv_divide).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_menu_lock).performClick();
        Dialog pwd = ShadowDialog.getLatestDialog();
        typePassword(pwd, "5678");
        pwd.findViewById(R.id.iv_confirm).performClick();
        waitUntil("locked", () -> "房间已上锁".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5678", requests(RoomActionProto.RoomKeyValueRequest.class).get(0).getValues(0));

        // newProcess starts the visitor's side fresh, and entering with an empty password must
        // send the visitor to UnlockDialogActivity instead of the room.
        newProcess();
        MainActivity visitor = loggedOn(signIn("13800000563"));
        visitor.enterRoomDefault(roomId, "", 1);
        waitUntil("password asked", () -> shadowOf(visitor).peekNextStartedActivity() != null);
        Intent unlock = shadowOf(visitor).getNextStartedActivity();
        assertEquals(UnlockDialogActivity.class.getName(), unlock.getComponent().getClassName());
        launch(UnlockDialogActivity.class, unlock);
        Dialog dialog = ShadowDialog.getLatestDialog();
        typePassword(dialog, "5678");
        dialog.findViewById(R.id.iv_confirm).performClick();
        waitUntil("room entered", () -> shadowOf(visitor).peekNextStartedActivity() != null);
        assertEquals(LiveRoomActivity.class.getName(), shadowOf(visitor).getNextStartedActivity().getComponent().getClassName());
        assertEquals("5678", requests(RoomActionProto.RoomPasswordRequest.class).get(0).getPassword());
        // The last RoomEnterRequest is the one made after unlocking, and it must carry the same
        // password as the RoomPasswordRequest.
        List<RoomActionProto.RoomEnterRequest> entries = requests(RoomActionProto.RoomEnterRequest.class);
        assertEquals("5678", entries.get(entries.size() - 1).getPassword());
    }

    @Test
    public void theMenuShowsTheRoomsDivideMode() {
        Backend.User owner = signIn("13800000566");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        server.backend.setDivideMode(roomId, "2");
        LiveRoomActivity room = enter(loggedOn(owner), roomId, LiveRoomActivity.class);
        // ReflectionHelpers reads the activity's private roomModeId, so the menu is opened only
        // after the room holds mode 2 from the backend; the divide item must then show the
        // matching mode text.
        waitUntil("room's mode", () -> "2".equals(org.robolectric.util.ReflectionHelpers.getField(room, "roomModeId")));
        room.findViewById(R.id.iv_divide).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_menu_divide).performClick();
        waitUntil("mode shown", () -> "房主模式".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_divide_mode)).getText().toString()));
    }

    @Test
    public void anOwnerKicksASeatedMemberFromTheirCard() {
        Backend.User owner = server.backend.signUp("13800000564");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        Backend.User guest = signIn("13800000565");
        android.widget.GridView seats = ownerActsOnSeatedGuest(owner, "13800000564", guest, roomId, "踢出");
        // The guest's backend seat 3 must empty, the RoomActionRequest with act type 10 must
        // target the guest, and seat 2 of the owner's grid must stop showing the nickname the
        // helper set.
        waitUntil("kicked", () -> "".equals(server.backend.seats(roomId).get(3)));
        RoomActionProto.RoomActionRequest sent = requests(RoomActionProto.RoomActionRequest.class).stream()
                .filter(r -> r.getActType() == 10).findFirst().get();
        assertEquals(guest.id, sent.getTargetId());
        waitUntil("seat freed", () -> !seat(seats, 2).contains("Amy"));
    }

    @Test
    public void anOwnerMakesAMemberAnAdminFromTheirCard() {
        Backend.User owner = signIn("13800000566");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        Backend.User guest = server.backend.signUp("13800000567");
        LiveRoomActivity room = enter(loggedOn(owner), roomId, LiveRoomActivity.class);
        // showMicUserCard opens the card directly. The admin item must appear after a
        // ManagersRequest for this room, and tapping it must flip the item to the revoke text and
        // send a RoomJobRequest for the guest in this room.
        room.showMicUserCard(guest.id, true);
        View card = ShadowDialog.getLatestDialog().findViewById(R.id.user_card_view);
        waitUntil("admin list read", () -> texts(card).contains("设为房间管理员"));
        assertEquals(roomId, requests(RoomActionProto.ManagersRequest.class).get(0).getRoomId());
        find(card, "设为房间管理员").performClick();
        waitUntil("made an admin", () -> texts(card).contains("撤销房间管理员"));
        RoomActionProto.RoomJobRequest sent = requests(RoomActionProto.RoomJobRequest.class).get(0);
        assertEquals(guest.id, sent.getTargetId());
        assertEquals(roomId, sent.getRoomId());
    }

    @Test
    public void aMutedUserCannotSendChat() {
        Backend.User owner = server.backend.signUp("13800000560");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        Backend.User user = signIn("13800000561");
        LiveRoomActivity room = enter(loggedOn(user), roomId, LiveRoomActivity.class);
        // A broadcast with act type 13 naming the user is pushed as the server would send it;
        // because it lands later, the wait taps send again on every pass until the mute toast
        // shows.
        server.push(ProtoCmd.RoomResultRoomActionBroadcast.getProtoId(), RoomProto.RoomActionBroadcast.newBuilder()
                .setActType(13).setTargetId(user.id).build());
        waitUntil("muted", () -> {
            room.findViewById(R.id.tv_submit).performClick();
            return "你已被房主禁言，无法发送公屏！".equals(ShadowToast.getTextOfLatestToast());
        });
        ((EditText) room.findViewById(R.id.et_content)).setText("muted words");
        room.findViewById(R.id.tv_submit).performClick();
        // Idling the main looper runs any posted work before asserting that the muted words never
        // reached the public screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(lines(room.findViewById(R.id.lv_message)).stream().noneMatch(t -> t.contains("muted words")));
    }

    @Test
    public void membersEnterWithTheirCarAndTheirGuardianOrRichLevelsEffect() {
        Backend.User owner = server.backend.signUp("13800000240");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        Backend.User carol = server.backend.signUp("13800000241");
        carol.profile.setNickName("Carol");
        server.backend.profiles.cars.put("c1", "Racer");
        // The car goods, the UseCarRequest, the guard on the owner and the VIP card are all in
        // place before any member enters, so the entry is made with all of them.
        server.backend.profiles.addGoods(carol.id, 3, "c1", 30);
        byMember(carol, GiftProto.UseCarRequest.newBuilder().setCarId("c1").build());
        server.backend.profiles.addGuard(carol.id, owner.id, 50);
        server.backend.profiles.addVipCard(carol.id, roomId, 1);
        Backend.User dave = server.backend.signUp("13800000242");
        dave.profile.setNickName("Dave").setContributeLv(6);
        Backend.User eve = server.backend.signUp("13800000243");
        eve.profile.setNickName("Eve").setContributeLv(1);
        LiveRoomActivity room = enter(loggedOn(signIn("13800000244")), roomId, LiveRoomActivity.class);
        View enterShow = room.findViewById(R.id.ll_enter_show);

        entersAsMember(carol, roomId);
        waitUntil("car", () -> lines(room.findViewById(R.id.lv_message)).contains("Carol 驾驶 Racer 进入房间"));
        waitUntil("guardian's banner", () -> texts(enterShow).contains("白银贵宾Carol进入房间"));
        assertTrue(texts(enterShow).contains("1"));
        // The level-1 member enters before the level-6 member, so once the level-6 banner has
        // shown, any banner for the first would have shown too; that makes the final check for its
        // absence meaningful.
        entersAsMember(eve, roomId);
        entersAsMember(dave, roomId);
        waitUntil("rich level's banner", () -> texts(enterShow).contains("Dave进入房间"));
        assertTrue(texts(enterShow).stream().noneMatch(t -> t.startsWith("Eve")));
    }

    @Test
    public void aRoomOpensWithItsBackgroundBannersAndOwnersPrettyNumber() {
        Backend.User owner = server.backend.signUp("13800000245");
        // The room is made through a CreateRoomRequest with background b7 rather than openRoom,
        // and the reply's StringValueMessage holds the new room's id.
        String roomId = ((com.belrevel.surelive.SureliveProto.StringValueMessage) server.send(owner.id, RoomActionProto.CreateRoomRequest
                .newBuilder().setRoomName("Bob Hall").setType(1).setBg("b7").build()).message).getData();
        // A banner row is title, page path and image; the pretty-number row pairs 888 with the
        // owner, so the room must show 888 as the owner's id with the icon visible.
        server.backend.services.roomFriendBanners.add(new String[]{"Weekend", "/h5activity/first", "/app/publicimg/banner/2.png"});
        server.backend.cuteNumbers.add(new String[]{"888", owner.id});
        LiveRoomActivity room = enter(loggedOn(signIn("13800000246")), roomId, LiveRoomActivity.class);
        waitUntil("pretty number", () -> "888".equals(((TextView) room.findViewById(R.id.room_owner_id)).getText().toString()));
        assertEquals(View.VISIBLE, room.findViewById(R.id.room_owner_id_icon).getVisibility());
        android.widget.ImageView background = room.findViewById(R.id.iv_background);
        waitUntil("background", () -> background.getDrawable() instanceof android.support.rastermill.WebpSequenceDrawable);
        ViewGroup banner = room.findViewById(R.id.living_banner);
        waitUntil("banner", () -> banner.getVisibility() == View.VISIBLE);
        // Tapping the first banner child must start WebViewActivity with an entity extra that
        // holds the banner's page path.
        banner.getChildAt(0).performClick();
        Intent page = shadowOf(room).getNextStartedActivity();
        assertEquals(com.belrevel.surelive.mvp.ui.web.WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("entity").contains("/h5activity/first"));
    }

    @Test
    public void aMemberTheOwnerMutedIsStillMutedAfterEnteringAgain() {
        Backend.User owner = server.backend.signUp("13800000567");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        Backend.User guest = signIn("13800000568");
        // The owner's mute goes out as a RoomActionRequest with act type 13 for the guest.
        ownerActsOnSeatedGuest(owner, "13800000567", guest, roomId, "禁言");
        waitUntil("muted", () -> requests(RoomActionProto.RoomActionRequest.class).stream().anyMatch(r -> r.getActType() == 13 && guest.id.equals(r.getTargetId())));

        newProcess();
        signIn("13800000568");
        // The guest re-enters in a new process and submits at once, with no wait, so the mute must
        // already be known from entering the room.
        LiveRoomActivity again = enter(loggedOn(guest), roomId, LiveRoomActivity.class);
        ((EditText) again.findViewById(R.id.et_content)).setText("still here");
        again.findViewById(R.id.tv_submit).performClick();
        assertEquals("你已被房主禁言，无法发送公屏！", ShadowToast.getTextOfLatestToast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(lines(again.findViewById(R.id.lv_message)).stream().noneMatch(t -> t.contains("still here")));
    }

    /**
     * The guest, as Amy, takes seat 2 of the owner's room; then the owner (signed in with the phone)
     * enters it, opens her card from the seat and taps the action. Returns the owner's seats.
     */
    private android.widget.GridView ownerActsOnSeatedGuest(Backend.User owner, String ownerPhone, Backend.User guest, String roomId, String action) {
        // The nickname is set before entering so both the guest's and the owner's seat grids can
        // be checked for it.
        guest.profile.setNickName("Amy");
        android.widget.GridView guestSeats = enter(loggedOn(guest), roomId, LiveRoomActivity.class).findViewById(R.id.gv_chatroom_microphone);
        guestSeats.performItemClick(guestSeats.getChildAt(2), 2, 2);
        // Grid position 2 maps to backend seat 3, so the wait reads index 3.
        waitUntil("seated", () -> guest.id.equals(server.backend.seats(roomId).get(3)));
        // newProcess followed by signing in with the owner's phone switches the session from the
        // guest to the owner.
        newProcess();
        signIn(ownerPhone);
        LiveRoomActivity room = enter(loggedOn(owner), roomId, LiveRoomActivity.class);
        android.widget.GridView seats = room.findViewById(R.id.gv_chatroom_microphone);
        waitUntil("seat shown", () -> seat(seats, 2).contains("Amy"));
        seats.performItemClick(seats.getChildAt(2), 2, 2);
        // The action is found by its exact text anywhere in the seat dialog's window, since the
        // caller names it only by label.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), action).performClick();
        return seats;
    }

    /** Types the four digits into the password dialog's four boxes. */
    static void typePassword(Dialog dialog, String digits) {
        // digits must have at least four characters, or substring throws; each box gets one
        // character, in box order.
        int[] boxes = {R.id.et_pwd1, R.id.et_pwd2, R.id.et_pwd3, R.id.et_pwd4};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) dialog.findViewById(boxes[i])).setText(digits.substring(i, i + 1));
        }
    }

    /** Lays the screen out, then taps what shows the text under the view id; false while none does. */
    static boolean tap(android.app.Activity activity, int id, String text) {
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out the decor view at 1080 by 1920 lets lists and pagers create
        // their child views, so the text can be found.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View list = activity.findViewById(id);
        List<View> hits = new ArrayList<>();
        find(list, text, hits);
        for (View hit : hits) {
            // From each matching text the walk climbs to the first ancestor with a click listener,
            // stopping at the list itself; a hit without one falls through to the next hit.
            for (; hit != list; hit = (View) hit.getParent()) {
                if (hit.hasOnClickListeners()) {
                    return hit.performClick();
                }
            }
        }
        // Returning false lets a waitUntil caller retry until the list shows a clickable match.
        return false;
    }

    private static void find(View view, String text, List<View> hits) {
        // The match is on the whole text, so a view whose text only contains the wanted text is
        // never hit.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            hits.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, hits);
            }
        }
    }
}
