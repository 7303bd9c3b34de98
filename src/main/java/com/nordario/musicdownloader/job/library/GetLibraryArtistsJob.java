/*
 * Reads every artist from the device music library and replaces all stored Artist rows in Realm
 * with them. onRun does the work itself with the MusicLibrary built in the constructor from the
 * application's content resolver, so request returns null and handleResponse is empty.
 */
package com.nordario.musicdownloader.job.library;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.data.specs.LoadLibraryArtistsSpecs;
import com.nordario.musicdownloader.di.component.AppComponent;
import com.nordario.musicdownloader.job.base.BaseJob;
import com.nordario.musicdownloader.job.base.JobInjectable;
import com.nordario.musicdownloader.job.base.JobParam;
import com.nordario.musicdownloader.model.Artist;
import com.nordario.musicdownloader.ui.library.MusicLibrary;

import io.realm.Realm;

import java.util.List;

import retrofit2.Response;

public class GetLibraryArtistsJob extends BaseJob<Cursor, LoadLibraryArtistsSpecs> implements JobInjectable {

    private transient MusicLibrary mMusicLibrary;

    public GetLibraryArtistsJob(LoadLibraryArtistsSpecs specs) {
        super(JobParam.ui(), specs);
        mMusicLibrary = new MusicLibrary(AppApplication.getInstance().getContentResolver());
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onRun() {
        List<Artist> artists = mMusicLibrary.getArtists();
        // ObjectUtils.isEmpty covers both a null and an empty list, and either one posts failure
        // with code 102 and keeps the old artists.
        if (ObjectUtils.isEmpty(artists)) {
            postSyncResult(false, 102);
            return;
        }
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                // Unlike the song jobs, this delete uses no filter: the whole Artist table is
                // cleared, inside the same transaction as the insert.
                r.where(Artist.class).findAll().deleteAllFromRealm();
                r.insert(artists);
            });
        }
        postSyncResult(true, 0);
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
