/*
 * Robolectric tests that listen on the default EventBus for ApiSyncResult posts, keep only the
 * search screen's, and drive the search field. They check each result's success flag and error
 * code along with the list rows and the spinner. openSearch opens the search detail screen and
 * registers the listener, and close unregisters it after every test. serverDown stops the API
 * server only for the block it runs, and restarts it even when an assertion inside that block
 * fails.
 */
package com.nordario.musicdownloader.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.data.api.base.ApiSyncResult;
import com.nordario.musicdownloader.stub.api.MusicApiServer;
import com.nordario.musicdownloader.ui.home.HomeTest;
import com.nordario.musicdownloader.ui.search.detail.SearchDetailFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A background job's result reaches the search screen as an ApiSyncResult: success for a
 * page of songs, "no data" (102) for the empty page after the last, and a failure once an
 * unreachable server has been tried 5 times; a failure ends the screen's search spinner.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiSyncResultTest {

    /**
     * One per test instance; it is registered only once the detail screen is open, so results
     * posted during app start are not counted.
     */
    private final Results results = new Results();

    @After
    public void close() {
        // Without this, the default bus would keep adding to this test's list after the test ends.
        EventBus.getDefault().unregister(results);
    }

    @Test
    public void aPageIsASuccessAndThePageAfterTheLastIsNoData() {
        SearchDetailFragment detail = openSearch();
        SearchTest.type(detail.getView().findViewById(R.id.edtSearch), "quiet");
        TestSupport.waitUntil("first page", () -> HomeTest.rows(detail) == 10);
        // The first page's job result is the first one recorded.
        assertTrue(results.list.get(0).isSuccess());

        HomeTest.scrollToEnd(detail); // the other matches (fewer than 20), then the server's empty page 2
        TestSupport.waitUntil("no data", () -> results.list.size() == 2);
        // The second result comes from the request past the last page, and it is not a success
        // even though nothing broke.
        assertFalse(results.list.get(1).isSuccess());
        assertEquals(102, results.list.get(1).getErrorCode());
        // More than 10 songs means the remaining matches were appended, and songs equal rows, so
        // nothing but songs is left in the list after the last page.
        assertTrue(HomeTest.songs(detail) > 10);
        assertEquals(HomeTest.songs(detail), HomeTest.rows(detail));
        // The spinner is hidden once paging has ended.
        assertEquals(View.GONE, detail.getView().findViewById(R.id.prgLoadSearch).getVisibility());
    }

    @Test
    public void anUnreachableServerIsAFailureThatEndsTheSpinner() {
        SearchDetailFragment detail = openSearch();
        EditText edit = detail.getView().findViewById(R.id.edtSearch);
        // Everything that needs the server down runs inside the block; the server is back before
        // the asserts below.
        serverDown(() -> {
            SearchTest.type(edit, "quiet");
            // Checked while the server is down, which shows the spinner starts before the request
            // fails.
            assertEquals(View.VISIBLE, detail.getView().findViewById(R.id.prgLoadSearch).getVisibility());
            // Only one result arrives for the whole failed attempt.
            TestSupport.waitUntil("failure", () -> results.list.size() == 1);
        });
        assertFalse(results.list.get(0).isSuccess());
        // The failure carries a different code from the no-data case in the other test.
        assertEquals(-1, results.list.get(0).getErrorCode());
        // Drains pending main-thread work so the screen has handled the failure before the spinner
        // is checked.
        TestSupport.idle();
        assertEquals(View.GONE, detail.getView().findViewById(R.id.prgLoadSearch).getVisibility());
        // No rows: a failure adds nothing to the list.
        assertEquals(0, HomeTest.rows(detail));
    }

    /**
     * Launches the app, opens the Search tab and its search button, and registers the listener
     * only after the detail screen exists.
     */
    private SearchDetailFragment openSearch() {
        SearchFragment search = SearchTest.searchTab(TestSupport.launch().get());
        search.getView().findViewById(R.id.btnSearch).performClick();
        SearchDetailFragment detail = HomeTest.opened(search, SearchDetailFragment.class);
        EventBus.getDefault().register(results);
        return detail;
    }

    /**
     * Stops the stand-in while during runs, then serves on the same port again (the app's base URL
     * is fixed once it is read, and later tests still use it).
     */
    private static void serverDown(Runnable during) {
        MusicApiServer api = TestSupport.api();
        api.stop();
        try {
            during.run();
        } finally {
            // In finally, so a failed assertion inside during still leaves the server running for
            // later tests.
            api.restart();
        }
    }

    /** The search screen's job results. */
    public static class Results {
        /**
         * Copy-on-write, so waitUntil can read the list while subscriber calls add to it.
         */
        public final List<ApiSyncResult> list = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onResult(ApiSyncResult result) {
            // Keeps only results whose caller id is the search detail screen's, so other jobs
            // can't shift the indexes the tests read.
            if ("api_caller_id_search_detail".equals(result.getCallerSpecs().getId())) list.add(result);
        }
    }
}
