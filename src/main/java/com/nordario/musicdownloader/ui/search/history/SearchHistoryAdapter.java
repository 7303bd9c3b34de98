/*
 * Recycler adapter for the search history list that hands all row creation and binding to an
 * IHolders strategy, SearchHistoryHolders by default. Rows are WrapperItem entries held by the
 * base adapter.
 */
package com.nordario.musicdownloader.ui.search.history;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.nordario.musicdownloader.model.Search;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.IHolders;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreAdapter;

import java.util.List;

public class SearchHistoryAdapter extends BaseLoadMoreAdapter<Search> {
    public SearchHistoryAdapter(IHolders holders, List<WrapperItem> data) {
        super(holders, data);
    }

    public SearchHistoryAdapter(List<WrapperItem> data) {
        this(new SearchHistoryHolders(), data);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // Passes the wrapped item and its view type, so the holders object decides which rows get
        // bound.
        holders.bindView(holder, getItem(position), getItemViewType(position));
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The history holders ignore viewType and always inflate the same row layout.
        return holders.getHolder(parent, viewType);
    }
}
