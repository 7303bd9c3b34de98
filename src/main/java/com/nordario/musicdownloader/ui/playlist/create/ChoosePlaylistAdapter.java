/*
 * Adapts a list of wrapped playlist items for a RecyclerView by handing both view-holder creation
 * and binding to an IHolders strategy, which is ChoosePlaylistHolders unless the caller supplies
 * another. The item list and the holders field live in BaseLoadMoreAdapter. This class only routes
 * each position's item and view type to that strategy.
 */
package com.nordario.musicdownloader.ui.playlist.create;

import android.view.ViewGroup;

import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.IHolders;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreAdapter;

import java.util.List;

public class ChoosePlaylistAdapter extends BaseLoadMoreAdapter<Playlist> {

    public ChoosePlaylistAdapter(List<WrapperItem> items) {
        super(new ChoosePlaylistHolders(), items);
    }

    /**
     * Lets a caller plug in a different holder strategy over the same list of wrapped items.
     */
    public ChoosePlaylistAdapter(IHolders holders, List<WrapperItem> items) {
        super(holders, items);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        holders.bindView(holder, getItem(position), getItemViewType(position));
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.getHolder(parent, viewType);
    }
}
