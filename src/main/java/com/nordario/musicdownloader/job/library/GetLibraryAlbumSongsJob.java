/*
 * Replaces the stored songs for the album detail view with one album's songs from the device media
 * library. onRun() loads them through MusicLibrary, deletes every Song with childType
 * "song_library_album", tags the new list with that childType and inserts it, all in one
 * transaction. As a result, only the most recently loaded album's songs stay under that childType.
 * request() returns null and handleResponse() is empty.
 */
package com.nordario.musicdownloader.job.library;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.data.specs.LoadLibraryAlbumDetailSpecs;
import com.nordario.musicdownloader.di.component.AppComponent;
import com.nordario.musicdownloader.job.base.BaseJob;
import com.nordario.musicdownloader.job.base.JobInjectable;
import com.nordario.musicdownloader.job.base.JobParam;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.library.MusicLibrary;

import io.realm.Realm;

import java.util.List;

import retrofit2.Response;

public class GetLibraryAlbumSongsJob extends BaseJob<Cursor, LoadLibraryAlbumDetailSpecs> implements JobInjectable {

    private int mAlbumId;
    /**
     * Built from the application's ContentResolver in the constructor; transient, so not part of
     * the job's serialized state.
     */
    private transient MusicLibrary mMusicLibrary;

    public GetLibraryAlbumSongsJob(LoadLibraryAlbumDetailSpecs specs) {
        super(JobParam.ui(), specs);
        mAlbumId = specs.getAlbumId();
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
        final List<Song> albumSongs = mMusicLibrary.getAlbumSongs(mAlbumId);
        if (albumSongs == null || albumSongs.size() == 0) {
            // When the album has no songs, failure code 102 is posted and the songs from the
            // previously loaded album stay in the store.
            postSyncResult(false, 102);
            return;
        }

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(innerRealm -> {
                // Clearing in the same transaction as the insert means the old album's songs and
                // the new ones are never both committed.
                innerRealm.where(Song.class).equalTo("childType", "song_library_album").findAll().deleteAllFromRealm();
                for (Song song : albumSongs) {
                    song.setChildType("song_library_album");
                }
                innerRealm.insert(albumSongs);
            });
        }
        postSyncResult(true, 0);
    }

    @Override
    protected void handleResponse(@NonNull Cursor cursor) {

    }
}
