/*
 * Sends a like for one song id to the music API and, on success, raises the stored love count of
 * every local Song row with that id. The job is built with JobParam.uiRequireNetworkPersist(),
 * request() calls likeSong with the id captured at construction, and handleResponse() updates
 * Realm in one transaction, so mApi must be injected before request() runs.
 */
package com.nordario.musicdownloader.job.home;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.data.api.base.MusicRestService;
import com.nordario.musicdownloader.data.api.model.response.CommonResponse;
import com.nordario.musicdownloader.data.specs.LikeSongSpecs;
import com.nordario.musicdownloader.di.component.AppComponent;
import com.nordario.musicdownloader.job.base.BaseJob;
import com.nordario.musicdownloader.job.base.JobInjectable;
import com.nordario.musicdownloader.job.base.JobParam;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.util.CollectionUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class LikeSongJob extends BaseJob<CommonResponse, LikeSongSpecs> implements JobInjectable{

    /**
     * Copied out of the specs in the constructor, so the request and the local update use the same
     * id.
     */
    private int mSongId;

    @Inject
    transient MusicRestService mApi;

    public LikeSongJob(LikeSongSpecs specs) {
        super(JobParam.uiRequireNetworkPersist(), specs);
        mSongId = specs.getSongId();
    }

    @Override
    protected Response request() throws IOException {
        return mApi.likeSong(mSongId).execute();
    }

    @Override
    public void inject(AppComponent component) {
        component.inject(this);
    }

    @Override
    protected void handleResponse(@NonNull CommonResponse response) {
        // An error response leaves every local count as it was.
        if (response.isError()) {
            return;
        }

        // Update local value: loveCount
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(innerRealm -> {
                // Matches on id alone, so copies of the song under every childType get the
                // increment; three rows with loveCount 10 each end at 11.
                RealmResults<Song> realmResults = innerRealm.where(Song.class)
                        .equalTo("id", mSongId)
                        .findAll();

                if (CollectionUtils.isEmpty(realmResults)) {
                    return;
                } else {
                    for (int i = 0; i < realmResults.size(); i++) {
                        Song song = realmResults.get(i);
                        if (song != null) {
                            song.setLoveCount(song.getLoveCount() + 1);
                            // After the stored count is raised, the local love count is cleared to
                            // null.
                            song.setLocalLoveCount(null);
                        }
                    }
                }
            });
        }
    }
}
