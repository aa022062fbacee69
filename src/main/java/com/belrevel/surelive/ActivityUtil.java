/*
 * Null-tolerant lifecycle checks that count a null activity as destroyed, plus a guard that stops
 * visitor sessions with a toast.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.content.Context;

/** Lifecycle checks before touching an activity, and the visitor gate for account changes. */
public class ActivityUtil {

    public static boolean isFinished(Activity activity) {
        // A null activity returns true from isDestroyed, so isFinishing is never called on null.
        return isDestroyed(activity) || activity.isFinishing();
    }

    public static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isDestroyed();
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return isDestroyed(activity);
    }

    /** A visitor session must bind a phone first: says so and answers true. */
    public static boolean isRestricted(Context context) {
        if (!UserPrefs.isVisitor()) {
            return false;
        }
        // Shows the bind-phone message here, so callers only need to return when this answers
        // true.
        ToastUtil.show(context.getString(R.string.txt_visitor_model_bind_phone_message));
        return true;
    }
}
