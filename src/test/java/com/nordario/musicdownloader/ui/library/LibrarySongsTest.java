/*
 * Checks the Songs page of the library in one long test over WAV files written into a temporary
 * folder. Three files are written with set durations and modification times, and the default order
 * is checked as newest first. The sort menu is then tried three times, and the last order chosen
 * is checked again after a full relaunch. Finally a tapped song must play from its own file, and a
 * file added later must appear once the media store's change is notified. sortBy drives the sort
 * dialog, and closeApp ends the app and clears the player's queue after the test, even when it
 * fails.
 */
package com.nordario.musicdownloader.ui.library;

import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.launchWithMusic;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.openLibrary;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.row;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.wav;
import static org.junit.Assert.assertEquals;

import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.library.songs.LibrarySongsFragment;
import com.nordario.musicdownloader.util.MusicPrefs;
import com.nordario.musicdownloader.view.options.SortLibrarySongsMenu;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
/**
 * The Library tab's Songs page lists the device's songs, in the order picked in the sort
 * menu (kept for the next start), follows changes of the media store, and a tapped song plays.
 */
@RunWith(RobolectricTestRunner.class)
public class LibrarySongsTest {

    @Rule
    public TemporaryFolder music = new TemporaryFolder();

    private ActivityController<MainActivity> controller;

    @After
    public void closeApp() {
        // controller stays null if the test fails before the launch; close checks for null.
        LibraryTestSupport.close(controller);
    }

    private static RecyclerView songList(MusicLibraryFragment library) {
        return library.findChildFragment(LibrarySongsFragment.class).getView().findViewById(R.id.recyclerView);
    }

    private static void expectRows(RecyclerView list, String... titles) {
        LibraryTestSupport.expectRows(list, R.id.tvSongName, titles);
    }

    private static void sortBy(MusicLibraryFragment library, int itemId) {
        library.getView().findViewById(R.id.btnSort).performClick();
        SortLibrarySongsMenu menu = LibraryTestSupport.dialog(library.getChildFragmentManager(), "SortLibrarySongsMenu");
        menu.getDialog().findViewById(itemId).performClick();
        // Runs the main looper's pending work, so the tap on the menu item is fully handled before
        // the rows are checked.
        TestSupport.idle();
    }

    @Test
    public void listsSortsKeepsTheOrderAndPlaysATappedSong() throws Exception {
        // A sort order saved by an earlier test would change the default order checked below, so
        // the saved preferences are cleared first.
        MusicPrefs.getInstance().clear();
        long now = System.currentTimeMillis();
        // Bravo is the oldest (now minus 300 s), Charlie is in the middle and Alpha is the newest,
        // so newest first gives Alpha, Charlie, Bravo. The durations are 3, 2 and 1 seconds.
        File bravo = wav(music.getRoot(), "Ann - First - Bravo", 3, now - 300_000);
        wav(music.getRoot(), "Ann - First - Alpha", 2, now - 100_000);
        wav(music.getRoot(), "Bob - Second - Charlie", 1, now - 200_000);

        controller = launchWithMusic(music.getRoot());
        MusicLibraryFragment library = openLibrary(controller.get());
        RecyclerView list = songList(library);
        expectRows(list, "Alpha", "Charlie", "Bravo");

        sortBy(library, R.id.btn_sort_title_a_z);
        expectRows(list, "Alpha", "Bravo", "Charlie");
        sortBy(library, R.id.btn_sort_oldest);
        // Oldest first is the exact reverse of the default order, by modification time.
        expectRows(list, "Bravo", "Charlie", "Alpha");
        sortBy(library, R.id.btn_sort_title_z_a);
        expectRows(list, "Charlie", "Bravo", "Alpha");

        // The next start of the app reads the saved order.
        controller.pause().stop().destroy();
        // Only TestSupport.launch is called here; the expected rows show that the same three files
        // are still listed after the relaunch.
        controller = TestSupport.launch();
        RecyclerView listAgain = songList(openLibrary(controller.get()));
        expectRows(listAgain, "Charlie", "Bravo", "Alpha");

        row(listAgain, R.id.tvSongName, "Bravo").performClick();
        TestSupport.waitUntil("Bravo playing", () -> AudioPlayer.get().isPlaying()
                && "Bravo".equals(AudioPlayer.get().getPlayMusic().getTitle()));
        // The path check ties the song that plays to Bravo's own file, not just to a song with the
        // same title.
        assertEquals(bravo.getAbsolutePath(), AudioPlayer.get().getPlayMusic().getPath());

        // A song the media store reports later joins the list.
        wav(music.getRoot(), "Cid - Third - Delta", 1, now);
        // The list only reloads when this change is notified on the external audio URI; the new
        // file alone is not enough.
        controller.get().getContentResolver().notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null);
        // The saved Z to A order still applies, so Delta takes the first row, ahead of Charlie.
        expectRows(listAgain, "Delta", "Charlie", "Bravo", "Alpha");
    }
}
