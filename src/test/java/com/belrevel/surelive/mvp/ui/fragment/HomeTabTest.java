/*
 * Drives the home tab, the search screen and the ranking list against the test server's backend,
 * from seeded users and rooms through to the requests the app sends. Each test seeds data through
 * server.backend, signs a user in, launches an activity, and then polls with waitUntil until the
 * expected text or started intent appears, because replies arrive asynchronously. Robolectric only
 * records a started activity, so a test reads the intent from the shadow application or activity
 * and launches it itself to go on. Assertions on requests(...) check what the app actually sent to
 * the server.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.belrevel.surelive.CenterCmdProto;
import com.belrevel.surelive.LiveMessages;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomPasswordDialog;
import com.belrevel.surelive.RoomActionProto;
import com.belrevel.surelive.StandInTestBase;
import com.belrevel.surelive.mvp.ui.activity.liveroom.LiveRoomActivity;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.belrevel.surelive.mvp.ui.activity.RankingListActivity;
import com.belrevel.surelive.mvp.ui.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.Backend;

/** The home tab's room lists and entering a room, searching rooms and users, the rankings. */
public class HomeTabTest extends StandInTestBase {

    @Test
    public void homeTabListsTheServersRoomAndATapEntersIt() {
        // A second signed-up user opens the room, not the user who signs in next.
        String roomId = server.backend.openRoom(server.backend.signUp("13800001502").id, "Evening Songs", 1, "");
        Backend.User user = signIn("13800001501");
        MainActivity main = loggedOn(user);

        // The home fragment is looked up under a tag formed from the home tab button's view id,
        // the same lookup SquareTabTest uses for the square fragment.
        RoomFragment home = (RoomFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.ll_tab_home));
        // the stand-in's room types after the fixed pages (video rooms are left out), and its banner
        waitUntil("room type pages", () -> home.getRoomTypes() != null && home.getRoomTypes().size() == 5);
        List<String> pages = new ArrayList<>();
        home.getRoomTypes().forEach(type -> pages.add(type.getType()));
        // List equality compares element by element, so a page out of order or an extra type fails
        // here.
        assertEquals(java.util.Arrays.asList("最近", "推荐", "新秀", "普通", "情侣"), pages);
        ViewGroup banner = home.getView().findViewById(R.id.banner);
        // The click sits inside the polled condition because the banner may have no child or no
        // target until its data loads, so each poll clicks again until a started activity is
        // recorded; peekNextStartedActivity leaves the intent for getNextStartedActivity below to
        // take.
        waitUntil("banner", () -> {
            banner.getChildAt(0).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.belrevel.surelive.mvp.ui.web.WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Only the path in the "entity" extra is checked, so the host part may vary.
        assertTrue(web.getStringExtra("entity").contains("/h5activity/first"));
        View page = home.getView().findViewById(R.id.view_page);
        waitUntil("room in list", () -> texts(page).contains("Evening Songs"));
        View item = find(page, "Evening Songs");
        // find returns the view holding the text, usually deep inside a row; climbing until the
        // parent is the RecyclerView yields the whole row, the view the test taps.
        while (!(item.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        waitUntil("room entered", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
        // The first join request recorded must name the room opened at the start, so the tap
        // joined that room and no other.
        assertEquals(roomId, requests(RoomActionProto.RoomJoinRequest.class).get(0).getRoomId());
    }

    @Test
    public void searchFindsRoomsAndUsersWhoseNamesHoldTheKeyword() {
        Backend.User user = signIn("13800001601");
        server.backend.signUp("13800001602").profile.setNickName("Moonlight Singer");
        server.backend.signUp("13800001603").profile.setNickName("Sunny");
        server.backend.openRoom(user.id, "Moonlight Hall", 1, "");
        // Waiting until the server lists the user online makes sure the session is up before the
        // search sends anything.
        MainActivity main = launch(MainActivity.class, launcherIntent());
        waitUntil("logon", () -> server.onlineUserIds().contains(user.id));
        main.findViewById(R.id.layer_search_room).performClick();
        // The search screen is only recorded as started, so its intent is taken from the shadow
        // and launched by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        SearchActivity search = launch(SearchActivity.class, intent);

        EditText input = search.findViewById(R.id.et_search);
        // A keyword of spaces only must send neither kind of search request; the sum of both
        // counts must stay zero.
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, requests(LiveMessages.KeywordFilter.class).size() + requests(CenterCmdProto.SearchFunRoomRequest.class).size());

        input.setText("Moonlight");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = search.findViewById(R.id.recycler_view);
        // One keyword must match both a room name and a user nickname, so the wait holds until
        // both rows are present.
        waitUntil("results", () -> texts(results).contains("Moonlight Hall") && texts(results).contains("Moonlight Singer"));
        assertFalse(texts(results).contains("Sunny"));
        // The room search carries the keyword as typed, with no spaces to trim.
        assertEquals("Moonlight", requests(CenterCmdProto.SearchFunRoomRequest.class).get(0).getKeyword());
    }

    @Test
    public void aLockedRoomFromTheSearchOpensOnlyWithItsPassword() {
        // The last argument is the room's password, four digits that the prompt's four boxes take
        // one each.
        server.backend.openRoom(server.backend.signUp("13800001612").id, "Vault", 1, "1234");
        Backend.User user = signIn("13800001611");
        launch(MainActivity.class, launcherIntent());
        waitUntil("logon", () -> server.onlineUserIds().contains(user.id));
        // The search is opened with a bare intent rather than through the main screen; only the
        // logon is needed first.
        SearchActivity search = launch(SearchActivity.class, new Intent());
        EditText input = search.findViewById(R.id.et_search);
        input.setText("Vault");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = search.findViewById(R.id.recycler_view);
        waitUntil("result", () -> texts(results).contains("Vault"));

        // A wrong password comes first and must bring the refusal toast; the right one then opens
        // the room.
        typePassword(search, results, "9999");
        waitUntil("refused", () -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));
        typePassword(search, results, "1234");
        waitUntil("room entered", () -> shadowOf(search).peekNextStartedActivity() != null);
        assertEquals(LiveRoomActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        // Only one join request is recorded over both attempts, so the refused attempt sent none.
        assertEquals(1, requests(RoomActionProto.RoomJoinRequest.class).size());
    }

    /** Taps the room in the results and answers the password prompt the server's refusal brings up. */
    private void typePassword(SearchActivity search, View results, String password) {
        // Counting status requests before the tap lets the wait require a new one, so a prompt
        // left over from an earlier attempt cannot satisfy it.
        int asked = requests(RoomActionProto.RoomStatusRequest.class).size();
        View item = find(results, "Vault");
        while (!(item.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        waitUntil("password prompt", () -> ShadowDialog.getLatestDialog() instanceof RoomPasswordDialog
                && ShadowDialog.getLatestDialog().isShowing() && requests(RoomActionProto.RoomStatusRequest.class).size() > asked);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Each box takes one character; the password must have at least four characters, or
        // substring throws.
        int[] boxes = {R.id.et_pwd1, R.id.et_pwd2, R.id.et_pwd3, R.id.et_pwd4};
        for (int i = 0; i < 4; i++) {
            ((EditText) prompt.findViewById(boxes[i])).setText(password.substring(i, i + 1));
        }
        prompt.findViewById(R.id.iv_confirm).performClick();
    }

    @Test
    public void rankingListShowsTheUsersInScoreOrder() {
        Backend.User user = signIn("13800001701");
        Backend.User low = server.backend.signUp("13800001702");
        low.profile.setNickName("Low");
        Backend.User high = server.backend.signUp("13800001703");
        high.profile.setNickName("High");
        // Both scores go to rank type 1: Low gets 10 and High 90, so High must be listed above
        // Low.
        server.backend.addScore(1, low.id, 10);
        server.backend.addScore(1, high.id, 90);
        launch(MainActivity.class, launcherIntent());
        waitUntil("logon", () -> server.onlineUserIds().contains(user.id));

        RankingListActivity ranking = launch(RankingListActivity.class,
                RankingListActivity.newIntent(RuntimeEnvironment.getApplication(), 0));
        View list = ranking.findViewById(R.id.recycler_view);
        waitUntil("ranking", () -> texts(list).contains("Low"));
        List<String> shown = texts(list);
        assertTrue(shown.indexOf("High") < shown.indexOf("Low"));
        // Other list requests may also be recorded, so anyMatch looks for one asking for rank type
        // 1 with a size of 30.
        assertTrue(requests(CenterCmdProto.RankListRequest.class).stream().anyMatch(r -> r.getRankType() == 1 && r.getSize() == 30));
    }
}
