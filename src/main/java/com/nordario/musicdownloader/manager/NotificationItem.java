/*
 * Download notification for FileDownloader. The constructor sets up a channel on Android O and
 * later, a tap intent and a single builder. show reuses that builder to refresh the title, text
 * and progress whenever the library reports a change.
 */
package com.nordario.musicdownloader.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.MainActivity;

public class NotificationItem extends BaseNotificationItem {
    private static final String ANDROID_CHANNEL_ID = "com.androidx.musicdownloader.ANDROID";
    private String name = "Music Downloader";
    private String description = "Downloading";
    PendingIntent contentIntent;
    NotificationCompat.Builder notificationBuilder;

    public NotificationItem(int id, String title, String desc) {
        super(id, title, desc);

        // The two intents form a back stack: the launcher-style main intent sits below, and the
        // explicit MainActivity intent is the one opened on tap.
        Intent[] intent_array = new Intent[2];
        intent_array[0] = Intent.makeMainActivity(new ComponentName(AppApplication.getInstance(), MainActivity.class));
        intent_array[1] = new Intent(AppApplication.getInstance(), MainActivity.class);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every item share one PendingIntent, which
        // is updated in place.
        contentIntent = PendingIntent.getActivities(AppApplication.getInstance(), 0, intent_array, PendingIntent.FLAG_UPDATE_CURRENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only when missing, so later edits to its name, description or
            // settings here do not reach an existing channel.
            NotificationChannel notificationChannel = getManager().getNotificationChannel(ANDROID_CHANNEL_ID);
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(ANDROID_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setDescription(description);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                getManager().createNotificationChannel(notificationChannel);
            }
            notificationBuilder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext(), ANDROID_CHANNEL_ID);
        } else {
            notificationBuilder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext());
        }

        notificationBuilder
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_MIN)
                .setContentTitle(getTitle())
                .setContentText(desc)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.ic_launcher);
    }

    @Override
    public void show(boolean statusChanged, int status, boolean isShowProgress) {
        String desc = getDesc();

        notificationBuilder.setContentTitle(getTitle())
                .setContentText(desc);

        if (statusChanged) {
            notificationBuilder.setTicker(desc);
        }

        // Progress shows as indeterminate when isShowProgress is false; getTotal and getSofar
        // supply the maximum and current values.
        notificationBuilder.setProgress(getTotal(), getSofar(), !isShowProgress);

        // Posting under the item's id replaces the same notification on each call instead of
        // adding new ones.
        getManager().notify(getId(), notificationBuilder.build());
    }
}
