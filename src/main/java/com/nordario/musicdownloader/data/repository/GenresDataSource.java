/*
 * Contract for loading genres asynchronously. It covers a full genre list, a home genres list and
 * the songs of one genre, each described by its own specs type and answered through a callback.
 * onConsumerDisconnect drops callbacks that are no longer wanted.
 */
package com.nordario.musicdownloader.data.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.nordario.musicdownloader.data.repository.callback.GetItemCallback;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadGenresAllSpecs;
import com.nordario.musicdownloader.data.specs.LoadGenresDetailSpecs;
import com.nordario.musicdownloader.data.specs.LoadHomeGenresSpecs;
import com.nordario.musicdownloader.model.Genres;
import com.nordario.musicdownloader.model.Song;

import java.util.List;

public interface GenresDataSource {

    /**
     * This method and loadHomeGenres both deliver List<Genres>; they differ only in the specs type
     * they accept.
     */
    void loadGenres(@NonNull LoadGenresAllSpecs specs, LoadItemsCallback<List<Genres>> loadItemsCallback);
    void loadHomeGenres(@NonNull LoadHomeGenresSpecs specs, LoadItemsCallback<List<Genres>> loadItemsCallback);
    /**
     * Genre detail answers with songs, not genres.
     */
    void loadGenresDetail(@NonNull LoadGenresDetailSpecs specs, LoadItemsCallback<List<Song>> loadItemsCallback);

    /**
     * Either argument may be null.
     */
    void onConsumerDisconnect(@Nullable LoadItemsCallback loadItemsCallback, @Nullable GetItemCallback getItemCallback);
}
