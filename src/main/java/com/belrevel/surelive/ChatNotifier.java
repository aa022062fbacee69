/*
 * Posts one status-bar notice with a fixed title and text on a single channel, creating that
 * channel first on Android 8 and later. It attaches the app's launch intent when the package has
 * one.
 */
package com.belrevel.surelive;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/** Tells of new chat messages in the status bar; a tap opens the app. Cleared when the main screen resumes. */
public class ChatNotifier {
    private static final String CHANNEL_ID = "chat";
    private final Context context;

    public ChatNotifier(Context context) {
        // Keeping the application context means a notifier built from an Activity does not hold on
        // to that Activity.
        this.context = context.getApplicationContext();
    }

    /** Posts the notice under the given id; a later one with the same id replaces it. */
    public void show(int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Channels exist only from API 26. Creating an existing channel again with the same id
        // changes no more than its name, so doing it on every call is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_message_select)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("你有新消息")
                .setAutoCancel(true);
        // Without a launch intent the notice still posts, but a tap only auto-cancels it.
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(CHANNEL_ID, id, builder.build());
    }
}
