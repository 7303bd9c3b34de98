/*
 * On every broadcast it makes sure the daily-push channel exists on Android 8 and later, builds a
 * pending intent that opens MainActivity, and posts the notification under one fixed id. Because
 * the id never changes, a new push replaces one still showing instead of stacking a second.
 */
package com.nordario.musicdownloader.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.MainActivity;

/**
 * Receives the daily push alarm set by LocalPushUtils and shows a notification that opens the app.
 */
public class LocalPushReceiver extends BroadcastReceiver {
    /**
     * onReceive never compares the intent's action with this, so any broadcast delivered to this
     * receiver shows the notification.
     */
    public static final String ACTION_DAILY_PUSH = "com.nordario.musicdownloader.DAILY_PUSH";
    private static final String CHANNEL_DAILY_PUSH_ID = "DAILY_PUSH";
    /**
     * notify with the same id replaces the earlier notification rather than adding another.
     */
    private static final int NOTIFICATION_DAILY_PUSH_ID = 2001;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26 (O); asking to create a channel that already exists
        // keeps it, which is why this runs on every receive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_DAILY_PUSH_ID,
                    context.getString(R.string.daily_push_channel),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        Intent openApp = new Intent(context, MainActivity.class);
        // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TOP removes any
        // activities above an existing MainActivity in that task.
        openApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT keeps one pending intent for this activity and
        // refreshes it on each push.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, openApp,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // setAutoCancel removes the notification once it is tapped; the channel id is ignored
        // below API 26.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_DAILY_PUSH_ID)
                .setSmallIcon(R.drawable.ic_notify)
                .setContentTitle(context.getString(R.string.daily_push_title))
                .setContentText(context.getString(R.string.daily_push_text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        notificationManager.notify(NOTIFICATION_DAILY_PUSH_ID, builder.build());
    }
}
