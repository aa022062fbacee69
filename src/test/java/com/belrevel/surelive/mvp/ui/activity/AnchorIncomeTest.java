/*
 * Exercises the anchor income screen, the conversion of income into coins, withdrawal through the
 * server's page, and the record lists opened from the income screen. Backend amounts are kept in
 * hundredths: 1000 is shown as 10.00. The conversions and withdrawals below are checked in that
 * unit. incomeScreen seeds one gift worth 1000 and two convert offers, then walks from the mine
 * tab to the screen and waits for the income to load. Record screens are opened through recordMenu
 * or the history entry. rows counts the adapter's loaded data, so tests wait on it as pages
 * arrive.
 */
package com.belrevel.surelive.mvp.ui.activity;

import static com.belrevel.surelive.mvp.ui.activity.WalletTest.clickRow;
import static com.belrevel.surelive.mvp.ui.activity.WalletTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.surelive.ActivityProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StandInTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import standin.Backend;

/** Anchor income, converting it to coins, and the income, convert and flow records. */
public class AnchorIncomeTest extends StandInTestBase {

    /**
     * Set by incomeScreen and null until a test calls it.
     */
    private Backend.User anchor;

    /** An anchor who earned 10.00 from a gift today logs on and opens the income screen from the mine tab. */
    private AnchorIncomeActivity incomeScreen() {
        anchor = signIn("13800003401");
        Backend.User fan = server.backend.signUp("13800003402");
        server.backend.wallets.earn("", anchor.id, fan.id, "G1", 2, 1000);
        // r6, shown as 60, takes 600 of the income (1000 → 400) and gives 60 coins. r30, shown as
        // 300, is refused against the 1000 available.
        server.backend.wallets.offer("r6", 6, 60);
        server.backend.wallets.offer("r30", 30, 300);
        MainActivity main = loggedOn(anchor);
        main.findViewById(R.id.ll_tab_mine).performClick();
        // The anchor entry is found only once the mine tab's content exists, so the test waits for
        // it before clicking.
        waitUntil("mine tab", () -> main.findViewById(R.id.ll_anchor) != null);
        main.findViewById(R.id.ll_anchor).performClick();
        AnchorIncomeActivity income = launch(AnchorIncomeActivity.class, next(AnchorIncomeActivity.class));
        // Waiting for 10.00 makes sure the server's reply is on screen before any test reads it.
        waitUntil("income", () -> text(income, R.id.tv_can_cash).equals("10.00"));
        return income;
    }

    private static Intent next(Class<? extends Activity> expected) {
        // next consumes the next started intent without waiting, so callers must wait first where
        // the start follows a server reply.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private ConvertActivity convertScreen(AnchorIncomeActivity income) {
        income.findViewById(R.id.btn_convert).performClick();
        ConvertActivity convert = launch(ConvertActivity.class, next(ConvertActivity.class));
        waitUntil("convertible income", () -> text(convert, R.id.tv_convert).equals("10.00"));
        return convert;
    }

    /** Picks an item of the income screen's record menu. */
    private void recordMenu(AnchorIncomeActivity income, int item) {
        income.findViewById(R.id.iv_right).performClick();
        // The menu is a dialog. As the tests use it, index 0 opens the flow records, 1 the cash
        // history, 2 the convert records and 3 the live-room flow.
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.list_function);
        // The index serves as both position and id, and no row view is passed.
        items.performItemClick(null, item, item);
    }

    private static int rows(Activity activity) {
        // This counts the adapter's data list, which grows as pages load.
        return ((BaseQuickAdapter<?>) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter()).getData().size();
    }

    @Test
    public void incomeScreenShowsTheServersIncome() {
        AnchorIncomeActivity income = incomeScreen();
        // A single gift made today counts alike in today's water, today's income, the week's
        // income and the total.
        assertEquals("10.00", text(income, R.id.tv_today_water));
        assertEquals("10.00", text(income, R.id.tv_today_income));
        assertEquals("10.00", text(income, R.id.tv_week_income));
        assertEquals("10.00", text(income, R.id.tv_all_income));
    }

    @Test
    public void convertingIncomeGivesCoinsAndShowsInTheConvertRecords() {
        AnchorIncomeActivity income = incomeScreen();
        // The row labeled 60 is the r6 offer.
        clickRow(convertScreen(income).findViewById(android.R.id.content), R.id.tv_desc, "60");
        // A conversion is confirmed with an SMS code on BindPhoneActivity, which comes prefilled
        // with the anchor's phone.
        Activity confirm = launch(BindPhoneActivity.class, next(BindPhoneActivity.class));
        assertEquals(anchor.phone, text(confirm, R.id.et_input_phone));
        confirm.findViewById(R.id.btn_get_code).performClick();
        waitUntil("sms code", () -> server.backend.smsCode(anchor.phone) != null);
        ((EditText) confirm.findViewById(R.id.et_invitation_code)).setText(server.backend.smsCode(anchor.phone));
        ((CheckBox) confirm.findViewById(R.id.cb_agreement)).setChecked(true);
        confirm.findViewById(R.id.btn_next).performClick();
        waitUntil("converted", confirm::isFinishing);
        assertEquals("r6", requests(ActivityProto.ConfirmRechargeRequest.class).get(0).getRechargeId());
        // 1000 − 600 = 400 stays as income, and the 60 coins are credited.
        assertEquals(400, server.backend.wallets.account(anchor.id).income);
        assertEquals(60, server.backend.wallets.account(anchor.id).coins);

        recordMenu(income, 2);
        HistoryActivity records = launch(HistoryActivity.class, next(HistoryActivity.class));
        assertEquals("兑换记录", text(records, R.id.tv_title));
        waitUntil("records", () -> rows(records) == 1);
        assertEquals("合计：60金币", text(records, R.id.tv_total_all));
    }

    @Test
    public void withdrawingOpensTheServersPageAndAWithdrawalThereFillsTheCashHistory() throws Exception {
        AnchorIncomeActivity income = incomeScreen();
        server.backend.wallets.account(anchor.id).certStatus = standin.Wallets.CERT_DONE;
        // the settings of PublicConfig: version codes that may withdraw, the least withdrawal
        waitUntil("withdrawal settings", () -> org.robolectric.util.ReflectionHelpers.getField(income, "cashConfig") != null);
        income.findViewById(R.id.btn_get_cash).performClick();
        // peek does not consume the intent, which leaves it for next to check.
        waitUntil("withdrawal page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        String page = next(com.belrevel.surelive.mvp.ui.web.WebViewActivity.class).getStringExtra("entity");
        // The page address is built on the local server's port, so that server also serves the
        // page.
        assertTrue(page.contains("http://127.0.0.1:" + server.getPort() + "/h5activity/cashWithdrawal"));

        // what the page's form sends
        okhttp3.Response sent = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url("http://127.0.0.1:" + server.getPort() + "/h5activity/cashWithdrawal")
                .post(new okhttp3.FormBody.Builder().add("userId", anchor.id).add("amount", "10").build()).build()).execute();
        // The reply confirms the application, and withdrawing 10 of the 10.00 leaves the income at
        // 0.
        assertTrue(sent.body().string().contains("提现申请已提交"));
        assertEquals(0, server.backend.wallets.account(anchor.id).income);
        recordMenu(income, 1);
        HistoryActivity records = launch(HistoryActivity.class, next(HistoryActivity.class));
        waitUntil("cash history", () -> rows(records) == 1);
    }

    @Test
    public void cashHistoryShowsAllFortyOneWithdrawalsAsTheAnchorScrollsToItsEndTwice() throws Exception {
        AnchorIncomeActivity income = incomeScreen();
        // Another 40000 raises the income to 41000, enough for 41 withdrawals of 10, that is 1000
        // each.
        server.backend.wallets.earn("", anchor.id, server.backend.signUp("13800003402").id, "G1", 80, 40000);
        // Each response is closed, so its connection is released before the next call.
        for (int i = 0; i < 41; i++) {
            new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                    .url("http://127.0.0.1:" + server.getPort() + "/h5activity/cashWithdrawal")
                    .post(new okhttp3.FormBody.Builder().add("userId", anchor.id).add("amount", "10").build()).build()).execute().close();
        }
        recordMenu(income, 1);
        HistoryActivity records = launch(HistoryActivity.class, next(HistoryActivity.class));
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // Pages load 20 rows at a time: 20 first, then 40 after a scroll to the last row, then the
        // 41st alone.
        waitUntil("first page", () -> rows(records) == 20);
        // Scrolling to the last item is what makes the list ask for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil("second page", () -> rows(records) == 40);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil("third page", () -> rows(records) == 41);
    }

    @Test
    public void convertingMoreThanTheIncomeIsRefused() {
        ConvertActivity convert = convertScreen(incomeScreen());
        // The row labeled 300 is r30. It is refused on the device with a toast, starts no screen,
        // and leaves the income at 1000.
        clickRow(convert.findViewById(android.R.id.content), R.id.tv_desc, "300");
        assertEquals("收益不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1000, server.backend.wallets.account(anchor.id).income);
    }

    @Test
    public void flowRecordsShowTheMonthsGifts() {
        AnchorIncomeActivity income = incomeScreen();
        recordMenu(income, 0);
        FlowRecordActivity flow = launch(FlowRecordActivity.class, next(FlowRecordActivity.class));
        waitUntil("flow", () -> rows(flow) == 1);
        assertEquals("", text(flow, R.id.tv_content));

        // Opened from the screen's own entry, the history sums the month: the 1000 gift shows as
        // 10.00元.
        income.findViewById(R.id.tv_history_record).performClick();
        HistoryRecordActivity history = launch(HistoryRecordActivity.class, next(HistoryRecordActivity.class));
        waitUntil("month sum", () -> text(history, R.id.tv_sum).equals("合计：10.00元"));
        assertEquals(1, rows(history));
    }

    @Test
    public void liveRoomFlowShowsTheGiftsGivenInTheOwnRoom() {
        AnchorIncomeActivity income = incomeScreen();
        // The room is the anchor's own, and the 300 earned in it shows as 3.00. The earlier gift
        // outside any room is not counted.
        String room = server.backend.openRoom(anchor.id, "Evening", 1, "");
        Backend.User guest = server.backend.signUp("13800003403");
        server.backend.wallets.earn(room, guest.id, anchor.id, "G1", 1, 300);
        recordMenu(income, 3);
        HistoryRecordActivity history = launch(HistoryRecordActivity.class, next(HistoryRecordActivity.class));
        waitUntil("room flow", () -> text(history, R.id.tv_sum).equals("合计：3.00元"));
        assertEquals(room, text(history, R.id.tv_live_id));
        assertEquals(1, rows(history));
        ActivityProto.MonthlyRecordRequest asked = requests(ActivityProto.MonthlyRecordRequest.class).get(0);
        // Type 0 together with the room id asks the server for that room's flow.
        assertEquals(0, asked.getType());
        assertEquals(room, asked.getRoomId());
    }

    @Test
    public void monthFilterLimitsTheRecords() {
        AnchorIncomeActivity income = incomeScreen();
        income.findViewById(R.id.tv_history_record).performClick();
        HistoryRecordActivity history = launch(HistoryRecordActivity.class, next(HistoryRecordActivity.class));
        // This month holds the one seeded gift.
        waitUntil("this month", () -> rows(history) == 1);

        // One month back from now; add also rolls the year, so January becomes December of the
        // year before.
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        history.findViewById(R.id.rl_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker[] wheels = new NumberPicker[2];
        findWheels(picker.getWindow().getDecorView(), wheels, new int[1]);
        wheels[0].setValue(last.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so +1 gives the month's number: February is 1, and the
        // wheel gets 2.
        wheels[1].setValue(last.get(Calendar.MONTH) + 1);
        clickText(picker.getWindow().getDecorView(), "确定");
        // Locale.US keeps the digits ASCII, in the same yyyy-MM form the screen shows and the
        // request carries.
        String month = new SimpleDateFormat("yyyy-MM", Locale.US).format(last.getTime());
        // Last month has no gifts, so the list is empty and the sum reads 0.00.
        waitUntil("last month", () -> rows(history) == 0 && text(history, R.id.tv_sum).equals("合计：0.00元"));
        assertEquals(month, text(history, R.id.tv_time));
        java.util.List<ActivityProto.MonthlyRecordRequest> asked = requests(ActivityProto.MonthlyRecordRequest.class);
        // The last MonthlyRecordRequest is the one the filter sent.
        assertEquals(month, asked.get(asked.size() - 1).getYm());
    }

    /**
     * Searches depth-first and fills the array in view-tree order, so the first picker is the year
     * and the second the month. found[0] is a counter shared across the recursion; the loop stops
     * once the array is full. If there are fewer pickers, the remaining slots stay null.
     */
    private static void findWheels(android.view.View view, NumberPicker[] wheels, int[] found) {
        if (view instanceof NumberPicker) {
            wheels[found[0]++] = (NumberPicker) view;
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount() && found[0] < wheels.length; i++) {
                findWheels(group.getChildAt(i), wheels, found);
            }
        }
    }

    /**
     * Searches depth-first and clicks the first TextView whose text matches exactly. It returns
     * performClick's result, so a match without a click listener gives false and the search goes
     * on to later views.
     */
    private static boolean clickText(android.view.View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
