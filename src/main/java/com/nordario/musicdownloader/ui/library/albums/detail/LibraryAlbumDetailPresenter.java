/*
 * Loads an album and its songs for the detail view. getAlbumInfo looks the album up by id in a
 * background Realm transaction, keeps a detached copy in mCurrentAlbum, and reports success or
 * failure to the view. getData asks the album repository for the songs, with this presenter as the
 * callback that forwards them. onDestroy deletes the cached library-album songs and disconnects
 * from the repository.
 */
package com.nordario.musicdownloader.ui.library.albums.detail;

import com.nordario.musicdownloader.data.repository.AlbumDatasource;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadLibraryAlbumDetailSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Album;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.util.CollectionUtils;

import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class LibraryAlbumDetailPresenter implements LibraryAlbumDetailContract.Presenter, LoadItemsCallback<List<Song>> {
    /**
     * Holds a detached copy, so it can still be read after the background Realm that found it has
     * closed.
     */
    private Album mCurrentAlbum;
    private LibraryAlbumDetailContract.View mView;
    @Inject
    Realm realm;
    private AlbumDatasource mAlbumRepository;

    @Inject
    LibraryAlbumDetailPresenter(LibraryAlbumDetailContract.View view, AlbumDatasource repository) {
        mView = view;
        mAlbumRepository = repository;
    }

    private void clearCache() {
        // This matches every Song whose childType is song_library_album, not only the current
        // album's songs.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Song> results = realm.where(Song.class)
                        .equalTo("childType", "song_library_album").findAll();
                if (!CollectionUtils.isEmpty(results)) {
                    results.deleteAllFromRealm();
                }
            }
        });
    }

    @Override
    public void getAlbumInfo(int albumId) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Album album = realm.where(Album.class)
                        .equalTo("id", albumId)
                        .findFirst();
                if (album != null) {
                    // copyFromRealm detaches the object, because a managed object from the
                    // background Realm cannot be read on the main thread.
                    mCurrentAlbum = realm.copyFromRealm(album);
                } else {
                    // Cleared here; the failure is reported from the main-thread success callback.
                    mCurrentAlbum = null;
                }
            }
        }, () -> {
            // mCurrentAlbum is null when the lookup found no album.
            if (mCurrentAlbum != null) {
                mView.getAlbumInfoSuccess(mCurrentAlbum);
            } else {
                mView.getAlbumInfoFailed();
            }
        });
    }

    @Override
    public void getData(Album album) {
        // These two tags label the request and are passed to the repository together with the
        // album id.
        ApiCallerSpecs apiCallerSpecs = new ApiCallerSpecs("api_caller_id_library_album_song", "api_type_get_library_album_song");
        LoadLibraryAlbumDetailSpecs loadAlbumSongSpecs = new LoadLibraryAlbumDetailSpecs(apiCallerSpecs, album.getId());
        mAlbumRepository.loadAlbumSongs(loadAlbumSongSpecs, this);
    }

    @Override
    public void onDestroy() {
        clearCache();
        // Unregisters this presenter, the callback given in getData, from the repository.
        mAlbumRepository.onConsumerDisconnect(this, null);
    }

    @Override
    public void onLoadItemsSuccess(List<Song> items, @Nullable OrderedCollectionChangeSet change) {
        mView.getDataSuccess(items);
    }
}
