/*
 * Starts the second latest song with two row taps, creates PlayService by hand and reads the
 * single active notification through the shadowed NotificationManager. After each action's
 * PendingIntent is sent, the main looper is idled so the receiver has run before the next read.
 * The notification is read again every time, since its title and actions change.
 */
package com.nordario.musicdownloader.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.player.PlayTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

/**
 * While a song plays, PlayService shows the media notification, and its play/pause, next
 * and close actions reach the player through StatusBarReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationControlsTest {

    private ActivityController<MainActivity> controller;
    private ServiceController<PlayService> service;

    @After
    public void tearDown() {
        // Destroyed before the app closes; null if the test failed before creating it.
        if (service != null) service.destroy();
        PlayTest.closeApp(controller);
    }

    @Test
    public void notificationShowsTheSongAndItsActionsPlayPauseSkipAndClose() throws Exception {
        controller = PlayTest.openApp();
        MainActivity activity = controller.get();
        List<Song> latest = PlayTest.latestSongs(activity);
        // After these two taps the second song plays; the next action is later expected to bring
        // back the first song's title.
        PlayTest.tapLatestRow(activity, 0);
        PlayTest.tapLatestRow(activity, 1);
        // Robolectric does not create services from start requests, so the service is built here;
        // the checks below expect it to post the notification for the current song.
        service = Robolectric.buildService(PlayService.class).create();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification shown = notification(manager);
        assertEquals(latest.get(1).getTitle(), shown.extras.getString(Notification.EXTRA_TITLE));
        // Action 1 is play/pause, 2 is next and 3 is close; action 0 is not used here.
        assertEquals("Pause", shown.actions[1].title);

        send(shown.actions[1].actionIntent);
        assertTrue(AudioPlayer.get().isPausing());
        assertEquals("Play", notification(manager).actions[1].title);

        send(notification(manager).actions[2].actionIntent);
        TestSupport.waitUntil("next song", () -> AudioPlayer.get().isPlaying());
        assertEquals(latest.get(0).getTitle(), notification(manager).extras.getString(Notification.EXTRA_TITLE));

        send(notification(manager).actions[3].actionIntent);
        assertTrue(AudioPlayer.get().isIdle());
        assertEquals(0, shadowOf(manager).getActiveNotifications().length);
    }

    private static Notification notification(NotificationManager manager) {
        StatusBarNotification[] active = shadowOf(manager).getActiveNotifications();
        // Exactly one notification must be active whenever it is read.
        assertEquals(1, active.length);
        return active[0].getNotification();
    }

    private static void send(PendingIntent intent) throws PendingIntent.CanceledException {
        intent.send();
        TestSupport.idle();
    }
}
