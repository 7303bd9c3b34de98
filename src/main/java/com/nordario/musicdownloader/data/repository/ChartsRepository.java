/*
 * Serves chart requests without returning data directly. Each load method stores the caller's
 * callback in the shared RepositoryConsumers, keyed by the request specs, and then queues a
 * background job built from the same specs on the JobManager. The caller sees results only through
 * the stored callback, and onConsumerDisconnect removes it from the shared registry.
 */
package com.nordario.musicdownloader.data.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;
import com.nordario.musicdownloader.data.repository.callback.GetItemCallback;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadChartsDetailSpecs;
import com.nordario.musicdownloader.data.specs.LoadChartsSpecs;
import com.nordario.musicdownloader.job.charts.GetChartDetailJob;
import com.nordario.musicdownloader.job.charts.GetChartsJob;
import com.nordario.musicdownloader.model.Chart;
import com.nordario.musicdownloader.model.Song;

import java.util.List;

import javax.inject.Inject;

public class ChartsRepository implements ChartsDataSource {

    /**
     * Dependencies arrive by field injection after construction, so jobManager and
     * repositoryConsumers are null until injection has run.
     */
    @Inject ChartsRepository() {}

    @Inject JobManager jobManager;
    @Inject RepositoryConsumers repositoryConsumers;

    @Override
    public void loadCharts(@NonNull LoadChartsSpecs specs, LoadItemsCallback<List<Chart>> loadItemsCallback) {
        GetChartsJob job = new GetChartsJob(specs);
        // The callback is stored before the job is queued, so it is already registered by the time
        // the background job can start.
        repositoryConsumers.putLoadItemsCallback(specs, loadItemsCallback);
        jobManager.addJobInBackground(job);
    }

    @Override
    public void loadChartsDetail(@NonNull LoadChartsDetailSpecs specs, LoadItemsCallback<List<Song>> loadItemsCallback) {
        // The chart is read out of the specs and given to the job separately, alongside the specs
        // themselves.
        Chart chart = specs.getChart();
        GetChartDetailJob job = new GetChartDetailJob(specs, chart);
        repositoryConsumers.putLoadItemsCallback(specs, loadItemsCallback);
        jobManager.addJobInBackground(job);
    }

    @Override
    public void onConsumerDisconnect(@Nullable LoadItemsCallback loadItemsCallback, @Nullable GetItemCallback getItemCallback) {
        // Both clears run on every call, whichever of the two arguments is null.
        repositoryConsumers.clearLoadItemsCallback(loadItemsCallback);
        repositoryConsumers.clearGetItemCallback(getItemCallback);
    }
}
