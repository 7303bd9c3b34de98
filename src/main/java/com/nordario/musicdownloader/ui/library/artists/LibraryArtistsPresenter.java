/*
 * Loads artists from the injected ArtistsDataSource and passes each delivered list to the view,
 * acting as the repository's load callback. Queueing an artist builds specs tagged with a caller
 * id and an API type and hands an AddArtistSongsToQueueJob to the background JobManager; the
 * fragment recognises the result by those same tags. Both onDestroy and artistsChanged call the
 * repository's onConsumerDisconnect with this presenter.
 */
package com.nordario.musicdownloader.ui.library.artists;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.ArtistsDataSource;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadLibraryArtistDetailSpecs;
import com.nordario.musicdownloader.data.specs.LoadLibraryArtistsSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.job.library.AddArtistSongsToQueueJob;
import com.nordario.musicdownloader.model.Artist;

import io.realm.OrderedCollectionChangeSet;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class LibraryArtistsPresenter implements LibraryArtistsContract.Presenter,
        LoadItemsCallback<List<Artist>> {

    private ArtistsDataSource mArtistsRepository;

    private LibraryArtistsContract.View mView;

    @Inject
    JobManager jobManager;

    @Inject
    LibraryArtistsPresenter(LibraryArtistsContract.View view,
                            ArtistsDataSource artistsDataSource) {
        this.mView = view;
        this.mArtistsRepository = artistsDataSource;
    }

    @Override
    public void getArtists() {
        ApiCallerSpecs apiCallerSpecs = new ApiCallerSpecs(
                "api_caller_id_library_songs",
                "api_type_get_library_songs");

        LoadLibraryArtistsSpecs artistsSpecs = new LoadLibraryArtistsSpecs(apiCallerSpecs);

        mArtistsRepository.loadArtists(artistsSpecs, this);
    }


    @Override
    public void onDestroy() {
        disConnectChangeListener();
    }

    @Override
    public void onLoadItemsSuccess(List<Artist> artists, @Nullable OrderedCollectionChangeSet changeSet) {
        // changeSet is ignored, and every delivery replaces the whole list in the view.
        mView.showArtists(artists);
    }

    private void disConnectChangeListener() {
        mArtistsRepository.onConsumerDisconnect(this, null);
    }

    @Override
    public void addToQueue(int artistId) {
        ApiCallerSpecs apiCallerSpecs = new ApiCallerSpecs(
                "api_caller_id_library_artists",
                "API_TYPE_GET_LIBRARY_ARTIST_ADD_TO_QUEUE");

        LoadLibraryArtistDetailSpecs artistDetailSpecs = new LoadLibraryArtistDetailSpecs(apiCallerSpecs, artistId);
        AddArtistSongsToQueueJob queueJob = new AddArtistSongsToQueueJob(artistDetailSpecs);
        // addJobInBackground queues the job without blocking the calling thread.
        jobManager.addJobInBackground(queueJob);
    }

    @Override
    public void artistsChanged() {
        // The old connection is dropped first, then getArtists passes this presenter to
        // loadArtists again.
        disConnectChangeListener();
        getArtists();
    }
}
