/*
 * Backs a RecyclerView with a list of WrapperItem rows that the caller passes in. The adapter
 * keeps that same list object and changes it in place. Row types come from an IHolders instance,
 * which getItemViewType asks with the wrapper at each position. The add, set, remove and clear
 * methods only change the list and send no notifications, so whoever calls them must notify the
 * adapter afterward. showLoadingMore is the only method here that notifies by itself.
 */
package com.nordario.musicdownloader.ui.base.loadmore.cache;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.IHolders;
import com.nordario.musicdownloader.ui.base.loadmore.LoadMoreItem;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;

import java.util.List;

public abstract class BaseLoadMoreAdapter<ITEM> extends RecyclerView.Adapter<BaseHolder> {


    protected IHolders holders;

    protected List<WrapperItem> data;

    public BaseLoadMoreAdapter(IHolders holders, List<WrapperItem> data) {
        this.holders = holders;
        this.data = data;
    }

    public void add(WrapperItem item) {
        this.data.add(item);
    }

    public void add(ITEM item) {
        this.data.add(new WrapperItem(item));
    }

    public void add(int pos, WrapperItem item) {
        this.data.add(pos, item);
    }

    public void add(int pos, ITEM item) {
        this.data.add(pos, new WrapperItem(item));
    }

    public void addAll(@NonNull List<ITEM> data) {
        for (ITEM itemData : data) {
            add(itemData);
        }
    }

    public void addAll(int start, @NonNull List<ITEM> data) {
        // Insert in reverse so the items keep their order at start
        for (int i = data.size() - 1; i >= 0; i--) {
            // Inserting backward at a fixed index keeps the order; for example, [a, b] at start 3
            // ends with a at 3 and b at 4.
            add(start, data.get(i));
        }
    }

    /**
     * Unlike most methods here, this one tolerates a null list.
     */
    public void clearData() {
        if (data != null) {
            data.clear();
        }
    }

    public List<WrapperItem> getDatas() {
        return data;
    }

    public WrapperItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getItemViewType(getItem(position));
    }

    public int indexOf(ITEM item) {
        // Rows are scanned in order and compared with the wrapped item's equals, so the first
        // matching position is returned, or -1 when nothing matches.
        for (WrapperItem data1 : data) {
            if (data1.item.equals(item)) {
                return data.indexOf(data1);
            }
        }

        return -1;
    }

    public int indexOf(@Nullable WrapperItem item) {
        // WrapperItem does not override equals, so this finds the exact wrapper instance and not
        // an equal item.
        return data != null ? data.indexOf(item) : -1;
    }

    public boolean isEmpty() {
        return this.data.size() == 0;
    }

    public boolean remove(@Nullable WrapperItem item) {
        return this.data.remove(item);
    }

    public WrapperItem remove(int pos) {
        return this.data.remove(pos);
    }

    public void resetData(@NonNull List<ITEM> data) {
        clearData();
        addAll(data);
    }

    /**
     * A fresh wrapper replaces the row, so the old row's selected flag is not carried over.
     */
    public void set(int position, ITEM object) {
        this.data.set(position, new WrapperItem(object));
    }

    public void set(int position, @Nullable WrapperItem item) {
        this.data.set(position, item);
    }

    public void showLoadingMore(final RecyclerView mRecyclerView) {
        // Posting defers the change to a later pass of the message loop, because RecyclerView
        // rejects adapter changes made inside a scroll callback. The loading row goes last, so 20
        // rows become 21 and position 20 is announced.
        mRecyclerView.post(() -> {
            data.add(new WrapperItem(new LoadMoreItem()));
            notifyItemInserted(getItemCount() - 1);
        });
    }
}
