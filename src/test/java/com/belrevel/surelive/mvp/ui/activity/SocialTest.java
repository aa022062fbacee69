/*
 * Drives the fans, follow and guard screens from the mine tab. Each test seeds users and their
 * relations on the test server's backend, then signs in. It reaches the screen through
 * fromMineTab, which taps one of the tab's counters and launches the activity that the tap
 * started. Rows are read with rowText after a forced layout, and each read waits until the
 * server's data has arrived in the list.
 */
package com.belrevel.surelive.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrevel.surelive.R;
import com.belrevel.surelive.StandInTestBase;

import org.junit.Test;

import standin.Backend;

/** The fans and follow lists, and the guard tabs, opened from the mine tab. */
public class SocialTest extends StandInTestBase {

    /** Logs on, opens the mine tab and taps one of its counters; returns the screen it starts. */
    private <T extends android.app.Activity> T fromMineTab(Backend.User me, int counter, Class<T> screen) {
        MainActivity main = launch(MainActivity.class, launcherIntent());
        waitUntil("logon", () -> server.onlineUserIds().contains(me.id));
        main.findViewById(R.id.ll_tab_mine).performClick();
        // The counter view may be missing or hidden until the mine tab has loaded, so both are
        // checked before the click.
        waitUntil("mine tab", () -> main.findViewById(counter) != null && main.findViewById(counter).isShown());
        main.findViewById(counter).performClick();
        // The tap only records an intent on the shadow of main; launch turns that intent into an
        // activity of type screen, which is what the caller receives.
        return launch(screen, shadowOf(main).getNextStartedActivity());
    }

    private static String rowText(RecyclerView list, int row, int id) {
        // measure and layout force a pass at 1080 by 1920 so the RecyclerView creates its row
        // views; getChildAt counts only laid-out rows, so row 0 would be null without it.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void fansListShowsTheFollowerAndOpensItsPage() {
        Backend.User me = signIn("13800001511");
        Backend.User fan = server.backend.signUp("13800001512");
        fan.profile.setNickName("Fan One");
        // Adding me to the fan's friends makes the fan one of me's followers, so the fans list has
        // exactly this one row.
        fan.friends.add(me.id);
        FollowAndFansActivity fans = fromMineTab(me, R.id.v_fans_count, FollowAndFansActivity.class);
        RecyclerView list = fans.findViewById(R.id.recycler_view);
        waitUntil("fans", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Fan One", rowText(list, 0, R.id.tv_room_name));
        assertEquals(View.GONE, fans.findViewById(R.id.tv_empty).getVisibility());

        list.getChildAt(0).performClick();
        // Clicking the row starts the user page, whose user_id extra must be the fan's id.
        assertEquals(fan.id, shadowOf(fans).getNextStartedActivity().getStringExtra("user_id"));
    }

    @Test
    public void guardTabsShowWhomIGuardAndWhoGuardsMe() {
        Backend.User me = signIn("13800001513");
        Backend.User star = server.backend.signUp("13800001514");
        Backend.User guardian = server.backend.signUp("13800001515");
        guardian.profile.setNickName("Knight");
        // me guards star with 10 and guardian guards me with 520, so each tab has exactly one row;
        // the 520 shows again as the intimate value on the second tab.
        server.backend.profiles.addGuard(me.id, star.id, 10);
        server.backend.profiles.addGuard(guardian.id, me.id, 520);
        GuardActivity guard = fromMineTab(me, R.id.v_guard_count, GuardActivity.class);
        RecyclerView mine = guard.findViewById(R.id.recycler_view);
        waitUntil("my guards", () -> mine.getAdapter().getItemCount() == 1);
        assertEquals("ID:" + star.id, rowText(mine, 0, R.id.tv_name));

        // Switching to the tv_guard_me tab replaces what is shown, so the wait checks both that
        // tv_nickname exists and that it reads Knight.
        guard.findViewById(R.id.tv_guard_me).performClick();
        waitUntil("guarding me", () -> guard.findViewById(R.id.tv_nickname) != null
                && "Knight".equals(((TextView) guard.findViewById(R.id.tv_nickname)).getText().toString()));
        assertEquals("520", ((TextView) guard.findViewById(R.id.tv_intimate_value)).getText().toString());
    }
}
