/*
 * Before each test the base class resets process-wide static state, then starts a server and
 * writes the launcher config before loading it, so every later step of the app uses the new
 * address; after each test it ends screens, link and server in that order. Tests act through
 * helpers: signIn writes the session a password login leaves, launch takes an activity to resumed
 * and keeps its controller for teardown, device logs a second connection on by hand, requests
 * filters what the server received, and waitUntil polls a condition while running the main looper,
 * on which every UI callback here is queued.
 */
package com.belrevel.surelive;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrevel.common.http.mars.net.MarsServiceProxy;
import com.belrevel.surelive.mvp.model.entity.DataVersion;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.Backend;
import standin.StandInServer;

/**
 * Runs the app against a fresh stand-in backend per test: the server listens on 127.0.0.1 (port 0)
 * and the launcher config file names it as API_SERVER, so AppInit and the WebSocket link reach it.
 * Static state of the process (network logic, WebSocket, IM login, click debounce) starts fresh;
 * the activities started by launch(), the link and the server are stopped after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTestBase {
    /**
     * Made anew for each test; subclasses read its backend records and its recorded requests.
     */
    protected StandInServer server;
    /**
     * Controllers of every activity that launch started, so stopScreens can take each through
     * pause, stop and destroy after the test.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void startStandIn() throws Exception {
        // The reset comes first, before the server and config exist, so nothing left from earlier
        // tests talks to the new server.
        newProcess();
        // Port 0 lets the system pick a free port, which getPort then reports.
        server = new StandInServer(0);
        // Only API_SERVER points at the server; the other keys turn logging off and leave its
        // folders empty.
        JSONObject conf = new JSONObject().put("API_SERVER", "http://127.0.0.1:" + server.getPort())
                .put("IS_LOG", false).put("IS_CONSOLE", false).put("LOG_FOLDER", "").put("LOG_WEB_SOCKET", "");
        Files.write(new File(Environment.getExternalStorageDirectory(), "yftd_launcher_conf.txt").toPath(),
                conf.toString().getBytes(StandardCharsets.UTF_8));
        // Loads the file just written, so the new address is in place before any activity starts.
        ConfigLoader.loadConfiguration(true);
        // Empties the host list ServerUrls keeps, so hosts gathered under an earlier test's server
        // are not reused.
        ServerUrls.getServerHosts().clear();
    }

    /** What a new process starts with (no screens, link, IM login or network logic), whatever earlier tests left in static state. */
    protected void newProcess() {
        stopScreens();
        MarsServiceProxy.disconnect();
        ImLoginManager.logout(null);
        // AppNetworkLogic keeps its instance in a static field; the old one is unregistered from
        // EventBus2 before the field is cleared, or it would keep receiving events alongside the
        // one the app makes next.
        Object networkLogic = ReflectionHelpers.getStaticField(AppNetworkLogic.class, "instance");
        if (networkLogic != null) {
            EventBus2.unregister(networkLogic);
            ReflectionHelpers.setStaticField(AppNetworkLogic.class, "instance", null);
        }
        // DebouncedClickListener's static enabled flag starts true for each test, whatever value
        // an earlier test left in it.
        ReflectionHelpers.setStaticField(DebouncedClickListener.class, "enabled", true);
        // EventBus's main-thread poster may still wait for a message that went with an earlier test's looper
        Object poster = ReflectionHelpers.getField(EventBus.getDefault(), "mainThreadPoster");
        // Only when the poster believes a message is already pending: the flag is cleared and its
        // queue drained, so the next post schedules a new message on this test's looper.
        if (ReflectionHelpers.<Boolean>getField(poster, "handlerActive")) {
            ReflectionHelpers.setField(poster, "handlerActive", false);
            Object stale = ReflectionHelpers.getField(poster, "queue");
            while (ReflectionHelpers.callInstanceMethod(stale, "poll") != null) {
                // an earlier test's events
            }
        }
    }

    @After
    public void stopStandIn() throws Exception {
        stopScreens();
        MarsServiceProxy.disconnect();
        server.stop();
    }

    private void stopScreens() {
        for (ActivityController<?> controller : launched) {
            try {
                // Each controller is taken through pause, stop and destroy in order.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the test
            }
        }
        // Cleared so the same controllers are not stopped twice.
        launched.clear();
    }

    /** Makes a user known to the server and stores its id and token as a password login does. */
    protected Backend.User signIn(String phone) {
        // The account is made on the server first, so the id and token written to the session are
        // ones the server accepts at logon.
        Backend.User user = server.backend.signUp(phone);
        UserSession.setUserId(user.id);
        UserSession.setTickToken(user.token);
        UserSession.setPhoneNumber(phone);
        UserSession.save("tips_login_way", "login_by_pwd");
        return user;
    }

    /**
     * Logs the user on from a second device (a bare WebSocket) and returns it once the logon is
     * answered; the device keeps each frame the server sends it.
     */
    protected WebSocket device(Backend.User user, List<ByteBuffer> frames) {
        // A plain OkHttp WebSocket on the server's port; OkHttp calls the listener on its own
        // thread while the test reads frames from the main thread, hence the lock on the list.
        WebSocket device = new OkHttpClient().newWebSocket(new Request.Builder().url("ws://127.0.0.1:" + server.getPort()).build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket socket, ByteString frame) {
                        synchronized (frames) {
                            frames.add(frame.asByteBuffer());
                        }
                    }
                });
        byte[] body = ApiRequest2.RelogonRequest.newBuilder().setUserId(user.id).setTickToken(user.token).build().toByteArray();
        int cmd = 0;
        // Finds the command id of RelogonRequest by scanning ProtoCmd for the entry whose instance
        // is that message type; if none matches, cmd stays 0.
        for (ProtoCmd c : ProtoCmd.values()) {
            cmd = c.getInstance() instanceof ApiRequest2.RelogonRequest ? c.getProtoId() : cmd;
        }
        // A 16-byte header of four big-endian ints (2, the command id, 1 and the body length)
        // followed by the protobuf body, so a 30-byte body gives a 46-byte frame.
        device.send(ByteString.of(ByteBuffer.allocate(16 + body.length).putInt(2).putInt(cmd).putInt(1).putInt(body.length).put(body).array()));
        waitUntil("other device online", () -> {
            synchronized (frames) {
                // The logon counts as answered once any frame has 1 as its third header int (bytes
                // 8 to 11); the absolute read leaves the buffer's position as it was.
                return frames.stream().anyMatch(frame -> frame.getInt(8) == 1);
            }
        });
        return device;
    }

    /** The main screen started from the launcher, once its logon is done. */
    protected MainActivity loggedOn(Backend.User user) {
        MainActivity main = launch(MainActivity.class, launcherIntent());
        waitForLogon(user);
        return main;
    }

    /** Waits until the user is logged on and the app has stored the table versions that logon named. */
    protected void waitForLogon(Backend.User user) {
        // Being online is not enough: for each index i, the i-th version the server named at logon
        // must be stored as the new version of the i-th table in CacheTableRegistry.ALL_TABLES, so
        // the work that logon started has been recorded; a table with no stored version keeps the
        // wait going.
        waitUntil("logon", () -> {
            if (!server.onlineUserIds().contains(user.id)) {
                return false;
            }
            List<Integer> named = server.namedTableVersions();
            for (int i = 0; i < named.size(); i++) {
                DataVersion stored = DataVersionStore.getInstance().getVersion(CacheTableRegistry.ALL_TABLES[i].tableName);
                if (stored == null || stored.getNewVersion() != named.get(i)) {
                    return false;
                }
            }
            return true;
        });
    }

    /** The intent the launcher sends. */
    protected static Intent launcherIntent() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent for this package, the one a home screen sends.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Starts the activity (create to resume) and destroys it after the test. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Kept before setup runs, so the activity is still destroyed after the test if setup
        // throws partway.
        launched.add(controller);
        return controller.setup().get();
    }

    /** The requests of this type that reached the server, in order. */
    protected <T> List<T> requests(Class<T> type) {
        List<T> found = new ArrayList<>();
        // Filters the server's recorded requests by type while keeping their order.
        for (Object request : server.requests()) {
            if (type.isInstance(request)) {
                found.add(type.cast(request));
            }
        }
        return found;
    }

    /** The texts that the views under view show, in layout order; gone views show none. */
    public static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // Only GONE drops a view and its subtree; invisible views still give their texts.
        if (view.getVisibility() == View.GONE) {
            return found;
        }
        if (view instanceof TextView) {
            // EditText, Button and other TextView subclasses count as well, so input and button
            // texts are included.
            found.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    /** The first view under view, gone ones left out, that shows the text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() == View.GONE) {
            return null;
        }
        // Only an exact match of the whole text counts; the search is depth first with children in
        // order, so the first match in layout order is returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts a screen's tab shows once laid out on a screen of its own. */
    protected static List<String> shown(View tab) {
        // A fixed 1080 x 1920 px size lets a tab view lay out and its lists bind rows before the
        // texts are read.
        tab.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tab.layout(0, 0, 1080, 1920);
        return texts(tab);
    }

    /** The view of the screen's tab fragment of this type. */
    protected static View tab(android.support.v4.app.FragmentActivity page, Class<? extends android.support.v4.app.Fragment> type) {
        // Idling first lets pending fragment transactions add the fragment; only the activity's
        // own fragments are searched, not their children.
        shadowOf(Looper.getMainLooper()).idle();
        for (android.support.v4.app.Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Runs the main looper and waits (up to 10 s) until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // A 10 s wall-clock deadline; each round idles the main looper so posted UI work runs,
        // checks the condition, then sleeps 20 ms so background threads such as the link's can
        // move on.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is tested after the check, so a condition that comes true in the last
            // round still passes.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
