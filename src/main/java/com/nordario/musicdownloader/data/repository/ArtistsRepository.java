/*
 * Loads library artists and artist songs by queueing background jobs and recording the caller's
 * callback in RepositoryConsumers under the request specs. Both fields are filled by injection
 * after construction, so the load methods need injection to have run first. A consumer drops its
 * callbacks through onConsumerDisconnect.
 */
package com.nordario.musicdownloader.data.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;
import com.nordario.musicdownloader.data.repository.callback.GetItemCallback;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadLibraryArtistDetailSpecs;
import com.nordario.musicdownloader.data.specs.LoadLibraryArtistsSpecs;
import com.nordario.musicdownloader.job.library.GetLibraryArtistSongsJob;
import com.nordario.musicdownloader.job.library.GetLibraryArtistsJob;
import com.nordario.musicdownloader.model.Artist;
import com.nordario.musicdownloader.model.Song;

import java.util.List;

import javax.inject.Inject;

public class ArtistsRepository implements ArtistsDataSource {
    /**
     * Injected after construction; null until then, so the load methods fail if called before
     * injection.
     */
    @Inject
    JobManager jobManager;
    @Inject
    RepositoryConsumers repositoryConsumers;

    /**
     * Package-private and empty: fields are filled by the member injector or the factory.
     */
    @Inject
    ArtistsRepository() {
    }

    @Override
    public void loadArtists(@NonNull LoadLibraryArtistsSpecs specs, @NonNull LoadItemsCallback<List<Artist>> callback) {
        GetLibraryArtistsJob job = new GetLibraryArtistsJob(specs);
        // The callback is stored before the job is queued, so it is already registered when the
        // background job may start.
        repositoryConsumers.putLoadItemsCallback(specs, callback);
        // Returns at once; the job runs on the job manager's background threads.
        jobManager.addJobInBackground(job);
    }

    @Override
    public void loadArtistSongs(@NonNull LoadLibraryArtistDetailSpecs specs, @NonNull LoadItemsCallback<List<Song>> callback) {
        GetLibraryArtistSongsJob job = new GetLibraryArtistSongsJob(specs);
        repositoryConsumers.putLoadItemsCallback(specs, callback);
        jobManager.addJobInBackground(job);
    }

    @Override
    public void onConsumerDisconnect(@Nullable LoadItemsCallback loadItemsCallback, @Nullable GetItemCallback getItemCallback) {
        // Both arguments are nullable and passed straight through to the consumer registry.
        repositoryConsumers.clearLoadItemsCallback(loadItemsCallback);
        repositoryConsumers.clearGetItemCallback(getItemCallback);
    }
}
