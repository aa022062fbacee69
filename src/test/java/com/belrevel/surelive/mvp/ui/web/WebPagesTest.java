package com.belrevel.surelive.mvp.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrevel.surelive.JsBridge;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomNavigator;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.StandInTestBase;
import com.belrevel.surelive.WebViewDialog;
import com.belrevel.surelive.app.view.EggWebView;
import com.belrevel.surelive.mvp.ui.activity.DialogControllerActivity;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.belrevel.surelive.mvp.ui.activity.RedPacketCenterActivity;
import com.belrevel.surelive.mvp.ui.activity.UserInfoActivity;
import com.belrevel.surelive.mvp.ui.activity.liveroom.LiveRoomActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.Backend;

/** Web pages from the stand-in, their bridge calls, the bridge activity and the web dialogs. */
public class WebPagesTest extends StandInTestBase {

    /**
     * The dialog button finishes the dialog and starts RedPacketCenterActivity, which then starts
     * WebViewActivity; each step is popped and launched by hand. requestAuthCode with a user id
     * opens that user's profile. openRoom goes through WebBridgeActivity, which finishes without
     * starting anything for an unknown id and starts LiveRoomActivity for a real room.
     */
    @Test
    public void redPacketPageOpensFromTheDialogAndItsBridgeCallsOpenTheScreensTheyName() throws Exception {
        Backend.User user = logOn("13900001631");
        Backend.User friend = server.backend.signUp("13900001632");
        String roomId = server.backend.openRoom(friend.id, "Friend Hall", 1, "");

        // The "type" extra picks which dialog is shown; 36 is the one with the red-packet-center
        // entry clicked below.
        DialogControllerActivity dialog = launch(DialogControllerActivity.class,
                new Intent().putExtra("type", 36));
        dialog.findViewById(R.id.tv_enter_redPacket_center).performClick();
        assertTrue(dialog.isFinishing());
        launch(RedPacketCenterActivity.class, next(RedPacketCenterActivity.class));
        WebViewActivity page = launch(WebViewActivity.class, next(WebViewActivity.class));
        // inner reaches the platform WebView that Robolectric shadows, so that its last loaded URL
        // and registered JS interface can be read.
        android.webkit.WebView web = inner(page.findViewById(R.id.webView));
        // The "&" after the user id requires at least one more query parameter after userId.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(base() + "/h5activity/redPacketCenter?userId=" + user.id + "&"));
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("Android");

        bridge.requestAuthCode(friend.id);
        shadowOf(Looper.getMainLooper()).idle();
        // next pops the intent, so later next calls see only activities started afterwards.
        assertEquals(friend.id, next(UserInfoActivity.class).getStringExtra("user_id"));

        // "999999" is an id the backend never opened, so the bridge activity must refuse it.
        bridge.openRoom("999999");
        shadowOf(Looper.getMainLooper()).idle();
        // The room check happens only once the bridge activity is launched, and it is not settled
        // when launch returns, so the test polls until the activity finishes.
        WebBridgeActivity refused = launch(WebBridgeActivity.class, next(WebBridgeActivity.class));
        waitUntil("unknown room refused", refused::isFinishing);
        // peek rather than get: the queue must be empty, meaning the refusal started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        bridge.openRoom(roomId);
        shadowOf(Looper.getMainLooper()).idle();
        launch(WebBridgeActivity.class, next(WebBridgeActivity.class));
        // Polls with peek so that the intent stays queued for next to check on the following line.
        waitUntil("room entered", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent room = next(LiveRoomActivity.class);
        // The room extra holds a serialized RoomEnterResponse; comparing its room id shows that
        // the room asked for is the one entered.
        assertEquals(roomId, RoomProto.RoomEnterResponse.parseFrom(room.getByteArrayExtra(RoomNavigator.EXTRA_ROOM_DATA)).getRoomId());
    }

    /**
     * A WebViewActivity with webType 3 keeps tv_right hidden. A WebViewDialog over it loads the
     * "first" page with only the user id. Its bridge's openWebPage starts a WebViewActivity whose
     * entity keeps webType 3, and close dismisses the dialog. An EggWebView loads the smash-egg
     * page with both the user and room ids, and hide turns it GONE and reports that through
     * onStateChanged.
     */
    @Test
    public void webDialogsLoadTheirPagesAndActOnTheirBridgeCalls() {
        Backend.User user = logOn("13900001633");
        WebViewActivity host = launch(WebViewActivity.class, new Intent().putExtra("entity",
                "{\"url\":\"" + base() + "/app/html/userhelp/index.html\",\"webType\":3}"));
        assertEquals(View.GONE, host.findViewById(R.id.tv_right).getVisibility());

        WebViewDialog dialog = new WebViewDialog(host);
        dialog.show();
        android.webkit.WebView web = inner(dialog.findViewById(R.id.webView));
        // Exact match: unlike the red-packet page, this URL carries no parameters after userId.
        assertEquals(base() + "/h5activity/first?userId=" + user.id, shadowOf(web).getLastLoadedUrl());
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("Android");
        bridge.openWebPage(base() + "/app/html/userhelp/index.html");
        bridge.close();
        // One idle runs both posted bridge actions, so the dismissal and the started activity are
        // checked together.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(next(WebViewActivity.class).getStringExtra("entity").contains("\"webType\":3"));

        String roomId = server.backend.openRoom(server.backend.signUp("13900001634").id, "Egg Hall", 1, "");
        // The one-element array lets the anonymous callback write a value that the waiting lambda
        // reads; starting at VISIBLE means the wait ends only once GONE is reported.
        int[] state = {View.VISIBLE};
        EggWebView egg = new EggWebView(host, roomId, 1, new EggWebView.EggWebViewCallback() {
            @Override
            public void onStateChanged(int visibility) {
                state[0] = visibility;
            }

            @Override
            public void onHidden() {
            }

            @Override
            public void onEnabled() {
            }
        });
        // The egg view's WebView sits under fl_rootView rather than an R.id.webView.
        android.webkit.WebView eggWeb = inner((ViewGroup) egg.findViewById(R.id.fl_rootView));
        assertTrue(shadowOf(eggWeb).getLastLoadedUrl().startsWith(base() + "/h5activity/smashEgg?userId=" + user.id));
        assertTrue(shadowOf(eggWeb).getLastLoadedUrl().contains("roomId=" + roomId));
        JsBridge eggBridge = (JsBridge) shadowOf(eggWeb).getJavascriptInterface("Android");
        eggBridge.hide();
        waitUntil("egg hidden", () -> state[0] == View.GONE);
        assertEquals(View.GONE, egg.getVisibility());
    }

    /**
     * With isShare 1 the title bar's right button reads "分享" and opens a sheet whose first cell,
     * "微信", sends a WeChat session share titled with the page title, to the page URL plus userId.
     * The page's own showShareDialog(2, url) sends a timeline share to exactly the URL given.
     */
    @Test
    public void sharedPageGoesToWeChatFromTheShareSheetAndFromThePage() {
        logOn("13900001635");
        String url = base() + "/h5activity/first";
        // The h5Titlt value "活动" is the text the share title must match below.
        WebViewActivity page = launch(WebViewActivity.class, new Intent().putExtra("entity",
                "{\"h5Titlt\":\"活动\",\"url\":\"" + url + "\",\"isShare\":1}"));
        assertEquals("分享", ((TextView) page.findViewById(R.id.tv_right)).getText().toString());
        page.findViewById(R.id.tv_right).performClick();
        // The WeChat cell is found by position: the dialog content's first child is the sheet, and
        // the cell is the first child of the sheet's first row.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        TextView weChat = (TextView) ((ViewGroup) sheet.getChildAt(0)).getChildAt(0);
        assertEquals("微信", weChat.getText().toString());
        weChat.performClick();
        // The last WeChat request sent is read by reflection from WXAPIFactory's static lastReq
        // field.
        SendMessageToWX.Req sent = ReflectionHelpers.getStaticField(WXAPIFactory.class, "lastReq");
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.scene);
        assertEquals("活动", sent.message.title);
        assertTrue(((WXWebpageObject) sent.message.mediaObject).webpageUrl.startsWith(url + "?userId="));

        JsBridge bridge = (JsBridge) shadowOf(inner(page.findViewById(R.id.webView))).getJavascriptInterface("Android");
        bridge.showShareDialog(2, url + "?from=page");
        shadowOf(Looper.getMainLooper()).idle();
        // Reading lastReq again picks up the request sent by the page's bridge call, not the
        // earlier one from the sheet.
        sent = ReflectionHelpers.getStaticField(WXAPIFactory.class, "lastReq");
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.scene);
        assertEquals(url + "?from=page", ((WXWebpageObject) sent.message.mediaObject).webpageUrl);
    }

    /**
     * Waiting until the server lists the user online means the app has connected before any page
     * is opened; the user is returned so its id can be checked in URLs.
     */
    private Backend.User logOn(String phone) {
        Backend.User user = signIn(phone);
        launch(MainActivity.class, launcherIntent());
        waitUntil("logon", () -> server.onlineUserIds().contains(user.id));
        return user;
    }

    private String base() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** The android.webkit.WebView the X5 stand-in hands its work to. */
    private static android.webkit.WebView inner(View view) {
        // Descends through first children until one is a platform WebView; any level whose first
        // child is not a ViewGroup throws a ClassCastException.
        ViewGroup group = (ViewGroup) view;
        while (!(group.getChildAt(0) instanceof android.webkit.WebView)) {
            group = (ViewGroup) group.getChildAt(0);
        }
        return (android.webkit.WebView) group.getChildAt(0);
    }

    /**
     * getNextStartedActivity removes the intent from Robolectric's queue, so starts are checked
     * once each and in order; the call fails if nothing was started or the class differs.
     */
    private static Intent next(Class<? extends Activity> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }
}
