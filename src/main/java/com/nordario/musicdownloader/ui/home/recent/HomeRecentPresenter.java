/*
 * Loads the home screen's recent songs and hands them to the view. getData wraps default API
 * caller specs in LoadHomeRecentSpecs and sends them to the song repository, with this presenter
 * as the callback. onLoadItemsSuccess forwards non-empty results, and onDestroy disconnects the
 * presenter from the repository.
 */
package com.nordario.musicdownloader.ui.home.recent;

import com.nordario.musicdownloader.data.repository.SongDataSource;
import com.nordario.musicdownloader.data.repository.SongRepository;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadHomeRecentSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.util.CollectionUtils;

import io.realm.OrderedCollectionChangeSet;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class HomeRecentPresenter implements HomeRecentContract.Presenter, LoadItemsCallback<List<Song>> {
    private HomeRecentContract.View mView;
    private SongDataSource mSongRepository;

    @Inject
    HomeRecentPresenter(HomeRecentContract.View view, SongRepository repository) {
        mView = view;
        mSongRepository = repository;
    }
    @Override
    public void getData() {
        ApiCallerSpecs specs = ApiCallerSpecs.defaultSpecs();
        LoadHomeRecentSpecs homeRecentSpecs = new LoadHomeRecentSpecs(specs);

        mSongRepository.loadHomeRecent(homeRecentSpecs, this);
    }

    @Override
    public void onDestroy() {
        mSongRepository.onConsumerDisconnect(this, null);
    }

    @Override
    public void onLoadItemsSuccess(List<Song> songs, @Nullable OrderedCollectionChangeSet changeSet) {
        // An empty result leaves the view's current list in place instead of clearing it.
        if (CollectionUtils.isEmpty(songs)) {
            return;
        }

        mView.getDataSuccess(songs);
    }
}
