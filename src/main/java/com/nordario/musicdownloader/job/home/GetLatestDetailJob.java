/*
 * Fetches one page of the latest songs and caches it in Realm under the tag song_latest_detail.
 * Only the page is taken from the specs. inject fills restService, request makes the blocking
 * call, and handleResponse merges the songs in one transaction, marking songs new to this list as
 * liked when a favorites row has their id. An empty or missing list posts failure code 102 and
 * writes nothing.
 */
package com.nordario.musicdownloader.job.home;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.data.api.base.MusicRestService;
import com.nordario.musicdownloader.data.api.model.response.SongResponse;
import com.nordario.musicdownloader.data.specs.LoadLatestDetailSpecs;
import com.nordario.musicdownloader.di.component.AppComponent;
import com.nordario.musicdownloader.job.base.BaseJob;
import com.nordario.musicdownloader.job.base.JobInjectable;
import com.nordario.musicdownloader.job.base.JobParam;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class GetLatestDetailJob extends BaseJob<SongResponse, LoadLatestDetailSpecs> implements JobInjectable {
    /**
     * Zero-based page copied from the specs at construction.
     */
    private int mPage;

    /**
     * Transient, so it is absent after Java deserialization, and inject must run before request on
     * such an instance.
     */
    @Inject
    transient MusicRestService restService;

    public GetLatestDetailJob(LoadLatestDetailSpecs specs) {
        super(JobParam.ui(), specs);
        mPage = specs.getPage();
    }

    @Override
    protected Response<SongResponse> request() throws IOException {
        // A spec page of 0 fetches page 1, and a retry of the same job fetches it again.
        return this.restService.getSongs(mPage + 1).execute();
    }

    @Override
    public void inject(AppComponent component) {
        component.inject(this);
    }

    @Override
    protected void handleResponse(@NonNull SongResponse response) {
        if (response.getResults() == null || response.getResults().size() == 0) {
            postSyncResult(false, 102);
            return;
        }

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                for (Song song : response.getResults()) {
                    // Tagged before the lookup so only rows of this list match; a row with the
                    // same id under another tag is left alone.
                    song.setChildType("song_latest_detail");
                    Song oldSong = realm1.where(Song.class)
                            .equalTo("childType", song.getChildType())
                            .equalTo("id", song.getId())
                            .findFirst();
                    // A song already cached under this tag goes through update, which sets its
                    // fields from the new copy; favorites are checked only for rows being
                    // inserted.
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
