/*
 * Robolectric tests drive MainActivity through the home latest list and the mini player, checking
 * AudioPlayer state against what the mini player shows. Each test starts with openApp, which
 * resets the shared player singleton and prefs before launch. tearDown calls closeApp to destroy
 * the activity afterwards, and the controller field carries the activity between the two.
 * latestSongs has to run before any row is tapped, because it registers every song's play path
 * with ShadowMediaPlayer. tapLatestRow then clicks a row and polls until that song's id is the one
 * playing. The shows/find, get and click helpers are static so other tests can reuse them.
 */
package com.nordario.musicdownloader.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreAdapter;
import com.nordario.musicdownloader.util.MusicPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * A row tap in the home latest section plays the song; the mini player shows its title and
 * progress, and its buttons play/pause and move through the queue.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /** Every song the home latest section lists plays for this long (ms). */
    public static final int DURATION = 30_000;

    /**
     * Set by each test and read by tearDown; it stays null if openApp throws, and closeApp skips a
     * null controller.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        closeApp(controller);
    }

    @Test
    public void rowTapPlaysInMiniPlayerWithPlayPauseNextPrev() {
        controller = openApp();
        MainActivity activity = controller.get();
        // Read first so every song's URL has media info registered before any row is tapped.
        List<Song> latest = latestSongs(activity);
        View mini = activity.findViewById(R.id.miniPlayerContainer);
        TextView title = mini.findViewById(R.id.tvSongName);
        ProgressBar progress = mini.findViewById(R.id.songProgress);
        View play = mini.findViewById(R.id.btnPlay);

        tapLatestRow(activity, 0);
        assertEquals(latest.get(0).getTitle(), title.getText().toString());
        // Progress only rises as playback advances, so it is polled rather than read once. Its max
        // must then equal the 30,000 ms DURATION that latestSongs registered for every song.
        TestSupport.waitUntil("progress", () -> progress.getProgress() > 0);
        assertEquals(DURATION, progress.getMax());
        // A selected play button marks the playing state; the first click below pauses the player
        // and clears the selection.
        assertTrue(play.isSelected());

        // click, not performClick, so the main looper runs between the two taps and the second one
        // is taken.
        click(play);
        assertTrue(AudioPlayer.get().isPausing());
        assertFalse(play.isSelected());
        click(play);
        assertTrue(AudioPlayer.get().isPlaying());

        // The queue is now [0, 1], playing 1: next wraps to the first, prev from there to the last.
        tapLatestRow(activity, 1);
        assertEquals(latest.get(1).getTitle(), title.getText().toString());
        click(mini.findViewById(R.id.btnNext));
        // Waiting on isPlaying gives the next song time to prepare before its title is compared.
        TestSupport.waitUntil("next song", () -> AudioPlayer.get().isPlaying());
        assertEquals(latest.get(0).getTitle(), title.getText().toString());
        click(mini.findViewById(R.id.btnPrev));
        TestSupport.waitUntil("previous song", () -> AudioPlayer.get().isPlaying());
        assertEquals(latest.get(1).getTitle(), title.getText().toString());
    }

    @Test
    public void playPauseWhilePreparingLeavesTheSongToStartOnItsOwn() {
        controller = openApp();
        MainActivity activity = controller.get();
        Song song = latestSongs(activity).get(0);
        // Replaces the 50 ms preparation delay registered by latestSongs with 5,000 ms. This keeps
        // the player in its preparing state long enough for the play tap below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPlayPath()),
                new ShadowMediaPlayer.MediaInfo(DURATION, 5_000));
        View play = activity.findViewById(R.id.miniPlayerContainer).findViewById(R.id.btnPlay);

        // A direct row click instead of tapLatestRow, which would wait for playback and so miss
        // the preparing window.
        latestList(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSupport.waitUntil("preparing", () -> AudioPlayer.get().isPreparing());
        click(play);
        // A tap while preparing leaves the player preparing and the button hidden (INVISIBLE). It
        // shows again only once playback starts by itself.
        assertTrue(AudioPlayer.get().isPreparing());
        assertEquals(View.INVISIBLE, play.getVisibility());
        TestSupport.waitUntil("playing", () -> AudioPlayer.get().isPlaying());
        assertEquals(View.VISIBLE, play.getVisibility());
    }

    @Test
    public void aSongThatFailsToOpenIsReportedAndDroppedOnlyWhileOnline() {
        controller = openApp();
        MainActivity activity = controller.get();
        List<Song> latest = latestSongs(activity);
        // Song 0 plays first, so there is a queue and a current song; once the broken song is
        // dropped, the player is expected back on song 0.
        tapLatestRow(activity, 0);
        // The last latest row, so the server's deletion disturbs as few other tests as it can.
        Song broken = latest.get(9);
        // From here on, opening the broken song's URL makes the shadow player throw an
        // IOException.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken.getPlayPath()), new IOException("gone"));
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network state can be restored after the offline phase.
        NetworkInfo online = network.getActiveNetworkInfo();

        // With no active network, the failure shows only the generic error text and the song stays
        // in the queue.
        shadowOf(network).setActiveNetworkInfo(null);
        latestList(activity).findViewHolderForAdapterPosition(9).itemView.performClick();
        TestSupport.waitUntil("offline message", () -> shows(activity, R.string.error_something_wrong));
        assertTrue(AudioPlayer.get().getCurrentPlayingList().contains(broken.getId()));

        // Back online, tapping play tries the broken song again; this time the song error text
        // shows and its id leaves the queue.
        shadowOf(network).setActiveNetworkInfo(online);
        click(activity.findViewById(R.id.miniPlayerContainer).findViewById(R.id.btnPlay));
        TestSupport.waitUntil("song dropped", () -> shows(activity, R.string.mess_error_song)
                && !AudioPlayer.get().getCurrentPlayingList().contains(broken.getId()));
        assertEquals(latest.get(0).getId(), AudioPlayer.get().getPlayMusic().getId());
        // Polls the latest endpoint's body until no entry has the broken id. The trailing comma
        // keeps, for example, "id":12, from matching an entry with id 123.
        TestSupport.waitUntil("song deleted on the server",
                () -> !get("/get/home/latest").contains("\"id\":" + broken.getId() + ","));
    }

    /**
     * Starts the app as a fresh install would find the player: an empty queue, nothing playing,
     * no saved preferences (the player singleton and the prefs outlive each test's application).
     */
    public static ActivityController<MainActivity> openApp() {
        // Runs before launch so the new activity starts with empty prefs, a stopped player and an
        // empty queue.
        MusicPrefs.getInstance().clear();
        AudioPlayer.get().stopPlayer();
        AudioPlayer.get().getCurrentPlayingList().clear();
        return TestSupport.launch();
    }

    /** Destroys the activity so its player screens stop listening to the player singleton. */
    public static void closeApp(ActivityController<MainActivity> controller) {
        if (controller != null) {
            // Runs the lifecycle down in order. idle then runs the main looper so work posted
            // during teardown finishes before the next test starts.
            controller.pause().stop().destroy();
            TestSupport.idle();
        }
    }

    /** Waits for the home latest section and tells the media player what each song's URL holds. */
    public static List<Song> latestSongs(MainActivity activity) {
        // Waits only for the first row; the failing-song test later indexes row 9, so it relies on
        // the list holding at least ten songs.
        TestSupport.waitUntil("latest songs", () -> latestList(activity).getAdapter().getItemCount() > 0);
        BaseLoadMoreAdapter<?> adapter = (BaseLoadMoreAdapter<?>) latestList(activity).getAdapter();
        List<Song> songs = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each adapter entry wraps its model in an item field; the cast assumes every row of
            // this list is a Song.
            Song song = (Song) adapter.getItem(i).item;
            songs.add(song);
            // The 50 ms preparation delay keeps the waits in tapLatestRow short.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPlayPath()),
                    new ShadowMediaPlayer.MediaInfo(DURATION, 50));
        }
        return songs;
    }

    /** Taps a row of the home latest section and waits until its song plays. */
    public static void tapLatestRow(MainActivity activity, int position) {
        RecyclerView list = latestList(activity);
        // The id is read before the click, so the wait ends only when this row's song is playing,
        // not a song left over from an earlier tap.
        int id = ((Song) ((BaseLoadMoreAdapter<?>) list.getAdapter()).getItem(position).item).getId();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.waitUntil("song " + id + " playing", () -> AudioPlayer.get().isPlaying()
                && AudioPlayer.get().getPlayMusic().getId() == id);
    }

    /** True when a TextView showing the string is on screen (a snackbar's text, say). */
    public static boolean shows(MainActivity activity, int stringId) {
        return find(activity.getWindow().getDecorView(), activity.getString(stringId));
    }

    private static boolean find(View view, String text) {
        // Depth-first search from the decor view that stops at the first exact text match;
        // visibility is not checked.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The body of a GET on the music API stand-in. */
    public static String get(String path) {
        try (Scanner in = new Scanner(new URL(TestSupport.api().url() + path).openStream(), "UTF-8")) {
            // The "\\A" delimiter makes next() return the whole stream as one token. An I/O
            // failure becomes an AssertionError, so the test fails.
            return in.useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A click, then the main looper runs (ButterKnife takes one click per frame). */
    public static void click(View view) {
        view.performClick();
        TestSupport.idle();
    }

    /**
     * The latest section's list is the recyclerView nested in latestContainer.
     */
    public static RecyclerView latestList(MainActivity activity) {
        return activity.findViewById(R.id.latestContainer).findViewById(R.id.recyclerView);
    }
}
