/*
 * Drives the live room's panels, drawers, cards and dialogs under Robolectric against the
 * in-process server and its Backend. Each test checks both what the screens show and which
 * protobuf requests reached the server. Each test seeds users, rooms, coins or guards through
 * server.backend, opens a screen as a signed-in user, and clicks or taps as a person would. It
 * then polls with waitUntil, because the server's answers arrive asynchronously. server.push sends
 * a message straight to the open client, requests(...) returns what the client sent, in order, and
 * newProcess() comes before the test takes a second user's view of the same room. The private
 * helpers at the end bind seat and sign-in rows on demand and step the main looper's clock.
 */
package com.belrevel.surelive.mvp.ui.activity.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.EditText;

import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.CenterCmdProto;
import com.belrevel.surelive.GiftProto;
import com.belrevel.surelive.ProtoCmd;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomActionProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.app.view.liveroom.RoomGuardDialogFragment;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

/** The room's panels and dialogs, each opened as the room or the main screen opens it. */
public class RoomPanelsTest extends RoomTestBase {

    /**
     * Gives one heart so the room has heat, then opens the hour-rank panel, which is looked up
     * under RoomGuardDialogFragment.TAG, the same tag the guard panel uses.
     */
    @Test
    public void hourRankListsTheRoomAGiftWarmed() {
        Backend.User owner = server.backend.signUp("13800000490");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        Backend.User user = signIn("13800000491");
        server.backend.wallets.account(user.id).coins = 100;
        LiveRoomActivity room = enter(loggedOn(user), roomId, LiveRoomActivity.class);
        giveHeart(room, user);
        // The heat label must show its value before the rank is opened, so that the ranking the
        // panel asks for already counts the gift.
        waitUntil("room's heat", () -> "当前1000火力值".equals(((android.widget.TextView) room.findViewById(R.id.tv_hour_rank)).getText().toString()));

        room.findViewById(R.id.rl_room_hour_rank).performClick();
        // A DialogFragment's show is committed asynchronously; idling the main looper runs that
        // transaction, so the tag lookup below finds the panel instead of returning null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment rank = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag(RoomGuardDialogFragment.TAG);
        // The row text joins rank, room name and a marker with two spaces between each, so the
        // spacing must match exactly.
        waitUntil("rank rows", () -> texts(rank.getView()).contains("1  Bob Hall  (本房间)"));
        assertTrue(texts(rank.getView()).contains("Bob Hall 小时榜"));
    }

    /**
     * The day page appears first; tapping the week tab and then the month tab each loads a total
     * that still counts the single 10-point gift.
     */
    @Test
    public void roomRankDrawerListsTheGiverOnTheWealthPageByDayWeekAndMonth() {
        Backend.User owner = server.backend.signUp("13800000460");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        Backend.User user = signIn("13800000461");
        user.profile.setNickName("Amy");
        server.backend.wallets.account(user.id).coins = 100;
        LiveRoomActivity room = enter(loggedOn(user), roomId, LiveRoomActivity.class);
        // giveHeart is the only spend, so the running total on every page reads 10.
        giveHeart(room, user);

        room.findViewById(R.id.tv_room_rank).performClick();
        waitUntil("wealth rank", () -> texts(room.findViewById(R.id.drawer_right_view)).contains("本日累计财气值：10"));
        // The drawer holds one child fragment per rank type; the one whose arguments carry
        // rankType 24 is the page asked for first, so its top-user view must name the giver.
        android.support.v4.app.Fragment wealth = room.getSupportFragmentManager().findFragmentById(R.id.drawer_right_view)
                .getChildFragmentManager().getFragments().stream().filter(f -> f.getArguments().getInt("rankType") == 24).findFirst().get();
        assertEquals("Amy", ((android.widget.TextView) wealth.getView().findViewById(R.id.tv_first_user)).getText().toString());
        assertEquals(24, requests(CenterCmdProto.VipRankPageRequest.class).get(0).getRankType());
        // tap's boolean result serves as the wait condition, so the tab is tried again until its
        // text can be found and clicked.
        waitUntil("week", () -> RoomFeaturesTest.tap(room, R.id.rich_magic_indicator, "周榜"));
        waitUntil("week's rank", () -> texts(room.findViewById(R.id.drawer_right_view)).contains("本周累计财气值：10"));
        waitUntil("month", () -> RoomFeaturesTest.tap(room, R.id.rich_magic_indicator, "月榜"));
        waitUntil("month's rank", () -> texts(room.findViewById(R.id.drawer_right_view)).contains("本月累计财气值：10"));
        // The drawer may send several rank requests, so anyMatch is used; one of them must carry
        // type 26 together with this room's id.
        assertTrue(requests(CenterCmdProto.VipRankPageRequest.class).stream().anyMatch(r -> r.getRankType() == 26 && roomId.equals(r.getRoomId())));
    }

    /**
     * The room opened with type 6 is entered as VideoMakeFriendActivity. The guest enters first
     * and keeps a raw socket open, so the invite the owner later sends can be read off that socket
     * as a frame.
     */
    @Test
    public void membersDrawerListsTheOthersInTheRoomAndInvitesThemAllInAVideoRoom() throws Exception {
        Backend.User owner = server.backend.signUp("13800000470");
        owner.profile.setNickName("Bob");
        String roomId = server.backend.openRoom(owner.id, "Faces", 6, "");
        Backend.User guest = signIn("13800000471");
        guest.profile.setNickName("Amy");
        enter(loggedOn(guest), roomId, VideoMakeFriendActivity.class);
        // From here on the owner drives the screens, and the guest is seen only through the socket
        // opened below.
        newProcess();
        // Frames are added from the socket's callbacks outside the test thread, so the wait below
        // reads this list only while holding its lock.
        List<java.nio.ByteBuffer> guestFrames = new ArrayList<>();
        okhttp3.WebSocket guestDevice = device(guest, guestFrames);
        signIn("13800000470");
        LiveRoomActivity room = enter(loggedOn(owner), roomId, VideoMakeFriendActivity.class);
        room.findViewById(R.id.tv_online_num).performClick();
        // Tapping Amy's row succeeds only once the first page of members has loaded.
        waitUntil("members", () -> RoomFeaturesTest.tap(room, R.id.drawer_left_view, "Amy"));
        // The first member page asks for positions ending at 10.
        assertEquals(10, requests(RoomActionProto.RoomRangeRequest.class).get(0).getEnd());
        RecyclerView members = room.findViewById(R.id.drawer_left_view).findViewById(R.id.recycler_view);
        // Before the one-key invite, no row is marked as invited.
        assertTrue(!lines(members).contains("已邀请"));
        room.findViewById(R.id.tv_oneKey_invite).performClick();
        waitUntil("invited", () -> lines(members).contains("已邀请"));
        // The one-key invite sends a single RoomListRequest rather than one request per member.
        assertEquals(1, requests(RoomActionProto.RoomListRequest.class).size());
        waitUntil("invite pushed", () -> {
            synchronized (guestFrames) {
                // Each frame carries its command id as a 32-bit int at byte offset 4, which picks
                // the invite push out of everything else the guest receives.
                return guestFrames.stream().anyMatch(frame -> frame.getInt(4) == ProtoCmd.RoomResultRoomInvite.getProtoId());
            }
        });
        java.nio.ByteBuffer frame = guestFrames.stream().filter(f -> f.getInt(4) == ProtoCmd.RoomResultRoomInvite.getProtoId()).findFirst().get();
        // The protobuf body starts at byte 20, so the buffer is moved there before parseFrom reads
        // the remaining bytes.
        frame.position(20);
        RoomProto.InviteMessage invite = RoomProto.InviteMessage.parseFrom(frame);
        assertEquals(roomId, invite.getRoomId());
        assertEquals("Bob", invite.getInviter().getNickName());
        // Code 1000 is the WebSocket normal-closure status.
        guestDevice.close(1000, null);
    }

    /**
     * Pages the member drawer three times and checks that pages neither repeat nor drop a guest.
     */
    @Test
    public void membersDrawerShowsEachOfTwentyFourGuestsOnceAsTheOwnerScrollsToItsEndTwice() {
        Backend.User owner = signIn("13800000580");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        for (int i = 0; i < 24; i++) {
            // Numbers run from 13800000610 for i = 0 to 13800000633 for i = 23, so every guest is
            // a distinct account.
            Backend.User member = server.backend.signUp("138000006" + (10 + i));
            member.profile.setNickName("Guest" + i);
            entersAsMember(member, roomId);
        }
        LiveRoomActivity room = enter(loggedOn(owner), roomId, LiveRoomActivity.class);
        room.findViewById(R.id.tv_online_num).performClick();
        RecyclerView members = room.findViewById(R.id.drawer_left_view).findViewById(R.id.recycler_view);
        // Scrolling to the last row is what asks for the next page, so each scroll waits until the
        // page before it has loaded.
        waitUntil("first page", () -> members.getAdapter().getItemCount() > 10);
        members.scrollToPosition(members.getAdapter().getItemCount() - 1);
        waitUntil("second page", () -> members.getAdapter().getItemCount() > 20);
        members.scrollToPosition(members.getAdapter().getItemCount() - 1);
        waitUntil("third page", () -> members.getAdapter().getItemCount() > 24);
        // The first three range requests must be 1..10, 11..20 and 21..30, in that order, so the
        // drawer pages in steps of ten starting at 1.
        assertEquals("1..10 11..20 21..30", requests(RoomActionProto.RoomRangeRequest.class).stream().limit(3)
                .map(r -> r.getStart() + ".." + r.getEnd()).collect(java.util.stream.Collectors.joining(" ")));
        List<String> names = lines(members);
        // Requiring a frequency of exactly 1 catches both a guest lost between pages and a row
        // added twice when a page loads again.
        for (int i = 0; i < 24; i++) {
            assertEquals("Guest" + i, 1, java.util.Collections.frequency(names, "Guest" + i));
        }
    }

    /**
     * The music entry is reached from the owner's menu dialog. Robolectric records started
     * activities instead of running them, so the library activity is launched by hand from the
     * intent the room started.
     */
    @Test
    public void musicLibraryFindsASongAndPlaysIt() {
        Backend.User owner = signIn("13800000500");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        LiveRoomActivity room = enter(loggedOn(owner), roomId, LiveRoomActivity.class);
        room.findViewById(R.id.iv_divide).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_menu_music).performClick();
        android.content.Intent open = shadowOf(room).getNextStartedActivity();
        com.belrevel.surelive.mvp.ui.activity.MusicLibraryActivity music = launch(com.belrevel.surelive.mvp.ui.activity.MusicLibraryActivity.class, open);
        RecyclerView songs = music.findViewById(R.id.recycler_view);
        // The first three songs must appear in this order, with two lines of text for each song.
        waitUntil("library", () -> String.join("|", lines(songs)).startsWith("晴天|Amy|夜曲|Bob|晴天 Live|Amy"));
        EditText search = music.findViewById(R.id.et_search);
        search.setText("晴天");
        // The search runs on the keyboard's search action, not on each typed letter.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("found", () -> String.join("|", lines(songs)).startsWith("晴天|Amy|晴天 Live|Amy"));
        assertTrue(!lines(songs).contains("夜曲"));
        // The second MusicListRequest carries the search key; the first one was the unfiltered
        // load.
        assertEquals("晴天", requests(CenterCmdProto.MusicListRequest.class).get(1).getKey());
        // ShadowMediaPlayer prepares only data sources it has been given media info for; here the
        // track at the server's /music/3.mp3 gets a 1000 ms duration and no preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(
                "http://127.0.0.1:" + server.getPort() + "/music/3.mp3"), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        waitUntil("played", () -> RoomFeaturesTest.tap(music, R.id.recycler_view, "晴天 Live"));
        // Playing puts the chosen title in the now-playing label.
        assertEquals("正在播放：晴天 Live", ((android.widget.TextView) music.findViewById(R.id.tv_music_playing)).getText().toString());
    }

    /**
     * Three pushes from the server, with nothing sent by this client, must each show up in the
     * room.
     */
    @Test
    public void smashEggAndGrabHatEffectsShowInTheRoomAndAWealthLevelUpIsCelebrated() {
        Backend.User owner = server.backend.signUp("13800000550");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        LiveRoomActivity room = enter(loggedOn(signIn("13800000551")), roomId, LiveRoomActivity.class);
        server.push(ProtoCmd.BagResultSmashEggResultBroadcast.getProtoId(), com.belrevel.surelive.BagProto.SmashEggResult.newBuilder()
                .setSmashUserBase(UserProto.UserBase.newBuilder().setUserId("100998").setNickName("Carol"))
                .addGiftList(com.belrevel.surelive.BagProto.SmashEggGift.newBuilder().setGiftId("G1003")).build());
        // Only the start of the line is matched, since the rest of it names the gift that was won.
        waitUntil("win shown", () -> lines(room.findViewById(R.id.lv_message)).stream().anyMatch(t -> t.startsWith("恭喜Carol在砸蛋中获得")));
        // A hat sync of type 4 with a stolen value of 20 is expected to print that 20 in the
        // public screen line.
        server.push(ProtoCmd.RoomResultSyncHatData.getProtoId(), RoomProto.HatData.newBuilder().setType(4).setStoleHeartValue(20)
                .setUserBase(UserProto.UserBase.newBuilder().setUserId("100998").setNickName("Carol")).build());
        waitUntil("stolen heart shown", () -> lines(room.findViewById(R.id.lv_message)).contains("恭喜Carol成功偷取心动值20"));

        // the celebration's light turns without end: frames run only as the test moves the clock
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // A contribute level of 5 pushed to the user must open a FortuneBurstDialog whose text
        // includes the level.
        server.push(ProtoCmd.UserResultUserLevel.getProtoId(), UserProto.UserInfo3.newBuilder().setContributeLv(5).build());
        waitUntil("celebrated", () -> ShadowDialog.getLatestDialog() instanceof com.belrevel.surelive.FortuneBurstDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("财气5"));
    }

    /**
     * Opens a seat's user card directly through showMicUserCard instead of tapping the seat.
     */
    @Test
    public void seatedUsersCardShowsThemAndAtsThem() {
        Backend.User owner = server.backend.signUp("13800000520");
        owner.profile.setNickName("Bob");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        LiveRoomActivity room = enter(loggedOn(signIn("13800000521")), roomId, LiveRoomActivity.class);
        room.showMicUserCard(owner.id, true);
        Dialog card = ShadowDialog.getLatestDialog();
        waitUntil("card loaded", () -> texts(card.findViewById(R.id.user_card_view)).contains("Bob"));
        assertTrue(texts(card.findViewById(R.id.user_card_view)).contains("ID: " + owner.id));
        // The card loads its user through a user-info list request of type 4895, whose first id
        // must be the owner's.
        assertEquals(owner.id, requests(ActionProto.UserInfoListRequest.class).stream()
                .filter(r -> r.getType() == 4895L).findFirst().get().getUserIds(0));
        // Pressing @TA puts an @ mention at the start of the room's chat input.
        find(card.findViewById(R.id.user_card_view), "@TA").performClick();
        assertTrue(((EditText) room.findViewById(R.id.et_content)).getText().toString().startsWith("@"));
    }

    /**
     * Following from the card must change the backend's friend list, not only the card's button.
     */
    @Test
    public void followingFromASeatsCardReachesTheServer() {
        Backend.User owner = server.backend.signUp("13800000522");
        owner.profile.setNickName("Bob");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        Backend.User user = signIn("13800000523");
        LiveRoomActivity room = enter(loggedOn(user), roomId, LiveRoomActivity.class);
        room.showMicUserCard(owner.id, true);
        Dialog card = ShadowDialog.getLatestDialog();
        waitUntil("card loaded", () -> texts(card.findViewById(R.id.user_card_view)).contains("Bob"));
        find(card.findViewById(R.id.user_card_view), "关注").performClick();
        // Waiting on the backend's friends rather than on the UI proves that the server handled
        // the request.
        waitUntil("followed", () -> server.backend.user(user.id).friends.contains(owner.id));
        // The first ActionRequest sent is the follow, with the owner as friend and the flag set to
        // true.
        ActionProto.ActionRequest sent = requests(ActionProto.ActionRequest.class).get(0);
        assertEquals(owner.id, sent.getFriendId());
        assertTrue(sent.getFlag());
        waitUntil("told", () -> "关注成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // A second card for the same user checks that the followed state comes back from the
        // server.
        room.showMicUserCard(owner.id, true);
        waitUntil("card shows it", () -> texts(ShadowDialog.getLatestDialog().findViewById(R.id.user_card_view)).contains("已关注"));
    }

    /**
     * Dave takes seat position 3 and is the only user given a gift, by Carol, between the owner's
     * two room actions, so Dave is expected to win the hat.
     */
    @Test
    public void theSeatThatReceivedMostInTheGrabGetsTheHatAndItsGiftRain() {
        Backend.User owner = server.backend.signUp("13800000574");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        Backend.User dave = server.backend.signUp("13800000575");
        dave.profile.setNickName("Dave");
        Backend.User carol = server.backend.signUp("13800000576");
        server.backend.wallets.account(carol.id).coins = 100;
        // The viewer enters before the others, so its public screen receives every broadcast that
        // follows.
        LiveRoomActivity room = enter(loggedOn(signIn("13800000577")), roomId, LiveRoomActivity.class);
        RecyclerView screen = room.findViewById(R.id.lv_message);
        // entersAsMember, byMember and givesAsMember act for other accounts directly against the
        // server, without opening their screens.
        entersAsMember(owner, roomId);
        entersAsMember(dave, roomId);
        entersAsMember(carol, roomId);
        byMember(dave, RoomActionProto.RoomActionRequest.newBuilder().setRoomId(roomId).setActType(1).setPosition(3).build());
        byMember(owner, RoomActionProto.RoomActionRequest.newBuilder().setRoomId(roomId).setActType(33).setPosition(5).build());
        givesAsMember(carol, roomId, "G1002", dave);
        byMember(owner, RoomActionProto.RoomActionRequest.newBuilder().setRoomId(roomId).setActType(35).build());
        // Three separate lines are awaited: the hat itself, its congratulation broadcast and the
        // gift rain.
        waitUntil("hat", () -> lines(screen).stream().anyMatch(t -> t.startsWith("Dave抢到了心动帽")));
        waitUntil("first grab broadcast", () -> lines(screen).contains("恭喜Dave抢到了心动帽"));
        waitUntil("gift rain", () -> lines(screen).contains("Dave的帽子下起了礼物雨"));
    }

    /**
     * The invite arrives as a push to the main screen, not inside a room.
     */
    @Test
    public void anAcceptedInviteEntersTheRoom() {
        Backend.User owner = server.backend.signUp("13800000540");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        MainActivity main = loggedOn(signIn("13800000541"));
        server.push(ProtoCmd.RoomResultRoomInvite.getProtoId(), RoomProto.InviteMessage.newBuilder().setRoomId(roomId).setRoomType(1)
                .setInviter(UserProto.UserBase.newBuilder().setUserId(owner.id).setNickName("Bob")).build());
        // The wait checks the latest dialog for tv_accept, so an unrelated dialog shown earlier
        // cannot satisfy it.
        waitUntil("invite shown", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_accept) != null);
        Dialog invite = ShadowDialog.getLatestDialog();
        assertTrue(texts(invite.getWindow().getDecorView()).contains("Bob"));
        invite.findViewById(R.id.tv_accept).performClick();
        // peek leaves the intent in place, so getNextStartedActivity below can still read it.
        waitUntil("room entered", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LiveRoomActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Accepting sends the inviter's id back with the flag set to true.
        RoomActionProto.RoomInviteRequest sent = requests(RoomActionProto.RoomInviteRequest.class).get(0);
        assertEquals(owner.id, sent.getInviter());
        assertTrue(sent.getFlag());
    }

    /**
     * A fresh user holds no guard, so the panel shows the not-guarding text after asking about the
     * owner with a TargetId request.
     */
    @Test
    public void guardPanelTellsTheUserTheyDoNotGuardTheOwner() {
        Backend.User owner = server.backend.signUp("13800000480");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        LiveRoomActivity room = enter(loggedOn(signIn("13800000481")), roomId, LiveRoomActivity.class);
        room.findViewById(R.id.tv_guard_count).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment guard = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag(RoomGuardDialogFragment.TAG);
        waitUntil("guard state", () -> texts(guard.getView()).contains("你还不是TA的守护"));
        assertEquals(owner.id, requests(com.belrevel.surelive.TaskProto.TargetId.class).get(0).getTargetId());
    }

    /**
     * The owner sends a big emoji from the panel and sees it on their own seat; a guest then sees
     * the same emoji, played from a broadcast.
     */
    @Test
    public void aBigEmojiPickedFromThePanelPlaysOnTheSeatAndLeavesItsResult() {
        Backend.User owner = signIn("13800000510");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        LiveRoomActivity room = enter(loggedOn(owner), roomId, LiveRoomActivity.class);
        android.view.ViewGroup seat = room.findViewById(R.id.rl_create_main);
        // The emoji adds one view to the seat while it plays and removes it at the end, so this
        // count is the baseline for both waits.
        int before = seat.getChildCount();
        room.findViewById(R.id.tv_room_emoji).performClick();
        waitUntil("emojis", () -> RoomFeaturesTest.tap(room, android.R.id.content, "骰子"));
        // The pick is sent as a RoomIdTargetRequest whose id is the emoji's id, E1.
        waitUntil("sent", () -> !requests(RoomActionProto.RoomIdTargetRequest.class).isEmpty());
        RoomActionProto.RoomIdTargetRequest sent = requests(RoomActionProto.RoomIdTargetRequest.class).get(0);
        assertEquals("E1", sent.getId());
        assertEquals(roomId, sent.getRoomId());
        android.view.ViewGroup content = room.findViewById(android.R.id.content);
        // After a pick, the emoji panel must be gone from the content view.
        for (int i = 0; i < content.getChildCount(); i++) {
            assertTrue(!(content.getChildAt(i) instanceof com.belrevel.surelive.BigEmojiPanelView));
        }
        waitUntil("playing on the seat", () -> seat.getChildCount() == before + 1);
        playedToItsEnd(seat, before);
        com.belrevel.surelive.mvp.ui.adapter.PublicScreenMessageAdapter screen =
                (com.belrevel.surelive.mvp.ui.adapter.PublicScreenMessageAdapter) ((RecyclerView) room.findViewById(R.id.lv_message)).getAdapter();
        // Messages of type 15 are the emoji result lines; the first one's picture path must name
        // E1 and a result from 1 to 6.
        waitUntil("result line", () -> screen.getData().stream().anyMatch(m -> m.getType() == 15));
        assertTrue(screen.getData().stream().filter(m -> m.getType() == 15).findFirst().get().getBigEmojiBitmap().matches(".*/recreation/E1_[1-6]\\.png"));

        // a guest sees the owner's emoji play and sends no result line in the owner's name
        newProcess();
        LiveRoomActivity guestRoom = enter(loggedOn(signIn("13800000511")), roomId, LiveRoomActivity.class);
        com.belrevel.surelive.mvp.ui.adapter.PublicScreenMessageAdapter guestScreen =
                (com.belrevel.surelive.mvp.ui.adapter.PublicScreenMessageAdapter) ((RecyclerView) guestRoom.findViewById(R.id.lv_message)).getAdapter();
        android.view.ViewGroup ownerSeat = guestRoom.findViewById(R.id.rl_create_main);
        // The guest's view of the owner's seat is counted before the broadcast and must then grow
        // by exactly one view.
        int empty = ownerSeat.getChildCount();
        server.push(ProtoCmd.RoomResultRecreationBroadcast.getProtoId(), RoomProto.ResultMessage.newBuilder()
                .setUserId(owner.id).setRecreationId("E1").addResults(3).build());
        waitUntil("playing on the owner's seat", () -> ownerSeat.getChildCount() == empty + 1);
        playedToItsEnd(ownerSeat, empty);
        // The count is taken after the play has ended, when any result line would already have
        // been added.
        assertEquals(0, guestScreen.getData().stream().filter(m -> m.getType() == 15).count());
    }

    /**
     * The order exists once the guard is paid for, but the guard only starts after the backend
     * completes that order.
     */
    @Test
    public void aGuardBoughtInTheRoomIsMadeOnceItsOrderIsPaid() {
        Backend.User owner = server.backend.signUp("13800000482");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        Backend.User user = signIn("13800000483");
        // Offers one guard period, whose row in the periods panel reads "30  ¥30".
        server.backend.wallets.offerGuard("g30", 30, 30);
        LiveRoomActivity room = enter(loggedOn(user), roomId, LiveRoomActivity.class);
        DialogFragment guard = openGuard(room);
        waitUntil("not a guard", () -> texts(guard.getView()).contains("开通守护"));
        guard.getView().findViewById(R.id.tv_room_guard_buy).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The periods panel is a second DialogFragment, found under its own tag after another
        // looper idle.
        DialogFragment periods = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("room_guard_recharge_dialog_fragment");
        waitUntil("periods", () -> find(periods.getView(), "30  ¥30") != null);
        find(periods.getView(), "30  ¥30").performClick();
        periods.getView().findViewById(R.id.tv_guard_pay_wechat).performClick();
        // Pressing the pay button must create exactly one order for this user.
        waitUntil("order", () -> server.backend.wallets.orders(user.id).size() == 1);
        // Each dismiss comes before the panel is reopened, so the next lookup by the same tag
        // returns the newly opened panel with freshly loaded state.
        guard.dismiss();
        DialogFragment unpaid = openGuard(room);
        waitUntil("still not a guard", () -> texts(unpaid.getView()).contains("你还不是TA的守护"));

        // completeOrder must return true for this order; only after that does the reopened panel
        // show the guarding and renewal texts.
        assertTrue(server.backend.wallets.completeOrder(server.backend.wallets.orders(user.id).get(0)));
        unpaid.dismiss();
        DialogFragment paid = openGuard(room);
        waitUntil("guarding", () -> texts(paid.getView()).contains("你正在守护TA"));
        assertTrue(texts(paid.getView()).contains("续费守护"));
    }

    /**
     * Runs the whole guard task cycle: sign in, take task T1, meet its goal with a gift, draw its
     * award, then see the intimacy in the guard rank.
     */
    @Test
    public void aGuardSignsInTakesATaskAndDrawsItsAward() {
        Backend.User owner = server.backend.signUp("13800000484");
        String roomId = server.backend.openRoom(owner.id, "Bob Hall", 1, "");
        Backend.User user = signIn("13800000485");
        user.profile.setNickName("Amy");
        // The backend makes the user a guard of the owner before entry, so the room counts one
        // guard.
        server.backend.profiles.addGuard(user.id, owner.id, 0);
        server.backend.wallets.account(user.id).coins = 100;
        LiveRoomActivity room = enter(loggedOn(user), roomId, LiveRoomActivity.class);
        // the owner's guard group as the room asked for it on entry (GuardianCmd.myGuardPartInfo)
        waitUntil("guard count", () -> "1人".equals(((android.widget.TextView) room.findViewById(R.id.tv_guard_count)).getText().toString()));
        DialogFragment guard = openGuard(room);
        RecyclerView tasks = guard.getView().findViewById(R.id.rv_guard_task);
        waitUntil("tasks", () -> lines(tasks).contains("送TA礼物（0/1）") && lines(tasks).contains("去完成"));
        // Signing sends one TargetIdRecord; afterwards only sign row 0 shows as received and row 1
        // stays unmarked.
        guard.getView().findViewById(R.id.tv_guard_sign).performClick();
        waitUntil("signed", () -> requests(com.belrevel.surelive.TaskProto.TargetIdRecord.class).size() == 1
                && signMarked(guard.getView().findViewById(R.id.rv_guard_sign), 0));
        assertTrue(!signMarked(guard.getView().findViewById(R.id.rv_guard_sign), 1));
        // Row 0 of the task list is task T1; tapping it takes the task.
        tasks.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil("taken", () -> lines(tasks).contains("已领取"));
        assertEquals("T1", requests(com.belrevel.surelive.TaskProto.TargetTask.class).get(0).getTaskId());
        guard.dismiss();

        // One heart meets the task's goal of one gift, so progress reads 1/1 and the row offers
        // the award.
        giveHeart(room, user);
        DialogFragment reached = openGuard(room);
        RecyclerView reachedTasks = reached.getView().findViewById(R.id.rv_guard_task);
        waitUntil("reached", () -> lines(reachedTasks).contains("领取奖励") && lines(reachedTasks).contains("送TA礼物（1/1）"));
        reachedTasks.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil("award drawn", () -> lines(reachedTasks).contains("已完成"));
        assertEquals("T1", requests(com.belrevel.surelive.TaskProto.TargetTaskRef.class).get(0).getTaskId());
        reached.dismiss();
        DialogFragment rank = openGuard(room);
        // The guard rank then lists Amy first with intimacy 10 from that same gift.
        waitUntil("intimacy", () -> texts(rank.getView()).contains("1  Amy  亲密度 10"));
    }

    /**
     * The guest pays 20 roses to the owner to take a seat in the video room; the owner then sees
     * that guest and opens their card.
     */
    @Test
    public void videoRoomSeatsAGuestWhoSendsTheOwnerRosesAndShowsTheirCard() {
        Backend.User owner = server.backend.signUp("13800000472");
        String roomId = server.backend.openRoom(owner.id, "Faces", 6, "");
        Backend.User guest = signIn("13800000473");
        guest.profile.setNickName("Amy");
        server.backend.wallets.account(guest.id).coins = 100;
        VideoMakeFriendActivity room = enter(loggedOn(guest), roomId, VideoMakeFriendActivity.class);
        // The video seat list holds two items for this room.
        assertEquals(2, videoSeats(room).getAdapter().getItemCount());
        View guestSeat = videoSeat(room, 0);
        assertTrue(texts(guestSeat).contains("送出20个礼物即可上座（20）"));
        guestSeat.findViewById(R.id.tv_apply_up_mic).performClick();
        // The backend's seat index 1 takes the guest, while the list shows the guest at position
        // 0.
        waitUntil("seated", () -> guest.id.equals(server.backend.seats(roomId).get(1)));
        GiftProto.GiftSendRequest roses = requests(GiftProto.GiftSendRequest.class).get(0);
        assertEquals("G1001", roses.getGiftId());
        assertEquals(20, roses.getGiftNum());
        assertEquals(owner.id, roses.getUserId(0));
        // 100 coins minus 20 roses leaves 80, so each rose costs one coin here.
        assertEquals(80, server.backend.wallets.account(guest.id).coins);
        waitUntil("seat shows the guest", () -> texts(videoSeat(room, 0)).contains("Amy"));
        com.belrevel.surelive.mvp.ui.adapter.VideoMakeFriendsAdapter seats =
                (com.belrevel.surelive.mvp.ui.adapter.VideoMakeFriendsAdapter) videoSeats(room).getAdapter();
        // A value below 120000 shows that the seat's remaining time has begun to fall.
        waitUntil("the seat's time runs", () -> seats.getMicInfo(0).getMicOverTime() < 120000);
        // This call only binds the seat again; the check below makes sure the rebind keeps the
        // time already counted down instead of restarting it.
        videoSeat(room, 0);
        assertTrue("a rebind goes on from the time left", seats.getMicInfo(0).getMicOverTime() < 120000);

        newProcess();
        signIn("13800000472");
        // On the owner's side, the guest's seat and card must load from the server for a second
        // viewer.
        VideoMakeFriendActivity ownerRoom = enter(loggedOn(owner), roomId, VideoMakeFriendActivity.class);
        waitUntil("owner sees the guest", () -> texts(videoSeat(ownerRoom, 0)).contains("Amy"));
        // Tapping the seat's user info must open a VideoUserCardDialog.
        videoSeat(ownerRoom, 0).findViewById(R.id.rl_user_info).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof com.belrevel.surelive.VideoUserCardDialog);
        waitUntil("card loaded", () -> texts(card.findViewById(R.id.user_card_view)).contains("Amy"));
    }

    /** Lets the room's clock run, a second at a time, until the emoji has left the seat. */
    private static void playedToItsEnd(android.view.ViewGroup seat, int children) {
        // idleMainLooper with a duration moves the looper's clock forward and runs every task due
        // by then, so delayed animation steps fire without real waiting.
        waitUntil("emoji played to its end", () -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            return seat.getChildCount() == children;
        });
    }

    /** The seat at the index, drawn as the video room's seat list draws it. */
    private static View videoSeat(VideoMakeFriendActivity room, int index) {
        RecyclerView seats = videoSeats(room);
        // The holder is created and bound directly instead of read from the RecyclerView's
        // children, so the row exists without a layout pass and each call runs the adapter's bind
        // again.
        RecyclerView.ViewHolder holder = seats.getAdapter().createViewHolder(seats, seats.getAdapter().getItemViewType(index));
        seats.getAdapter().bindViewHolder(holder, index);
        return holder.itemView;
    }

    /** The video room's seat list, in the place of the voice room's grid. */
    private static RecyclerView videoSeats(VideoMakeFriendActivity room) {
        View grid = room.findViewById(R.id.gv_chatroom_microphone);
        android.view.ViewGroup parent = (android.view.ViewGroup) grid.getParent();
        // The seat list is the sibling placed just before the grid in the same parent, so a change
        // in that layout order breaks this lookup.
        return (RecyclerView) parent.getChildAt(parent.indexOfChild(grid) - 1);
    }

    /** Opens the room's guard panel from its guard count. */
    private DialogFragment openGuard(LiveRoomActivity room) {
        room.findViewById(R.id.tv_guard_count).performClick();
        // Idling runs the pending show transaction, so the tag lookup finds the panel.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (DialogFragment) room.getSupportFragmentManager().findFragmentByTag(RoomGuardDialogFragment.TAG);
    }

    /** Whether the sign-in reward at the position shows as received. */
    private static boolean signMarked(RecyclerView signs, int position) {
        // Uses the same fresh create-and-bind as videoSeat, then reads iv_gift_received's
        // visibility from that bound row.
        RecyclerView.ViewHolder row = signs.getAdapter().createViewHolder(signs, signs.getAdapter().getItemViewType(position));
        signs.getAdapter().bindViewHolder(row, position);
        return row.itemView.findViewById(R.id.iv_gift_received).getVisibility() == View.VISIBLE;
    }
}
