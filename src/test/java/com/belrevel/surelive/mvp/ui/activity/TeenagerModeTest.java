/*
 * Walks teenager mode through one on-and-off cycle. The mine tab's entry starts
 * TeenagerModeActivity, and submit types a password and clicks confirm. After each submission the
 * test compares the toast, the status line, the server's teen-mode flag and UserSession. Because
 * submit resets toasts and idles the main looper, each toast read belongs to the last submission.
 * The count of PrivacyRequest messages shows which submissions reached the server.
 */
package com.belrevel.surelive.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StandInTestBase;
import com.belrevel.surelive.UserSession;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** Teenager mode turned on with a 4-digit password and off only with that password. */
public class TeenagerModeTest extends StandInTestBase {

    @Test
    public void fourDigitPasswordTurnsTheModeOnAndOnlyThatPasswordTurnsItOff() {
        Backend.User user = signIn("13900001621");
        MainActivity main = loggedOn(user);
        main.findViewById(R.id.ll_tab_mine).performClick();
        // Idling the main looper lets the tab switch finish before the teenager mode entry is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_teenager_mode).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        TeenagerModeActivity screen = launch(TeenagerModeActivity.class, next);
        assertEquals("设置4位数字密码，开启青少年模式", status(screen));

        // 12a4 contains a letter, so it is refused on the device: a toast appears and no
        // PrivacyRequest is recorded.
        submit(screen, "12a4");
        assertEquals("请输入4位数字密码", ShadowToast.getTextOfLatestToast());
        assertTrue(requests(ActionProto.PrivacyRequest.class).isEmpty());

        submit(screen, "1234");
        waitUntil("on", () -> "青少年模式已开启".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.backend.services.isTeenMode(user.id));
        assertTrue(UserSession.isStateOpened());
        assertEquals("青少年模式已开启，输入密码关闭", status(screen));

        submit(screen, "4321");
        // the refusal's state names its reason in the stand-in's status texts
        waitUntil("refused", () -> "青少年模式密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password empties the field but leaves the mode on, both on the server and in
        // UserSession.
        assertEquals("", ((EditText) screen.findViewById(R.id.pv_teen_password)).getText().toString());
        assertEquals("青少年模式已开启，输入密码关闭", status(screen));
        assertTrue(server.backend.services.isTeenMode(user.id));
        assertTrue(UserSession.isStateOpened());

        submit(screen, "1234");
        waitUntil("off", () -> "青少年模式已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.backend.services.isTeenMode(user.id));
        assertFalse(UserSession.isStateOpened());
        // Three requests: turning on with 1234, the refused 4321 and turning off with 1234; the
        // rejected 12a4 never left the device.
        assertEquals(3, requests(ActionProto.PrivacyRequest.class).size());
    }

    private static void submit(TeenagerModeActivity screen, String password) {
        // Clearing the last toast first means a wait on a toast text can only succeed on this
        // submission's answer.
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.pv_teen_password)).setText(password);
        screen.findViewById(R.id.btn_teen_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String status(TeenagerModeActivity screen) {
        return ((TextView) screen.findViewById(R.id.tv_teen_status)).getText().toString();
    }
}
