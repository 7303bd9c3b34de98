/*
 * Contract for loading library artists and the songs of one artist without blocking. Results reach
 * the caller through the LoadItemsCallback passed in, and a consumer detaches its callbacks
 * through onConsumerDisconnect.
 */
package com.nordario.musicdownloader.data.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.nordario.musicdownloader.data.repository.callback.GetItemCallback;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadLibraryArtistDetailSpecs;
import com.nordario.musicdownloader.data.specs.LoadLibraryArtistsSpecs;
import com.nordario.musicdownloader.model.Artist;
import com.nordario.musicdownloader.model.Song;

import java.util.List;

public interface ArtistsDataSource {
    void loadArtists(@NonNull LoadLibraryArtistsSpecs specs, @NonNull LoadItemsCallback<List<Artist>> callback);

    void loadArtistSongs(@NonNull LoadLibraryArtistDetailSpecs specs, @NonNull LoadItemsCallback<List<Song>> callback);

    /**
     * Either callback may be null, so a consumer can detach only the kind it registered.
     */
    void onConsumerDisconnect(@Nullable LoadItemsCallback loadItemsCallback, @Nullable GetItemCallback getItemCallback);
}
