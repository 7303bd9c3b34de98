/*
 * Keeps user playlists in Realm and registers load callbacks. The five load methods only store the
 * caller's callback in RepositoryConsumers under its specs; none of them queries Realm or queues a
 * job here. Each write method runs one asynchronous Realm transaction on a background thread.
 * Inside that transaction it uses the transaction's own Realm r, because Realm objects cannot
 * cross threads. A song joins a playlist as a separate Song copy tagged with the playlist key in
 * playlistId, and the playlist's totalSong counter is adjusted in the same transaction as that
 * copy.
 */
package com.nordario.musicdownloader.data.repository;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;
import com.nordario.musicdownloader.data.repository.callback.GetItemCallback;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadMePlaylistSongSpecs;
import com.nordario.musicdownloader.data.specs.LoadMePlaylistSpecs;
import com.nordario.musicdownloader.data.specs.LoadNowPlaylistSongSpecs;
import com.nordario.musicdownloader.data.specs.LoadPlaylistSongSpecs;
import com.nordario.musicdownloader.data.specs.LoadPlaylistSpecs;
import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.CollectionUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class PlaylistRepository implements PlaylistDataSource {

    @Inject PlaylistRepository() {}

    /**
     * Used only to start async transactions; every object read or written inside a lambda comes
     * from r.
     */
    @Inject Realm realm;

    @Inject JobManager jobManager;
    @Inject RepositoryConsumers repositoryConsumers;


    @Override
    public void loadMePlaylist(@NonNull LoadMePlaylistSpecs specs, LoadItemsCallback<List<Playlist>> loadItemsCallback) {
        repositoryConsumers.putLoadItemsCallback(specs, loadItemsCallback);
    }

    @Override
    public void loadPlaylist(@NonNull LoadPlaylistSpecs specs, LoadItemsCallback<List<Playlist>> loadItemsCallback) {
        repositoryConsumers.putLoadItemsCallback(specs, loadItemsCallback);
    }

    @Override
    public void loadNowPlaylistSongs(@NonNull LoadNowPlaylistSongSpecs specs, LoadItemsCallback<List<Song>> loadItemsCallback) {
        repositoryConsumers.putLoadItemsCallback(specs, loadItemsCallback);
    }

    @Override
    public void loadMePlaylistSongs(@NonNull LoadMePlaylistSongSpecs specs, LoadItemsCallback<List<Song>> loadItemsCallback) {
        repositoryConsumers.putLoadItemsCallback(specs, loadItemsCallback);
    }

    @Override
    public void loadPlaylistSongs(@NonNull LoadPlaylistSongSpecs specs, LoadItemsCallback<List<Song>> loadItemsCallback) {
        repositoryConsumers.putLoadItemsCallback(specs, loadItemsCallback);
    }

    @Override
    public void createPlaylist(int songId, @NonNull String title) {
        // The lambda runs off the calling thread, so this method returns before the playlist
        // exists.
        realm.executeTransactionAsync(r -> {
            Playlist playlist = new Playlist();
            playlist.setCreatedAt(new Date());
            playlist.setTitle(title);
            // The key must be generated before the song copy below reads it with getKey.
            playlist.generateKey();

            // A songId of zero or less creates an empty playlist and skips the song lookup.
            if(songId > 0){
                playlist.setTotalSong(1);

                // Copies keep the song's id, so a lookup by id alone returns the first stored
                // record with that id, whether that is an original or another playlist's copy.
                Song song = r.where(Song.class).equalTo("id", songId).findFirst();
                if(song != null){
                    Song songCopy = new Song(); //a separate copy of the song is stored for this playlist
                    songCopy.setId(songId);
                    songCopy.setPlaylistId(playlist.getKey());
                    // The id and playlistId are set before the found song is passed to update as
                    // the source for the copy.
                    songCopy.update(null, song);
                    // createdAt holds the current time in milliseconds, written as a decimal
                    // string.
                    songCopy.setCreatedAt(String.valueOf(new Date().getTime()));
                    r.insertOrUpdate(songCopy);
                }
            }

            // The playlist is written last, in the same transaction as its first song copy, so
            // both commit together.
            r.insertOrUpdate(playlist);
        });
    }

    @Override
    public void rename(@NonNull String key, @NonNull String title) {
        realm.executeTransactionAsync(r -> {
            // An unknown key makes rename a no-op.
            Playlist playlist = r.where(Playlist.class).equalTo("key", key).findFirst();
            if(playlist != null) {
                playlist.setTitle(title);
            }
        });
    }

    @Override
    public void delete(@NonNull String key) {
        realm.executeTransactionAsync(r -> {
            Playlist playlist = r.where(Playlist.class).equalTo("key", key).findFirst();
            if(playlist != null){
                RealmResults<Song> songs = r.where(Song.class).equalTo("playlistId", key).findAll();
                // The playlist and every copy matched by its key are removed in one transaction,
                // so they commit or fail together.
                playlist.deleteFromRealm();

                if(!CollectionUtils.isEmpty(songs)){
                    songs.deleteAllFromRealm();
                }
            }
        });
    }

    @Override
    public void removeSong(@NonNull String playlistKey, @NonNull int songId) {
        realm.executeTransactionAsync(r -> {
            // Matching both id and playlistId removes only this playlist's copy. For example, with
            // totalSong 4 and song 42 present, removing 42 deletes that copy and sets totalSong to
            // 3.
            Song song = r.where(Song.class).equalTo("id", songId).equalTo("playlistId", playlistKey).findFirst();
            Playlist playlist = r.where(Playlist.class).equalTo("key", playlistKey).findFirst();
            if(song != null){
                // The counter changes only when a copy was found, so removing an absent song
                // leaves it untouched.
                if(playlist != null) {
                    playlist.setTotalSong(playlist.getTotalSong() - 1);
                }

                song.deleteFromRealm();
            }
        }, () -> {
            // The success callback runs back on the calling thread after the commit, so the toast
            // shows whenever the transaction commits, even if nothing matched.
            final Context context = AppApplication.getInstance().getBaseContext();
            AppUtils.toast(context, R.string.msg_removed);
        });
    }

    @Override
    public void addSongToPlaylist(@NonNull int songId, @NonNull String playlistKey) {
        realm.executeTransactionAsync(r -> {
            Song song = r.where(Song.class).equalTo("id", songId).findFirst();
            Playlist playlist = r.where(Playlist.class).equalTo("key", playlistKey).findFirst();

            // With an unknown playlist key, nothing is written.
            if(playlist != null){
                Song firstSong = r.where(Song.class).equalTo("id", songId).equalTo("playlistId", playlistKey).findFirst();
                // This is a duplicate guard. For example, with totalSong 3 and no copy of song 42,
                // adding 42 sets totalSong to 4 and stores a copy; adding 42 again finds firstSong
                // and leaves totalSong at 4.
                if(firstSong == null){
                    playlist.setTotalSong(playlist.getTotalSong() + 1);

                    if(song != null){
                        Song songCopy = new Song(); //a separate copy of the song is stored for this playlist
                        songCopy.setId(songId);
                        songCopy.setPlaylistId(playlistKey);
                        songCopy.update(null, song);
                        songCopy.setCreatedAt(String.valueOf(new Date().getTime()));
                        r.insertOrUpdate(songCopy);
                    }
                }
            }
        });
    }

    @Override
    public void onConsumerDisconnect(@Nullable LoadItemsCallback loadItemsCallback, @Nullable GetItemCallback getItemCallback) {
        // Both clears run on every call; either argument may be null.
        repositoryConsumers.clearLoadItemsCallback(loadItemsCallback);
        repositoryConsumers.clearGetItemCallback(getItemCallback);
    }


}
