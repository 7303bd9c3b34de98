/*
 * Robolectric tests of the Search tab. searchTab switches to the tab and waits for ten tags; each
 * test then opens SearchDetailFragment by a tag, the search button or a history row. They check
 * result rows, paging, the keywords of sent requests and the history list. Requests records each
 * UserSearchEvent keyword in order; it is registered only in the typing test and unregistered
 * after every test. type feeds one character per 100 ms of main-looper time, so the debounce sees
 * separate keystrokes. Keywords come back with " edm" appended, and the assertions expect that
 * form.
 */
package com.nordario.musicdownloader.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.event.analytics.UserSearchEvent;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.home.HomeTest;
import com.nordario.musicdownloader.ui.main.MainFragment;
import com.nordario.musicdownloader.ui.search.detail.SearchDetailFragment;
import com.nordario.musicdownloader.ui.search.history.SearchHistoryFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Search tab shows the server's tags; a tag or typing searches (debounced, paged);
 * searches are kept in the history (5 at most), whose rows reopen or delete them; queries of 2
 * characters or fewer are ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * JUnit makes a new instance per test, so each test starts with an empty keys list.
     */
    private final Requests requests = new Requests();

    @After
    public void close() {
        // The default EventBus is process-wide, so a subscriber left registered would keep
        // recording in later tests.
        if (EventBus.getDefault().isRegistered(requests)) EventBus.getDefault().unregister(requests);
    }

    @Test
    public void aTagSearchesItAndPagesByScroll() {
        SearchFragment search = searchTab(TestSupport.launch().get());
        ViewGroup tags = search.getView().findViewById(R.id.tags);
        // Clicks each tag whose text is "pop"; the tag labels come from the server.
        for (int i = 0; i < tags.getChildCount(); i++) {
            if ("pop".equals(((TextView) tags.getChildAt(i).findViewById(R.id.tvTag)).getText().toString())) {
                tags.getChildAt(i).performClick();
            }
        }
        SearchDetailFragment detail = HomeTest.opened(search, SearchDetailFragment.class);
        assertEquals("pop", HomeTest.text(detail, R.id.edtSearch));
        TestSupport.waitUntil("first page", () -> HomeTest.rows(detail) == 10);
        RecyclerView.Adapter<?> adapter = ((RecyclerView) detail.getView().findViewById(R.id.recyclerView)).getAdapter();
        // Tracks the row count the adapter has announced to observers. It starts at the current
        // count, moves with each insert or remove notice, and resets on a full change.
        int[] announced = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { announced[0] = adapter.getItemCount(); }
            @Override public void onItemRangeInserted(int start, int count) { announced[0] += count; }
            @Override public void onItemRangeRemoved(int start, int count) { announced[0] -= count; }
        });
        HomeTest.scrollToEnd(detail);
        // The first scroll shows the next ten songs already held; the second goes past twenty,
        // which needs the server's next page.
        TestSupport.waitUntil("second ten", () -> HomeTest.songs(detail) == 20);
        HomeTest.scrollToEnd(detail);
        TestSupport.waitUntil("server's second page", () -> HomeTest.songs(detail) > 20);
        // The server's pages hold more songs than the shown window takes; the list is told of
        // no more rows than it has.
        assertEquals(adapter.getItemCount(), announced[0]);
    }

    @Test
    public void typingSearchesOnceTheTypingStopsAndIgnoresShortQueries() {
        SearchFragment search = searchTab(TestSupport.launch().get());
        search.getView().findViewById(R.id.btnSearch).performClick();
        SearchDetailFragment detail = HomeTest.opened(search, SearchDetailFragment.class);
        EventBus.getDefault().register(requests);
        EditText edit = detail.getView().findViewById(R.id.edtSearch);

        type(edit, "quiet");
        TestSupport.waitUntil("results", () -> HomeTest.rows(detail) == 10);
        // The five keystrokes produce one request, not five, and its keyword is "quiet edm".
        assertEquals(Arrays.asList("quiet edm"), requests.keys);
        assertEquals(View.GONE, detail.getView().findViewById(R.id.prgLoadSearch).getVisibility());

        detail.getView().findViewById(R.id.btnClearText).performClick();
        type(edit, "ab");
        // Two seconds covers the typing pause, yet "ab" has only 2 characters, so no request is
        // sent and no rows appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, HomeTest.rows(detail));
        assertEquals(1, requests.keys.size());

        type(edit, "c"); // "abc" waits to be searched, but is cut back to "ab" first
        edit.getText().delete(2, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Appending "cd" gives "abcd", which should send the second and only other request.
        type(edit, "cd");
        TestSupport.waitUntil("second request", () -> requests.keys.size() == 2);
        assertEquals(Arrays.asList("quiet edm", "abcd edm"), requests.keys);
    }

    @Test
    public void historyKeepsTheLastFiveAndItsRowsReopenOrDelete() throws InterruptedException {
        SearchFragment search = searchTab(TestSupport.launch().get());
        search.getView().findViewById(R.id.btnSearch).performClick();
        SearchDetailFragment detail = HomeTest.opened(search, SearchDetailFragment.class);
        EditText edit = detail.getView().findViewById(R.id.edtSearch);
        // Six searches into a five-row history, so the oldest, "rock", should be pushed out.
        for (String word : new String[]{"rock", "jazz", "night", "quiet", "silver", "summer"}) {
            edit.setText(word);
            // Submits each word as an editor search action instead of typing it.
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(5); // the history orders searches by the clock time they were saved
        }
        detail.getView().findViewById(R.id.btnBack).performClick();
        SearchHistoryFragment history = search.findChildFragment(SearchHistoryFragment.class);
        // Newest first: "summer edm" is row 0 and "jazz edm" is row 4, with "rock edm" dropped.
        TestSupport.waitUntil("history", () -> search.isSupportVisible() && HomeTest.rows(history) == 5);
        assertEquals("summer edm", HomeTest.rowText(history, 0, R.id.tvKey));
        assertEquals("jazz edm", HomeTest.rowText(history, 4, R.id.tvKey));

        HomeTest.clickRow(history, 0);
        SearchDetailFragment again = HomeTest.opened(search, SearchDetailFragment.class);
        assertEquals("summer edm", HomeTest.text(again, R.id.edtSearch));
        TestSupport.waitUntil("results", () -> HomeTest.rows(again) > 0);
        again.getView().findViewById(R.id.btnBack).performClick();
        TestSupport.waitUntil("search screen", search::isSupportVisible);

        // After reopening "summer edm", row 1 still holds "silver edm", so it is the row deleted
        // next.
        assertEquals("silver edm", HomeTest.rowText(history, 1, R.id.tvKey));
        HomeTest.row(history, 1).findViewById(R.id.imgDelete).performClick();
        TestSupport.waitUntil("deleted", () -> HomeTest.rows(history) == 4);
        assertFalse(keys(history).contains("silver edm"));
        assertTrue(keys(history).contains("summer edm"));
    }

    /** Opens the Search tab and waits for its tags. */
    public static SearchFragment searchTab(MainActivity activity) {
        // Top-bar child 1 opens the Search tab.
        activity.getTopBar().getChildAt(1).performClick();
        TestSupport.idle();
        MainFragment main = (MainFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MainFragment.class.getName());
        SearchRootFragment root = main.findChildFragment(SearchRootFragment.class);
        // Waits for the search fragment and exactly ten tag views.
        TestSupport.waitUntil("tags", () -> root.findChildFragment(SearchFragment.class) != null
                && ((ViewGroup) root.findChildFragment(SearchFragment.class).getView().findViewById(R.id.tags))
                .getChildCount() == 10);
        return root.findChildFragment(SearchFragment.class);
    }

    /** Types text into the field a key at a time, a tenth of a second apart. */
    public static void type(EditText edit, String text) {
        for (char c : text.toCharArray()) {
            edit.append(String.valueOf(c));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Collects every row's key text for the membership checks below.
     */
    private static List<String> keys(SearchHistoryFragment history) {
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < HomeTest.rows(history); i++) keys.add(HomeTest.rowText(history, i, R.id.tvKey));
        return keys;
    }

    /** The keywords of the search requests the app sends (SearchJob posts one per request). */
    public static class Requests {
        /**
         * EventBus's default posting mode calls onSearch on whichever thread posts, which may not
         * be the test thread polling keys, hence a thread-safe list.
         */
        public final List<String> keys = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onSearch(UserSearchEvent event) {
            keys.add(event.getEventData().getString("keyword"));
        }
    }
}
