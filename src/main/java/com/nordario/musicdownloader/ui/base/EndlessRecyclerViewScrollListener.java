/*
 * Scroll listener that counts pages. On each downward scroll it compares the row count with what
 * the pages asked for so far should give, and checks how close the last visible row is to the end.
 * When both checks pass, it advances the page and calls onLoadMore. resetState rewinds the counter
 * after a refresh.
 */
package com.nordario.musicdownloader.ui.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled down near its end and every page asked for so
 * far is in. Page 0 is the first page, so the first call of onLoadMore is for page 1.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    /**
     * How many rows before the end the next page is asked for.
     */
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager mLayoutManager;
    private final int mPageSize;
    private int mMaxFirstItem;
    private int mCurrentPage = 0;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager, int pageSize) {
        this.mLayoutManager = layoutManager;
        this.mPageSize = pageSize;
        // Until setMaxFirstItem is called, the first page is taken to be as large as the later
        // ones.
        this.mMaxFirstItem = pageSize;
    }

    /**
     * Sets the size of the first page, when it differs from the later ones.
     */
    public void setMaxFirstItem(int maxFirstItem) {
        this.mMaxFirstItem = maxFirstItem;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // Upward and zero scrolls, including the zero call a layout pass makes, never trigger
        // loading.
        if (dy <= 0) return;
        int totalItemCount = mLayoutManager.getItemCount();
        int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
        // Until the rows of the pages asked for so far are in, a page is still loading or there is
        // no more data.
        int expectedItemCount = mMaxFirstItem + mPageSize * mCurrentPage;
        // Example with a first page of 20, a page size of 10 and page 1 already asked for:
        // expected is 30. With 25 rows nothing happens; with 30 rows and row 26 last visible, 26 +
        // 5 >= 30, so page 2 is asked for.
        if (totalItemCount >= expectedItemCount
                && lastVisibleItemPosition + VISIBLE_THRESHOLD >= totalItemCount) {
            mCurrentPage++;
            // The page is counted before the call, so a load that brings no rows leaves the count
            // short and blocks further calls until resetState.
            onLoadMore(mCurrentPage, totalItemCount, view);
        }
    }

    /**
     * Starts again from the first page, after the list was refreshed.
     */
    public void resetState() {
        // mMaxFirstItem is kept, so if the first page's size changes, setMaxFirstItem must be
        // called as well.
        this.mCurrentPage = 0;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
