/*
 * A stateless singleton over the system NotificationManager.
 */
package com.belrevel.surelive;

import android.app.NotificationManager;
import android.content.Context;

/** Clears the app's status-bar notifications. */
public class NotificationHelper {
    private static final NotificationHelper INSTANCE = new NotificationHelper();

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }

    public void cancelAllNotifications() {
        NotificationManager manager = (NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // The service lookup may return null, in which case nothing is cancelled.
        if (manager != null) {
            // cancelAll removes only this app's notifications.
            manager.cancelAll();
        }
    }
}
