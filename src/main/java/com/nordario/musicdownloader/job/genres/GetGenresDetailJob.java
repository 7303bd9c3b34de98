/*
 * Fetches one page of a genre's songs and caches it in Realm under the tag song_genres_detail. The
 * constructor copies the page and genre id from the specs, inject fills restService, request makes
 * the blocking call, and handleResponse merges every returned song inside one transaction. A
 * missing or empty result list posts a failed sync result instead of writing anything.
 */
package com.nordario.musicdownloader.job.genres;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.data.api.base.MusicRestService;
import com.nordario.musicdownloader.data.api.model.response.SongResponse;
import com.nordario.musicdownloader.data.specs.LoadGenresDetailSpecs;
import com.nordario.musicdownloader.di.component.AppComponent;
import com.nordario.musicdownloader.job.base.BaseJob;
import com.nordario.musicdownloader.job.base.JobInjectable;
import com.nordario.musicdownloader.job.base.JobParam;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class GetGenresDetailJob extends BaseJob<SongResponse, LoadGenresDetailSpecs> implements JobInjectable {
    /**
     * Zero-based page and genre id, copied at construction so request never reads the specs.
     */
    private int mPage;
    private int mGenresId;

    /**
     * Transient keeps this out of Java serialization, so an instance restored that way needs
     * inject again before request.
     */
    @Inject
    transient MusicRestService restService;

    public GetGenresDetailJob(LoadGenresDetailSpecs specs) {
        super(JobParam.ui(), specs);
        mPage = specs.getPage();
        mGenresId = specs.getGenresId();
    }

    @Override
    protected Response<SongResponse> request() throws IOException {
        // A spec page of 0 requests page 1, and a page of 2 requests page 3, on every attempt.
        return this.restService.getGenresDetail(mGenresId, mPage + 1).execute();
    }

    @Override
    public void inject(AppComponent component) {
        component.inject(this);
    }

    @Override
    protected void handleResponse(@NonNull SongResponse response) {
        // Null and empty lists both post failure code 102 and leave the database untouched.
        if (response.getResults() == null || response.getResults().size() == 0) {
            postSyncResult(false, 102);
            return;
        }

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                for (Song song : response.getResults()) {
                    // Tagging before the lookup scopes the match to this list, so a row with the
                    // same id under another tag is not found.
                    song.setChildType("song_genres_detail");
                    Song oldSong = realm1.where(Song.class)
                            .equalTo("childType", song.getChildType())
                            .equalTo("id", song.getId())
                            .findFirst();
                    // A song new to this list is marked liked when a favorites row has the same
                    // id, while a row already cached is passed to update instead.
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
