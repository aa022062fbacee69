/*
 * Walks the settings screen's account flows through the real activities while checking both the
 * backend's user and the local UserSession. Each test signs in a user and opens settings through
 * toSettings. It then moves from screen to screen with follow, which takes the intent the last
 * screen started. click idles the main looper, so work posted by a click handler is done before
 * the next check. Every code flow first tries a wrong code and checks that nothing changed, then
 * uses the right one, so a change that updates only one side fails.
 */
package com.belrevel.surelive.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.Md5Utils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StandInTestBase;
import com.belrevel.surelive.SureLiveMessages;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.ui.activity.login.LoginActivity;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** Binding or changing the phone, setting the password, and logging out, from the settings screen. */
public class AccountTest extends StandInTestBase {

    @Test
    public void accountWithoutPhoneBindsOneBeforeSettingAPassword() {
        // Clearing the phone both in the backend user and in the local session makes the settings
        // screen treat the account as unbound.
        Backend.User user = signIn("13900000031");
        user.phone = "";
        UserSession.setPhone("");
        SettingsActivity settings = toSettings(user);
        // The entry's label shows which flow it opens: binding here, changing the number in the
        // next test.
        assertEquals("绑定手机号", text(settings, R.id.tv_bind_phone));
        click(settings, R.id.tv_change_password);
        // Without a phone, the password entry opens a prompt instead of a screen, and confirming
        // the prompt leads to binding.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("设置密码需先绑定手机号", ((TextView) prompt.findViewById(R.id.tv_message)).getText().toString());
        prompt.findViewById(R.id.tv_sure).performClick();
        BindPhoneActivity bind = follow(BindPhoneActivity.class);
        assertEquals("绑定手机号", text(bind, R.id.tv_title));

        // sendCode also asserts that the recorded SendCodeRequest carried scene 8 for this screen.
        String code = sendCode(bind, "13900000032", 8);
        // Picks a six-digit code that is sure to differ from the real one: if the server sent
        // 111111 the test types 222222, otherwise it types 111111.
        type(bind, R.id.et_invitation_code, code.equals("111111") ? "222222" : "111111");
        ((CheckBox) bind.findViewById(R.id.cb_agreement)).setChecked(true);
        // Reset so that the wait below sees only a toast raised by this refused attempt.
        ShadowToast.reset();
        click(bind, R.id.btn_next);
        waitUntil("refusal shown", () -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(bind.isFinishing());
        // The refused code left the screen open and the backend phone unchanged.
        assertEquals("", user.phone);

        type(bind, R.id.et_invitation_code, code);
        click(bind, R.id.btn_next);
        waitUntil("bound", bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Index 1 is the second BindMobileRequest, the one with the right code; index 0 was the
        // refused try.
        assertEquals("13900000032", requests(ActionProto.BindMobileRequest.class).get(1).getMobile());
        assertEquals("13900000032", user.phone);
        assertEquals("13900000032", UserSession.getPhone());
        // After binding, the flow goes on to the password screen, and follow asserts that it was
        // started.
        follow(UpdatePasswordActivity.class);
    }

    @Test
    public void boundPhoneIsChangedWithCodesToTheOldAndTheNewNumber() {
        Backend.User user = signIn("13900000033");
        SettingsActivity settings = toSettings(user);
        assertEquals("换绑手机号", text(settings, R.id.tv_bind_phone));
        click(settings, R.id.tv_bind_phone);
        BindPhoneActivity verify = follow(BindPhoneActivity.class);
        assertEquals("原手机号验证", text(verify, R.id.tv_title));
        // The old number is verified first with a code of scene 2; only then does a second
        // BindPhoneActivity ask for the new number.
        String oldCode = sendCode(verify, "13900000033", 2);
        type(verify, R.id.et_invitation_code, oldCode.equals("111111") ? "222222" : "111111");
        ((CheckBox) verify.findViewById(R.id.cb_agreement)).setChecked(true);
        ShadowToast.reset();
        click(verify, R.id.btn_next);
        waitUntil("refusal shown", () -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(verify.isFinishing());
        // A refused code must not open the screen for the new number.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        type(verify, R.id.et_invitation_code, oldCode);
        click(verify, R.id.btn_next);
        waitUntil("old number verified", verify::isFinishing);

        BindPhoneActivity bindNew = follow(BindPhoneActivity.class);
        assertEquals("绑定新手机号", text(bindNew, R.id.tv_title));
        // sendCode returns the code the server sent, so the new number is bound on the first try.
        type(bindNew, R.id.et_invitation_code, sendCode(bindNew, "13900000034", 8));
        ((CheckBox) bindNew.findViewById(R.id.cb_agreement)).setChecked(true);
        click(bindNew, R.id.btn_next);
        waitUntil("changed", bindNew::isFinishing);
        assertEquals("换绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000034", user.phone);
        assertEquals("13900000034", UserSession.getPhone());
    }

    @Test
    public void passwordIsSetWithTheCodeSentToTheBoundPhone() {
        Backend.User user = signIn("13900000035");
        SettingsActivity settings = toSettings(user);
        // With a bound phone, the entry opens the password screen directly, and that screen shows
        // the bound number.
        assertEquals("设置密码", text(settings, R.id.tv_change_password));
        click(settings, R.id.tv_change_password);
        UpdatePasswordActivity screen = follow(UpdatePasswordActivity.class);
        assertEquals("13900000035", text(screen, R.id.tv_phone_number));
        click(screen, R.id.tv_get_code);
        waitUntil("code sent", () -> server.backend.smsCode("13900000035") != null);
        assertEquals(12, requests(SureLiveMessages.SendCodeRequest.class).get(0).getMsgType());
        // Waiting for the countdown label ensures the reply to the code request was handled before
        // typing.
        waitUntil("countdown", () -> text(screen, R.id.tv_get_code).endsWith("s后可重试"));
        String code = server.backend.smsCode("13900000035");
        type(screen, R.id.et_code, code);
        type(screen, R.id.et_password_1, "abc12345");
        // A different second password is caught on the screen itself; the request count asserted
        // below shows that it sends nothing.
        type(screen, R.id.et_password_2, "abc12346");
        click(screen, R.id.btn_sure);
        waitUntil("mismatch shown", () -> "两次输入密码不一致！".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.et_password_2, "abc12345");
        // The passwords now match and the code is wrong, so the only refusal left is the server's.
        type(screen, R.id.et_code, code.equals("111111") ? "222222" : "111111");
        ShadowToast.reset();
        click(screen, R.id.btn_sure);
        waitUntil("refusal shown", () -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(screen.isFinishing());
        assertNull(user.password);
        assertFalse(UserSession.getBoolean("is_set_pwd"));

        type(screen, R.id.et_code, code);
        click(screen, R.id.btn_sure);
        waitUntil("password set", screen::isFinishing);
        // There were three clicks but only two ResetPasswordRequests: the mismatch was refused
        // locally, while the wrong code and the right code were both sent.
        assertEquals(2, requests(ActionProto.ResetPasswordRequest.class).size());
        assertEquals(screen.getString(R.string.tip_set_password_suc), ShadowToast.getTextOfLatestToast());
        // The backend holds Md5Utils.md5 of the typed text, not the plain password.
        assertEquals(Md5Utils.md5("abc12345"), user.password);
        assertTrue(UserSession.getBoolean("is_set_pwd"));
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        Backend.User user = signIn("13900000036");
        SettingsActivity settings = toSettings(user);
        click(settings, R.id.btn_logout);
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        // Logout empties the id and the token to "", and the chat login is ended as well.
        assertEquals("", UserSession.getUserId());
        assertEquals("", UserSession.getToken());
        assertNull(TIMManager.getInstance().getLoginUser());
    }

    /** Starts with the stored session, opens the mine tab and its settings entry. */
    private SettingsActivity toSettings(Backend.User user) {
        // Launched with the launcher intent, MainActivity starts from the stored session. Waiting
        // for isLoggedIn makes sure the logon reply arrived before the tabs are clicked.
        MainActivity main = launch(MainActivity.class, launcherIntent());
        waitUntil("logon reply", () -> MainActivity.isLoggedIn);
        click(main, R.id.ll_tab_mine);
        click(main, R.id.ll_setting);
        return follow(SettingsActivity.class);
    }

    /** Types the number and asks for a code of this scene; returns the code the server sent. */
    private String sendCode(Activity screen, String phone, int scene) {
        type(screen, R.id.et_input_phone, phone);
        // Reset so that the success toast awaited below belongs to this click and not to an
        // earlier one.
        ShadowToast.reset();
        click(screen, R.id.btn_get_code);
        // the app's own word that the code went out, so that its toast comes before what the test does next
        waitUntil("code sent", () -> server.backend.smsCode(phone) != null && "短信发送成功，请注意查收！".equals(ShadowToast.getTextOfLatestToast()));
        // The last recorded SendCodeRequest is the one this click sent, because earlier requests
        // come first in the list.
        SureLiveMessages.SendCodeRequest sent = requests(SureLiveMessages.SendCodeRequest.class).get(
                requests(SureLiveMessages.SendCodeRequest.class).size() - 1);
        assertEquals(scene, sent.getMsgType());
        return server.backend.smsCode(phone);
    }

    private <T extends Activity> T follow(Class<T> type) {
        // getNextStartedActivity consumes the intent, so each started screen can be followed only
        // once. This method does not wait, so the start must already have happened when it is
        // called.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Launching with the started intent keeps its extras, and those extras are what give the
        // same BindPhoneActivity its different titles.
        return launch(type, next);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs what the click posted to the main thread before the caller checks the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
