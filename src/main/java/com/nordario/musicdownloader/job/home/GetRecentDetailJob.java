/*
 * Fetches one page of recent songs and caches it in Realm under the tag song_recent_detail, taking
 * the same path as the latest-songs job with a different endpoint and tag. request makes the
 * blocking call, and handleResponse inserts or updates each song in a single transaction. New
 * songs are marked liked when a favorites row shares their id. A missing or empty list posts
 * failure code 102.
 */
package com.nordario.musicdownloader.job.home;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.data.api.base.MusicRestService;
import com.nordario.musicdownloader.data.api.model.response.SongResponse;
import com.nordario.musicdownloader.data.specs.LoadRecentDetailSpecs;
import com.nordario.musicdownloader.di.component.AppComponent;
import com.nordario.musicdownloader.job.base.BaseJob;
import com.nordario.musicdownloader.job.base.JobInjectable;
import com.nordario.musicdownloader.job.base.JobParam;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class GetRecentDetailJob extends BaseJob<SongResponse, LoadRecentDetailSpecs> implements JobInjectable {
    /**
     * Zero-based page from the specs, fixed for the life of the job.
     */
    private int mPage;

    @Inject
    transient MusicRestService restService;

    public GetRecentDetailJob(LoadRecentDetailSpecs specs) {
        super(JobParam.ui(), specs);
        mPage = specs.getPage();
    }

    @Override
    protected Response<SongResponse> request() throws IOException {
        // A spec page of 4 requests page 5, and a retry on the same job requests it again.
        return this.restService.getRecentDetail(mPage + 1).execute();
    }

    @Override
    public void inject(AppComponent component) {
        component.inject(this);
    }

    @Override
    protected void handleResponse(@NonNull SongResponse response) {
        // Empty and null lists are handled alike, so an empty page leaves the pages cached earlier
        // untouched.
        if (response.getResults() == null || response.getResults().size() == 0) {
            postSyncResult(false, 102);
            return;
        }

        // The transaction wraps the whole loop, so if any song throws, none of this page is
        // stored; try-with-resources then closes the Realm.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                for (Song song : response.getResults()) {
                    song.setChildType("song_recent_detail");
                    Song oldSong = realm1.where(Song.class)
                            .equalTo("childType", song.getChildType())
                            .equalTo("id", song.getId())
                            .findFirst();
                    if (oldSong == null) {
                        Song favoriteSong = realm1.where(Song.class)
                                .equalTo("playlistId", "favorites")
                                .equalTo("id", song.getId())
                                .findFirst();
                        if (favoriteSong != null) {
                            song.setLike(true);
                        }
                        realm1.insertOrUpdate(song);
                    } else {
                        oldSong.update(realm1, song);
                    }
                }
            });
        }
    }
}
