/*
 * Reports a download of one song to the server and, when the reply is not an error, raises the
 * cached download count for that song in Realm. The song id comes from the specs at construction,
 * and the job uses JobParam.uiRequireNetworkPersist, like DeleteSongJob.
 */
package com.nordario.musicdownloader.job.home;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.data.api.base.MusicRestService;
import com.nordario.musicdownloader.data.api.model.response.CommonResponse;
import com.nordario.musicdownloader.data.specs.DownloadSongSpecs;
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

public class DownloadSongJob extends BaseJob<CommonResponse, DownloadSongSpecs> implements JobInjectable {
    private int mSongId;

    @Inject
    transient MusicRestService restService;

    public DownloadSongJob(DownloadSongSpecs specs) {
        super(JobParam.uiRequireNetworkPersist(), specs);
        mSongId = specs.getSongId();
    }

    @Override
    protected Response<CommonResponse> request() throws IOException {
        return this.restService.downloadSong(mSongId).execute();
    }

    @Override
    public void inject(AppComponent component) {
        component.inject(this);
    }

    @Override
    protected void handleResponse(@NonNull CommonResponse response) {
        // An error reply leaves every cached count as it was.
        if (response.isError()) return;

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                // Matches on id alone, so every cached copy of the song is changed whatever list
                // tag it carries; a song stored under both the latest and recent tags with a count
                // of 7 gets 8 in each row.
                RealmResults<Song> results = realm1.where(Song.class)
                        .equalTo("id", mSongId)
                        .findAll();
                if (!CollectionUtils.isEmpty(results)) {
                    for (int i = 0; i < results.size(); i++) {
                        Song song = results.get(i);
                        if (song != null) {
                            song.setDownloadCount(song.getDownloadCount() + 1);
                            // The local count is cleared in the same transaction as the increment,
                            // so both changes commit together or not at all.
                            song.setLocalDownloadCount(null);
                        }
                    }
                }
            });
        }
    }
}
