/*
 * Finds the first screen by resolving the manifest's launcher intent rather than naming a class,
 * starts it, waits on the server and the app until it has settled and prints its visible view
 * tree. With a stored session the screen must be MainActivity with the home tab fragment visible
 * after the room list was requested; without one the launcher activity finishes and the next
 * started activity must be LoginActivity, which is then launched and printed.
 */
package com.belrevel.surelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.belrevel.surelive.mvp.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;

/**
 * The start command (README): starts the stand-in server and the app from the manifest's launcher
 * intent, pointed at that server, and prints what the first screen shows: the home tab for the
 * stored session of an account the stand-in made, and the login screen when no session is stored.
 */
public class LaunchAppTest extends StandInTestBase {

    @Test
    public void launcherWithStoredSessionShowsHomeTab() throws Exception {
        Backend.User user = signIn("13800000000");
        Activity first = launch(launcherActivity(), launcherIntent());
        waitUntil("logon", () -> server.onlineUserIds().contains(user.id));
        // The home tab's room list request shows its first load has gone out, so the print shows
        // the tab after that load began.
        waitUntil("home rooms", () -> !requests(CenterCmdProto.UserRoomListRequest.class).isEmpty());
        print("account " + user.phone + " (user " + user.id + ")", first);
        // The cast fails the test if the launcher activity is not the main screen.
        MainActivity main = (MainActivity) first;
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.ll_tab_home)).isVisible());
    }

    @Test
    public void launcherWithoutSessionShowsLogin() throws Exception {
        Activity first = launch(launcherActivity(), launcherIntent());
        // With no session the launcher activity finishes itself; the screen it started is read
        // from the application's record of started activities.
        waitUntil("relogin", first::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        print("no stored session", launch(LoginActivity.class, next));
    }

    private static Class<? extends Activity> launcherActivity() throws ClassNotFoundException {
        // The class named in the launch intent's component; asSubclass fails if it is not an
        // Activity.
        return Class.forName(launcherIntent().getComponent().getClassName()).asSubclass(Activity.class);
    }

    /** Prints the class, id and text of each shown view that has an id or a text. */
    private static void print(String title, Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + title + ")");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view ends the walk for its whole subtree, since none of its children can be
        // shown.
        if (!view.isShown()) {
            return;
        }
        // Views that are not TextViews count as having empty text, so they print only if they
        // carry an id.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
        if (view.getId() > 0 || text.length() > 0) {
            // Ids of 0 or below, such as View.NO_ID, have no resource entry name, so only positive
            // ids are looked up.
            String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println("  " + view.getClass().getSimpleName() + " " + id + (text.length() > 0 ? " \"" + text + "\"" : ""));
        }
        // The loop checks for ViewGroup on each pass, so leaf views run no iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
