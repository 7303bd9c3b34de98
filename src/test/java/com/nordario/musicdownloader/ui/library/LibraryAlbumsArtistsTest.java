/*
 * Checks the Albums and Artists pages of the library, built from four WAV files named "Artist -
 * Album - Title" in a temporary folder. Each test starts in fillDevice, which writes the files
 * with modification times 100 seconds apart, launches the app over that folder and opens the
 * library screen. It then uses page to switch tabs and wait for the expected rows, queueFromMenu
 * to check a row menu's add-to-queue, and openAndPlayAll to check the detail screen and its
 * play-all. closeApp destroys the activity and empties the singleton player's queue, so no test
 * starts with songs left in the queue by another.
 */
package com.nordario.musicdownloader.ui.library;

import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.dialog;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.launchWithMusic;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.openLibrary;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.queue;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.row;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.rows;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.selectTab;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.wav;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.base.BaseFragment;
import com.nordario.musicdownloader.ui.library.albums.LibraryAlbumsFragment;
import com.nordario.musicdownloader.ui.library.albums.detail.LibraryAlbumDetailFragment;
import com.nordario.musicdownloader.ui.library.artists.LibraryArtistsFragment;
import com.nordario.musicdownloader.ui.library.artists.detail.LibraryArtistDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The Albums and Artists pages list the device's albums and artists; a row opens its songs,
 * whose "play all" plays them, and a row's menu adds its songs to the queue.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryAlbumsArtistsTest {

    /**
     * JUnit creates a new folder for each test and deletes it afterwards, so every test gets
     * exactly the four files written in fillDevice.
     */
    @Rule
    public TemporaryFolder music = new TemporaryFolder();

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MusicLibraryFragment library;

    @Before
    public void fillDevice() throws Exception {
        // The times run from oldest to newest: One (now minus 400 s), Two, Three, Four (now minus
        // 100 s). The newest-first detail lists rest on this order, for example Ann gives Three,
        // Two, One.
        long now = System.currentTimeMillis();
        // Every file plays one second, so the durations never affect the order of the rows.
        wav(music.getRoot(), "Ann - First - One", 1, now - 400_000);
        wav(music.getRoot(), "Ann - First - Two", 1, now - 300_000);
        wav(music.getRoot(), "Ann - Second - Three", 1, now - 200_000);
        wav(music.getRoot(), "Bob - Third - Four", 1, now - 100_000);
        controller = launchWithMusic(music.getRoot());
        activity = controller.get();
        library = openLibrary(activity);
    }

    @After
    public void closeApp() {
        LibraryTestSupport.close(controller);
    }

    /**
     * Tab positions 1 and 2 are passed by the tests for Albums and Artists; the rows are awaited
     * before the list is returned, so callers always get a list that is already filled.
     */
    private RecyclerView page(int tab, Class<? extends BaseFragment> pageClass, String... rowNames) {
        selectTab((TabLayout) library.getView().findViewById(R.id.tabLayout), tab);
        RecyclerView list = library.findChildFragment(pageClass).getView().findViewById(R.id.recyclerView);
        expectRows(list, rowNames);
        return list;
    }

    private static void expectRows(RecyclerView list, String... names) {
        LibraryTestSupport.expectRows(list, R.id.tvSongName, names);
    }

    private static void queueFromMenu(BaseFragment page, RecyclerView list, String name, String menuTag,
                                      String... queued) {
        row(list, R.id.tvSongName, name).findViewById(R.id.btnMenu).performClick();
        DialogFragment menu = dialog(page.getChildFragmentManager(), menuTag);
        menu.getDialog().findViewById(R.id.btn_option_menu_add_to_queue).performClick();
        List<String> expected = asList(queued);
        // queue() returns null while the queue is being changed; null never equals the expected
        // list, so the wait keeps polling until the queue has settled.
        TestSupport.waitUntil("queue " + expected, () -> expected.equals(queue()));
        // The job fills the queue before it posts the result that shows the toast.
        TestSupport.waitUntil("the toast", () -> ShadowToast.getTextOfLatestToast() != null);
        // The text is compared with the app's own string resource, so a toast from another action
        // would fail here.
        assertEquals(page.getString(R.string.msg_added_to_queue), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the detail from the row, checks its songs (newest first), and plays them all.
     */
    private void openAndPlayAll(RecyclerView list, String name, Class<? extends BaseFragment> detailClass,
                                String... songs) {
        row(list, R.id.tvSongName, name).performClick();
        MusicLibraryRootFragment root = LibraryTestSupport.libraryRoot(activity);
        // Both conditions matter: the fragment can be found as soon as it is added, but its rows
        // are read only once it is the visible screen.
        TestSupport.waitUntil("the detail of " + name, () -> root.findChildFragment(detailClass) != null
                && root.findChildFragment(detailClass).isSupportVisible());
        BaseFragment detail = root.findChildFragment(detailClass);
        expectRows(detail.getView().findViewById(R.id.recyclerView), songs);
        // The header has to show the name of the row that was tapped, for example "First" for the
        // album.
        assertEquals(name, ((TextView) detail.getView().findViewById(R.id.tvName)).getText().toString());

        detail.getView().findViewById(R.id.tvPlayAll).performClick();
        List<String> expected = asList(songs);
        // Equality of the queue shows that play all replaced the queue: it still held the song
        // added from the menu, and now holds only this detail's songs. songs[0] is the newest
        // song, so playback has to start with the first row.
        TestSupport.waitUntil("all of " + name + " playing", () -> expected.equals(queue())
                && AudioPlayer.get().isPlaying() && songs[0].equals(AudioPlayer.get().getPlayMusic().getTitle()));
    }

    @Test
    public void albumsListOpenPlayAllAndQueue() {
        // The page fragment is fetched for its child fragment manager, where queueFromMenu finds
        // the row's options dialog.
        LibraryAlbumsFragment albums = library.findChildFragment(LibraryAlbumsFragment.class);
        RecyclerView list = page(1, LibraryAlbumsFragment.class, "First", "Second", "Third");
        // First holds One and Two, so it shows "2 songs"; the other albums hold one song each and
        // use the singular form.
        assertEquals(asList("2 songs", "1 song", "1 song"), rows(list, R.id.tvLength));

        // The queue was emptied at launch, so after adding album Second it holds exactly its
        // single song, Three.
        queueFromMenu(albums, list, "Second", "OfflineAlbumOptionsMenu", "Three");
        openAndPlayAll(list, "First", LibraryAlbumDetailFragment.class, "Two", "One");
    }

    @Test
    public void artistsListOpenPlayAllAndQueue() {
        LibraryArtistsFragment artists = library.findChildFragment(LibraryArtistsFragment.class);
        RecyclerView list = page(2, LibraryArtistsFragment.class, "Ann", "Bob");

        // The artist menu uses a different dialog tag from the album menu; Bob's only song, Four,
        // is queued.
        queueFromMenu(artists, list, "Bob", "OfflineArtistOptionsMenu", "Four");
        // Ann's three songs come from two albums and are all listed together, newest first.
        openAndPlayAll(list, "Ann", LibraryArtistDetailFragment.class, "Three", "Two", "One");
    }
}
