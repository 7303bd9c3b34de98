/*
 * Contract for loading library albums and the songs of one album without blocking. Results reach
 * the caller through the LoadItemsCallback passed in, and a consumer detaches its callbacks
 * through onConsumerDisconnect.
 */
package com.nordario.musicdownloader.data.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.nordario.musicdownloader.data.repository.callback.GetItemCallback;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadLibraryAlbumDetailSpecs;
import com.nordario.musicdownloader.data.specs.LoadLibraryAlbumsSpecs;
import com.nordario.musicdownloader.model.Album;
import com.nordario.musicdownloader.model.Song;

import java.util.List;

public interface AlbumDatasource {
    void loadAlbums(@NonNull LoadLibraryAlbumsSpecs specs, @NonNull LoadItemsCallback<List<Album>> callback);

    void loadAlbumSongs(@NonNull LoadLibraryAlbumDetailSpecs specs, @NonNull LoadItemsCallback<List<Song>> callback);

    /**
     * Either callback may be null, so a consumer can detach only the kind it registered.
     */
    void onConsumerDisconnect(@Nullable LoadItemsCallback loadItemsCallback, @Nullable GetItemCallback getItemCallback);
}
