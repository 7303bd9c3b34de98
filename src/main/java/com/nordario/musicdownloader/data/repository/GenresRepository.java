/*
 * Serves genre requests by storing each caller's callback in the shared RepositoryConsumers, keyed
 * by the request specs. For the full list and for genre detail it also queues a matching
 * background job on the JobManager. loadHomeGenres only registers its callback and queues no job
 * in this method. onConsumerDisconnect removes callbacks from the shared registry.
 */
package com.nordario.musicdownloader.data.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;
import com.nordario.musicdownloader.data.repository.callback.GetItemCallback;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadGenresAllSpecs;
import com.nordario.musicdownloader.data.specs.LoadGenresDetailSpecs;
import com.nordario.musicdownloader.data.specs.LoadHomeGenresSpecs;
import com.nordario.musicdownloader.job.genres.GetGenresDetailJob;
import com.nordario.musicdownloader.job.genres.GetGenresJob;
import com.nordario.musicdownloader.model.Genres;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class GenresRepository implements GenresDataSource {

    /**
     * Fields are filled by injection after construction and are null until then.
     */
    @Inject
    GenresRepository() {}

    @Inject Realm realm;
    @Inject JobManager jobManager;
    @Inject RepositoryConsumers repositoryConsumers;

    @Override
    public void loadGenres(@NonNull LoadGenresAllSpecs specs, LoadItemsCallback<List<Genres>> loadItemsCallback) {
        GetGenresJob job = new GetGenresJob(specs);
        // Registering before queuing means the callback is already in place once the job can
        // start.
        repositoryConsumers.putLoadItemsCallback(specs, loadItemsCallback);
        jobManager.addJobInBackground(job);
    }

    @Override
    public void loadGenresDetail(@NonNull LoadGenresDetailSpecs specs, LoadItemsCallback<List<Song>> loadItemsCallback) {
        // Unlike the chart detail job, this job is built from the specs alone, with no separate
        // model argument.
        GetGenresDetailJob job = new GetGenresDetailJob(specs);
        repositoryConsumers.putLoadItemsCallback(specs, loadItemsCallback);
        jobManager.addJobInBackground(job);
    }

    @Override
    public void loadHomeGenres(@NonNull LoadHomeGenresSpecs specs, LoadItemsCallback<List<Genres>> loadItemsCallback) {
        repositoryConsumers.putLoadItemsCallback(specs, loadItemsCallback);
    }

    @Override
    public void onConsumerDisconnect(@Nullable LoadItemsCallback loadItemsCallback, @Nullable GetItemCallback getItemCallback) {
        // Both clears run on every call; either callback may be null.
        repositoryConsumers.clearLoadItemsCallback(loadItemsCallback);
        repositoryConsumers.clearGetItemCallback(getItemCallback);
    }
}
