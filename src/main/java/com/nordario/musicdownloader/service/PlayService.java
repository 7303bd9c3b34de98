/*
 * Ties the media session and the notification to the service's lifetime: onCreate sets them up and
 * then tells AudioPlayer, while onDestroy tells AudioPlayer first and then stops playback and
 * tears them down.
 */
package com.nordario.musicdownloader.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.nordario.musicdownloader.manager.Notifier;

/**
 * Foreground service that keeps playback alive and owns the playback notification. AudioPlayer
 * starts it on the first play.
 */
public class PlayService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // The session comes first: Notifier builds its notification with the session token.
        MediaSessionManager.get().init(this);
        Notifier.get().init(this);
        AudioPlayer.get().setServiceRunning(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the process is killed, the system does not recreate the service; the next play starts
        // it again.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }

    @Override
    public void onDestroy() {
        // Cleared first so the stopPlayer below does not update the notification and session that
        // are about to go away.
        AudioPlayer.get().setServiceRunning(false);
        AudioPlayer.get().stopPlayer();
        Notifier.get().cancelAll();
        MediaSessionManager.get().release();
        super.onDestroy();
    }
}
