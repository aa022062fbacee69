/*
 * Covers the settings screen and the screens it opens, all reached through toSettings from a
 * logged-on main screen. Each test changes something through the interface and then checks both
 * the backend state and what a newly launched screen shows, so a value held only on the screen
 * would fail. follow takes the next activity started anywhere in the application and checks its
 * class before launching it. click idles the main looper after the tap so that queued UI work has
 * run.
 */
package com.belrevel.surelive.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.ApiRequest2;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StandInTestBase;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.app.widget.SwitchButtonView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.Backend;
import standin.Services;

/** Settings switches, the blacklist, about and the update check, the invite code. */
public class SettingsScreensTest extends StandInTestBase {

    @Test
    public void switchesAreStoredAtTheServerAndKeptOnTheScreen() {
        Backend.User user = signIn("13900001601");
        SettingsActivity settings = toSettings(user);
        Services services = server.backend.services;
        SwitchButtonView invisible = settings.findViewById(R.id.sb_invisible);
        assertFalse(invisible.isChecked());
        // Five switches are flipped in a row; the assertions below give the stored result of each:
        // invisible and mic invite on, follow and broadcast remind off, need-agree on.
        click(settings, R.id.sb_invisible);
        click(settings, R.id.sb_follow);
        click(settings, R.id.sb_broadcast_remind);
        click(settings, R.id.switch_mic);
        click(settings, R.id.switch_need_agree);
        // Every setting must be present because each switch is stored by its own request;
        // need-agree is kept on the user record and in UserPrefs rather than in the settings map.
        waitUntil("switches stored", () -> services.setting(user.id, "acceptMicInvite") != null
                && services.setting(user.id, "invisible") != null && services.setting(user.id, "followEnterRoom") != null
                && services.setting(user.id, "openTips") != null && user.groupInviteNeedsAgree && UserPrefs.isNeedAgreeOn());
        assertTrue(services.setting(user.id, "invisible"));
        assertFalse(services.setting(user.id, "followEnterRoom"));
        assertFalse(services.setting(user.id, "openTips"));
        assertTrue(services.setting(user.id, "acceptMicInvite"));

        // A new screen must read the stored values, not the state left on the first screen.
        SettingsActivity again = launch(SettingsActivity.class, new Intent());
        assertTrue(((SwitchButtonView) again.findViewById(R.id.sb_invisible)).isChecked());
        assertFalse(((SwitchButtonView) again.findViewById(R.id.sb_follow)).isChecked());
        assertTrue(((SwitchButtonView) again.findViewById(R.id.switch_mic)).isChecked());
        assertTrue(((SwitchButtonView) again.findViewById(R.id.switch_need_agree)).isChecked());

        // a later profile reply keeps it on
        user.profile.setNickName("Reloaded");
        MainActivity main = launch(MainActivity.class, launcherIntent());
        click(main, R.id.ll_tab_mine);
        // The new nickname shows that a fresh profile reply has been applied, and need-agree must
        // still be on after it.
        waitUntil("profile reloaded", () -> "Reloaded".equals(((TextView) main.findViewById(R.id.tv_nickName)).getText().toString()));
        assertTrue(((SwitchButtonView) launch(SettingsActivity.class, new Intent()).findViewById(R.id.switch_need_agree)).isChecked());
    }

    @Test
    public void blockedUserIsListedAndUnblockedFromHisPage() {
        Backend.User user = signIn("13900001602");
        Backend.User other = server.backend.signUp("13900001603");
        other.profile.setNickName("Blocked Bob");
        // The other user is put on the blacklist directly in the backend, so the list screen can
        // only show him by loading it from the server.
        server.backend.services.blacklist(user.id).add(other.id);
        SettingsActivity settings = toSettings(user);
        click(settings, R.id.tv_look_black_list);
        BlackListActivity list = follow(BlackListActivity.class);
        WalletTest.clickRow(list.getWindow().getDecorView(), R.id.tv_name, "Blocked Bob");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Each row's description is the blocked user's id after an "ID:" prefix.
        assertEquals("ID:" + other.id, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString());
        UserInfoActivity page = follow(UserInfoActivity.class);
        click(page, R.id.iv_right);
        waitUntil("menu", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // For a blocked user the menu has two items; item 1 opens a confirm dialog whose positive
        // button sends the unblock.
        assertEquals(Arrays.asList("举报", "移出黑名单"), Arrays.asList(shadowOf(menu).getItems()));
        shadowOf(menu).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("unblocked", () -> server.backend.services.blacklist(user.id).isEmpty());
        // The unblock goes out as a target action request whose action flag is false.
        assertFalse(requests(ActionProto.TargetActionRequest.class).get(0).getAction());

        // A new list screen is launched so that the emptied blacklist is loaded again from the
        // server.
        LoadingFrameLayout emptied = launch(BlackListActivity.class, new Intent()).findViewById(R.id.loading_frame_layout);
        waitUntil("empty list shown", () -> emptied.getCurrentState() == 4);
    }

    @Test
    public void aboutChecksTheChannelListForThePublishedVersion() {
        Backend.User user = signIn("13900001604");
        SettingsActivity settings = toSettings(user);
        click(settings, R.id.tv_about_suer);
        AboutSureActivity about = follow(AboutSureActivity.class);
        assertEquals("V1.0.0.1", ((TextView) about.findViewById(R.id.tv_sure_version)).getText().toString());
        // Toasts are reset so that the wait below sees only the toast from this check.
        ShadowToast.reset();
        click(about, R.id.tv_check_version);
        waitUntil("no update", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        server.backend.services.publish("99.1.0", "修复问题", "http://127.0.0.1:" + server.getPort() + "/apk/99.1.0.apk", false);
        // the next logon names a newer channel list
        server.dropConnections();
        // Dropping connections makes the app log on again by itself; both the second relogon
        // request and the completed logon must be seen before checking again.
        waitUntil("second logon", () -> requests(ApiRequest2.RelogonRequest.class).size() == 2);
        waitForLogon(user);
        click(about, R.id.tv_check_version);
        // A found update is shown as a dialog instead of a toast; its title puts V before the
        // published version and its message is the published notes.
        waitUntil("update offered", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 V99.1.0", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("修复问题", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        // Confirming starts a view intent on the published package address.
        dialog.findViewById(R.id.tv_sure).performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1:" + server.getPort() + "/apk/99.1.0.apk", download.getDataString());
    }

    @Test
    public void startWithAPublishedVersionOpensTheUpdatePrompt() {
        Backend.User user = signIn("13900001605");
        server.backend.services.publish("99.2.0", "强制升级", "http://127.0.0.1:" + server.getPort() + "/apk/99.2.0.apk", true);
        // the logon names the channel list that holds it; the next start reads that list
        loggedOn(user);
        newProcess();
        launch(MainActivity.class, launcherIntent());
        // On start the main screen opens UpdateActivity, and it is this screen that shows the
        // prompt dialog.
        UpdateActivity update = follow(UpdateActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 V99.2.0", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // publish was called with true as its last argument, so back leaves the dialog open;
        // confirming starts the download and finishes the screen.
        dialog.onBackPressed();
        assertTrue("a forced update cannot be dismissed", dialog.isShowing());
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("http://127.0.0.1:" + server.getPort() + "/apk/99.2.0.apk",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertTrue(update.isFinishing());
    }

    @Test
    public void inviteCodeNamingNoUserIsRefusedAndARealOneIsKept() {
        Backend.User user = signIn("13900001606");
        Backend.User inviter = server.backend.signUp("13900001607");
        SettingsActivity settings = toSettings(user);
        // Before any code is set, the entry shows its prompt label.
        assertEquals("填写邀请码", ((TextView) settings.findViewById(R.id.tv_invitation_code)).getText().toString());
        click(settings, R.id.tv_invitation_code);
        InviteCodeActivity screen = follow(InviteCodeActivity.class);
        ((EditText) screen.findViewById(R.id.et_inviteCode)).setText("999999999");
        // The toast count is taken before submitting, so the wait needs a new toast and not an
        // earlier one.
        int toasts = ShadowToast.shownToastCount();
        click(screen, R.id.tv_submit);
        waitUntil("refused", () -> requests(ActionProto.SetInvitationCodeRequest.class).size() == 1
                && ShadowToast.shownToastCount() > toasts);
        // Idled again so that the refusal toast is the latest one before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("邀请码无效", ShadowToast.getTextOfLatestToast());
        // A refused code keeps the screen open and records no inviter.
        assertFalse(screen.isFinishing());
        assertNull(server.backend.services.inviterOf(user.id));

        ((EditText) screen.findViewById(R.id.et_inviteCode)).setText(inviter.id);
        // An invite code is a user id here, so the inviter's id is accepted and stored as the
        // inviter.
        click(screen, R.id.tv_submit);
        waitUntil("accepted", screen::isFinishing);
        assertEquals("填写成功", ShadowToast.getTextOfLatestToast());
        assertEquals(inviter.id, server.backend.services.inviterOf(user.id));
    }

    /**
     * Each click must start the next screen before follow takes it, so the steps keep this order.
     */
    private SettingsActivity toSettings(Backend.User user) {
        MainActivity main = loggedOn(user);
        click(main, R.id.ll_tab_mine);
        click(main, R.id.ll_setting);
        return follow(SettingsActivity.class);
    }

    private <T extends Activity> T follow(Class<T> type) {
        // The intent is taken from the application shadow, so screens started by any activity are
        // seen; the test fails when nothing was started or another class was.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    private static void click(Activity activity, int id) {
        // The looper is idled after the click so that work the click posted has run before the
        // caller's next check.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
