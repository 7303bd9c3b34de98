/*
 * Reads all songs from the device music library and stores them in Realm tagged "song_library",
 * replacing only the rows that carry that tag. The MusicLibrary reader is built from the
 * application's content resolver in the constructor and used directly by onRun. So request returns
 * null and handleResponse is empty, and success or failure is posted as a sync result.
 */
package com.nordario.musicdownloader.job.library;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.data.specs.LoadLibrarySongsSpecs;
import com.nordario.musicdownloader.di.component.AppComponent;
import com.nordario.musicdownloader.job.base.BaseJob;
import com.nordario.musicdownloader.job.base.JobInjectable;
import com.nordario.musicdownloader.job.base.JobParam;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.library.MusicLibrary;

import io.realm.Realm;

import java.util.List;

import retrofit2.Response;

public class GetLibrarySongsJob extends BaseJob<Cursor, LoadLibrarySongsSpecs> implements JobInjectable {

    private transient MusicLibrary mMusicLibrary;

    public GetLibrarySongsJob(LoadLibrarySongsSpecs specs) {
        super(JobParam.ui(), specs);
        mMusicLibrary = new MusicLibrary(AppApplication.getInstance().getContentResolver());
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onRun() {

        List<Song> songs = mMusicLibrary.getSongs();
        // On a null or empty list nothing is deleted and failure code 102 is posted.
        if ((songs != null) && (songs.size() != 0)) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> {
                    // The filtered delete spares search results, artist songs and songs with other
                    // tags. The retag below must use this same string so the next run removes
                    // these rows.
                    r.where(Song.class).equalTo("childType", "song_library").findAll().deleteAllFromRealm();
                    for (Song song : songs) {
                        song.setChildType("song_library");
                    }
                    r.insert(songs);
                });
            }
            postSyncResult(true, 0);
        } else {
            postSyncResult(false, 102);
        }
    }

    @Override
    protected Response request() {
        return null;
    }

    @Override
    protected void handleResponse(@NonNull Cursor response) {
        // not use
    }

}
