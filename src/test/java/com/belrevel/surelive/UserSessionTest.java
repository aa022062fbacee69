/*
 * Checks that a visitor login followed by a relogon leaves the user id and signature where a fresh
 * start of the app finds them again. The test logs in through LoginModel against the local server
 * and reads the signature the backend issued. It then simulates a new process and reads the values
 * back through UserSession.
 */
package com.belrevel.surelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.QueuedWork;

import com.belrevel.common.http.mars.net.MarsServiceProxy;
import com.belrevel.surelive.mvp.model.LoginModel;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

public class UserSessionTest extends StandInTestBase {

    @Test
    public void whatLoginStoresSurvivesARestartOfTheApp() throws Exception {
        MarsServiceProxy.connect("127.0.0.1", server.getPort(), () -> { });
        LoginModel model = new LoginModel();
        // Each call is bounded at 10 seconds and blocks for its first result, so a server that
        // never answers fails the test instead of hanging it.
        UserProto.LoginTokenEntity login = model.login(RequestFactory.create("visitor").build())
                .timeout(10, TimeUnit.SECONDS).blockingFirst().getData();
        String userId = login.getUserId();
        model.relogon(userId, login.getTickToken(), true).timeout(10, TimeUnit.SECONDS).blockingFirst();
        String tlsSig = server.backend.user(userId).tlsSig;

        // the next process: writes reach disk, preferences are read from disk again, the app starts on the same server
        QueuedWork.waitToFinish();
        // Clearing this static cache makes the next SharedPreferences lookup load the file again,
        // so the asserts read what reached disk and not the in-memory copy. waitToFinish above
        // must run first, or pending apply() writes might not be on disk yet.
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null);
        RuntimeEnvironment.getApplication().onCreate();

        assertEquals(userId, UserSession.getUserId());
        assertEquals(tlsSig, UserSession.getUserSig(userId));
        assertTrue(UserSession.getString("user_logon_info").contains(tlsSig));
    }
}
