/*
 * Loads library albums and album songs by queueing background jobs and recording the caller's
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
import com.nordario.musicdownloader.data.specs.LoadLibraryAlbumDetailSpecs;
import com.nordario.musicdownloader.data.specs.LoadLibraryAlbumsSpecs;
import com.nordario.musicdownloader.job.library.GetLibraryAlbumSongsJob;
import com.nordario.musicdownloader.job.library.GetLibraryAlbumsJob;
import com.nordario.musicdownloader.model.Album;
import com.nordario.musicdownloader.model.Song;

import java.util.List;

import javax.inject.Inject;

public class AlbumsRepository implements AlbumDatasource {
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
    AlbumsRepository() {
    }

    @Override
    public void loadAlbums(@NonNull LoadLibraryAlbumsSpecs specs, @NonNull LoadItemsCallback<List<Album>> callback) {
        GetLibraryAlbumsJob job = new GetLibraryAlbumsJob(specs);
        // The callback is stored before the job is queued, so it is already registered when the
        // background job may start.
        repositoryConsumers.putLoadItemsCallback(specs, callback);
        // Returns at once; the job runs on the job manager's background threads.
        jobManager.addJobInBackground(job);
    }

    @Override
    public void loadAlbumSongs(@NonNull LoadLibraryAlbumDetailSpecs specs, @NonNull LoadItemsCallback<List<Song>> callback) {
        GetLibraryAlbumSongsJob job = new GetLibraryAlbumSongsJob(specs);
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
