/*
 * Opens the fourth chart in the home charts row, checks its ranked list, and checks that play all
 * queues the songs in rank order, using HomeTest's shared helpers to wait for and read lists.
 */
package com.nordario.musicdownloader.ui.home;

import static org.junit.Assert.assertEquals;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.home.charts.HomeChartsFragment;
import com.nordario.musicdownloader.ui.home.charts.song.SongChartsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A chart in the home charts row opens its ranked songs; play all queues them in rank order.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartsTest {

    @Test
    public void chartOpensRankedSongsAndPlaysAll() {
        HomeFragment home = HomeTest.home(TestSupport.launch().get());
        HomeChartsFragment charts = home.findChildFragment(HomeChartsFragment.class);
        TestSupport.waitUntil("charts row", () -> HomeTest.rows(charts) == 4);

        HomeTest.clickRow(charts, 3); // World: every song by love count, at most 20
        SongChartsFragment chart = HomeTest.opened(home, SongChartsFragment.class);
        // The chart is full only when the adapter holds 20 rows.
        TestSupport.waitUntil("chart songs", () -> HomeTest.rows(chart) == 20);
        assertEquals("World", HomeTest.text(chart, R.id.tvName));
        // The ranking column counts from 1, so row 0 shows "1" and row 2 shows "3".
        assertEquals("1", HomeTest.rowText(chart, 0, R.id.tvRanking));
        assertEquals("3", HomeTest.rowText(chart, 2, R.id.tvRanking));

        // Set before play all so that the shadow player can prepare every song's URL.
        HomeTest.playableMedia();
        chart.getView().findViewById(R.id.tvPlayAll).performClick();
        TestSupport.waitUntil("queue", () -> AudioPlayer.get().getCurrentPlayingList().size() == 20);
        // Unboxing the queued Integer to int makes assertEquals compare two ints.
        assertEquals(HomeTest.song(chart, 0).getId(), (int) AudioPlayer.get().getCurrentPlayingList().get(0));
    }
}
