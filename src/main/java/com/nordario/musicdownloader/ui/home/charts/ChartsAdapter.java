/*
 * Adapts a list of wrapped Chart items to a RecyclerView by handing both holder creation and
 * binding to an IHolders strategy kept by BaseLoadMoreAdapter. The one-argument constructor uses
 * ChartsHolders, while the two-argument one lets a caller supply a different strategy for the same
 * list.
 */
package com.nordario.musicdownloader.ui.home.charts;

import android.view.ViewGroup;

import com.nordario.musicdownloader.model.Chart;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.IHolders;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreAdapter;

import java.util.List;

public class ChartsAdapter extends BaseLoadMoreAdapter<Chart> {

    public ChartsAdapter(List<WrapperItem> listData) {
        super(new ChartsHolders(), listData);
    }

    public ChartsAdapter(IHolders holders, List<WrapperItem> listData) {
        super(holders, listData);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // The same getItemViewType(position) value that chose the holder type is passed on, so the
        // strategy can decide by type whether to bind.
        holders.bindView(holder, getItem(position), getItemViewType(position));
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.getHolder(parent, viewType);
    }
}
