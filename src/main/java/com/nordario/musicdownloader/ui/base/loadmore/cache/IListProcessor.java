package com.nordario.musicdownloader.ui.base.loadmore.cache;

import java.util.List;

/**
 * Rules for filling the presenter's shown list from the full item list. Each method receives the
 * full list, and the window limits come from LoadMoreInfo.
 */
public interface IListProcessor<ITEM> {
    /**
     * Appends the items of the current page when loading more
     * @param items - Data list
     */
    void loadMoreData(List<ITEM> items, LoadMoreInfo loadMoreInfo);

    /**
     * Delete data - on callback of change set data - on Base presenter
     * @param items        - Data list
     * @param loadMoreInfo - Info paging
     * @param startIndex   - Begin of data range
     * @param length       - Number of items in the range
     */
    void changeSetDeletion(List<ITEM> items, LoadMoreInfo loadMoreInfo, int startIndex, int length);

    /**
     * Data adaptation when no change set was delivered and the displayed data is empty.
     * @param items        - Data list
     * @param loadMoreInfo - Info paging
     */
    void changeSetEmpty(List<ITEM> items, LoadMoreInfo loadMoreInfo);

    /**
     * Data adaptation when it was adding new data
     * @param items        - Data list
     * @param loadMoreInfo - Info paging
     * @param startIndex   - Begin of data range
     * @param length       - Number of items in the range
     */
    void changeSetInsertion(List<ITEM> items, LoadMoreInfo loadMoreInfo, int startIndex, int length);

    /**
      * Data adaptation when the incoming data is modify by old data
      * @param items        - Data list
      * @param loadMoreInfo - Info paging
      * @param startIndex   - Begin of data range
      * @param length       - Number of items in the range
      */
    void changeSetModification(List<ITEM> items, LoadMoreInfo loadMoreInfo, int startIndex, int length);

    /**
     * Re-adds the data items up to the max item size when the data list has a change set
     * @param items - Data list
     */
    void onLoadItemsSuccess(List<ITEM> items, LoadMoreInfo loadMoreInfo);

    /**
     * Callback setup data when reloading
     * @param items - Data list
     */
    void refreshData(List<ITEM> items, LoadMoreInfo loadMoreInfo);
}
