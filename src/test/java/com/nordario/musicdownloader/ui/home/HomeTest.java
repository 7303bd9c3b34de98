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
import com.nordario.musicdownloader.ui.MainActivity;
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
 * Job 2: the home screen's sections fill from the music API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Launches the app and waits for the Home tab's HomeFragment. */
    static HomeFragment home() {
        MainActivity activity = TestSupport.launch().get();
        MainFragment main = (MainFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MainFragment.class.getName());
        HomeRootFragment root = main.findChildFragment(HomeRootFragment.class);
        TestSupport.waitUntil("home screen", () -> root.findChildFragment(HomeFragment.class) != null);
        return root.findChildFragment(HomeFragment.class);
    }

    /** The number of rows the fragment's list shows. */
    static int rows(Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Waits until the fragment that from started is shown, and returns it. */
    static <T extends Fragment> T opened(Fragment from, Class<T> type) {
        TestSupport.waitUntil(type.getSimpleName(), () -> {
            Fragment f = from.getFragmentManager().findFragmentByTag(type.getName());
            return f != null && f.getView() != null && f.isResumed() && !f.isHidden();
        });
        return type.cast(from.getFragmentManager().findFragmentByTag(type.getName()));
    }

    /** Taps the row at position of the fragment's list. */
    static void clickRow(Fragment fragment, int position) {
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        list.scrollToPosition(position);
        TestSupport.idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.idle();
    }

    /** The text of the view viewId in the row at position of the fragment's list. */
    static String rowText(Fragment fragment, int position, int viewId) {
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        list.scrollToPosition(position);
        TestSupport.idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId))
                .getText().toString();
    }

    /** The text of the fragment's view viewId. */
    static String text(Fragment fragment, int viewId) {
        return ((TextView) fragment.getView().findViewById(viewId)).getText().toString();
    }

    /** Scrolls the fragment's list down to its end, as a finger would. */
    static void scrollToEnd(Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        list.scrollBy(0, 100_000);
        TestSupport.idle();
    }

    /**
     * Pulls the fragment's list to refresh: calls the listener its SwipeRefreshLayout calls when a
     * pull ends (Robolectric never draws, so the spinner's view animation that calls it never ends).
     */
    static void pullToRefresh(Fragment fragment) throws ReflectiveOperationException {
        SwipeRefreshLayout layout = fragment.getView().findViewById(R.id.swipeRefreshLayout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        TestSupport.idle();
    }

    /** Taps the toolbar's back arrow. */
    static void back(Fragment fragment) {
        Toolbar toolbar = fragment.getView().findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        TestSupport.idle();
    }

    /** Lets Robolectric's MediaPlayer accept every song's URL, as a device would. */
    static void playableMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(25_000, 0));
    }

    @Test
    public void sectionsFillFromTheServer() {
        HomeFragment home = home();
        Fragment charts = home.findChildFragment(HomeChartsFragment.class);
        Fragment genres = home.findChildFragment(HomeGenresFragment.class);
        Fragment latest = home.findChildFragment(HomeLatestFragment.class);
        Fragment recent = home.findChildFragment(HomeRecentFragment.class);
        TestSupport.waitUntil("home sections", () -> rows(charts) == 4 && rows(genres) == 6
                && rows(latest) == 10 && rows(recent) == 10);
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.scrollView).getVisibility());
    }
}
