/*
 * Feeds a list of wrapped genre items into a RecyclerView. View creation and binding are handed to
 * an IHolders instance, which is GenresHolders unless another one is passed in.
 */
package com.nordario.musicdownloader.ui.home.genres;

import android.view.ViewGroup;

import com.nordario.musicdownloader.model.Genres;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.IHolders;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreAdapter;

import java.util.List;

public class GenresAdapter extends BaseLoadMoreAdapter<Genres> {
    public GenresAdapter(IHolders holders, List<WrapperItem> list) {
        super(holders, list);
    }

    public GenresAdapter(List<WrapperItem> list) {
        super(new GenresHolders(), list);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // The view type is passed along so that GenresHolders binds only data rows and leaves
        // load-more rows as they were inflated.
        holders.bindView(holder, getItem(position), this.getItemViewType(position));
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.getHolder(parent, viewType);
    }
}
