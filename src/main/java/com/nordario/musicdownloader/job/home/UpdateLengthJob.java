/*
 * The request object is taken from the specs in the constructor and sent unchanged through the
 * injected MusicRestService's updateLength. handleResponse() then reads the Song in the response
 * and writes to Realm in one transaction. The job uses JobParam.uiRequireNetworkPersist(), and
 * mApi must be injected through inject() before request() runs. An error response, or an id with
 * no stored rows, leaves the store as it was.
 */
package com.nordario.musicdownloader.job.home;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.data.api.base.MusicRestService;
import com.nordario.musicdownloader.data.api.model.request.UpdateLengthRequest;
import com.nordario.musicdownloader.data.api.model.response.UpdateSongResponse;
import com.nordario.musicdownloader.data.specs.UpdateLengthSpecs;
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

/**
 * Sends a length update and copies the returned length onto every stored row with that id.
 */
public class UpdateLengthJob extends BaseJob<UpdateSongResponse, UpdateLengthSpecs> implements JobInjectable {

    /**
     * Kept as the specs built it; the job never alters it before sending.
     */
    private UpdateLengthRequest mRequest;

    @Inject
    transient MusicRestService mApi;

    public UpdateLengthJob(UpdateLengthSpecs specs) {
        super(JobParam.uiRequireNetworkPersist(), specs);
        mRequest = specs.getRequest();
    }

    @Override
    protected Response request() throws IOException {
        return mApi.updateLength(mRequest).execute();
    }

    @Override
    public void inject(AppComponent component) {
        component.inject(this);
    }

    @Override
    protected void handleResponse(@NonNull UpdateSongResponse response) {
        if (response.isError()) {
            return;
        }

        // Both the id to match and the new length come from the server's Song, not from mRequest.
        Song song = response.getResult();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(innerRealm -> {
                // Matches on id only, so copies under every childType receive the server length.
                RealmResults<Song> realmResults = innerRealm.where(Song.class)
                        .equalTo("id", song.getId())
                        .findAll();

                if (CollectionUtils.isEmpty(realmResults)) {
                    return;
                } else {
                    for (int i = 0; i < realmResults.size(); i++) {
                        Song current = realmResults.get(i);
                        if (current != null) {
                            // Only the length is copied, so each row keeps its own path, title
                            // and other local fields.
                            current.setLength(song.getLength());
                        }
                    }
                }
            });
        }
    }
}
