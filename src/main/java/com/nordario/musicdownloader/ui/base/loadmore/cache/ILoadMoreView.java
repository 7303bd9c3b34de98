/*
 * Callbacks a load-more presenter makes on its screen. Empty and no-network states are split
 * between the first load and later pages, and a general error carries a title, icon and button
 * text. Adapter notifications are given by index range so only the rows that changed are redrawn.
 */
package com.nordario.musicdownloader.ui.base.loadmore.cache;

import com.nordario.musicdownloader.ui.base.BaseView;

/**
 * A paged list screen: the presenter reports row changes and empty or error states through it.
 */
public interface ILoadMoreView extends BaseView {
    void hideFirstEmptyData();

    void showFirstEmptyData();

    void showFirstNoNetwork();

    void showLoadMoreEmptyData();

    void showLoadMoreNoNetWork();

    void showNoNetwork();

    void showError(String title, int iconRes, int buttonTextRes);

    void notifyDataSetChanged();

    /**
     * startIndex is the first adapter position and length the number of rows, as in RecyclerView's
     * range notifications.
     */
    void notifyItemRangeChanged(int startIndex, int length);

    void notifyItemRangeInserted(int startIndex, int length);

    void notifyItemRangeRemoved(int startIndex, int length);
}
