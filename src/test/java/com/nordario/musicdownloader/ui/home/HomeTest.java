/*
 * Checks that the home screen's four sections fill from the server, and holds the static helpers
 * the browse and download tests share. The helpers find fragments by their class-name tags, read
 * and tap rows of a fragment's R.id.recyclerView, scroll, pull to refresh, press back, and make
 * media playable. Each helper that acts either idles afterwards or polls with
 * TestSupport.waitUntil, so callers can assert right away.
 */
package com.nordario.musicdownloader.ui.home;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreAdapter;
import com.nordario.musicdownloader.ui.home.charts.HomeChartsFragment;
import com.nordario.musicdownloader.ui.home.genres.HomeGenresFragment;
import com.nordario.musicdownloader.ui.home.latest.HomeLatestFragment;
import com.nordario.musicdownloader.ui.home.recent.HomeRecentFragment;
import com.nordario.musicdownloader.ui.main.MainFragment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The home screen's genres, latest and recent sections and its charts row fill from the
 * music API stand-in. Also the helpers the browse tests share.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void sectionsFillFromTheServer() {
        HomeFragment home = home(TestSupport.launch().get());
        Fragment charts = home.findChildFragment(HomeChartsFragment.class);
        Fragment genres = home.findChildFragment(HomeGenresFragment.class);
        Fragment latest = home.findChildFragment(HomeLatestFragment.class);
        Fragment recent = home.findChildFragment(HomeRecentFragment.class);
        // All four counts are polled together, since the sections load independently.
        TestSupport.waitUntil("home sections", () -> rows(charts) == 4 && rows(genres) == 6
                && rows(latest) == 10 && rows(recent) == 10);
        // The scroll view is VISIBLE once the sections have loaded.
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.scrollView).getVisibility());
        assertEquals("Today", rowText(charts, 0, R.id.tvChartName));
        assertEquals("Pop", rowText(genres, 0, R.id.tvName));
    }

    /** Waits for the Home tab's HomeFragment. */
    public static HomeFragment home(MainActivity activity) {
        // MainFragment is tagged with its class name, and HomeFragment appears later inside
        // HomeRootFragment, so it is polled for.
        MainFragment main = (MainFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MainFragment.class.getName());
        HomeRootFragment root = main.findChildFragment(HomeRootFragment.class);
        TestSupport.waitUntil("home screen", () -> root.findChildFragment(HomeFragment.class) != null);
        return root.findChildFragment(HomeFragment.class);
    }

    /** Waits until the screen that from started is shown, and returns it. */
    public static <T extends Fragment> T opened(Fragment from, Class<T> type) {
        // Looks in from's own fragment manager under the class-name tag. The fragment counts only
        // when it has a view, is resumed and is not hidden.
        TestSupport.waitUntil(type.getSimpleName(), () -> {
            Fragment f = from.getFragmentManager().findFragmentByTag(type.getName());
            return f != null && f.getView() != null && f.isResumed() && !f.isHidden();
        });
        return type.cast(from.getFragmentManager().findFragmentByTag(type.getName()));
    }

    /** The number of rows the fragment's list shows. */
    public static int rows(Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // Counts adapter items, not laid-out children, so rows scrolled off screen and any loading
        // row are included; with no adapter the count is 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The number of song rows the fragment's list shows (no loading row). */
    public static int songs(Fragment fragment) {
        int songs = 0;
        // Keeps only items that are Song, so a loading row is skipped.
        for (int i = 0; i < rows(fragment); i++) {
            if (item(fragment, i) instanceof Song) songs++;
        }
        return songs;
    }

    private static Object item(Fragment fragment, int position) {
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // Assumes the list's adapter is a BaseLoadMoreAdapter; any other adapter throws
        // ClassCastException.
        return ((BaseLoadMoreAdapter<?>) list.getAdapter()).getItem(position).item;
    }

    /** The song in the row at position of the fragment's list. */
    public static Song song(Fragment fragment, int position) {
        // Throws ClassCastException if the row at position is not a song.
        return (Song) item(fragment, position);
    }

    /** Taps the row at position of the fragment's list. */
    public static void clickRow(Fragment fragment, int position) {
        row(fragment, position).performClick();
        TestSupport.idle();
    }

    /** The text of the view viewId in the row at position of the fragment's list. */
    public static String rowText(Fragment fragment, int position, int viewId) {
        return ((TextView) row(fragment, position).findViewById(viewId)).getText().toString();
    }

    /** The row at position of the fragment's list, scrolled into view. */
    public static View row(Fragment fragment, int position) {
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // The scroll takes effect only at the next layout, so the view holder is polled for before
        // it is returned.
        list.scrollToPosition(position);
        TestSupport.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the fragment's view viewId. */
    public static String text(Fragment fragment, int viewId) {
        return ((TextView) fragment.getView().findViewById(viewId)).getText().toString();
    }

    /** Scrolls the fragment's list down to its end, as a finger would. */
    public static void scrollToEnd(Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // Scrolls 100 000 pixels in one call, enough to reach the end of these lists.
        list.scrollBy(0, 100_000);
        TestSupport.idle();
    }

    /**
     * Pulls the fragment's list to refresh: calls the listener its SwipeRefreshLayout calls when a
     * pull ends (Robolectric never draws, so the spinner's view animation that calls it never ends).
     */
    public static void pullToRefresh(Fragment fragment) throws ReflectiveOperationException {
        SwipeRefreshLayout layout = fragment.getView().findViewById(R.id.swipeRefreshLayout);
        // Reads SwipeRefreshLayout's private mListener by reflection; it throws
        // ReflectiveOperationException if the field is absent.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        TestSupport.idle();
    }

    /** Taps the toolbar's back arrow. */
    public static void back(Fragment fragment) {
        Toolbar toolbar = fragment.getView().findViewById(R.id.toolbar);
        // Taps every ImageButton child of the toolbar, and the toolbar's back arrow is one of
        // them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        TestSupport.idle();
    }

    /** Lets Robolectric's MediaPlayer open every song's URL, as a device would. */
    public static void playableMedia() {
        // Every data source gets a 25 000 ms duration and a 0 preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(25_000, 0));
    }
}
