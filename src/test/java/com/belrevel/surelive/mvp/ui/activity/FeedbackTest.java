/*
 * Drives the app's feedback flow end to end against the backend behind server. The mine tab's help
 * entry opens a web page whose right-hand button leads to the feedback form. A submitted form is
 * checked against the backend's stored feedback. A reply added there makes that button lead to the
 * feedback list instead. Each click that starts a screen is paired with one follow, which consumes
 * that started intent.
 */
package com.belrevel.surelive.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.belrevel.surelive.AdviseCmdProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StandInTestBase;
import com.belrevel.surelive.mvp.ui.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.Backend;
import standin.Services;

/** Feedback sent from the help page, stored by the server, listed with its official reply. */
public class FeedbackTest extends StandInTestBase {

    @Test
    public void feedbackIsStoredAndItsReplyIsShownAndMarkedRead() {
        Backend.User user = signIn("13900001611");
        MainActivity main = launch(MainActivity.class, launcherIntent());
        // Navigation starts only after the server lists the user among its online ids, so the
        // requests checked later come from a logged-on client.
        waitUntil("logon", () -> server.onlineUserIds().contains(user.id));
        click(main, R.id.ll_tab_mine);
        WebViewActivity help = toHelp(main);
        // Also asserts that the help page's first advise list request asks for 20 items.
        assertEquals(20, requests(AdviseCmdProto.AdviseListRequest.class).get(0).getSize());
        assertEquals("反馈建议", text(help, R.id.tv_right));
        click(help, R.id.tv_right);
        FeedbackActivity form = follow(FeedbackActivity.class);

        click(form, R.id.tv_commit);
        // Committing with empty content only raises this toast; the form is then filled in and
        // committed again.
        assertEquals("反馈不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_content)).setText("直播间卡顿");
        ((EditText) form.findViewById(R.id.et_call)).setText("13900001611");
        click(form, R.id.tv_commit);
        waitUntil("sent", form::isFinishing);
        assertEquals(form.getString(R.string.txt_feedback_commit_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, requests(AdviseCmdProto.TaskTypeRequest.class).size());
        Services services = server.backend.services;
        List<Services.Feedback> stored = services.feedbackOf(user.id);
        assertEquals("直播间卡顿", stored.get(0).post.getContent());
        assertEquals("13900001611", stored.get(0).post.getTel());

        // reply returns true for the id of stored feedback and leaves it unread, so the help
        // page's right button now opens the list instead of the form.
        assertTrue(services.reply(stored.get(0).post.getId(), "已优化线路"));
        help = toHelp(main);
        click(help, R.id.tv_right);
        FeedbackListActivity list = follow(FeedbackListActivity.class);
        WalletTest.clickRow(list.getWindow().getDecorView(), R.id.tv_title, "直播间卡顿");
        FeedbackResponseActivity replies = follow(FeedbackResponseActivity.class);
        WalletTest.clickRow(replies.getWindow().getDecorView(), R.id.tv_title, "已优化线路");
        // Opening the reply row sends ReadAdviseReplyRequest with the feedback's id, and the
        // backend then clears unread.
        waitUntil("read", () -> !services.feedbackOf(user.id).get(0).unread);
        assertEquals(stored.get(0).post.getId(), requests(AdviseCmdProto.ReadAdviseReplyRequest.class).get(0).getReqId());
        // Both key-down and key-up are dispatched because an activity treats back as pressed only
        // on the key-up that follows a tracked key-down.
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue("the back key leaves the feedback list", list.isFinishing());
        // With the reply read, the help page's right button leads to the form again.
        click(toHelp(main), R.id.tv_right);
        follow(FeedbackActivity.class);
    }

    /** The mine tab's help entry: the help page, with feedback (webType 1) or, with an unread reply, the list (2). */
    private WebViewActivity toHelp(MainActivity main) {
        click(main, R.id.ll_issue);
        // peekNextStartedActivity waits for the help page to start without consuming its intent,
        // which follow then takes.
        waitUntil("help page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(WebViewActivity.class);
    }

    private <T extends Activity> T follow(Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so a second follow without a new
        // start fails the null check.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Launching with the started intent itself carries its extras into the new activity.
        return launch(type, next);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs work posted by the click before the caller asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
