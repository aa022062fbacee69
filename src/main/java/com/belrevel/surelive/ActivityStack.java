/*
 * Tracks every created activity in one static list, adding on create and removing on destroy, so
 * any code can reach the newest one or finish them all. The first entry is the launch activity,
 * whose link getLaunchRoomId reads once. The list stays empty until getInstance() is registered.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities, oldest first. Filled as an Application.ActivityLifecycleCallbacks:
 * the application registers getInstance() when it starts.
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {

    /**
     * Ordered by creation, so index 0 is the oldest activity and the last index the newest.
     */
    public static final List<Activity> activities = new ArrayList<>();

    private static final ActivityStack instance = new ActivityStack();

    /**
     * Set by the first call made while an activity exists, even when that call finds no room id,
     * so every later call gets null.
     */
    private static boolean launchRoomRead;

    public static ActivityStack getInstance() {
        return instance;
    }

    /** The newest activity that is still alive, or null. */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    public Activity currentActivity() {
        return getTopActivity();
    }

    public void finishAll() {
        // Loops over a copy, since activities leave the list through onActivityDestroyed.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** The "roomId" of the link the app was opened with; given once, then null. */
    public static String getLaunchRoomId() {
        if (launchRoomRead || activities.isEmpty()) {
            return null;
        }
        launchRoomRead = true;
        Uri data = activities.get(0).getIntent().getData();
        // Opaque URIs have no query part and would make getQueryParameter throw; a missing data
        // URI or parameter gives null.
        return data == null || data.isOpaque() ? null : data.getQueryParameter("roomId");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
