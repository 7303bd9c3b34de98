/*
 * Adapts a list of wrapped rows for a RecyclerView. It hands both view creation and binding to an
 * IHolders object, so the row layouts and the view-type rules live there and not in the adapter.
 */
package com.nordario.musicdownloader.ui.playlist.detail;

import android.view.ViewGroup;

import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.IHolders;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreAdapter;

import java.util.List;

public class PlaylistDetailAdapter extends BaseLoadMoreAdapter<Song> {
    public PlaylistDetailAdapter(IHolders holders, List<WrapperItem> rowItems) {
        super(holders, rowItems);
    }

    /**
     * Uses a new PlaylistDetailHolders, which gives rows holding a LoadMoreItem the load-more
     * layout and gives every other row a song layout.
     */
    public PlaylistDetailAdapter(List<WrapperItem> rowItems) {
        super(new PlaylistDetailHolders(), rowItems);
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
