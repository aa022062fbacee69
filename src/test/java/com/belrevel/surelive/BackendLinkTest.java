/*
 * Signs a user in by writing the stored session, starts the main screen from the launcher intent
 * and checks the long link from the server's side: the relogon request carries the stored user id
 * and the IM login follows, a heartbeat makes the app store the server's time, a dropped
 * connection brings a second relogon, and a token the server does not accept finishes the main
 * screen and starts LoginActivity. Each step waits on the server's online user ids or recorded
 * requests, because the link does its work off the main thread.
 */
package com.belrevel.surelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrevel.common.http.mars.net.MarsServiceProxy;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.belrevel.surelive.mvp.ui.activity.login.LoginActivity;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.Backend;

/** The long link to the backend, its logon with the stored session, heartbeat and reconnect. */
public class BackendLinkTest extends StandInTestBase {

    @Test
    public void storedSessionLogsOnAndHeartbeatSetsServerTime() {
        Backend.User user = signIn("13800000001");
        launch(MainActivity.class, launcherIntent());
        waitUntil("logon", () -> server.onlineUserIds().contains(user.id));
        assertEquals(user.id, requests(ApiRequest2.RelogonRequest.class).get(0).getUserId());
        waitUntil("IM login", () -> user.id.equals(TIMManager.getInstance().getLoginUser()));

        // the link's 5 s timer sends a heartbeat 18 s after the last one; this is the call it makes
        long before = System.currentTimeMillis() / 1000;
        ReflectionHelpers.<SocketManager>getStaticField(MarsServiceProxy.class, "sm_webSocket").onHeartbeat();
        waitUntil("server time", () -> UserSession.getInt("server_time") != 0);
        assertEquals(1, requests(ApiRequest2.HeartBeatRequest.class).size());
        assertTrue(UserSession.getInt("server_time") >= before);
    }


    @Test
    public void droppedLinkReconnectsAndLogsOnAgain() {
        Backend.User user = signIn("13800000002");
        launch(MainActivity.class, launcherIntent());
        waitUntil("logon", () -> server.onlineUserIds().contains(user.id));
        server.dropConnections();
        // Both conditions are needed: the count alone can be reached before the server marks the
        // user online again, and the online set alone may still hold the user from before the
        // drop.
        waitUntil("second logon", () -> requests(ApiRequest2.RelogonRequest.class).size() == 2
                && server.onlineUserIds().contains(user.id));
    }

    @Test
    public void sessionTheServerRejectsLeadsToLogin() {
        signIn("13800000003");
        // Replaces the token signIn stored with one the server never issued, while the user id
        // stays that of a known account.
        UserSession.setTickToken("expired");
        MainActivity main = launch(MainActivity.class, launcherIntent());
        waitUntil("relogin", main::isFinishing);
        // The rejected relogon is the only one sent before the screen finishes, so the app does
        // not retry with the same token.
        assertEquals(1, requests(ApiRequest2.RelogonRequest.class).size());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
