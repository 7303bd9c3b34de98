/*
 * Robolectric tests on the Library tab first write two audio files into a TemporaryFolder, whose
 * names end in the titles Alpha and Bravo. They then launch the app over that folder and open the
 * Library tab. Work happens on the playlists page (tab 3) and the songs page (tab 0). enterName
 * reports whether a name dialog accepted its input by whether the dialog closed. playlistMenu
 * opens a playlist row's options menu, taps one item and returns the follow-up dialog found by its
 * tag. One test covers name checks on create and rename, plus delete; the other builds a playlist
 * from song menus, then queues it, opens it and removes a song.
 */
package com.nordario.musicdownloader.ui.playlist.me;

import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.dialog;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.expectRows;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.launchWithMusic;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.openLibrary;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.queue;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.row;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.selectTab;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.tap;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.wav;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.home.HomeFragment;
import com.nordario.musicdownloader.ui.home.HomeRootFragment;
import com.nordario.musicdownloader.ui.library.LibraryTestSupport;
import com.nordario.musicdownloader.ui.library.MusicLibraryFragment;
import com.nordario.musicdownloader.ui.library.songs.LibrarySongsFragment;
import com.nordario.musicdownloader.ui.playlist.me.detail.MePlaylistDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The user's own playlists on Library > Playlists: create, rename and delete through their
 * dialogs (which refuse an empty or taken name), add songs from a song's menu, queue a playlist,
 * open it and remove a song.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPlaylistsTest {

    /**
     * JUnit creates the folder before each test and deletes it afterwards, so every test starts
     * with only the two files written in setup.
     */
    @Rule
    public TemporaryFolder music = new TemporaryFolder();

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MusicLibraryFragment library;

    @Before
    public void openLibraryTab() throws Exception {
        // The files are stamped 200,000 and 100,000 ms before now, making Alpha older than Bravo.
        long now = System.currentTimeMillis();
        wav(music.getRoot(), "Ann - First - Alpha", 1, now - 200_000);
        wav(music.getRoot(), "Bob - Second - Bravo", 1, now - 100_000);
        controller = launchWithMusic(music.getRoot());
        activity = controller.get();
        library = openLibrary(activity);
    }

    @After
    public void closeApp() {
        LibraryTestSupport.close(controller);
    }

    private MePlaylistFragment playlistsPage() {
        // The page fragment is looked up among the library's children after its tab is selected.
        selectTab((TabLayout) library.getView().findViewById(R.id.tabLayout), 3);
        return library.findChildFragment(MePlaylistFragment.class);
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    /**
     * Types the name and taps OK; true when the dialog took it and closed.
     */
    private static boolean enterName(DialogFragment dialog, String name) {
        ((EditText) dialog.getDialog().findViewById(R.id.edtTitle)).setText(name);
        tap(dialog.getDialog().findViewById(R.id.tvOk));
        // A refused name leaves the dialog showing, so this returns false; for example, "" keeps
        // it open. An accepted name dismisses it, so getDialog is null or no longer showing.
        return dialog.getDialog() == null || !dialog.getDialog().isShowing();
    }

    private static DialogFragment playlistMenu(MePlaylistFragment page, String playlist, int itemId, String dialogTag) {
        row(list(page), R.id.tvName, playlist).findViewById(R.id.btnMenu).performClick();
        // Playlist rows open their menu under this tag in the page's child fragment manager.
        DialogFragment menu = dialog(page.getChildFragmentManager(), "OfflinePlaylistOptionsMenu");
        menu.getDialog().findViewById(itemId).performClick();
        TestSupport.idle();
        // A null tag returns null, for items that open no follow-up dialog, such as add to queue.
        return dialogTag == null ? null : dialog(page.getChildFragmentManager(), dialogTag);
    }

    @Test
    public void createRenameAndDeleteRefusingEmptyAndTakenNames() {
        MePlaylistFragment page = playlistsPage();
        // Road is created first, so the taken-name check runs only for Home. Refused entries reuse
        // the same create dialog until a name is accepted.
        for (String name : asList("Road", "Home")) {
            library.getView().findViewById(R.id.btnCreatePlaylist).performClick();
            DialogFragment create = dialog(page.getChildFragmentManager(), "DialogCreatePlaylistFragment");
            assertFalse("empty name refused", enterName(create, ""));
            if (name.equals("Home")) assertFalse("taken name refused", enterName(create, "Road"));
            assertTrue(enterName(create, name));
            TestSupport.waitUntil("playlist " + name, () -> LibraryTestSupport.rows(list(page), R.id.tvName).contains(name));
        }
        // Home is expected above Road even though Road was created first.
        expectRows(list(page), R.id.tvName, "Home", "Road");

        DialogFragment rename = playlistMenu(page, "Road", R.id.btn_option_menu_edit_name, "DialogRenamePlaylistFragment");
        assertFalse("empty name refused", enterName(rename, ""));
        // Home already exists, so renaming Road to it is refused.
        assertFalse("taken name refused", enterName(rename, "Home"));
        assertTrue(enterName(rename, "Trip"));
        expectRows(list(page), R.id.tvName, "Home", "Trip");

        DialogFragment delete = playlistMenu(page, "Home", R.id.btn_option_menu_delete, "DialogDeletePlaylistFragment");
        // The delete prompt quotes the playlist's name.
        assertEquals("Delete the playlist \"Home\"?",
                ((TextView) delete.getDialog().findViewById(R.id.tvDesc)).getText().toString());
        tap(delete.getDialog().findViewById(R.id.tvOk));
        expectRows(list(page), R.id.tvName, "Trip");
    }

    /**
     * From the Songs page: the song's menu, "add to playlist", then a new playlist or a listed one.
     */
    private void addFromSongMenu(String song, String playlist, boolean isNew) {
        // Tab 0 is the songs page, where the song menus are.
        selectTab((TabLayout) library.getView().findViewById(R.id.tabLayout), 0);
        RecyclerView songs = list(library.findChildFragment(LibrarySongsFragment.class));
        TestSupport.waitUntil("song " + song, () -> LibraryTestSupport.rows(songs, R.id.tvSongName).contains(song));
        row(songs, R.id.tvSongName, song).findViewById(R.id.btnMenu).performClick();
        // The song menu is looked up in HomeFragment's child fragment manager even though it is
        // opened from the library page.
        HomeFragment home = LibraryTestSupport.main(activity).findChildFragment(HomeRootFragment.class)
                .findChildFragment(HomeFragment.class);
        DialogFragment menu = dialog(home.getChildFragmentManager(), "SongOptionsMenu");
        menu.getDialog().findViewById(R.id.btn_option_menu_add_to_playlist).performClick();
        DialogFragment choose = dialog(home.getChildFragmentManager(), "DialogChoosePlaylistFragment");
        if (isNew) {
            choose.getDialog().findViewById(R.id.tvNewPlaylist).performClick();
            // The create dialog opened from the chooser is nested in the chooser's own child
            // fragment manager.
            assertTrue(enterName(dialog(choose.getChildFragmentManager(), "DialogCreatePlaylistFragment"), playlist));
        } else {
            RecyclerView playlists = choose.getDialog().findViewById(R.id.recyclerView);
            // The chooser's playlist rows load asynchronously, so the wait is for any row to
            // appear.
            TestSupport.waitUntil("playlist rows", () -> playlists.getChildCount() > 0);
            row(playlists, R.id.tvName, playlist).performClick();
        }
        TestSupport.idle();
        // The toast reads, for example, "Added Alpha to Trip".
        assertEquals("Added " + song + " to " + playlist, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void songMenuAddsToAPlaylistThatQueuesOpensAndRemovesASong() {
        // The first call creates Trip through the new-playlist path; the second picks it from the
        // listed playlists.
        addFromSongMenu("Alpha", "Trip", true);
        addFromSongMenu("Bravo", "Trip", false);

        MePlaylistFragment page = playlistsPage();
        expectRows(list(page), R.id.tvName, "Trip");
        expectRows(list(page), R.id.tvTotalSong, "2 songs");

        playlistMenu(page, "Trip", R.id.btn_option_menu_add_to_queue, null);
        // The queue must follow the order the songs were added: Alpha, then Bravo.
        TestSupport.waitUntil("playlist queued", () -> asList("Alpha", "Bravo").equals(queue()));

        row(list(page), R.id.tvName, "Trip").performClick();
        TestSupport.waitUntil("playlist open", () -> LibraryTestSupport.libraryRoot(activity)
                .findChildFragment(MePlaylistDetailFragment.class) != null);
        MePlaylistDetailFragment detail = LibraryTestSupport.libraryRoot(activity)
                .findChildFragment(MePlaylistDetailFragment.class);
        RecyclerView songs = list(detail);
        expectRows(songs, R.id.tvSongName, "Alpha", "Bravo");

        row(songs, R.id.tvSongName, "Alpha").findViewById(R.id.btnMenu).performClick();
        DialogFragment menu = dialog(detail.getChildFragmentManager(), "SongOptionsMenu");
        menu.getDialog().findViewById(R.id.btn_option_menu_remove_from_playlist).performClick();
        expectRows(songs, R.id.tvSongName, "Bravo");

        // Back returns to the playlists page, whose count must now read "1 song" after the
        // removal.
        activity.onBackPressed();
        expectRows(list(page), R.id.tvTotalSong, "1 song");
    }
}
