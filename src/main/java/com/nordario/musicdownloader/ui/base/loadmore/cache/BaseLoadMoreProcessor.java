/*
 * Maps the full item list onto a shown window of at most loadMoreInfo.getMaxItemSize() rows. It
 * copies slices into the presenter through addAll and reports the affected row ranges through the
 * IDataProcessCallBack. changeSetEmpty and refreshData fill from index 0 and announce a full
 * data-set change. onLoadItemsSuccess copies the window silently and leaves the change-set methods
 * to report ranges. loadMoreData appends the slice for the current page. Every reported range
 * refers to shown rows, so ranges starting at or past the window size are dropped.
 */
package com.nordario.musicdownloader.ui.base.loadmore.cache;

import java.util.List;

public abstract class BaseLoadMoreProcessor<ITEM> implements IListProcessor<ITEM> {

    private IDataProcessCallBack mCallback;
    protected BaseLoadMorePresenter presenter;

    public BaseLoadMoreProcessor(IDataProcessCallBack callBack, BaseLoadMorePresenter loadMorePresenter) {
        this.mCallback = callBack;
        this.presenter = loadMorePresenter;
    }

    @Override
    public void changeSetDeletion(List<ITEM> items, LoadMoreInfo loadMoreInfo, int startIndex, int length) {
        // Ranges that start past the shown window are dropped. The count is capped at the rows
        // of the window that lie from startIndex onward.
        int maxItemSize = loadMoreInfo.getMaxItemSize();
        if (startIndex < maxItemSize) {
            // For example, with a window of 20, a deletion at 18 of length 5 reports only 2 rows.
            int count = Math.min(length, maxItemSize - startIndex);
            mCallback.onProcessDataRangeRemoved(startIndex, count);
        }
    }

    @Override
    public void changeSetEmpty(List<ITEM> items, LoadMoreInfo loadMoreInfo) {
        // Only the first page is copied. For example, 50 items with a first page of 20 add items 0
        // to 19, and 12 items add all 12.
        if(loadMoreInfo.getFirstPageSize() >= items.size()) {
            presenter.addAll(items.subList(0,items.size()));
        } else {
            presenter.addAll(items.subList(0,loadMoreInfo.getFirstPageSize()));
        }

        mCallback.onProcessDataSetChanged();
    }

    @Override
    public void changeSetInsertion(List<ITEM> items, LoadMoreInfo loadMoreInfo, int startIndex, int length) {
        // As for deletions, ranges past the shown window are dropped and the count is capped;
        // rows that the insertion pushes past a full window leave it.
        int maxItemSize = loadMoreInfo.getMaxItemSize();
        if (startIndex < maxItemSize) {
            int count = Math.min(length, maxItemSize - startIndex);
            mCallback.onProcessDataRangeInserted(startIndex, count);
            // Counts the shown rows before the insert, adds the inserted count and subtracts the
            // rows that fit after it. For example, with a window of 20, 25 items and 3 inserted at
            // 5, the result is 20 + 3 - 20 = 3, so rows 20 to 22 are removed. With 10 items, the
            // result is 7 + 3 - 10 = 0.
            int pushedOut = Math.min(items.size() - length, maxItemSize) + count - Math.min(items.size(), maxItemSize);
            if (pushedOut > 0) {
                mCallback.onProcessDataRangeRemoved(maxItemSize, pushedOut);
            }
        }
    }

    @Override
    public void changeSetModification(List<ITEM> items, LoadMoreInfo loadMoreInfo, int startIndex, int length) {
        int maxItemSize = loadMoreInfo.getMaxItemSize();
        if (startIndex < maxItemSize) {
            int count = length > maxItemSize ? maxItemSize : length;
            mCallback.onProcessDataRangeChanged(startIndex, count);
        }
    }


    @Override
    public void loadMoreData(List<ITEM> items, LoadMoreInfo loadMoreInfo) {
        // Page 1 starts right after the first page. For example, with page sizes of 20 and 20,
        // page 1 starts at 20 and page 2 at 40.
        int start = loadMoreInfo.getFirstPageSize() + loadMoreInfo.getOtherPageSize() * (loadMoreInfo.getCurrPage() - 1);
        int maxItemSize = loadMoreInfo.getMaxItemSize();
        // When no items lie at or past start, the method returns at once and the list, including
        // any loading row, stays as it is.
        if(start >= items.size()) return;
        // The loading row is dropped before the insert, so the inserted range begins exactly at
        // start.
        presenter.hideLoadingMore();
        if (maxItemSize >= items.size()) {
            presenter.addAll(items.subList(start, items.size()));
            mCallback.onProcessDataRangeInserted(start, items.size() - start);
        } else {
            presenter.addAll(items.subList(start, maxItemSize));
            mCallback.onProcessDataRangeInserted(start, maxItemSize - start);
        }
    }

    @Override
    public void onLoadItemsSuccess(List<ITEM> items, LoadMoreInfo loadMoreInfo) {
        // Nothing is announced here; the presenter follows this call with the change-set ranges.
        if (loadMoreInfo.getMaxItemSize() >= items.size()) {
            presenter.addAll(items.subList(0, items.size()));
        } else {
            presenter.addAll(items.subList(0, loadMoreInfo.getMaxItemSize()));
        }
    }

    @Override
    public void refreshData(List<ITEM> items, LoadMoreInfo loadMoreInfo) {
        if (loadMoreInfo.getMaxItemSize() >= items.size()) {
            presenter.addAll(items.subList(0, items.size()));
        } else {
            presenter.addAll(items.subList(0, loadMoreInfo.getMaxItemSize()));
        }

        // The whole window has been replaced, so the entire data set is announced as changed.
        mCallback.onProcessDataSetChanged();
    }
}
