/*
 * Declares the search-side operations. History entries are saved and deleted by key, while history
 * and tag suggestions are loaded through a LoadItemsCallback rather than a return value. A
 * consumer's callbacks can be detached again.
 */
package com.nordario.musicdownloader.data.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.nordario.musicdownloader.data.repository.callback.GetItemCallback;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadSearchHistorySpecs;
import com.nordario.musicdownloader.data.specs.LoadTagSpecs;
import com.nordario.musicdownloader.model.Search;
import com.nordario.musicdownloader.model.SuggestTag;

import java.util.List;

public interface SearchDataSource {

    void deleteSearchHistory(@NonNull String key);

    void loadSearchHistory(@NonNull LoadSearchHistorySpecs specs,
                           LoadItemsCallback<List<Search>> callback);

    void loadTags(@NonNull LoadTagSpecs specs, LoadItemsCallback<List<SuggestTag>> callback);

    /**
     * Either callback may be null, so a consumer can detach just one kind, and the raw types
     * accept callbacks of any item type.
     */
    void onConsumerDisconnect(@Nullable LoadItemsCallback loadItemsCallback,
                              @Nullable GetItemCallback getItemCallback);

    void saveSearchHistory(@NonNull String key);

}
