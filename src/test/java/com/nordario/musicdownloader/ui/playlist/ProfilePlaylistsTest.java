/*
 * A Robolectric test likes the first two home latest songs through each row's song menu, then
 * opens the Profile tab. There it checks that exactly two playlist rows appear: Favorites reading
 * "2 songs" and Downloaded reading "0 song". It queues Favorites from that row's menu, expecting
 * the queue to equal the liked titles in order. Then it opens Favorites, which must list the same
 * titles. Fragments are reached by walking child fragment managers down from main(activity)
 * through each tab's root fragment.
 */
package com.nordario.musicdownloader.ui.playlist;

import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.dialog;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.expectRows;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.main;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.queue;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.row;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.rows;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.home.HomeFragment;
import com.nordario.musicdownloader.ui.home.HomeRootFragment;
import com.nordario.musicdownloader.ui.library.LibraryTestSupport;
import com.nordario.musicdownloader.ui.playlist.detail.PlaylistDetailFragment;
import com.nordario.musicdownloader.ui.profile.ProfileFragment;
import com.nordario.musicdownloader.ui.profile.ProfileRootFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The Profile tab lists Downloaded and Favorites with their song counts; Favorites opens
 * its songs, and its menu queues them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePlaylistsTest {

    /**
     * Set by the test and closed through LibraryTestSupport.close after it.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void closeApp() {
        LibraryTestSupport.close(controller);
    }

    /**
     * Likes the song of the home row through the row's menu.
     */
    private static void like(MainActivity activity, RecyclerView homeList, String title) {
        // row finds the home row by its title text. Its menu button opens SongOptionsMenu, which
        // lives in HomeFragment's child fragment manager, so the dialog is looked up there.
        row(homeList, R.id.tvSongName, title).findViewById(R.id.btnMenu).performClick();
        HomeFragment home = main(activity).findChildFragment(HomeRootFragment.class).findChildFragment(HomeFragment.class);
        DialogFragment menu = dialog(home.getChildFragmentManager(), "SongOptionsMenu");
        menu.getDialog().findViewById(R.id.btn_option_menu_add_to_favorite).performClick();
        // Runs the main looper so the favourite is handled before the next like or the tab switch.
        TestSupport.idle();
    }

    @Test
    public void downloadedAndFavoritesWithCountsFavoritesOpensAndQueues() {
        // Cleared before launch because the player's list outlives earlier tests, and the check
        // below needs the queue to hold exactly the two liked titles.
        AudioPlayer.get().getCurrentPlayingList().clear();
        controller = TestSupport.launch();
        MainActivity activity = controller.get();
        RecyclerView latest = activity.findViewById(R.id.latestContainer).findViewById(R.id.recyclerView);
        // At least two rows are needed because the first two titles are liked.
        TestSupport.waitUntil("the latest songs", () -> rows(latest, R.id.tvSongName).size() >= 2);
        // The order matters: the queued list and the detail list are both compared against these
        // titles in this order.
        List<String> liked = rows(latest, R.id.tvSongName).subList(0, 2);
        like(activity, latest, liked.get(0));
        like(activity, latest, liked.get(1));

        activity.getTopBar().getChildAt(LibraryTestSupport.TAB_PROFILE).performClick();
        TestSupport.waitUntil("the profile playlists", () -> main(activity).findChildFragment(ProfileRootFragment.class)
                .findChildFragment(ProfileFragment.class) != null);
        ProfileRootFragment root = main(activity).findChildFragment(ProfileRootFragment.class);
        PlaylistFragment playlists = root.findChildFragment(ProfileFragment.class).findChildFragment(PlaylistFragment.class);
        RecyclerView list = playlists.getView().findViewById(R.id.recyclerView);
        // Polled until the count text reflects both likes. The index of "Favorites" among the
        // tvName rows picks its tvTotalSong row, so both row lists must be in the same order.
        TestSupport.waitUntil("Favorites with 2 songs", () -> rows(list, R.id.tvName).contains("Favorites")
                && rows(list, R.id.tvTotalSong).get(rows(list, R.id.tvName).indexOf("Favorites")).equals("2 songs"));
        List<String> names = rows(list, R.id.tvName);
        assertEquals(2, names.size());
        assertEquals("0 song", rows(list, R.id.tvTotalSong).get(names.indexOf("Downloaded")));

        row(list, R.id.tvName, "Favorites").findViewById(R.id.btnMenu).performClick();
        DialogFragment menu = dialog(playlists.getChildFragmentManager(), "MenuProfilePlaylist");
        menu.getDialog().findViewById(R.id.btn_option_menu_add_to_queue).performClick();
        // Queuing finishes asynchronously, so the comparison is polled.
        TestSupport.waitUntil("favorites queued", () -> liked.equals(queue()));

        row(list, R.id.tvName, "Favorites").performClick();
        // Waits for the detail fragment to be both added and visible, since a fragment can be
        // present before it is shown.
        TestSupport.waitUntil("favorites open", () -> root.findChildFragment(PlaylistDetailFragment.class) != null
                && root.findChildFragment(PlaylistDetailFragment.class).isSupportVisible());
        PlaylistDetailFragment detail = root.findChildFragment(PlaylistDetailFragment.class);
        expectRows(detail.getView().findViewById(R.id.recyclerView), R.id.tvSongName,
                liked.toArray(new String[0]));
    }
}
