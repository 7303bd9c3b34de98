/*
 * Loads albums from AlbumDatasource and passes each result straight to the view, acting as the
 * repository's callback itself. getAlbums starts a load; albumsChanged disconnects this callback
 * and then loads again; onDestroy only disconnects. Queuing an album's songs goes through a
 * background job whose ApiCallerSpecs carry the id and type strings that the fragment checks
 * before its toast.
 */
package com.nordario.musicdownloader.ui.library.albums;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.AlbumDatasource;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadLibraryAlbumDetailSpecs;
import com.nordario.musicdownloader.data.specs.LoadLibraryAlbumsSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.job.library.AddAlbumSongsToQueueJob;
import com.nordario.musicdownloader.model.Album;

import io.realm.OrderedCollectionChangeSet;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class LibraryAlbumsPresenter
        implements LibraryAlbumsContract.Presenter,
        LoadItemsCallback<List<Album>> {

    private AlbumDatasource mAlbumsRepository;
    private LibraryAlbumsContract.View mView;
    /**
     * Field-injected after the constructor has run, so it is still null inside the constructor;
     * the factory sets it before returning the presenter.
     */
    @Inject
    JobManager jobManager;

    @Inject
    LibraryAlbumsPresenter(LibraryAlbumsContract.View view, AlbumDatasource repository) {
        this.mView = view;
        this.mAlbumsRepository = repository;
    }

    /**
     * Passes this presenter as the consumer to disconnect, with null as the second argument.
     */
    private void disConnectChangeListener() {
        mAlbumsRepository.onConsumerDisconnect(this, null);
    }

    @Override
    public void addToQueue(int albumId) {
        ApiCallerSpecs callerSpecs = new ApiCallerSpecs(
                "api_caller_id_library_albums",
                "API_TYPE_GET_LIBRARY_ALBUM_ADD_TO_QUEUE"
        );
        LoadLibraryAlbumDetailSpecs loadSpecs = new LoadLibraryAlbumDetailSpecs(callerSpecs, albumId);
        AddAlbumSongsToQueueJob job = new AddAlbumSongsToQueueJob(loadSpecs);
        jobManager.addJobInBackground(job);
    }

    @Override
    public void albumsChanged() {
        // Disconnects this callback from the repository before getAlbums hands it to loadAlbums
        // again.
        disConnectChangeListener();
        getAlbums();
    }

    @Override
    public void getAlbums() {
        ApiCallerSpecs callerSpecs = new ApiCallerSpecs(
                "api_caller_id_library_albums",
                "api_type_get_library_albums"
        );
        LoadLibraryAlbumsSpecs loadSpecs = new LoadLibraryAlbumsSpecs(callerSpecs);
        mAlbumsRepository.loadAlbums(loadSpecs, this);
    }

    @Override
    public void onDestroy() {
        disConnectChangeListener();
    }

    /**
     * The change set goes unused; the whole list is sent to the view, which redraws every row.
     */
    @Override
    public void onLoadItemsSuccess(List<Album> mItems, @Nullable OrderedCollectionChangeSet mChangeSet) {
        mView.showAlbums(mItems);
    }
}
