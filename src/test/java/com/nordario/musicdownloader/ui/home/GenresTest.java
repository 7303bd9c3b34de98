/*
 * Opens "view all" from the home genres section, then opens one genre. It checks that the genre's
 * songs are paged by scrolling, that play all queues every loaded song, and that back restores the
 * grid. The genre detail is opened in the same fragment manager as the grid, which stays hidden
 * beneath it until back.
 */
package com.nordario.musicdownloader.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.home.genres.HomeGenresFragment;
import com.nordario.musicdownloader.ui.home.genres.all.AllGenresFragment;
import com.nordario.musicdownloader.ui.home.genres.detail.GenresDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 3: "view all" on the home genres lists every genre; a genre opens its songs, paged by
 * endless scroll, with the grid hidden beneath it until back; play all queues them.
 */
@RunWith(RobolectricTestRunner.class)
public class GenresTest {

    @Test
    public void allGenresThenAGenrePagedByScrollAndPlayAll() {
        HomeFragment home = HomeTest.home(TestSupport.launch().get());
        home.findChildFragment(HomeGenresFragment.class).getView().findViewById(R.id.tvViewAll).performClick();
        AllGenresFragment all = HomeTest.opened(home, AllGenresFragment.class);
        // The server's genre list fills eight rows.
        TestSupport.waitUntil("all genres", () -> HomeTest.rows(all) == 8);

        HomeTest.clickRow(all, 0); // Pop: more songs than one page of 20
        GenresDetailFragment genre = HomeTest.opened(all, GenresDetailFragment.class);
        assertTrue("the grid is hidden under the genre", all.isHidden());
        // The first page holds 20 rows.
        TestSupport.waitUntil("first page", () -> HomeTest.rows(genre) == 20);
        assertEquals("Pop", HomeTest.text(genre, R.id.tvName));
        // Scrolling to the end asks for the next page. The wait counts songs rather than rows so
        // that a loading row is not taken for a loaded song.
        HomeTest.scrollToEnd(genre);
        TestSupport.waitUntil("second page", () -> HomeTest.songs(genre) > 20);

        HomeTest.playableMedia();
        genre.getView().findViewById(R.id.tvPlayAll).performClick();
        // Compared with the row count at tap time. The last song in the list must also be queued,
        // which shows the second page was included.
        int songs = HomeTest.rows(genre);
        TestSupport.waitUntil("queue", () -> AudioPlayer.get().getCurrentPlayingList().size() == songs);
        assertTrue(AudioPlayer.get().getCurrentPlayingList().contains(HomeTest.song(genre, songs - 1).getId()));

        // Back removes the genre and shows the grid again, which the two checks below confirm.
        HomeTest.back(genre);
        TestSupport.idle();
        assertFalse("back shows the grid again", all.isHidden());
        assertFalse("the genre's list is gone", genre.isAdded());
    }
}
