/*
 * Binds a list of Artist items to a RecyclerView, handing both holder creation and binding to the
 * LibraryArtistsHolders passed to the base load-more adapter, and starts with an empty list that
 * showArtists later replaces.
 */
package com.nordario.musicdownloader.ui.library.artists;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.nordario.musicdownloader.model.Artist;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreAdapter;

import java.util.ArrayList;

public class LibraryArtistsAdapter extends BaseLoadMoreAdapter<Artist> {

    public LibraryArtistsAdapter() {
        super(new LibraryArtistsHolders(), new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // The item and its view type are passed together so the holders object can pick the
        // matching binding.
        holders.bindView(holder, getItem(position), getItemViewType(position));
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holders.getHolder(parent, viewType);
    }
}
