/*
 * Likes the first latest song through its home row and the song options menu while the shadowed
 * connectivity reports no network. The queue count and the server's love count show that the job
 * waits. The first JobManager is then stopped, and a second one, built by the app's own factory,
 * must find the job on disk and send it once the network is restored.
 */
package com.nordario.musicdownloader.di.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.DialogFragment;

import com.birbit.android.jobqueue.JobManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.download.DownloadTest;
import com.nordario.musicdownloader.ui.home.HomeFragment;
import com.nordario.musicdownloader.ui.home.HomeTest;
import com.nordario.musicdownloader.ui.home.latest.HomeLatestFragment;
import com.nordario.musicdownloader.ui.player.PlayTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A persisted job survives. A like made with no network waits in jobqueue's SQLite queue;
 * a JobManager built afterwards the way the app builds one sends it once the network is back.
 */
@RunWith(RobolectricTestRunner.class)
public class PersistedJobTest {

    @Test
    public void aLikeMadeOfflineIsSentByTheNextJobManager() {
        MainActivity activity = TestSupport.launch().get();
        int songId = PlayTest.latestSongs(activity).get(0).getId();
        HomeFragment home = HomeTest.home(activity);
        // Read before going offline, so the end can expect exactly one more.
        int loves = serverLoveCount(songId);
        ConnectivityManager connectivity = (ConnectivityManager) AppApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network is what the app sees as offline; the previous value is kept so it
        // can be restored later.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        HomeTest.row(home.findChildFragment(HomeLatestFragment.class), 0).findViewById(R.id.btnMenu).performClick();
        TestSupport.idle();
        DownloadTest.click((DialogFragment) home.getChildFragmentManager().findFragmentByTag("SongOptionsMenu"),
                R.id.btn_option_menu_add_to_favorite);
        JobManager before = AppApplication.getInstance().getJobManager();
        // The job sits in the queue without running: the count is 1 and the server's count is
        // unchanged.
        TestSupport.waitUntil("like queued", () -> offMain(before::count) == 1);
        assertEquals(loves, serverLoveCount(songId));
        // Not stopAndWaitUntilConsumersAreFinished: it waits for jobqueue's callback thread, which
        // only starts once a callback is added. stop() only asks the consumers to quit, so wait for them.
        before.stop();
        // Waiting for zero active consumers ensures only the second manager can take the job.
        TestSupport.waitUntil("consumers stopped", () -> offMain(before::getActiveConsumerCount) == 0);

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Nothing is enqueued on this manager, so the like can only come from the queue the first
        // one persisted.
        JobManager after = JobManagerModule.createJobManager(AppApplication.getInstance());
        TestSupport.waitUntil("like sent", () -> serverLoveCount(songId) == loves + 1);
        TestSupport.waitUntil("queue empty", () -> offMain(after::count) == 0);
        after.stop();
    }

    /** jobqueue refuses its blocking calls on the main thread, which runs the test. */
    private static int offMain(Callable<Integer> call) {
        try {
            // The calling thread blocks in get() until the worker finishes, so the main looper
            // does not run meanwhile; an exception from the call surfaces as an AssertionError.
            FutureTask<Integer> task = new FutureTask<>(call);
            new Thread(task).start();
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static int serverLoveCount(int songId) {
        String latest = PlayTest.get("/get/home/latest");
        // Looks the song up in the served latest list; a missing id fails the test instead of
        // returning 0.
        for (JsonElement e : new JsonParser().parse(latest).getAsJsonObject().getAsJsonArray("results")) {
            JsonObject song = e.getAsJsonObject();
            if (song.get("id").getAsInt() == songId) return song.get("love_count").getAsInt();
        }
        throw new AssertionError("song " + songId + " not served");
    }
}
