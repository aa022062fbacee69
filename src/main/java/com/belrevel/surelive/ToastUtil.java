/*
 * Every overload funnels into show(CharSequence), which drops a null context or empty text and
 * runs the toast on the main thread.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts on the application context; callable from any thread.
 */
public final class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void show(CharSequence text) {
        final Context context = App.getAppContext();
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Runnable toast = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        // Toasts need a Looper thread: on the main thread the toast shows at once, and elsewhere
        // it is posted to the main Handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            MAIN.post(toast);
        }
    }

    public static void show(int resId) {
        Context context = App.getAppContext();
        if (context != null) {
            // getString resolves the id first, so the resource and text paths behave the same.
            show(context.getString(resId));
        }
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showRes(int resId) {
        show(resId);
    }
}
