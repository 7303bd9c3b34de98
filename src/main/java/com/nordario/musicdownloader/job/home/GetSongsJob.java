/*
 * Fetches one page of songs from the music API and merges them into the local Realm store, adding
 * one ad row per page for users who are not premium. The constructor fixes the page number,
 * request() sends it through the injected MusicRestService, and handleResponse() receives the
 * parsed SongResponse, so mApi must be set through inject() before request() runs. Each result is
 * tagged with the childType "song_normal", then either inserted or merged into an existing row
 * with the same childType and id, all inside one transaction.
 */
package com.nordario.musicdownloader.job.home;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.nordario.musicdownloader.data.api.base.MusicRestService;
import com.nordario.musicdownloader.data.api.model.response.SongResponse;
import com.nordario.musicdownloader.data.specs.LoadSongsSpecs;
import com.nordario.musicdownloader.di.component.AppComponent;
import com.nordario.musicdownloader.job.base.BaseJob;
import com.nordario.musicdownloader.job.base.JobInjectable;
import com.nordario.musicdownloader.job.base.JobParam;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.util.AppUtils;

import io.realm.Realm;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class GetSongsJob extends BaseJob<SongResponse, LoadSongsSpecs> implements JobInjectable {

    /**
     * Counted from 1, this picks the song whose createdAt the page's ad row copies; a page with
     * fewer than four results writes no ad row at all.
     */
    public static final int AD_INDEX_IN_CURRENT_PAGE = 4;

    private int mPage;

    @Inject
    transient MusicRestService mApi;

    public GetSongsJob(LoadSongsSpecs specs) {
        super(JobParam.ui(), specs);
        mPage = specs.getPage() + 1;
    }

    @Override
    protected Response request() throws IOException {
        // The page sent is one past the spec's page, and the ad row below uses the same number. A
        // spec page of 0 requests page 1, on every attempt.
        return mApi.getSongs(mPage).execute();
    }

    @Override
    public void inject(AppComponent component) {
        component.inject(this);
    }

    @Override
    protected void handleResponse(@NonNull SongResponse response) {
        // A missing or empty result list posts a failure with code 102 and leaves the store
        // unchanged.
        if (response.getResults() == null || response.getResults().size() == 0) {
            postSyncResult(false, 102);
            return;
        }

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(innerRealm -> {

                int songIndex = 0;

                for (Song song : response.getResults()) {
                    // Incremented before the ad check, so the first song gives 1 and the fourth
                    // gives 4.
                    ++songIndex;
                    // Set before the lookup so the query finds this song's row in the home list,
                    // not copies stored under other childTypes.
                    song.setChildType("song_normal");
                    Song current = innerRealm.where(Song.class)
                            .equalTo("childType", song.getChildType())
                            .equalTo("id", song.getId())
                            .findFirst();

                    if (current == null) {
                        innerRealm.insertOrUpdate(song);
                    } else {
                        // An existing row is changed in place through update() instead of being
                        // replaced by the fresh object.
                        current.update(innerRealm, song);
                    }

                    if (AD_INDEX_IN_CURRENT_PAGE == songIndex && !AppUtils.isPremium()) {
                        String createdAt = song.getCreatedAt();
                        // The ad row is keyed by adType plus the page number as id, so each page
                        // has at most one; fetching page 3 again finds the same ad and only
                        // rewrites its createdAt if the fourth song's value changed.
                        Song adSong = innerRealm.where(Song.class)
                                .equalTo("adType", "song_normal_ad")
                                .equalTo("id", mPage)
                                .findFirst();
                        if (adSong == null) {
                            innerRealm.insertOrUpdate(Song.getAdSong("song_normal_ad", createdAt, mPage));
                        } else if (!ObjectUtils.equals(adSong.getCreatedAt(), createdAt)) {
                            adSong.setCreatedAt(createdAt);
                        }
                    }
                }
            });
        }
    }
}
