/*
 * Contract a paged list screen uses to drive its presenter. The first load, later pages by number
 * and a refresh all take the same varargs params. The two page sizes let the screen's scroll
 * listener tell when a page is complete.
 */
package com.nordario.musicdownloader.ui.base.loadmore.cache;

import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;

import java.util.List;

/**
 * Presenter of a paged list: the first page, later pages and a refresh, each with the screen's
 * request params.
 */
public interface ILoadMorePresenter extends BasePresenter {
    /**
     * The shown rows, which the adapter displays.
     */
    List<WrapperItem> getData();

    <PARAMS> void getFirstData(PARAMS... params);

    <PARAMS> void loadMoreData(int page, PARAMS... params);

    <PARAMS> void refreshData(PARAMS... params);

    /**
     * Row count expected from page 0.
     */
    int getFirstPageSize();

    /**
     * Row count expected from each page after the first.
     */
    int getOtherPageSize();
}
