/*
 * Reads one artist's songs from the device media library and adds them to the stored player queue.
 * onRun() does the work, so request() returns null and handleResponse() is empty. MusicLibrary
 * loads the songs for the artist id from the specs, and they are written under the childType
 * "song_player" in one Realm transaction. The result is reported only through postSyncResult().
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
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.library.MusicLibrary;

import io.realm.Realm;

import java.util.Date;
import java.util.List;

import retrofit2.Response;

public class AddArtistSongsToQueueJob extends BaseJob<Cursor, LoadLibraryArtistDetailSpecs> implements JobInjectable{

    private int mArtistId;
    /**
     * Created in the constructor from the application's ContentResolver; transient, so Java
     * serialization of the job skips it.
     */
    private transient MusicLibrary mMusicLibrary;

    public AddArtistSongsToQueueJob(LoadLibraryArtistDetailSpecs specs) {
        super(JobParam.ui(), specs);
        mArtistId = specs.getArtistId();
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
        final List<Song> artistSongs = mMusicLibrary.getArtistSongs(mArtistId);
        // A null or empty song list posts failure code 102 and leaves the store and the playing
        // list untouched.
        if (artistSongs == null || artistSongs.size() == 0) {
            postSyncResult(false, 102);
            return;
        }

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(innerRealm -> {
                for (Song song : artistSongs) {
                    // A song already stored under song_player keeps its place; only new ones get
                    // the childType, a millisecond timestamp as createdAt, and an id appended to
                    // the current playing list.
                    Song current = innerRealm.where(Song.class).equalTo("childType", "song_player").equalTo("id", song.getId()).findFirst();
                    if (current == null) {
                        song.setChildType("song_player");
                        song.setCreatedAt(String.valueOf(new Date().getTime()));
                        AudioPlayer.get().getCurrentPlayingList().add(song.getId());
                    }
                }
                innerRealm.insertOrUpdate(artistSongs);
            });
        }
        // Reached only after the transaction has committed and the Realm is closed.
        postSyncResult(true, 0);
    }

    @Override
    protected void handleResponse(@NonNull Cursor cursor) {

    }
}
