/*
 * Covers the anchor center opened directly by intent, the guild search, application and quit
 * flows, guild signing for contract anchors, and both ways of real-name certification.
 * anchorCenter signs in an anchor with a known charm level and keeps it in the anchor field, which
 * the tests use to look up the backend account. Screens are reached with open and started, which
 * wait for the next started intent and launch it. Backend changes made between steps, such as
 * accepting an application or passing a face check, play the part of the guild head and the
 * provider.
 */
package com.belrevel.surelive.mvp.ui.activity;

import static com.belrevel.surelive.mvp.ui.activity.WalletTest.clickRow;
import static com.belrevel.surelive.mvp.ui.activity.WalletTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belrevel.surelive.ActivityProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StandInTestBase;
import com.belrevel.surelive.mvp.ui.activity.guild.ExamineActivity;
import com.belrevel.surelive.mvp.ui.activity.guild.GuildInfoActivity;
import com.belrevel.surelive.mvp.ui.activity.guild.SearchGuildActivity;
import com.belrevel.surelive.mvp.ui.activity.guild.SubmissionActivity;
import com.belrevel.surelive.mvp.ui.activity.liveroom.CertificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;
import standin.Wallets;

/** The anchor center, the guild screens and real-name certification. */
public class AnchorCenterTest extends StandInTestBase {

    /**
     * Set by anchorCenter and null until a test calls it.
     */
    private Backend.User anchor;

    /** A logged-on anchor at charm level 1 with 30 charm opens the anchor center (nothing in the app starts it). */
    private AnchorCenterActivity anchorCenter() {
        anchor = signIn("13800003801");
        // Level 1 starts at 0 charm and level 2 at 100, so with 30 charm the center shows 100 − 30
        // = 70 still needed.
        anchor.profile.setCharmLv(1).setCharm(30);
        server.backend.profiles.charmLevels.put("1", "0");
        server.backend.profiles.charmLevels.put("2", "100");
        loggedOn(anchor);
        return launch(AnchorCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(), AnchorCenterActivity.class));
    }

    /** Clicks the view and returns the screen it starts, as the intent built names it. */
    private <T extends Activity> T open(Activity from, int view, Class<T> expected) {
        from.findViewById(view).performClick();
        // started waits for the intent, so a screen that is started only after a server reply is
        // also found.
        return launch(expected, started(expected));
    }

    private static Intent started(Class<? extends Activity> expected) {
        // A one-element array lets the lambda keep the intent it polled, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        waitUntil("start of " + expected,
                () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // A null class skips the check, for intents that leave the app, such as the provider's
        // link.
        if (expected != null) {
            assertEquals(expected.getName(), next[0].getComponent().getClassName());
        }
        return next[0];
    }

    /** Types into the field as the keyboard does, editing the text it holds. */
    private static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        // Replacing the whole range from 0 to the current length swaps all the held text in one
        // edit.
        field.getText().replace(0, field.length(), text);
    }

    @Test
    public void anchorCenterShowsTheCharmLevelAndOpensTheIncome() {
        AnchorCenterActivity center = anchorCenter();
        // The center is read only after the charm data arrived; the next-level values then follow
        // from the levels set in anchorCenter.
        waitUntil("charm", () -> text(center, R.id.tv_current_lv).equals("Lv.1"));
        assertEquals("Lv.2", text(center, R.id.tv_next_lv));
        assertEquals("升级下一级还需70经验值", text(center, R.id.tv_padding_next_lv_value));
        AnchorIncomeActivity income = open(center, R.id.rl_anchor_income, AnchorIncomeActivity.class);
        // The income screen is opened with the id extra of the public-anchor destination.
        assertEquals(R.id.to_public_anchor, income.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void anchorSearchesAGuildAppliesAndOnceAcceptedAsksToQuit() {
        AnchorCenterActivity center = anchorCenter();
        Backend.User head = server.backend.signUp("13800003802");
        Wallets.Guild guild = server.backend.wallets.createGuild(head.id, "Star");
        SearchGuildActivity search = open(center, R.id.rl_signing_guild, SearchGuildActivity.class);
        ((EditText) search.findViewById(R.id.et_input)).setText("999999");
        search.findViewById(R.id.btn_cancel).performClick();
        waitUntil("not found", () -> text(search, R.id.tv_content).equals("未找到该公会"));
        // With no match the confirm button is hidden, so no application can be sent.
        assertEquals(View.GONE, search.findViewById(R.id.btn_sure).getVisibility());
        ((EditText) search.findViewById(R.id.et_input)).setText(guild.id);
        search.findViewById(R.id.btn_cancel).performClick();
        // The head is the guild's only member, so the count reads 1人.
        waitUntil("guild", () -> text(search, R.id.tv_content).equals("Star（ID：" + guild.id + "，1人）"));
        ExamineActivity examine = open(search, R.id.btn_sure, ExamineActivity.class);
        assertEquals("申请已提交，请等待公会会长审核", text(examine, R.id.tv_content));
        // The application is recorded only; the anchor does not become a member yet.
        assertTrue(guild.applicants.contains(anchor.id));

        // Accepting on the backend, as the head would, turns the same entry into GuildInfoActivity
        // and raises the count to 2.
        server.backend.wallets.decide(guild.id, anchor.id, true);
        GuildInfoActivity info = open(center, R.id.rl_signing_guild, GuildInfoActivity.class);
        waitUntil("my guild", () -> text(info, R.id.tv_content).equals("Star（ID：" + guild.id + "，2人）"));
        info.findViewById(R.id.btn_sure).performClick();
        // Asking to quit finishes the screen but keeps the anchor a member. A second ask only gets
        // the pending-review toast.
        waitUntil("quit asked", info::isFinishing);
        assertTrue(guild.quitting.contains(anchor.id));
        GuildInfoActivity again = open(center, R.id.rl_signing_guild, GuildInfoActivity.class);
        waitUntil("my guild again", () -> again.findViewById(R.id.btn_sure).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.btn_sure).performClick();
        waitUntil("already asked", () -> "退出申请正在审核中".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(guild.members.contains(anchor.id));
    }

    @Test
    public void contractAnchorSignsWithAListedGuild() {
        AnchorCenterActivity center = anchorCenter();
        // With anchorType 0, the signing-guild entry opens SignGuildActivity with a list of guilds
        // instead of the search screen.
        server.backend.wallets.account(anchor.id).anchorType = 0;
        Wallets.Guild guild = server.backend.wallets.createGuild(server.backend.signUp("13800003803").id, "Moon");
        SignGuildActivity sign = open(center, R.id.rl_signing_guild, SignGuildActivity.class);
        clickRow(sign.findViewById(android.R.id.content), R.id.tv_title, "Moon");
        // Choosing a row sets the backend guildId at once; unlike the search flow, there is no
        // applicant list to be decided.
        SubmissionActivity done = launch(SubmissionActivity.class, started(SubmissionActivity.class));
        assertEquals("签约公会", text(done, R.id.tv_title));
        assertEquals(guild.id, server.backend.wallets.account(anchor.id).guildId);
    }

    @Test
    public void manualCertificationGoesToReviewAndTheCenterThenShowsTheAuditNotice() {
        AnchorCenterActivity center = anchorCenter();
        CertificationActivity form = open(center, R.id.rl_certification, CertificationActivity.class);
        // Both ways appear only after the form has loaded, so waiting keeps the clicks off hidden
        // buttons.
        waitUntil("ways", () -> form.findViewById(R.id.btn_human_auditing).getVisibility() == View.VISIBLE
                && form.findViewById(R.id.btn_authentication).getVisibility() == View.VISIBLE);
        type(form, R.id.et_input_name, "Li Lei");
        // An 18-character id passes the form's check; the next test shows that a 10-character one
        // does not.
        type(form, R.id.et_id_card, "11010119900101123X");
        ((CheckBox) form.findViewById(R.id.cb_agreement)).setChecked(true);
        HumanAuditingActivity audit = open(form, R.id.btn_human_auditing, HumanAuditingActivity.class);
        assertEquals("姓名：Li Lei\n身份证号：11010119900101123X", text(audit, R.id.tv_content));
        audit.findViewById(R.id.btn_sure).performClick();
        waitUntil("submitted", audit::isFinishing);
        // A manual audit leaves the account under review, not certified.
        assertEquals(Wallets.CERT_REVIEWING, server.backend.wallets.account(anchor.id).certStatus);

        center.findViewById(R.id.rl_certification).performClick();
        // While the account is under review, the entry shows a notice dialog and starts no screen.
        waitUntil("audit notice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void faceCheckCertifiesOnlyOnceTheProviderPassedIt() {
        AnchorCenterActivity center = anchorCenter();
        center.findViewById(R.id.rl_certification).performClick();
        // The controller lets the test drive the form's lifecycle, as if the user came back from
        // the provider's app.
        ActivityController<CertificationActivity> controller =
                Robolectric.buildActivity(CertificationActivity.class, started(CertificationActivity.class)).setup();
        CertificationActivity form = controller.get();
        type(form, R.id.et_input_name, "Li Lei");
        type(form, R.id.et_id_card, "1101011990");
        ((CheckBox) form.findViewById(R.id.cb_agreement)).setChecked(true);
        form.findViewById(R.id.btn_authentication).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tip_error_cardId), ShadowToast.getTextOfLatestToast());
        // The short id is refused on the device, so no RealNameCertRequest reaches the server.
        assertEquals(0, requests(ActivityProto.RealNameCertRequest.class).size());

        type(form, R.id.et_id_card, "11010119900101123X");
        // Idling lets the form handle the changed id before the next click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_authentication).performClick();
        // The face check leaves the app through an alipays: link, so started gets null and skips
        // its class check.
        Intent alipay = started(null);
        assertTrue(alipay.getData().toString().startsWith("alipays://platformapi/startapp"));
        // The backend recorded the certify id it handed out; that id is needed to pass the check
        // later.
        String certifyId = server.backend.wallets.faceChecks(anchor.id).get(0);

        // back from the provider before it passed the check: not certified, the form stays
        ShadowToast.reset();
        // Going through pause, stop and restart back to resume makes the form send a
        // CertifyRequest, the first of the two counted below.
        controller.pause().stop().restart().start().resume();
        waitUntil("first check refused", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(1, requests(ActivityProto.CertifyRequest.class).size());
        assertFalse(form.isFinishing());
        assertEquals(Wallets.CERT_NONE, server.backend.wallets.account(anchor.id).certStatus);

        server.backend.wallets.passFaceCheck(certifyId);
        // After the check is passed, a second return sends request index 1 with the same certify
        // id, and this one certifies the account.
        controller.pause().stop().restart().start().resume();
        waitUntil("certified", form::isFinishing);
        assertEquals(certifyId, requests(ActivityProto.CertifyRequest.class).get(1).getBizNo());
        assertEquals(Wallets.CERT_DONE, server.backend.wallets.account(anchor.id).certStatus);
        // Destroying the controller ends the activity that the test drove by hand.
        controller.pause().stop().destroy();
    }
}
