/*
 * Reads one album's songs from the device media library and adds them to the stored player queue.
 * The work happens in onRun() instead of a network request, so request() returns null and
 * handleResponse() is empty. Songs are loaded by MusicLibrary with the album id from the specs and
 * written under the childType "song_player" in one Realm transaction. Success or failure is
 * reported only through postSyncResult().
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
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.library.MusicLibrary;

import io.realm.Realm;

import java.util.Date;
import java.util.List;

import retrofit2.Response;

public class AddAlbumSongsToQueueJob extends BaseJob<Cursor, LoadLibraryAlbumDetailSpecs> implements JobInjectable{

    private int mAlbumId;
    /**
     * Built in the constructor from the application's ContentResolver; being transient, it is not
     * part of the job's serialized state.
     */
    private transient MusicLibrary mMusicLibrary;

    public AddAlbumSongsToQueueJob(LoadLibraryAlbumDetailSpecs specs) {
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
        // A null or empty album posts failure code 102 and writes nothing.
        if (albumSongs == null || albumSongs.size() == 0) {
            postSyncResult(false, 102);
            return;
        }

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(innerRealm -> {
                for (Song song : albumSongs) {
                    // Only songs not yet stored under song_player get the childType, a creation
                    // time and a place at the end of the current playing list, so running the job
                    // twice does not add an id to the playing list a second time.
                    Song current = innerRealm.where(Song.class).equalTo("childType", "song_player").equalTo("id", song.getId()).findFirst();
                    if (current == null) {
                        song.setChildType("song_player");
                        // The creation time is the current epoch time in milliseconds, stored as a
                        // decimal string.
                        song.setCreatedAt(String.valueOf(new Date().getTime()));
                        AudioPlayer.get().getCurrentPlayingList().add(song.getId());
                    }
                }
                innerRealm.insertOrUpdate(albumSongs);
            });
        }
        // Success is posted only after the transaction block has closed.
        postSyncResult(true, 0);
    }

    @Override
    protected void handleResponse(@NonNull Cursor cursor) {

    }
}
