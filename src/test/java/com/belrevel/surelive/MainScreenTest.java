/*
 * Logs the main screen on, then taps the bottom tabs in turn and checks for each that a new
 * request of its first data type reached the server and that, among the four tab fragments found
 * by their tab view ids as tags, only the tapped one is visible with a view. The mine tab must
 * also show the user's id. Home is tapped last, so its reload after being left is checked too.
 */
package com.belrevel.surelive;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.belrevel.surelive.mvp.ui.activity.MainActivity;

import org.junit.Test;

import standin.Backend;

/** The main screen's tabs; each shows its own fragment and loads its first data from the server. */
public class MainScreenTest extends StandInTestBase {
    private static final int[] TABS = {R.id.ll_tab_home, R.id.ll_tab_square, R.id.ll_tab_message, R.id.ll_tab_mine};

    @Test
    public void eachTabShowsItsFragmentAndLoadsItsFirstData() {
        Backend.User user = signIn("13800000004");
        MainActivity main = launch(MainActivity.class, launcherIntent());
        waitUntil("logon", () -> server.onlineUserIds().contains(user.id));
        tap(main, R.id.ll_tab_square, MomentProto.MomentSquareRequest.class);
        tap(main, R.id.ll_tab_message, ActionProto.FriendListRequest.class);
        tap(main, R.id.ll_tab_mine, AdviseCmdProto.AdviseListRequest.class);
        assertEquals(user.id, ((TextView) main.findViewById(R.id.tv_userID)).getText().toString());
        tap(main, R.id.ll_tab_home, CenterCmdProto.UserRoomListRequest.class);
    }

    /** Taps the tab; its fragment alone is visible and has asked the server for its data. */
    private void tap(MainActivity main, int tab, Class<?> firstRequest) {
        // Requests already sent are counted first, so home, which loaded at start, still needs a
        // new request.
        int sent = requests(firstRequest).size();
        main.findViewById(tab).performClick();
        waitUntil("tab " + tab, () -> requests(firstRequest).size() > sent);
        for (int other : TABS) {
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(other));
            // A fragment not yet created counts as not visible, which is only right for the tabs
            // not tapped.
            assertEquals(other == tab, fragment != null && fragment.isVisible() && fragment.getView() != null);
        }
    }
}
