/*
 * Exercises the user page and the profile editor against data placed on server.backend before each
 * screen opens. That data covers profiles, guards, reports, VIP cards, gifts, charm levels,
 * sensitive words and uploads. Each test signs in and reaches a page through userPage, which logs
 * on once per test and opens UserInfoActivity through its start method. The test then waits for
 * the page to render what the backend holds and checks both the screen and the requests or records
 * that reached the backend. Screens started from a page are launched by hand from the intent next
 * takes, and results between them are handed back explicitly.
 */
package com.belrevel.surelive.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.GiftProto;
import com.belrevel.surelive.StandInTestBase;
import com.belrevel.surelive.mvp.ui.fragment.UserGiftFragment;

import com.belrevel.surelive.TaskProto;
import com.belrevel.surelive.mvp.ui.view.UserGuardView;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;
import standin.Profiles;

/** The user page with its guards, reports, VIP cards and received gifts, editing the own profile, the level description. */
public class UserPageTest extends StandInTestBase {
    /**
     * Created on the first userPage call and reused by later calls in the same test; JUnit builds
     * a new test instance per test method, so it never carries over between tests.
     */
    private MainActivity main;

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void userPageShowsTheServersUserAndFollowsIt() {
        Backend.User me = signIn("13800001501");
        Backend.User other = server.backend.signUp("13800001502");
        // The profile is set on the backend before the page opens, so the page can only show these
        // values by fetching them.
        other.profile.setNickName("Lina").setSex(2).setAge(23).setSlogan("hello there").setPosition("Hangzhou");
        UserInfoActivity page = userPage(me, other.id);
        waitUntil("profile", () -> text(page, R.id.tv_name).equals("Lina"));
        assertEquals("hello there", text(page, R.id.tv_signature));
        assertEquals("Hangzhou", text(page, R.id.tv_city));
        // The fan count starts at 0, so the follow below has to raise it to 1.
        assertEquals("0", text(page, R.id.tv_fans_num));

        page.findViewById(R.id.ll_follow).performClick();
        waitUntil("followed", () -> "1".equals(text(page, R.id.tv_fans_num)));
        assertTrue(me.friends.contains(other.id));
        // After a successful follow the page hides its follow button and the backend records other
        // among me's friends.
        assertEquals(View.GONE, page.findViewById(R.id.ll_follow).getVisibility());
    }

    @Test
    public void guardRowShowsTheTopGuardian() {
        Backend.User me = signIn("13800001508");
        Backend.User other = server.backend.signUp("13800001509");
        Backend.User guardian = server.backend.signUp("13800001510");
        // Registers guardian as a guard of other, whose avatar the page's guard row should then
        // show.
        server.backend.profiles.addGuard(guardian.id, other.id, 50);
        UserInfoActivity page = userPage(me, other.id);
        UserGuardView row = page.findViewById(R.id.user_guard_view);
        // the title and one avatar
        waitUntil("guardian", () -> row.getChildCount() == 2);
        // The first TaskProto.TargetRange request asks from index 0.
        assertEquals(0, requests(TaskProto.TargetRange.class).get(0).getStart());
    }

    @Test
    public void reportFromTheUserPageReachesTheServer() {
        Backend.User me = signIn("13800001511");
        Backend.User other = server.backend.signUp("13800001512");
        other.profile.setNickName("Mo");
        UserInfoActivity page = userPage(me, other.id);
        waitUntil("profile", () -> text(page, R.id.tv_name).equals("Mo"));
        page.findViewById(R.id.iv_right).performClick();
        waitUntil("menu", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The menu from iv_right lists the report entry first; clicking it opens a second dialog
        // of reasons, which the next click reaches as the latest dialog.
        assertEquals("举报", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0].toString());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // the second reason, 色情暴力违规, is report type 1
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitUntil("reported", () -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        Profiles.Report report = server.backend.profiles.reports.get(0);
        assertEquals(me.id, report.reporter);
        assertEquals(other.id, report.reported);
        // Entrance and reason both arrive as 1 in the stored report.
        assertEquals(1, report.entrance);
        assertEquals(1, report.reason);
    }

    /** Logs on through the launcher and opens the user page of userId as start does. */
    private UserInfoActivity userPage(Backend.User me, String userId) {
        if (main == null) {
            main = loggedOn(me);
        }
        // start launches from main with entrance 1, so next(main) takes the UserInfoActivity
        // intent from main's shadow.
        UserInfoActivity.start(main, userId, 1);
        return launch(UserInfoActivity.class, next(main));
    }

    /** Opens the editor from the own user page, once it shows the nickname "Old". */
    private UserInfoEditActivity ownEditor(Backend.User me) {
        // The own page is opened first because its iv_right opens the editor; callers must set the
        // nickname to Old or the wait below never ends.
        UserInfoActivity page = userPage(me, me.id);
        page.findViewById(R.id.iv_right).performClick();
        UserInfoEditActivity edit = launch(UserInfoEditActivity.class, next(page));
        waitUntil("own info", () -> text(edit, R.id.tv_nick_name).equals("Old"));
        return edit;
    }

    private static Intent next(Activity from) {
        // Consumes and returns the next activity started from that activity, or null if none was
        // started.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the nickname editor from the edit screen, types the name and saves it there; a passed name returns to the edit screen. */
    private UserInfoEditDetailActivity typeNickname(UserInfoEditActivity edit, String name) {
        edit.findViewById(R.id.rl_nick_name).performClick();
        // The nickname editor is started for result; request is kept so its result can be matched
        // back to it.
        Intent request = shadowOf(edit).getNextStartedActivityForResult().intent;
        UserInfoEditDetailActivity detail = launch(UserInfoEditDetailActivity.class, request);
        ((EditText) detail.findViewById(R.id.et_nickname)).setText(name);
        detail.findViewById(R.id.tv_right).performClick();
        // Either outcome ends the wait: an accepted name finishes the editor, and a refused one
        // shows a toast and leaves the editor open.
        waitUntil("nickname checked", () -> detail.isFinishing() || ShadowToast.getLatestToast() != null);
        if (detail.isFinishing()) {
            // The editor and the edit screen were launched separately, so the editor's result
            // intent is handed to edit by hand; only then does the edit screen show the new name.
            shadowOf(edit).receiveResult(request, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        }
        return detail;
    }

    @Test
    public void editedNicknameIsStoredAndShownOnTheProfilePage() {
        Backend.User me = signIn("13800001503");
        me.profile.setNickName("Old").setSex(1).setSlogan("hi");
        UserInfoActivity page = userPage(me, me.id);
        waitUntil("own page", () -> text(page, R.id.tv_name).equals("Old"));
        page.findViewById(R.id.iv_right).performClick();
        UserInfoEditActivity edit = launch(UserInfoEditActivity.class, next(page));
        waitUntil("own info", () -> text(edit, R.id.tv_nick_name).equals("Old"));

        typeNickname(edit, "New Name");
        // The new name shows on the edit screen before saving, while the backend still holds Old
        // until tv_right saves it.
        assertEquals("New Name", text(edit, R.id.tv_nick_name));
        edit.findViewById(R.id.tv_right).performClick();
        waitUntil("saved", edit::isFinishing);
        assertEquals("New Name", me.profile.getNickName());
        assertEquals("hi", me.profile.getSlogan());
        // PerfectInfoRequest carries the nickname URL-encoded, with the space as %20, while the
        // stored profile holds the plain name and an unchanged slogan.
        assertEquals("New%20Name", requests(ActionProto.PerfectInfoRequest.class).get(0).getNickName());
        assertEquals(1, requests(ActionProto.UpdateProfileRequest.class).size());

        // A second userPage reuses main and opens a fresh page, which has to fetch the saved name.
        UserInfoActivity again = userPage(me, me.id);
        waitUntil("page shows it", () -> text(again, R.id.tv_name).equals("New Name"));
    }

    @Test
    public void cameraItemOfThePhotoWallOpensTheCameraWithAFileToWriteTo() {
        Backend.User me = signIn("13800001515");
        me.profile.setNickName("Old");
        UserInfoEditActivity edit = ownEditor(me);
        // The permissions are granted up front so the camera choice goes straight to starting the
        // capture.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A resolvable camera activity is registered for ACTION_IMAGE_CAPTURE, so the capture
        // intent finds a handler.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(edit.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        GridView wall = edit.findViewById(R.id.drag_grid_view);
        // The last cell of the photo wall opens the photo source dialog, whose second item is 拍摄.
        wall.performItemClick(null, wall.getCount() - 1, wall.getCount() - 1);
        assertEquals("拍摄", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[1].toString());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent capture = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera is told to write its picture to a content Uri rather than a file Uri.
        assertEquals("content", ((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    @Test
    public void galleryPictureOnThePhotoWallIsUploadedUnderTheIdTheProfileSaves() throws Exception {
        Backend.User me = signIn("13800001516");
        me.profile.setNickName("Old");
        UserInfoEditActivity edit = ownEditor(me);
        File picture = new File(edit.getCacheDir(), "wall.png");
        // The decoded bytes are written to the cache as the picture the gallery pick returns
        // below.
        Files.write(picture.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNoaGgAAAMEAYFL09IQAAAAAElFTkSuQmCC"));

        GridView wall = edit.findViewById(R.id.drag_grid_view);
        wall.performItemClick(null, wall.getCount() - 1, wall.getCount() - 1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 相册
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The pick result is delivered by hand, with the picture's file Uri as data, as a gallery
        // would return it.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        edit.findViewById(R.id.tv_right).performClick();
        waitUntil("saved", edit::isFinishing);
        // The photo id saved in PerfectInfoRequest has to match an upload stored under the key
        // userId/photoId.
        String photoId = requests(ActionProto.PerfectInfoRequest.class).get(0).getPhotoIds();
        assertTrue("photo " + photoId + " among uploads " + server.backend.uploads.files.keySet(),
                server.backend.uploads.files.containsKey(me.id + "/" + photoId));
    }

    @Test
    public void nicknameWithASensitiveWordIsRefused() {
        Backend.User me = signIn("13800001504");
        me.profile.setNickName("Old");
        // Any nickname containing this word is refused by the backend's check.
        server.backend.profiles.sensitiveWords.add("badword");
        UserInfoEditActivity edit = ownEditor(me);

        UserInfoEditDetailActivity detail = typeNickname(edit, "my badword name");
        assertEquals(edit.getString(R.string.txt_sensitive_word), ShadowToast.getTextOfLatestToast());
        // The refused editor stays open and, with no result handed back, the edit screen keeps
        // Old.
        assertFalse(detail.isFinishing());
        assertEquals("Old", text(edit, R.id.tv_nick_name));
    }

    @Test
    public void ownPageOpensTheLevelsWithTheChargeToTheNextCharmLevel() {
        Backend.User me = signIn("13800001505");
        // Worked example: charm 320 at level 1, with level 2 starting at 500, leaves 500 - 320 =
        // 180 to go, the number the levels screen shows.
        me.profile.setCharmLv(1).setCharm(320);
        server.backend.profiles.charmLevels.put("1", "0");
        server.backend.profiles.charmLevels.put("2", "500");
        server.backend.profiles.charmLevels.put("3", "2000");
        UserInfoActivity page = userPage(me, me.id);
        page.findViewById(R.id.ll_level_description).performClick();
        Intent opened = next(page);
        assertEquals(LevelDescriptionActivity.class.getName(), opened.getComponent().getClassName());
        // The levels screen is opened with the page user's id under the extra user_id.
        assertEquals(me.id, opened.getStringExtra("user_id"));
        LevelDescriptionActivity levels = launch(LevelDescriptionActivity.class, opened);
        waitUntil("charm level", () -> text(levels, R.id.tv_padding_next_lv_value).equals("差180魅力值升级"));
        assertEquals("当前等级 Lv1", text(levels, R.id.tv_current_lv));
        // The levels screen sends exactly one UserLevelRequest.
        assertEquals(1, requests(ActionProto.UserLevelRequest.class).size());
    }

    @Test
    public void vipCardsTheUserHoldsShowOnItsPage() {
        Backend.User me = signIn("13800001506");
        Backend.User vip = server.backend.signUp("13800001507");
        // Two VIP cards for vip in two rooms, so the card list should reach two items and the card
        // fragment should become visible.
        server.backend.profiles.addVipCard(vip.id, "room1", 2);
        server.backend.profiles.addVipCard(vip.id, "room2", 1);
        UserInfoActivity page = userPage(me, vip.id);
        RecyclerView cards = page.findViewById(R.id.fragment_vip_card).findViewById(R.id.recycler_view);
        waitUntil("cards", () -> cards.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, page.findViewById(R.id.fragment_vip_card).getVisibility());
    }

    @Test
    public void giftsTabShowsTheGiftsTheUserReceived() {
        Backend.User me = signIn("13800001513");
        Backend.User other = server.backend.signUp("13800001514");
        // Two earnings of gift G1002 involving other, with counts 3 and 2, which the gifts tab
        // lists under 爱心 with a total of 3 + 2 = 5.
        server.backend.wallets.earn("", other.id, me.id, "G1002", 3, 3000);
        server.backend.wallets.earn("", other.id, me.id, "G1002", 2, 2000);
        UserInfoActivity page = userPage(me, other.id);
        // tv_gift switches the page to the gifts tab, whose UserGiftFragment view is read below.
        page.findViewById(R.id.tv_gift).performClick();
        View gifts = tab(page, UserGiftFragment.class);
        waitUntil("gifts", () -> shown(gifts).contains("爱心"));
        assertTrue(shown(gifts).contains("5"));
        // The gift list is requested for the viewed user, not the signed-in one.
        assertEquals(other.id, requests(GiftProto.GiftListRequest.class).get(0).getUserId());
    }
}
