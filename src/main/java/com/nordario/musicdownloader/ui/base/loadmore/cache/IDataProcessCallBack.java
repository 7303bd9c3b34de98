package com.nordario.musicdownloader.ui.base.loadmore.cache;

/**
 * Callbacks that processors use to pass list changes on to the view's adapter. Indices are
 * positions in the shown list.
 */
public interface IDataProcessCallBack {
    /**
     * Dispatch notifyItemRangeInserted
     * @param startIndex - start index
     * @param length     - number of items
     */
    void onProcessDataRangeInserted(int startIndex, int length);

    /**
     * Dispatch notifyItemRangeRemoved
     * @param startIndex - start index
     * @param length     - number of items
     */
    void onProcessDataRangeRemoved(int startIndex, int length);

    /**
     * Dispatch notifyItemRangeChanged
     */
    void onProcessDataRangeChanged(int startIndex, int length);

    /**
     * dispatch notifyDataSetChanged
     */
    void onProcessDataSetChanged();
}
