/*
 * Fetches the home screen's latest songs from the song repository and passes them to the view.
 * getData sends a request built from default caller specs, with this object as the callback.
 * Results arrive in onLoadItemsSuccess, and onDestroy disconnects this consumer from the
 * repository.
 */
package com.nordario.musicdownloader.ui.home.latest;

import com.nordario.musicdownloader.data.repository.SongDataSource;
import com.nordario.musicdownloader.data.repository.SongRepository;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadHomeLatestSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.util.CollectionUtils;

import io.realm.OrderedCollectionChangeSet;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class HomeLatestPresenter implements HomeLatestContract.Presenter,
    LoadItemsCallback<List<Song>> {

    private HomeLatestContract.View mView;
    /**
     * Typed as the SongDataSource interface, though a SongRepository is injected.
     */
    private SongDataSource mSongRepository;

    @Inject
    HomeLatestPresenter(HomeLatestContract.View view, SongRepository songDataSource) {
        mView = view;
        mSongRepository = songDataSource;
    }

    @Override public void getData() {
        ApiCallerSpecs specs = ApiCallerSpecs.defaultSpecs();
        LoadHomeLatestSpecs latestSpecs = new LoadHomeLatestSpecs(specs);
        mSongRepository.loadHomeLatest(latestSpecs, this);
    }

    @Override public void onDestroy() {
        mSongRepository.onConsumerDisconnect(this, null);
    }

    @Override public void onLoadItemsSuccess(List<Song> items,
        @Nullable OrderedCollectionChangeSet changeSet) {
        // Empty results are dropped, so the view keeps whatever it already shows; the change set
        // is never used.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        mView.getDataSuccess(items);
    }
}
