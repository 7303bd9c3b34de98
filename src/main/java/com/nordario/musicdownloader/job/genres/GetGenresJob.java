/*
 * Fetches the full genre list and caches it in Realm under the tag genres_genres_all. inject fills
 * restService, request makes the blocking call with no paging, and handleResponse merges each
 * genre in one transaction. It inserts genres that are new and updates those already stored under
 * the same tag and id. A missing or empty list posts a failed sync result and writes nothing.
 */
package com.nordario.musicdownloader.job.genres;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.data.api.base.MusicRestService;
import com.nordario.musicdownloader.data.api.model.response.GenresResponse;
import com.nordario.musicdownloader.data.specs.LoadGenresAllSpecs;
import com.nordario.musicdownloader.di.component.AppComponent;
import com.nordario.musicdownloader.job.base.BaseJob;
import com.nordario.musicdownloader.job.base.JobInjectable;
import com.nordario.musicdownloader.job.base.JobParam;
import com.nordario.musicdownloader.model.Genres;

import io.realm.Realm;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class GetGenresJob extends BaseJob<GenresResponse, LoadGenresAllSpecs> implements JobInjectable {

    /**
     * Transient, so it is left out of Java serialization and must be injected again on any
     * instance restored that way.
     */
    @Inject
    transient MusicRestService restService;

    public GetGenresJob(LoadGenresAllSpecs specs) {
        super(JobParam.ui(), specs);
    }

    @Override
    protected Response<GenresResponse> request() throws IOException {
        return this.restService.getGenres().execute();
    }

    @Override
    public void inject(AppComponent component) {
        component.inject(this);
    }

    @Override
    protected void handleResponse(@NonNull GenresResponse response) {
        if (response.getResults() == null || response.getResults().size() == 0) {
            postSyncResult(false, 102);
            return;
        }

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                for (Genres genres : response.getResults()) {
                    // Set before the query, so the lookup on type and id only finds rows tagged
                    // genres_genres_all.
                    genres.setType("genres_genres_all");
                    Genres oldGenres = realm1.where(Genres.class)
                            .equalTo("type", genres.getType())
                            .equalTo("id", genres.getId())
                            .findFirst();
                    if (oldGenres == null) {
                        realm1.insertOrUpdate(genres);
                    } else {
                        oldGenres.update(realm1, genres);
                    }
                }
            });
        }
    }
}
