/*
 * Checks the mine tab and the wallet against the test server. mineTab logs on and opens the tab,
 * and wallet taps the wallet entry and launches the MyWalletActivity it started. clickRow lays out
 * a list until a row with the wanted text appears, then taps it. Paying runs from a coin offer row
 * to the recharge dialog and then to a payment method. payRequestSent reads what the app handed to
 * WXAPIFactory, and launching WXPayEntryActivity delivers WeChat's answer. Coins must change only
 * after the backend has completed an order.
 */
package com.belrevel.surelive.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrevel.surelive.GiftProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StandInTestBase;
import com.belrevel.surelive.mvp.ui.web.WebViewActivity;
import com.belrevel.yftd.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** The mine tab, the wallet and paying for coins through the recharge dialog and WeChat. */
public class WalletTest extends StandInTestBase {

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the row of the list whose view textId reads text, once the list shows it. */
    static void clickRow(View root, int textId, String text) {
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // A one-element array holds the found row, because the lambda below can only capture
        // effectively final locals.
        View[] row = new View[1];
        waitUntil("row " + text, () -> {
            // Each retry measures the list at exactly 1080 wide and at most 1920 high and lays it
            // out, so rows the adapter gained since the last try become children to search.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(textId);
                // The null check skips rows without a textId view; when several rows match, the
                // last one is kept.
                if (t != null && text.equals(t.getText().toString())) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        // The wait only ends with row[0] set, so the click always has a row.
        row[0].performClick();
    }

    /** Logs on and opens the mine tab. */
    private MainActivity mineTab(Backend.User user) {
        MainActivity main = loggedOn(user);
        main.findViewById(R.id.ll_tab_mine).performClick();
        // The mine tab's content appears after the click, so the wait ends once the wallet entry
        // exists.
        waitUntil("mine tab", () -> main.findViewById(R.id.ll_wallet) != null);
        return main;
    }

    /** The wallet as the mine tab's wallet entry opens it. */
    private MyWalletActivity wallet(MainActivity main) {
        main.findViewById(R.id.ll_wallet).performClick();
        // The started intent is read from the application's shadow and checked to target
        // MyWalletActivity before it is launched.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyWalletActivity.class.getName(), next.getComponent().getClassName());
        return launch(MyWalletActivity.class, next);
    }

    /** Whether the app has handed a request to the WeChat stand-in that it has not answered yet. */
    private static boolean payRequestSent() {
        try {
            // lastReq is a private static field, so it is read through reflection with access
            // opened; get(null) works because the field is static.
            java.lang.reflect.Field last = WXAPIFactory.class.getDeclaredField("lastReq");
            last.setAccessible(true);
            // True only when the last request is a PayReq; null or any other request type gives
            // false.
            return last.get(null) instanceof com.tencent.mm.opensdk.modelpay.PayReq;
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test with an AssertionError instead of
            // reading as no request sent.
            throw new AssertionError(e);
        }
    }

    @Test
    public void mineTabShowsTheServersProfileAndCoins() {
        Backend.User user = signIn("13800003101");
        user.profile.setNickName("Mina");
        // A new user who lists user among its friends counts as one fan, so tv_fans must read 1.
        server.backend.signUp("13800003102").friends.add(user.id);
        server.backend.wallets.account(user.id).coins = 120;
        MainActivity main = mineTab(user);
        // Both the nickname and the coin count come from the server, so the wait covers both
        // before anything else is read.
        waitUntil("profile", () -> text(main, R.id.tv_nickName).equals("Mina") && text(main, R.id.tv_diamonds).equals("120"));
        assertEquals(user.id, text(main, R.id.tv_userID));
        assertEquals("1", text(main, R.id.tv_fans));
    }

    @Test
    public void walletShowsBalanceAndOptionsAndPaidOrderCreditsOnlyWhatTheServerCompleted() {
        Backend.User user = signIn("13800003201");
        server.backend.wallets.account(user.id).coins = 50;
        // One offer: 6 for 60 coins, shown as the row 60金币 and, once picked, as 60（6元） in the
        // dialog.
        server.backend.wallets.offer("r6", 6, 60);
        String page = "http://127.0.0.1:" + server.getPort() + "/h5/first-recharge";
        // The banner points at a page on the local server's port; tapping it must open
        // WebViewActivity with that page inside its entity extra.
        server.backend.wallets.banner("首充礼包", "http://127.0.0.1:" + server.getPort() + "/banner.png", page);
        MyWalletActivity wallet = wallet(mineTab(user));
        waitUntil("balance", () -> text(wallet, R.id.tv_content).equals("金币余额：50"));
        android.view.ViewGroup banner = wallet.findViewById(R.id.banner);
        waitUntil("banner", () -> banner.getVisibility() == View.VISIBLE);
        banner.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("entity").contains(page));

        // android.R.id.content is the root of the wallet's own views, so clickRow searches the
        // wallet's recycler_view there.
        clickRow(wallet.findViewById(android.R.id.content), R.id.tv_title, "60金币");
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitUntil("choice", () -> ((TextView) dialog.findViewById(R.id.tv_recharge_grade)).getText().toString().equals("60（6元）"));
        // The payment choices live in the dialog's decor view, a window separate from the
        // wallet's.
        clickRow(dialog.getWindow().getDecorView(), R.id.tv_title, "微信支付");
        // The order exists on the server and a PayReq was handed over, yet the balance stays at 50
        // until the order is completed.
        waitUntil("order handed to WeChat", () -> server.backend.wallets.orders(user.id).size() == 1 && payRequestSent());
        String order = server.backend.wallets.orders(user.id).get(0);
        assertEquals(50, server.backend.wallets.account(user.id).coins);

        // WeChat reports the payment only after its notice reached the server
        assertTrue(server.backend.wallets.completeOrder(order));
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // setNextResponse queues errCode 0, a successful payment, as the answer the entry activity
        // receives.
        WXAPIFactory.setNextResponse(paid);
        // Launching the entry screen delivers the response: it finishes at once, shows the success
        // toast, and the wallet reloads to 50 + 60 = 110.
        WXPayEntryActivity entry = launch(WXPayEntryActivity.class, new Intent(wallet, WXPayEntryActivity.class));
        assertTrue(entry.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        waitUntil("new balance", () -> text(wallet, R.id.tv_content).equals("金币余额：110"));
        assertEquals(110, server.backend.wallets.account(user.id).coins);
    }

    @Test
    public void unpaidOrderChangesNoBalance() {
        Backend.User user = signIn("13800003301");
        server.backend.wallets.account(user.id).coins = 50;
        server.backend.wallets.offer("r6", 6, 60);
        MyWalletActivity wallet = wallet(mineTab(user));
        waitUntil("balance", () -> text(wallet, R.id.tv_content).equals("金币余额：50"));
        clickRow(wallet.findViewById(android.R.id.content), R.id.tv_title, "60金币");
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title, "微信支付");
        waitUntil("order handed to WeChat", () -> server.backend.wallets.orders(user.id).size() == 1 && payRequestSent());
        // The wallet reads recorded so far form the baseline that shows the cancelled payment
        // causes no reload.
        int walletReads = requests(GiftProto.GetWalletRequest.class).size();

        // the WeChat stand-in answers "cancelled": nothing is reloaded and nothing credited
        WXPayEntryActivity entry = launch(WXPayEntryActivity.class, new Intent(wallet, WXPayEntryActivity.class));
        assertTrue(entry.isFinishing());
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // Idling lets anything the cancel posted run before the counts are compared.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(walletReads, requests(GiftProto.GetWalletRequest.class).size());
        assertEquals("金币余额：50", text(wallet, R.id.tv_content));
        assertEquals(50, server.backend.wallets.account(user.id).coins);

        // Alipay, which this build cannot pay through, tells the user so
        clickRow(wallet.findViewById(android.R.id.content), R.id.tv_title, "60金币");
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title, "支付宝支付");
        // The second order brings the count to 2, and the Alipay attempt ends in the failure toast
        // with no coins added.
        waitUntil("not paid shown", () -> server.backend.wallets.orders(user.id).size() == 2
                && "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(50, server.backend.wallets.account(user.id).coins);
    }
}
