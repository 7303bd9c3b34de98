/*
 * Adapts a list of WrapperItem entries to RecyclerView rows by passing holder creation and binding
 * to an IHolders object, with HomeSongHolders as the default.
 */
package com.nordario.musicdownloader.ui.home;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.IHolders;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreAdapter;

import java.util.List;

public class HomeSongAdapter extends BaseLoadMoreAdapter<Song> {

    public HomeSongAdapter(IHolders holders, List<WrapperItem> dataSet) {
        super(holders, dataSet);
    }

    /**
     * Uses a new HomeSongHolders, so the ranking badges start hidden.
     */
    public HomeSongAdapter(List<WrapperItem> dataSet) {
        super(new HomeSongHolders(), dataSet);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // Passes the item together with its view type, so the holders object decides whether
        // onBind runs at all.
        holders.bindView(holder, getItem(position), getItemViewType(position));
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup viewgroup, int i) {
        return holders.getHolder(viewgroup, i);
    }
}
