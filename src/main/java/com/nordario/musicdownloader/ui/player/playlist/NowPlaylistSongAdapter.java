/*
 * RecyclerView adapter for the now-playing songs that hands both view-holder creation and binding
 * to an IHolders object. Row types come from the base adapter's getItemViewType, and the holders
 * object maps each type to a layout and a holder class.
 */
package com.nordario.musicdownloader.ui.player.playlist;

import android.view.ViewGroup;

import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.IHolders;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreAdapter;

import java.util.List;

public class NowPlaylistSongAdapter extends BaseLoadMoreAdapter<Song> {

    public NowPlaylistSongAdapter(IHolders holders, List<WrapperItem> dataList) {
        super(holders, dataList);
    }

    public NowPlaylistSongAdapter(List<WrapperItem> dataList) {
        // Falls back to a new NowPlaylistSongHolders when no holders object is supplied.
        super(new NowPlaylistSongHolders(), dataList);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // getItem returns the wrapped item, which the holders object casts according to the view
        // type.
        holders.bindView(holder, getItem(position), getItemViewType(position));
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.getHolder(parent, viewType);
    }
}
