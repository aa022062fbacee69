/*
 * Wraps the notifications-enabled check in fromCallable, so it runs at subscribe time on whatever
 * scheduler the caller picks. Each subscription re-reads the setting.
 */
package com.belrevel.surelive;

import android.support.v4.app.NotificationManagerCompat;

import io.reactivex.Observable;

/**
 * Tells whether the user lets this app post notifications.
 */
public class NotificationSettingsChecker {

    public Observable<Boolean> check() {
        return Observable.fromCallable(() -> NotificationManagerCompat.from(App.getContext()).areNotificationsEnabled());
    }
}
