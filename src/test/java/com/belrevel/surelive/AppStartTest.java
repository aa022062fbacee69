package com.belrevel.surelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsWithTheFormalEnvironmentFromItsResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        assertSame(app, App.getContext());
        assertEquals(1, ConfigLoader.getEnvironment());
        assertEquals(app.getString(R.string.formal_app_key), ConfigLoader.getAppKey());
        assertEquals(app.getString(R.string.agora_app_id), ConfigLoader.getAgoraAppId());
        assertEquals(Integer.parseInt(app.getString(R.string.im_app_id)), ImConfig.sdkAppId);
    }

    @Test
    public void launcherIntentOpensMainActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals("com.belrevel.surelive.mvp.ui.activity.MainActivity", launch.getComponent().getClassName());
    }
}
