/*
 * Walks the app by real touch events on a phone-sized, natively drawn screen: with no session the
 * launcher's main screen finishes and opens login, two login controls must each open a screen,
 * then a signed-in main screen is walked through the tab and control pairs in MAIN_WAYS. After
 * every tap and every screen opened, checkControls idles the looper and walks the visible view
 * tree, skipping pager pages out of sight; for each clickable view with an id and a click
 * listener, reach scrolls it into view, asserts its size and bounds and, if enabled, that a down
 * event at its centre presses it. Each opened screen is launched from the intent the tap recorded.
 */
package com.belrevel.surelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.belrevel.surelive.mvp.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * Walks the app by touch from the launcher on a phone of 360 x 740 dp, drawn with native graphics:
 * the sign-in screens, each main tab and the screens their controls open. On every screen each
 * control the code listens to must have a size, lie on the screen (scrolled into view where it
 * scrolls) and be the view that a touch on its centre reaches.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenWalkTest extends StandInTestBase {
    /**
     * Each pair is a tab to tap and a control on that tab that must open a screen; 0 means the tab
     * is only checked.
     */
    private static final int[][] MAIN_WAYS = {
            {R.id.ll_tab_home, R.id.layer_search_room}, {R.id.ll_tab_square, R.id.rl_message}, {R.id.ll_tab_square, R.id.iv_dynamic},
            {R.id.ll_tab_message, 0}, {R.id.ll_tab_mine, R.id.ll_setting}, {R.id.ll_tab_mine, R.id.ll_wallet},
            {R.id.ll_tab_mine, R.id.iv_photo}, {R.id.ll_tab_mine, R.id.ll_anchor}, {R.id.ll_tab_mine, R.id.ll_personality_dress},
            {R.id.ll_tab_mine, R.id.iv_mine_edit}, {R.id.ll_tab_mine, R.id.v_fans_count}, {R.id.ll_tab_mine, R.id.ll_teenager_mode}};

    @Test
    public void everyControlOnTheWayInIsShownAndTakesATouch() {
        Activity first = launch(MainActivity.class, launcherIntent());
        // No session is stored yet, so the main screen finishes and starts the login screen.
        waitUntil("relogin", first::isFinishing);
        Activity login = opened(LoginActivity.class);
        for (int way : new int[]{R.id.tv_password_login, R.id.btn_login}) {
            tapAndOpen(login, way);
        }

        // The session is written only now, so this new launch of the main screen logs on, and
        // loggedOn waits for the logon and its table versions.
        MainActivity main = loggedOn(signIn("13800000036"));
        for (int[] way : MAIN_WAYS) {
            // Tabs are tapped by touch as well, so each tab view must itself pass the reach
            // checks.
            tap(main, main.findViewById(way[0]));
            checkControls(main);
            if (way[1] != 0) {
                tapAndOpen(main, way[1]);
            }
        }
    }

    /** Taps the control and returns the screen it started, shown and checked. */
    private Activity tapAndOpen(Activity screen, int control) {
        // Clears earlier started intents, so the one read after the tap is the one this tap
        // started and a stale intent cannot satisfy the assert.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(screen, screen.findViewById(control));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(screen.getResources().getResourceEntryName(control) + " opened no screen", next != null);
        try {
            // The opened screen is launched from its intent and checked; it stays open and is
            // destroyed with the test's other screens.
            return checkControls(launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private <T extends Activity> T opened(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return checkControls(launch(type, next));
    }

    private <T extends Activity> T checkControls(T screen) {
        // One second of idle time lets work that creating and resuming posted, including delayed
        // posts, run before sizes and positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        checkControls(screen, screen.getWindow().getDecorView());
        return screen;
    }

    private void checkControls(Activity screen, View view) {
        // Views not shown and views on a pager page out of sight are skipped together with all
        // their children.
        if (!view.isShown() || onHiddenPage(view)) {
            return;
        }
        // Only views with an id that are clickable and have a click listener count as controls;
        // the id also names the control in failure messages.
        if (view.getId() > 0 && view.isClickable() && view.hasOnClickListeners()) {
            reach(screen, view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            checkControls(screen, ((ViewGroup) view).getChildAt(i));
        }
    }

    /** True for a view on a pager's page that is not the current one. */
    private static boolean onHiddenPage(View view) {
        // Climbs from the view to the root; a page is a direct child of a ViewPager and is out of
        // sight when its left edge differs from the pager's scrollX, so with pages at left 0 and
        // 1080 and scrollX 1080 the first page is hidden.
        for (View page = view; page.getParent() instanceof View; page = (View) page.getParent()) {
            if (page.getParent() instanceof ViewPager && page.getLeft() != ((ViewPager) page.getParent()).getScrollX()) {
                return true;
            }
        }
        return false;
    }

    /** Scrolls the control into view and presses its centre, so that it has a size, lies on the screen and takes the touch. */
    private static int[] reach(Activity screen, View control) {
        String name = screen.getClass().getSimpleName() + " " + control.getResources().getResourceEntryName(control.getId());
        // Asks the scrolling parents to bring the whole control into view at once (true), so
        // controls far down a scrolled list are still checked.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View window = control.getRootView();
        // Sizes are multiplied by the view's scale, so a 100 px wide control at scale 0.5 counts
        // as 50 px and one at scale 0 fails.
        int width = Math.round(control.getWidth() * control.getScaleX());
        int height = Math.round(control.getHeight() * control.getScaleY());
        assertTrue(name + " is 0 px", width > 0 && height > 0);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // Positions are window coordinates checked against the root view's size; in a window 1080
        // px wide a 100 px control at x 1000 ends at 1100 and fails.
        assertTrue(name + " is off the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + width <= window.getWidth() && at[1] + height <= window.getHeight());
        // Integer halves: a control at (20, 300) sized 101 x 40 has its centre at (70, 320).
        int[] centre = {at[0] + width / 2, at[1] + height / 2};
        // Disabled controls are only measured and placed, since a touch would not press them.
        if (control.isEnabled()) {
            touch(window, MotionEvent.ACTION_DOWN, centre);
            // A parent that scrolls sets the pressed state only after the tap timeout, so 200 ms
            // of idle lets it appear before it is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            boolean pressed = control.isPressed();
            // Cancel rather than up, so checking a control never performs its click; the pressed
            // state is read before the cancel clears it.
            touch(window, MotionEvent.ACTION_CANCEL, centre);
            assertTrue(name + " is not reached by a touch", pressed);
        }
        // The centre is returned so tap sends its own down and up at the same point.
        return centre;
    }

    /** A touch on the control's centre, as a finger gives it. */
    private static void tap(Activity screen, View control) {
        // The control is checked first, so tapping one that is hidden, off screen or covered fails
        // rather than missing silently.
        int[] centre = reach(screen, control);
        touch(control.getRootView(), MotionEvent.ACTION_DOWN, centre);
        touch(control.getRootView(), MotionEvent.ACTION_UP, centre);
        // A second of idle lets the click's work, including any screen start, run before the
        // caller reads the started intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void touch(View window, int action, int[] at) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0; the coordinates are window
        // coordinates because the event goes to the root view.
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0], at[1], 0);
        window.dispatchTouchEvent(event);
        // obtain takes the event from a pool, so it is recycled once dispatched.
        event.recycle();
    }
}
