/*
 * Searches songs by keyword on the music REST service and merges the results into Realm as rows
 * tagged "song_search". The constructor copies the page, keyword and suggest value from the specs.
 * request posts a user search event and runs the call synchronously, and handleResponse stores the
 * returned songs. Search rows are never deleted here: new songs are inserted, and ones already
 * stored are updated in place.
 */
package com.nordario.musicdownloader.job.search;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.data.api.base.MusicRestService;
import com.nordario.musicdownloader.data.api.model.response.SongResponse;
import com.nordario.musicdownloader.data.specs.SearchSongsSpecs;
import com.nordario.musicdownloader.di.component.AppComponent;
import com.nordario.musicdownloader.event.analytics.UserSearchEvent;
import com.nordario.musicdownloader.job.base.BaseJob;
import com.nordario.musicdownloader.job.base.JobInjectable;
import com.nordario.musicdownloader.job.base.JobParam;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.CollectionUtils;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class SearchJob extends BaseJob<SongResponse, SearchSongsSpecs> implements JobInjectable {

    @Inject
    transient MusicRestService musicRestService;

    private int mPage;
    private String mKey;
    private int mSuggest;

    public SearchJob(SearchSongsSpecs specs) {
        super(JobParam.ui(), specs);
        mPage = specs.getPage();
        mKey = specs.getKey();
        mSuggest = specs.getSuggest();
    }


    @Override
    protected Response request() throws IOException {
        // The analytics event is posted on every call of request, retries included.
        AppUtils.postEvent(new UserSearchEvent(mKey));
        // The page after the specs page is requested, so a retry of the same job requests the same
        // page. For example, specs page 0 sends 1 on every attempt.
        return musicRestService.search(mKey, mPage + 1, mSuggest).execute();
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void handleResponse(@NonNull SongResponse response) {
        List<Song> songs = response.getResults();
        // A null or empty result posts failure code 102 and changes nothing.
        if (CollectionUtils.isEmpty(songs)) {
            postSyncResult(false, 102);
            return;
        }
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                for (Song song : songs) {
                    // Tagging first makes both the lookup below and the insert work within the
                    // search list.
                    song.setChildType("song_search");
                    Song realmSong = r.where(Song.class)
                            .equalTo("childType", "song_search")
                            .equalTo("id", song.getId())
                            .findFirst();
                    // Not stored yet: take over the like state from favorites
                    if (realmSong == null) {
                        Song favoriteSong = r.where(Song.class)
                                .equalTo("playlistId", "favorites")
                                .equalTo("id", song.getId())
                                .findFirst();
                        if (favoriteSong != null) {
                            // Only true is copied here, so a song absent from favorites keeps the
                            // like value the server sent.
                            song.setLike(true);
                        }
                        r.insertOrUpdate(song);
                        continue;
                    }
                    // An existing search row is merged through Song.update instead of being
                    // replaced, and the favorites lookup is skipped for it.
                    realmSong.update(r, song);
                }
            });
        }
    }

}
