/*
 * Stores the application context in a static field on startup and registers ActivityStack for
 * activity lifecycle callbacks. getContext returns null until onCreate has run.
 */
package com.belrevel.common.base;

import android.app.Application;
import android.content.Context;

import com.belrevel.surelive.ActivityStack;

/**
 * Keeps the application context for code that has no other context at hand.
 */
public class BaseApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
    }

    public static Context getContext() {
        return context;
    }
}
