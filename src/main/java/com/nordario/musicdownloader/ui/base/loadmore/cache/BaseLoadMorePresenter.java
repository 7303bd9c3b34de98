/*
 * Keeps two lists: mItems is the latest full result delivered to onLoadItemsSuccess, and mData
 * holds the wrappers for the rows currently shown. Subclasses fetch through requestData, and
 * results return through the LoadItemsCallback. The IListProcessor then copies slices of mItems
 * into mData through this class's addAll and reports row ranges back through the
 * IDataProcessCallBack methods, which forward each one to the view's notify methods. Both
 * listProcessor and view are protected fields that are not set in this class, and they must be
 * assigned before any request or load-more call.
 */
package com.nordario.musicdownloader.ui.base.loadmore.cache;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.ui.base.loadmore.LoadMoreItem;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;

import io.realm.OrderedCollectionChangeSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLoadMorePresenter<V extends ILoadMoreView, ITEM> implements ILoadMorePresenter, LoadItemsCallback<List<ITEM>>, IDataProcessCallBack {
    /**
     * Paging state passed to every processor call; its current page is set together with
     * pageIndex.
     */
    private LoadMoreInfo mLoadMoreInfo;
    protected IListProcessor listProcessor;
    protected V view;

    private List<ITEM> mItems = new ArrayList<>();
    private List<WrapperItem> mData = new ArrayList<>();

    protected int pageIndex;

    /**
     * The page sizes are read once here, while the subclass's own fields are not yet initialized,
     * so overrides of the size methods must not depend on them.
     */
    public BaseLoadMorePresenter() {
        this.mLoadMoreInfo = new LoadMoreInfo(0, getFirstPageSize(), getOtherPageSize());
    }

    protected abstract void requestData(Object... params);

    public void add(@Nullable ITEM item) {
        this.mData.add(new WrapperItem(item));
    }

    public void addAll(@NonNull List<ITEM> data) {
        for (ITEM itemData : data) {
            mData.add(new WrapperItem(itemData));
        }
    }

    public void addAll(int start, @NonNull List<ITEM> data) {
        // Insert in reverse so the items keep their order at start
        for (int i = data.size() - 1; i >= 0; i--) {
            mData.add(start, new WrapperItem(data.get(i)));
        }
    }

    @Override
    public List<WrapperItem> getData() {
        return mData;
    }


    @Override
    public <PARAMS> void getFirstData(PARAMS... params) {
        // Resets paging to page 0 without touching mData; rows arrive later through
        // onLoadItemsSuccess.
        pageIndex = 0;
        mLoadMoreInfo.setCurrPage(0);
        requestData(params);
    }

    /**
     * Removes the trailing loading row if there is one. With 21 rows, index 20 is removed, and the
     * removal is announced at mData.size(), which is 20 after the removal and so equals the old
     * index.
     */
    public void hideLoadingMore() {
        if(mData.size() > 0) {
            int lastPosition = mData.size() - 1;
            if(lastPosition < 0) return;
            if(mData.get(lastPosition).item instanceof LoadMoreItem) {
                mData.remove(lastPosition);
                this.view.notifyItemRangeRemoved(mData.size(), 1);
            }
        }
    }

    @Override
    public <PARAMS> void loadMoreData(int page, PARAMS... params) {
        // The slice for this page is appended from the mItems already held before the new request
        // is sent.
        pageIndex = page;
        mLoadMoreInfo.setCurrPage(page);
        listProcessor.loadMoreData(mItems, mLoadMoreInfo);
        if (canLoadMore()) {
            requestData(params);
        }
    }

    /**
     * Hook that lets a subclass stop further requests; the local slice above is appended whatever
     * this returns.
     */
    protected boolean canLoadMore() {
        return true;
    }

    @Override
    public int getFirstPageSize() {
        // Default of 20 rows for the first page; getOtherPageSize defaults to 20 for each later
        // page.
        return 20;
    }

    @Override
    public int getOtherPageSize() {
        return 20;
    }

    @Override
    public void onProcessDataRangeChanged(int startIndex, int length) {
        // The four process callbacks pass ranges straight to the view, whose notify methods also
        // hide the progress indicators.
        this.view.notifyItemRangeChanged(startIndex, length);
    }

    @Override
    public void onProcessDataRangeInserted(int startIndex, int length) {
        this.view.notifyItemRangeInserted(startIndex, length);
    }

    @Override
    public void onProcessDataRangeRemoved(int startIndex, int length) {
        this.view.notifyItemRangeRemoved(startIndex, length);
    }

    @Override
    public void onProcessDataSetChanged() {
        this.view.notifyDataSetChanged();
    }

    @Override
    public <PARAMS> void refreshData(PARAMS... params) {
        // Clears the shown rows, lets the processor refill them from the current mItems and
        // announce a full change, and only then requests fresh data.
        pageIndex = 0;
        mLoadMoreInfo.setCurrPage(0);
        this.mData.clear();
        listProcessor.refreshData(mItems,mLoadMoreInfo);
        requestData(params);
    }

    @Override
    public void onLoadItemsSuccess(List<ITEM> items, @Nullable OrderedCollectionChangeSet changeSet) {
        // Emptiness is checked before mItems and mData change, so the empty view is hidden only
        // when nothing was shown yet.
        if(mData.size() == 0) {
            this.view.hideFirstEmptyData();
        }

        this.mItems = items;
        hideLoadingMore();
        // A null change set only triggers a fill when nothing is shown; the processor then copies
        // the first page.
        if(changeSet == null) {
            if(mData.size() == 0) {
                listProcessor.changeSetEmpty(mItems,mLoadMoreInfo);
            }
        } else {
            // mData is rebuilt from the new mItems without a notification, and the change-set
            // ranges below then tell the view what moved.
            this.mData.clear();
            listProcessor.onLoadItemsSuccess(mItems,mLoadMoreInfo);
            // Delete items
            for (int i = changeSet.getDeletionRanges().length - 1; i >= 0; i--) {
                OrderedCollectionChangeSet.Range range = changeSet.getDeletionRanges()[i];
                listProcessor.changeSetDeletion(mItems,mLoadMoreInfo,range.startIndex,range.length);
            }

            // Insert items
            for (OrderedCollectionChangeSet.Range range : changeSet.getInsertionRanges()) {
                listProcessor.changeSetInsertion(mItems,mLoadMoreInfo,range.startIndex,range.length);
            }

            // Update items
            for (OrderedCollectionChangeSet.Range range : changeSet.getChangeRanges()) {
                listProcessor.changeSetModification(mItems,mLoadMoreInfo,range.startIndex,range.length);
            }
        }


    }

}
