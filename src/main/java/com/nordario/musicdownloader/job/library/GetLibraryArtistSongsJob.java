/*
 * Reads one artist's songs from the device music library and stores them in Realm tagged
 * "song_library_artist", replacing the rows that tag held before. The artist id comes from the
 * specs, and the MusicLibrary reader is built from the application's content resolver. onRun does
 * all the work, so request returns null and handleResponse is empty.
 */
package com.nordario.musicdownloader.job.library;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.data.specs.LoadLibraryArtistDetailSpecs;
import com.nordario.musicdownloader.di.component.AppComponent;
import com.nordario.musicdownloader.job.base.BaseJob;
import com.nordario.musicdownloader.job.base.JobInjectable;
import com.nordario.musicdownloader.job.base.JobParam;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.library.MusicLibrary;

import io.realm.Realm;

import java.util.List;

import retrofit2.Response;

public class GetLibraryArtistSongsJob extends BaseJob<Cursor, LoadLibraryArtistDetailSpecs> implements JobInjectable {

    private transient MusicLibrary mMusicLibrary;
    private int mArtistId;

    public GetLibraryArtistSongsJob(LoadLibraryArtistDetailSpecs specs) {
        super(JobParam.ui(), specs);
        mArtistId = specs.getArtistId();
        mMusicLibrary = new MusicLibrary(AppApplication.getInstance().getContentResolver());
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onRun() {
        List<Song> songs = mMusicLibrary.getArtistSongs(mArtistId);
        // A null or empty list posts failure with code 102 and leaves the stored rows untouched.
        if ((songs != null) && (songs.size() != 0)) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> {
                    // Deleting and inserting in one transaction swaps the whole set at once, and
                    // songs with other tags stay in place.
                    r.where(Song.class).equalTo("childType", "song_library_artist").findAll().deleteAllFromRealm();
                    for (Song song : songs) {
                        // Tagging before the insert lets the next run's delete find these rows.
                        song.setChildType("song_library_artist");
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
