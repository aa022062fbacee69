/*
 * Entry points that start a guide builder from an Activity, a platform Fragment or a support
 * Fragment. A shared-preferences record, keyed by label, tracks which guides have been shown.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 使用Activity或者Fragment作为构造的因素.
 */

public class NewbieGuide {

    public static final int STATE_OFF = -1;
    public static final int STATE_ON = 1;

    public static final String PREFS_NAME = "NewbieGuide";

    public static NewbieGuideBuilder with(Activity activity) {
        return new NewbieGuideBuilder(activity);
    }

    public static NewbieGuideBuilder with(final Fragment fragment) {
        return new NewbieGuideBuilder(fragment);
    }

    public static NewbieGuideBuilder with(final android.support.v4.app.Fragment supportFragment) {
        return new NewbieGuideBuilder(supportFragment);
    }

    /**
     * Stores STATE_ON under the label; apply() writes the change asynchronously.
     */
    public static void markShown(Context ctx, String label) {
        SharedPreferences sp = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        sp.edit().putInt(label, STATE_ON).apply();
    }

    public static boolean isPending(Context ctx, String label) {
        SharedPreferences sp = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Only an absent key (default 0) counts as pending. STATE_ON and STATE_OFF are both
        // non-zero, so either stored value means the guide is no longer pending.
        return sp.getInt(label, 0) == 0;
    }
}
