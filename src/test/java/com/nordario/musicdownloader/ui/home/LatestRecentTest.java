/*
 * Checks that the home screen's latest and recent sections open their paged lists, load a second
 * page on scroll and reload from the first page on pull to refresh, against the server at
 * TestSupport.api(). One home fragment is shared by both halves: the latest list is opened, paged,
 * refreshed and closed with back before the recent list is opened from the same home. The recent
 * half also bumps a download count on the server between paging and refreshing, so the refreshed
 * first page has to come from new server data and not from the pages already loaded.
 */
package com.nordario.musicdownloader.ui.home;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.ui.home.latest.HomeLatestFragment;
import com.nordario.musicdownloader.ui.home.latest.detail.LatestDetailFragment;
import com.nordario.musicdownloader.ui.home.recent.HomeRecentFragment;
import com.nordario.musicdownloader.ui.home.recent.detail.RecentDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Job 5: "view all" on the latest and recent sections opens their paged lists; pull to refresh
 * loads the first page again from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LatestRecentTest {

    @Test
    public void latestAndRecentPageAndRefresh() throws Exception {
        // HomeTest.home waits for the launched activity's home screen and returns it, so the
        // section fragments below can be looked up in it.
        HomeFragment home = HomeTest.home(TestSupport.launch().get());
        home.findChildFragment(HomeLatestFragment.class).getView().findViewById(R.id.tvViewAll).performClick();
        // The tap on "view all" only starts the navigation; opened waits for the detail fragment
        // to appear under home before it is used.
        LatestDetailFragment latest = HomeTest.opened(home, LatestDetailFragment.class);
        pagesByScroll(latest);
        HomeTest.pullToRefresh(latest);
        // Exactly 20 rows after more than 20 were loaded shows that the refresh threw the loaded
        // pages away and kept only the first page.
        TestSupport.waitUntil("latest refreshed", () -> HomeTest.rows(latest) == 20);
        // The latest list has to be closed first, so the recent section's "view all" is tapped on
        // the home screen and not on a detail screen.
        HomeTest.back(latest);

        home.findChildFragment(HomeRecentFragment.class).getView().findViewById(R.id.tvViewAll).performClick();
        RecentDetailFragment recent = HomeTest.opened(home, RecentDetailFragment.class);
        pagesByScroll(recent);
        // Someone downloads a song nobody had downloaded: after a refresh it heads the list.
        HttpURLConnection put = (HttpURLConnection) new URL(TestSupport.api().url()
                + "/put/track/136/download_count").openConnection();
        put.setRequestMethod("PUT");
        // The refresh below is only expected to reorder the list if the server accepted the count
        // change.
        assertEquals(200, put.getResponseCode());
        HomeTest.pullToRefresh(recent);
        // Both conditions are needed: the row count shows the list was reloaded, and the first row
        // shows it was reloaded with the new count.
        TestSupport.waitUntil("recent refreshed", () -> HomeTest.rows(recent) == 20
                && "Hollow Avenue".equals(HomeTest.rowText(recent, 0, R.id.tvSongName)));
    }

    /** The first page shows 20 songs; scrolling to the end brings the rest of the second page. */
    private static void pagesByScroll(Fragment list) {
        TestSupport.waitUntil("first page", () -> HomeTest.rows(list) == 20);
        HomeTest.scrollToEnd(list);
        // The check is more than 20 songs and not exactly 40, so it holds however many songs the
        // server has for the second page.
        TestSupport.waitUntil("second page", () -> HomeTest.songs(list) > 20);
    }
}
