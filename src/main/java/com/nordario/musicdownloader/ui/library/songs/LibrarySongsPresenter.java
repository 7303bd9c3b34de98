/*
 * Turns getData calls into repository loads of the device songs in a given order, and passes each
 * delivered list to the view. The presenter itself is the LoadItemsCallback, so the repository can
 * call onLoadItemsSuccess more than once for one request. getData and onDestroy both disconnect
 * that callback first.
 */
package com.nordario.musicdownloader.ui.library.songs;

import com.nordario.musicdownloader.data.repository.SongDataSource;
import com.nordario.musicdownloader.data.repository.SongRepository;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadLibrarySongsSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Song;

import io.realm.OrderedCollectionChangeSet;
import io.realm.Sort;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Loads the device songs through the repository (GetLibrarySongsJob refreshes the stored
 * "song_library" rows) and hands every update of the sorted list to the view.
 */
public class LibrarySongsPresenter implements LibrarySongsContract.Presenter,
        LoadItemsCallback<List<Song>> {

    /**
     * Typed as the data-source interface, while the constructor receives the concrete
     * SongRepository.
     */
    private SongDataSource mSongRepository;
    private LibrarySongsContract.View mView;

    @Inject
    LibrarySongsPresenter(LibrarySongsContract.View view, SongRepository songRepository) {
        this.mView = view;
        this.mSongRepository = songRepository;
    }

    @Override
    public void getData(String sortField, Sort sortOrder) {
        // The repository keeps one listener per callback, so the old query (old order) is dropped
        // before the new one is attached.
        mSongRepository.onConsumerDisconnect(this, null);
        // The same caller id and type strings are used for every sort order.
        ApiCallerSpecs callerSpecs = new ApiCallerSpecs(
                "api_caller_id_library_songs",
                "api_type_get_library_songs");
        LoadLibrarySongsSpecs specs = new LoadLibrarySongsSpecs(callerSpecs, sortField, sortOrder);
        mSongRepository.loadLibrarySongs(specs, this);
    }

    @Override
    public void onDestroy() {
        // The same disconnect as in getData, with no new load attached afterwards.
        mSongRepository.onConsumerDisconnect(this, null);
    }

    @Override
    public void onLoadItemsSuccess(List<Song> songs, @Nullable OrderedCollectionChangeSet changeSet) {
        // The change set is ignored; the view always receives the whole list.
        mView.showSongs(songs);
    }
}
