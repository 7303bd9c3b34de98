/*
 * Keeps a single media-style playback notification for PlayService and moves the service in and
 * out of the foreground with it. init must run first because it stores the service and the
 * NotificationManager that every other call uses; on API 26 and above it puts the service in the
 * foreground at once with a placeholder notification. showPlay and showPause rebuild the whole
 * notification through buildNotification under one fixed id, so each call replaces the previous
 * one, and cancelAll removes it.
 */
package com.nordario.musicdownloader.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.receiver.StatusBarReceiver;
import com.nordario.musicdownloader.service.MediaSessionManager;
import com.nordario.musicdownloader.service.PlayService;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.util.SongUtils;

import javax.annotation.Nullable;

/**
 * Display music play notification and cancel notification.when playback state changes,Notification
 * will be updated.
 */
public class Notifier {

    /**
     * One id for every notify and startForeground call, so each new notification replaces the
     * current one instead of stacking.
     */
    private static final int NOTIFY_PLAY_BACK_ID = 0x111;
    private static final String CHANNEL_PLAY_BACK_ID = "MUSIC_PLAYBACK";
    private static final String CHANNEL_PLAY_BACK_NAME = "Music playback";
    private static final String TITLE_PAUSE = "Pause";
    private static final String TITLE_PLAY = "Play";
    private static final String TITLE_PREV = "Prev";
    private static final String TITLE_NEXT = "Next";
    private static final String TITLE_CLOSE = "Close";
    private PlayService playService;


    private NotificationManager notificationManager;

    /**
     * Holder idiom: the instance is created when get first loads this class, and JVM class
     * initialisation makes that thread-safe without locking.
     */
    private static class SingletonHolder {
        private static Notifier instance = new Notifier();
    }

    public static Notifier get() {
        return SingletonHolder.instance;
    }

    /**
     * Needs init to have run, otherwise playService is null; stopForeground(true) removes a
     * foreground notification, and the explicit cancel also covers one posted only with notify
     * after a pause.
     */
    public void cancelAll() {
        playService.stopForeground(true);
        notificationManager.cancel(NOTIFY_PLAY_BACK_ID);
    }

    public void init(PlayService playService) {
        this.playService = playService;
        notificationManager =
                (NotificationManager) playService.getSystemService(Context.NOTIFICATION_SERVICE);
        // With a null song the placeholder shows the app name, the unknown text and the default
        // large icon, and the play button since isPlaying is false.
        if (Build.VERSION.SDK_INT >= 26) {
            Notification notification = buildNotification(playService, null, false);
            playService.startForeground(NOTIFY_PLAY_BACK_ID, notification);
        }
    }

    /**
     * Display pause notification
     *
     * @param item audio
     */
    public void showPause(Song item) {
        // A null or invalid song is ignored, leaving whatever notification is showing unchanged.
        if (SongUtils.isNotNullAndValid(item)) {
            Notification notification = buildNotification(playService, item, false);
            notificationManager.notify(NOTIFY_PLAY_BACK_ID, notification);
            // The notification is posted first and foreground status is then dropped with false,
            // so it stays visible while the service is no longer held in the foreground during the
            // pause.
            playService.stopForeground(false);
        }
    }

    /**
     * Display play notification
     *
     * @param item audio
     */
    public void showPlay(Song item) {
        if (SongUtils.isNotNullAndValid(item)) {
            Notification notification = buildNotification(playService, item, true);
            // startForeground both posts the notification under the shared id and makes the
            // service foreground again after a pause.
            playService.startForeground(NOTIFY_PLAY_BACK_ID, notification);
        }
    }

    private Notification buildNotification(Context context, @Nullable Song song, boolean isPlaying) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("com.androidx.musicdownloader.notification", true);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Tapping the notification opens MainActivity; the clear-top and single-top flags reuse an
        // existing instance instead of stacking a new one, and the boolean extra marks the launch
        // as coming from the notification.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(
                        context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = notificationManager.getNotificationChannel(CHANNEL_PLAY_BACK_ID);
            // The channel is created only when it does not exist yet, with low importance and no
            // lights, badge or vibration, so playback updates stay quiet.
            if (mChannel == null) {
                mChannel = new NotificationChannel(CHANNEL_PLAY_BACK_ID, CHANNEL_PLAY_BACK_NAME,
                        NotificationManager.IMPORTANCE_LOW);
                mChannel.enableLights(false);
                //在长按桌面应用图标时是否显示此渠道的通知
                mChannel.setShowBadge(false);
                mChannel.enableVibration(false);
                notificationManager.createNotificationChannel(mChannel);
            }
        }

        Intent togglePlayIntent = new Intent(context, StatusBarReceiver.class);
        togglePlayIntent.setAction("com.androidx.musicdownloader.STATUS_BAR_ACTIONS");
        togglePlayIntent.putExtra("extra", "play_pause");
        // All four broadcasts share one action and differ only in the extra; since extras do not
        // distinguish PendingIntents, the distinct request codes 0 to 3 keep FLAG_UPDATE_CURRENT
        // from making them overwrite one another.
        PendingIntent togglePlayPendingIntent = PendingIntent.getBroadcast(context, 0, togglePlayIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Intent nextIntent = new Intent(context, StatusBarReceiver.class);
        nextIntent.setAction("com.androidx.musicdownloader.STATUS_BAR_ACTIONS");
        nextIntent.putExtra("extra", "next");
        PendingIntent nextPendingIntent = PendingIntent.getBroadcast(context, 1, nextIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Intent prevIntent = new Intent(context, StatusBarReceiver.class);
        prevIntent.setAction("com.androidx.musicdownloader.STATUS_BAR_ACTIONS");
        prevIntent.putExtra("extra", "prev");
        PendingIntent prevPendingIntent = PendingIntent.getBroadcast(context, 2, prevIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Intent cancelIntent = new Intent(context, StatusBarReceiver.class);
        cancelIntent.setAction("com.androidx.musicdownloader.STATUS_BAR_ACTIONS");
        cancelIntent.putExtra("extra", "cancel");
        PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(context, 3, cancelIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Bitmap bitmap;
        // Album art is looked up from the song's album id; without a valid song the bundled
        // default image is used.
        if (SongUtils.isNotNullAndValid(song)) {
            bitmap = SongUtils.getAlbumArt(context,
                    SongUtils.getCoverUriFromAlbumId(song.getAlbumId()));
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_default_big_notification);
        }
        String appName = context.getString(R.string.app_name);
        String unknown = context.getString(R.string.unknown);
        // The session token below is read from this object, so MediaSessionManager must already
        // hold a session whenever a notification is built.
        MediaSessionCompat mMediaSession = MediaSessionManager.get().getMediaSession();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_PLAY_BACK_ID);
        // Actions are added in the order prev (0), play/pause (1), next (2), close (3); the
        // compact view shows indices 1 and 2, so a collapsed notification offers play/pause and
        // next. The second action follows isPlaying, for example true gives the pause icon and
        // title.
        builder.setContentIntent(pendingIntent)
                .setChannelId(CHANNEL_PLAY_BACK_ID)
                .setSmallIcon(R.drawable.ic_notify)
                .setLargeIcon(bitmap)
                .setShowWhen(false)
                .setColorized(true)
                .setContentTitle(SongUtils.isNotNullAndValid(song) ? song.getTitle() : appName)
                .setContentText(SongUtils.isNotNullAndValid(song) ? SongUtils.getName(song.getArtist())
                        : unknown)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .addAction(R.drawable.btn_mini_prev, TITLE_PREV, prevPendingIntent)
                .addAction(isPlaying ? R.drawable.btn_mini_pause : R.drawable.btn_mini_play,
                        isPlaying ? TITLE_PAUSE : TITLE_PLAY, togglePlayPendingIntent)
                .addAction(R.drawable.btn_mini_next, TITLE_NEXT, nextPendingIntent)
                .addAction(R.drawable.btn_close, TITLE_CLOSE, cancelPendingIntent)
                .setStyle(new android.support.v4.media.app.NotificationCompat.MediaStyle()
                        .setShowCancelButton(true)
                        .setCancelButtonIntent(cancelPendingIntent)
                        .setMediaSession(mMediaSession.getSessionToken())
                        .setShowActionsInCompactView(1, 2));

        return builder.build();
    }
}
