/*
 * Refreshes the stored Album list from the device media library. onRun() asks MusicLibrary for
 * albums with argument 0 and, if any come back, deletes every Album in Realm and inserts the new
 * list in one transaction. request() returns null and handleResponse() is empty, so the outcome is
 * reported only through postSyncResult().
 */
package com.nordario.musicdownloader.job.library;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.data.specs.LoadLibraryAlbumsSpecs;
import com.nordario.musicdownloader.di.component.AppComponent;
import com.nordario.musicdownloader.job.base.BaseJob;
import com.nordario.musicdownloader.job.base.JobInjectable;
import com.nordario.musicdownloader.job.base.JobParam;
import com.nordario.musicdownloader.model.Album;
import com.nordario.musicdownloader.ui.library.MusicLibrary;

import io.realm.Realm;

import java.util.List;

import retrofit2.Response;

public class GetLibraryAlbumsJob extends BaseJob<Cursor, LoadLibraryAlbumsSpecs> implements JobInjectable{

    private transient MusicLibrary mMusicLibrary;

    public GetLibraryAlbumsJob(LoadLibraryAlbumsSpecs specs) {
        super(JobParam.ui(), specs);
        mMusicLibrary = new MusicLibrary(AppApplication.getInstance().getContentResolver());
    }

    @Override
    protected Response request() {
        return null;
    }

    @Override
    public void inject(AppComponent component) {
        component.inject(this);
    }

    @Override
    public void onRun() {
        final List<Album> albums = mMusicLibrary.getAlbums(0);
        // isEmpty covers both a null and an empty list; either one posts failure code 102 and
        // keeps the stored albums.
        if (ObjectUtils.isEmpty(albums)) {
            postSyncResult(false, 102);
            return;
        }

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(innerRealm -> {
                // Every album is removed, not only the changed ones, so albums no longer on the
                // device disappear from the store.
                innerRealm.where(Album.class).findAll().deleteAllFromRealm();
                innerRealm.insert(albums);
            });
        }
        postSyncResult(true, 0);
    }

    @Override
    protected void handleResponse(@NonNull Cursor cursor) {

    }
}
