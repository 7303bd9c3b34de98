/*
 * Loads the songs of one playlist, and its title, for the detail view. getData hands the request
 * to the playlist repository with this presenter as the callback. It then looks up the Playlist
 * with the matching key in Realm and passes its title to the view. Songs reach the view through
 * onLoadItemsSuccess.
 */
package com.nordario.musicdownloader.ui.playlist.detail;

import com.nordario.musicdownloader.data.repository.PlaylistDataSource;
import com.nordario.musicdownloader.data.repository.PlaylistRepository;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadPlaylistSongSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.model.Song;

import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class PlaylistDetailPresenter implements PlaylistDetailContract.Presenter, LoadItemsCallback<List<Song>> {
    PlaylistDetailContract.View mView;
    private PlaylistDataSource mPlaylistRepository;

    @Inject
    Realm mRealm;

    @Inject
    PlaylistDetailPresenter(PlaylistDetailContract.View view, PlaylistRepository playlistRepository) {
        this.mView = view;
        this.mPlaylistRepository = playlistRepository;
    }

    @Override
    public void getData(String key) {
        ApiCallerSpecs apiCallerSpecs = ApiCallerSpecs.defaultSpecs();
        LoadPlaylistSongSpecs loadData = new LoadPlaylistSongSpecs(apiCallerSpecs, key);

        mPlaylistRepository.loadPlaylistSongs(loadData, this);

        // Runs synchronously on the calling thread, so setHeader happens before getData returns.
        // No title is set when no playlist has this key.
        mRealm.executeTransaction(realm -> {
            Playlist playlist = realm.where(Playlist.class)
                    .equalTo("key", key)
                    .findFirst();
            if (playlist != null) {
                mView.setHeader(playlist.getTitle());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Called from the fragment's onDestroy; removes this presenter from the repository's
        // consumers.
        mPlaylistRepository.onConsumerDisconnect(this, null);
    }

    @Override
    public void onLoadItemsSuccess(List<Song> data, @Nullable OrderedCollectionChangeSet changeSet) {
        mView.getDataSuccess(data);
    }
}
