/*
 * Displays songs in the load-more list, passing view creation and binding to an IHolders. The
 * single-argument constructor uses DownloadHolders. Each row's item and view type are passed
 * through, so the holders decide which layout to build and how to fill it.
 */
package com.nordario.musicdownloader.ui.download;

import android.view.ViewGroup;

import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.IHolders;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreAdapter;

import java.util.List;

public class DownloadAdapter extends BaseLoadMoreAdapter<Song> {

    public DownloadAdapter(IHolders holders, List<WrapperItem> list) {
        super(holders, list);
    }

    public DownloadAdapter(List<WrapperItem> list) {
        super(new DownloadHolders(), list);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.getHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // The position's view type is passed along with the item, so bindView matches the holder
        // that getHolder created for it.
        holders.bindView(holder, getItem(position), getItemViewType(position));
    }
}
