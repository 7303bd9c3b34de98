/*
 * Loads the now-playing songs for the view. getData sends a request with default specs to the
 * playlist repository and passes itself as the callback. onLoadItemsSuccess forwards each
 * delivered list to the view, and onDestroy disconnects this consumer from the repository.
 */
package com.nordario.musicdownloader.ui.player.playlist;

import com.nordario.musicdownloader.data.repository.PlaylistDataSource;
import com.nordario.musicdownloader.data.repository.PlaylistRepository;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadNowPlaylistSongSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Song;

import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class NowPlaylistPresenter implements NowPlaylistContract.Presenter, LoadItemsCallback<List<Song>> {
    @Inject
    Realm realm;
    private NowPlaylistContract.View mView;
    private PlaylistDataSource mPlaylistRepository;

    @Inject
    NowPlaylistPresenter(NowPlaylistContract.View view, PlaylistRepository playlistRepository) {
        mView = view;
        mPlaylistRepository = playlistRepository;
    }

    @Override
    public void getData() {

        ApiCallerSpecs callerSpecs = ApiCallerSpecs.defaultSpecs();
        LoadNowPlaylistSongSpecs call = new LoadNowPlaylistSongSpecs(callerSpecs);
        mPlaylistRepository.loadNowPlaylistSongs(call, this);
    }

    @Override
    public void onDestroy() {
        // Passes the same object that getData gave as the callback, so the repository is told
        // which consumer is leaving. The second argument is null.
        mPlaylistRepository.onConsumerDisconnect(this, null);
    }

    @Override
    public void onLoadItemsSuccess(List<Song> list, @Nullable OrderedCollectionChangeSet changeSet) {
        mView.getDataSuccess(list);
    }


}
