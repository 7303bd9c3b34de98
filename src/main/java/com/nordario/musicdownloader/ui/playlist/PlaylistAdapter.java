/*
 * Adapts playlist rows for a RecyclerView. Creating and binding holders is delegated to a
 * PlaylistHolders built with the given category. The WrapperItem list and item lookup come from
 * BaseLoadMoreAdapter.
 */
package com.nordario.musicdownloader.ui.playlist;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreAdapter;

import java.util.List;

public class PlaylistAdapter extends BaseLoadMoreAdapter<Playlist> {

    public PlaylistAdapter(List<WrapperItem> data, int category) {
        super(new PlaylistHolders(category), data);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // Passes the row's view type along with its item, so one holders object can bind several
        // kinds of rows.
        holders.bindView(holder, getItem(position), getItemViewType(position));
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holders.getHolder(parent, viewType);
    }
}
