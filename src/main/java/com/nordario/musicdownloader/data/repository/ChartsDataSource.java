/*
 * Contract for loading charts asynchronously. Each load call takes a specs object that describes
 * the request and a callback that receives the resulting list. onConsumerDisconnect detaches those
 * callbacks when their consumer goes away.
 */
package com.nordario.musicdownloader.data.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.nordario.musicdownloader.data.repository.callback.GetItemCallback;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadChartsDetailSpecs;
import com.nordario.musicdownloader.data.specs.LoadChartsSpecs;
import com.nordario.musicdownloader.model.Chart;
import com.nordario.musicdownloader.model.Song;

import java.util.List;

public interface ChartsDataSource {

    /**
     * Results come back through the callback rather than a return value, so an implementation may
     * finish after the call has returned.
     */
    void loadCharts(@NonNull LoadChartsSpecs specs, LoadItemsCallback<List<Chart>> loadItemsCallback);
    void loadChartsDetail(@NonNull LoadChartsDetailSpecs specs, LoadItemsCallback<List<Song>> loadItemsCallback);

    /**
     * Either argument may be null, so a consumer can drop one kind of callback without the other.
     */
    void onConsumerDisconnect(@Nullable LoadItemsCallback loadItemsCallback, @Nullable GetItemCallback getItemCallback);
}
