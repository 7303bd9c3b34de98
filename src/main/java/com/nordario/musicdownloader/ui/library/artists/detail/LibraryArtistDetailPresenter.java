/*
 * Loads an artist from the local Realm by id, then loads that artist's songs from the repository,
 * and reports each result to the view. The artist lookup runs in an async transaction that copies
 * any match out of Realm into mCurrentArtist. The completion callback reads that field to choose
 * between success and failure. On destroy, the presenter deletes the cached library-artist songs
 * and unregisters from the repository.
 */
package com.nordario.musicdownloader.ui.library.artists.detail;

import com.nordario.musicdownloader.data.repository.ArtistsDataSource;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadLibraryArtistDetailSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Artist;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.util.CollectionUtils;

import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class LibraryArtistDetailPresenter
        implements LibraryArtistDetailContract.Presenter,
                   LoadItemsCallback<List<Song>> {

    /**
     * Written by the background transaction and read by that transaction's completion callback.
     */
    private Artist mCurrentArtist;
    private LibraryArtistDetailContract.View mView;
    private ArtistsDataSource mArtistRepository;

    /**
     * Set by member injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    Realm realm;

    @Inject
    LibraryArtistDetailPresenter(
            LibraryArtistDetailContract.View view,
            ArtistsDataSource repository) {
        mView = view;
        mArtistRepository = repository;
    }

    @Override
    public void getData(Artist artist) {
        // These two strings identify this caller and its request type to the repository.
        ApiCallerSpecs callerSpecs = new ApiCallerSpecs(
                "api_caller_id_library_artist_song",
                "api_type_get_library_artist_song");
        LoadLibraryArtistDetailSpecs specs = new LoadLibraryArtistDetailSpecs(callerSpecs, artist.getId());
        // Passing this as the callback routes the loaded songs to onLoadItemsSuccess.
        mArtistRepository.loadArtistSongs(specs, this);
    }

    @Override
    public void getArtistInfo(int idArtist) {
        realm.executeTransactionAsync(realm -> {
                    Artist artist = realm.where(Artist.class)
                                         .equalTo("id", idArtist)
                                         .findFirst();
                    if (artist != null) {
                        // copyFromRealm makes a detached copy, so the artist stays usable on the
                        // UI thread after the transaction's Realm instance closes.
                        mCurrentArtist = realm.copyFromRealm(artist);
                    } else {
                        // No match; the success callback reports the failure to the view.
                        mCurrentArtist = null;
                    }
                },
                () -> {
                    // Holds only this lookup's artist, or null when it was not found.
                    if (mCurrentArtist != null) {
                        mView.getArtistInfoSuccess(mCurrentArtist);
                    } else {
                        mView.getArtistInfoFailed();
                    }
                });
    }

    @Override
    public void onDestroy() {
        clearCache();
        mArtistRepository.onConsumerDisconnect(this, null);
    }

    private void clearCache() {
        realm.executeTransactionAsync(realm -> {
            // Only songs tagged "song_library_artist" are deleted, and only when the query matched
            // at least one.
            RealmResults<Song> songs = realm.where(Song.class)
                                            .equalTo("childType", "song_library_artist")
                                            .findAll();
            if (!CollectionUtils.isEmpty(songs)) {
                songs.deleteAllFromRealm();
            }
        });
    }

    ///////////////////////////
    // LoadItemsCallback
    @Override
    public void onLoadItemsSuccess(List<Song> data, @Nullable OrderedCollectionChangeSet changeSet) {
        // The change set is dropped, so the view always redraws the full list.
        mView.getDataSuccess(data);
    }
    ///////////////////////////
}
