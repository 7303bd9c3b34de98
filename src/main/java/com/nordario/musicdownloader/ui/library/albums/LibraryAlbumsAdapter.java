/*
 * Feeds album rows into a RecyclerView by handing holder creation and binding to a
 * LibraryAlbumsHolders instance, while list storage and getItem come from BaseLoadMoreAdapter.
 */
package com.nordario.musicdownloader.ui.library.albums;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.nordario.musicdownloader.model.Album;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreAdapter;

import java.util.ArrayList;

public class LibraryAlbumsAdapter extends BaseLoadMoreAdapter<Album> {

    LibraryAlbumsAdapter() {
        // Starts with an empty list; rows appear only after the fragment calls resetData.
        super(new LibraryAlbumsHolders(), new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        holders.bindView(holder, getItem(position), getItemViewType(position));
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holders.getHolder(parent, viewType);
    }
}
