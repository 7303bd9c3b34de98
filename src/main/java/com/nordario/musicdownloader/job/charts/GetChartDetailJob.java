/*
 * Fetches the songs of one chart by the chart's path and saves them to Realm. Each song is tagged
 * with the chart path as childType and "song_charts" as parentType. A song already stored under
 * that chart is updated in place. A new one is inserted, marked liked if a copy of it exists in
 * the favorites playlist. An empty or missing result list posts failure code 102 instead of the
 * base class's success.
 */
package com.nordario.musicdownloader.job.charts;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.data.api.base.MusicRestService;
import com.nordario.musicdownloader.data.api.model.response.SongResponse;
import com.nordario.musicdownloader.data.specs.LoadChartsDetailSpecs;
import com.nordario.musicdownloader.di.component.AppComponent;
import com.nordario.musicdownloader.job.base.BaseJob;
import com.nordario.musicdownloader.job.base.JobInjectable;
import com.nordario.musicdownloader.job.base.JobParam;
import com.nordario.musicdownloader.model.Chart;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class GetChartDetailJob extends BaseJob<SongResponse, LoadChartsDetailSpecs> implements JobInjectable {

    /**
     * Kept for its path, which selects the API endpoint and tags each saved song.
     */
    private Chart mChart;

    @Inject
    transient MusicRestService restService;

    public GetChartDetailJob(LoadChartsDetailSpecs spec, Chart chart) {
        super(JobParam.ui(), spec);
        this.mChart = chart;
    }

    @Override
    protected Response request() throws IOException {
        return restService.getChartDetail(mChart.getPath()).execute();
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void handleResponse(@NonNull SongResponse response) {
        // Posting here sets the posted flag, so BaseJob skips its success post, and Realm is left
        // untouched.
        if (response.getResults() == null || response.getResults().size() == 0) {
            postSyncResult(false, 102);
            return;
        }
        final Realm realm = Realm.getDefaultInstance();
        try {
            // All songs are written in one transaction, so a failure partway rolls back every song
            // from this response.
            realm.executeTransaction(inRealm -> {
                for (Song song : response.getResults()) {
                    // Tags are set before the lookup below, which matches on childType.
                    song.setChildType(mChart.getPath());
                    song.setParentType("song_charts");
                    // Looks only among rows for this same chart path, so a song stored under
                    // another chart is not treated as existing.
                    Song localSong = inRealm.where(Song.class).
                            equalTo("childType", song.getChildType()).
                            equalTo("id", song.getId()).
                            findFirst();
                    if (localSong == null) {
                        // Only new rows copy the like flag from favorites. Existing rows get
                        // whatever localSong.update does.
                        Song favoriteSong = inRealm.where(Song.class).
                                equalTo("playlistId", "favorites").
                                equalTo("id", song.getId()).findFirst();
                        if (favoriteSong != null) {
                            song.setLike(true);
                        }
                        inRealm.insertOrUpdate(song);
                    } else {
                        localSong.update(inRealm, song);
                    }
                }
            });
        } finally {
            // Closes the instance from getDefaultInstance on both success and exception.
            if (realm != null) {
                realm.close();
            }
        }
    }
}
