/*
 * Holds two pieces of process-wide state: the API server and the last launched main screen. launch
 * closes the previous screen, resets the player and EventBus's main-thread delivery, makes sure
 * the server runs, then builds and resumes a new MainActivity. idle and waitUntil then drive the
 * main looper, which Robolectric only runs when told to.
 */
package com.nordario.musicdownloader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.facebook.internal.FacebookInitProvider;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.stub.api.MusicApiServer;
import com.nordario.musicdownloader.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the music API stand-in (started once, on a free local port, with the app
 * pointed at it) and waiting for work that jobs, Realm and the player finish off the main thread.
 */
public final class TestSupport {

    /**
     * Started lazily by api() and kept for every later test in the same process.
     */
    private static MusicApiServer server;
    /**
     * Only the newest launch is tracked; launch closes it before building another.
     */
    private static ActivityController<MainActivity> launched;

    private TestSupport() {
    }

    /**
     * Starts the music API stand-in once and points the app at it; call before the app makes its
     * first request.
     */
    public static synchronized MusicApiServer api() {
        // synchronized, so two first callers start only one server; both properties take the same
        // URL, so data and images come from it.
        if (server == null) {
            server = MusicApiServer.start();
            System.setProperty("musicdownloader.api.url", server.url());
            System.setProperty("musicdownloader.image.url", server.url());
        }
        return server;
    }

    /**
     * Launches the app's main screen against the stand-in, after closing the one an earlier test
     * launched: EventBus and the player are process-wide, so its screens would still answer events.
     */
    public static ActivityController<MainActivity> launch() {
        closeLaunched();
        restartEventBusMainPoster();
        api();
        // The host creates the providers a manifest declares; Robolectric doesn't.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        // setup() moves the activity through create, start, resume and visible; idle() then runs
        // what those steps posted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        launched = controller;
        return controller;
    }

    private static void closeLaunched() {
        if (launched == null) return;
        try {
            // Runs the remaining lifecycle steps in order before the shared player is reset below.
            launched.pause().stop().destroy();
        } catch (RuntimeException alreadyClosed) {
            // The test closed it itself.
        }
        launched = null;
        // The player outlives activities, so it is stopped and its list emptied; otherwise one
        // test's queue would carry into the next.
        AudioPlayer.get().stopPlayer();
        AudioPlayer.get().getCurrentPlayingList().clear();
    }

    /**
     * Robolectric empties the main looper's queue when a test ends. If a job posted a MAIN event just
     * then, EventBus's main-thread poster waits for that lost message and delivers no MAIN or
     * MAIN_ORDERED event again; handling its queue here starts it over.
     */
    private static void restartEventBusMainPoster() {
        try {
            // The field is private, so it is reached by reflection; if it is renamed, the failure
            // surfaces here as an AssertionError.
            Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
            poster.setAccessible(true);
            ((Handler) poster.get(EventBus.getDefault())).handleMessage(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        // Runs only tasks that are already due, without moving the looper clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, moving its clock on, until the condition holds, for at most 20 seconds.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Each round moves the looper clock 100 ms, so delayed posts become due; a post
            // delayed 250 ms runs in the third round. The 20 second deadline is wall time, not
            // looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting for " + what);
            try {
                // The short sleep gives background threads time to post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
