package com.nordario.musicdownloader.ui.home;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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
 * Job 3: "view all" genres lists every genre; a genre opens its songs, paged by endless scroll;
 * play all queues them.
 */
@RunWith(RobolectricTestRunner.class)
public class GenresTest {

    @Test
    public void allGenresThenAGenrePagedByScrollAndPlayAll() {
        HomeFragment home = HomeTest.home();
        HomeGenresFragment section = home.findChildFragment(HomeGenresFragment.class);
        section.getView().findViewById(R.id.tvViewAll).performClick();
        AllGenresFragment all = HomeTest.opened(home, AllGenresFragment.class);
        TestSupport.waitUntil("all genres", () -> HomeTest.rows(all) == 8);

        HomeTest.clickRow(all, 0); // Pop: 28 songs, pages of 20
        GenresDetailFragment detail = HomeTest.opened(all, GenresDetailFragment.class);
        TestSupport.waitUntil("first page", () -> HomeTest.rows(detail) == 20);
        assertEquals("Pop", ((TextView) detail.getView().findViewById(R.id.tvName)).getText().toString());

        HomeTest.scrollToEnd(detail);
        TestSupport.waitUntil("second page", () -> HomeTest.rows(detail) == 28);

        HomeTest.playableMedia();
        detail.getView().findViewById(R.id.tvPlayAll).performClick();
        TestSupport.waitUntil("queue", () -> AudioPlayer.get().getCurrentPlayingList().size() == 28);
    }
}
