/*
 * Launches the main screen twice for one signed-in user and checks that each logon sends a sign
 * request while the backend's run of signed days stays at one.
 */
package com.belrevel.surelive.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import com.belrevel.surelive.ActivityCmdProto;
import com.belrevel.surelive.StandInTestBase;

import org.junit.Test;

import standin.Backend;

/** Each logon signs the user in for the day; a second sign-in on the same day is refused. */
public class DailySignInTest extends StandInTestBase {

    @Test
    public void logonSignsInOnceADay() {
        Backend.User user = signIn("13900001641");
        launch(MainActivity.class, launcherIntent());
        waitUntil("signed in", () -> requests(ActivityCmdProto.SignRequest.class).size() == 1);
        waitUntil("day counted", () -> server.backend.services.signRun(user.id) == 1);

        // the app started again while its link is up logs on again over it
        launch(MainActivity.class, launcherIntent());
        waitUntil("second sign-in", () -> requests(ActivityCmdProto.SignRequest.class).size() == 2);
        // Checked only once the second request has arrived, so the backend has handled it; the
        // same-day sign-in must leave the run at 1 instead of raising it to 2.
        assertEquals(1, server.backend.services.signRun(user.id));
    }
}
