/*
 * Keeps a play queue as Realm Song rows whose childType is "song_player", mirrored by the id list
 * that AudioPlayer exposes through getCurrentPlayingList. Each insert method opens the default
 * Realm and fills the queue in an async transaction, usually clearing it first and copying
 * matching source rows through insertSongsToPlayingList. Each then starts playback from the
 * success callback, so AudioPlayer plays only after the rows are committed. find, getNowPlaylist,
 * delete and reset read or remove queued rows, and one shared instance is reached through get().
 */
package com.nordario.musicdownloader.manager;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.util.CollectionUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DBManager {

    /**
     * Runs inside a caller's transaction. The in-memory id list is cleared even when no stored
     * rows exist.
     */
    private void clearCurrentPlayingList(Realm realm) {
        RealmResults<Song> results = realm.where(Song.class)
                .equalTo("childType", "song_player")
                .findAll();

        if (!CollectionUtils.isEmpty(results)) {
            results.deleteAllFromRealm();
        }
        AudioPlayer.get().getCurrentPlayingList().clear();
    }

    public static DBManager get() {
        // The instance is created on first use through the holder class, which the JVM initialises
        // once, so concurrent first calls share one instance.
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static DBManager instance = new DBManager();
    }

    private DBManager() {}

    /**
     * Copies each source row into a new queue row with the same id, fills the other fields through
     * update and stamps createdAt with the current time in milliseconds. Ids are added to
     * AudioPlayer's list inside the transaction, before it commits.
     */
    private void insertSongsToPlayingList(Realm realm, RealmResults<Song> results) {
        if (!CollectionUtils.isEmpty(results)) {
            List<Integer> currentPlayingList = AudioPlayer.get().getCurrentPlayingList();
            for (Song song : results) {
                Song songToInsert = new Song();
                songToInsert.setId(song.getId());
                songToInsert.setChildType("song_player");
                songToInsert.update(null, song);
                songToInsert.setCreatedAt(String.valueOf(new Date().getTime()));

                // Duplicates are checked against the in-memory list, not stored rows. Source ids
                // 5, 7, 5 add 5 and 7 and write two rows, and a caller that skips clearing appends
                // only ids not yet listed.
                if (currentPlayingList.indexOf(song.getId()) < 0) {
                    currentPlayingList.add(song.getId());
                    realm.insertOrUpdate(songToInsert);
                }
            }
        }
    }

    /**
     * Removes the queued row for this id asynchronously and leaves AudioPlayer's in-memory list
     * unchanged; failures are only logged.
     */
    public void delete(int id) {
        try (Realm realm = Realm.getDefaultInstance()){
            realm.executeTransactionAsync(realm1 -> {
                RealmResults<Song> results = realm1.where(Song.class)
                        .equalTo("childType", "song_player")
                        .equalTo("id", id)
                        .findAll();

                if (!CollectionUtils.isEmpty(results)) {
                    results.deleteAllFromRealm();
                }
            });
        } catch (Exception e) {
            Log.e("DBManager", "delete: " + e.getMessage());
        }
    }

    /**
     * Returns an empty Song rather than null when no queued row matches. A detached copy is
     * returned, so it stays readable after its Realm is closed.
     */
    public Song find(int id) {
        try (Realm realm = Realm.getDefaultInstance()){
            Song song = realm.where(Song.class)
                    .equalTo("childType", "song_player")
                    .equalTo("id", id)
                    .findFirst();
            if (song != null) return realm.copyFromRealm(song);
        }
        return new Song();
    }

    /**
     * Runs a synchronous transaction only to read the queued ids. An empty list comes back when
     * nothing is queued or the query throws.
     */
    public List<Integer> getNowPlaylist() {
        List<Integer> list = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()){
            realm.executeTransaction(realm1 -> {
                RealmResults<Song> results = realm1
                        .where(Song.class)
                        .equalTo("childType", "song_player")
                        .findAll();
                if (!CollectionUtils.isEmpty(results)) {
                    for (Song song : results) {
                        list.add(song.getId());
                    }
                }
            });
        } catch (Exception e) {
            Log.e("DBManager", "getNowPlaylist: " + e.getMessage());
        }
        return list;
    }

    /**
     * Replaces the queue with songs of the given childType whose adType is null, then plays index
     * 0 after commit. Sorting applies only when both sortField and sortOrder are given.
     */
    public void insert(String type, @Nullable String sortField, @Nullable Sort sortOrder) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(realm2 -> {
                clearCurrentPlayingList(realm2);
                RealmQuery<Song> query = realm2.where(Song.class)
                        .equalTo("childType", type)
                        .isNull("adType");
                if (!TextUtils.isEmpty(sortField) && sortOrder != null) {
                    query.sort(sortField, sortOrder);
                }
                RealmResults<Song> results = query.findAll();

                insertSongsToPlayingList(realm2, results);
            }, () -> AudioPlayer.get().play(0));
        }
    }

    /**
     * Replaces the queue with this one song, copying only id, title, both URLs and path. Unlike
     * insertSongsToPlayingList, the id joins AudioPlayer's list in the success callback, after
     * commit, just before index 0 plays.
     */
    public void insert(Song song) {
        if (song == null) return;
        try (Realm realm = Realm.getDefaultInstance()){
            realm.executeTransactionAsync(realm1 -> {
                clearCurrentPlayingList(realm1);
                Song songToReturn = new Song();
                songToReturn.setId(song.getId());
                songToReturn.setTitle(song.getTitle());
                songToReturn.setChildType("song_player");
                songToReturn.setLowQualityUrl(song.getLowQualityUrl());
                songToReturn.setHighQualityUrl(song.getHighQualityUrl());
                songToReturn.setPath(song.getPath());
                songToReturn.setCreatedAt(String.valueOf(new Date().getTime()));

                realm1.insertOrUpdate(songToReturn);
            }, () -> {
                AudioPlayer.get().getCurrentPlayingList().add(song.getId());
                AudioPlayer.get().play(0);
            });
        }
    }

    /**
     * Queues library album rows newest createdAt first; insertArtist does the same with artist
     * rows.
     */
    public void insertAlbum() {
        try (Realm realm = Realm.getDefaultInstance()){
            realm.executeTransactionAsync(realm1 -> {
                clearCurrentPlayingList(realm1);
                RealmResults<Song> results = realm1.where(Song.class)
                        .equalTo("childType", "song_library_album")
                        .sort("createdAt", Sort.DESCENDING)
                        .findAll();

                insertSongsToPlayingList(realm1, results);
            }, () -> AudioPlayer.get().play(0));
        }
    }

    public void insertArtist() {
        try (Realm realm = Realm.getDefaultInstance()){
            realm.executeTransactionAsync(realm1 -> {
                clearCurrentPlayingList(realm1);
                RealmResults<Song> results = realm1.where(Song.class)
                        .equalTo("childType", "song_library_artist")
                        .sort("createdAt", Sort.DESCENDING)
                        .findAll();

                insertSongsToPlayingList(realm1, results);
            }, () -> AudioPlayer.get().play(0));
        }
    }

    /**
     * When keepSongPlaying is true, the playlist's songs are appended without clearing, ids
     * already queued are skipped and playback is not restarted. When it is false, the queue is
     * replaced and index 0 plays.
     */
    public void insertPlaylist(String playlistId, boolean keepSongPlaying) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(realm2 -> {
                if (!keepSongPlaying) clearCurrentPlayingList(realm2);
                RealmResults<Song> results = realm2.where(Song.class)
                        .equalTo("playlistId", playlistId)
                        .findAll();

                insertSongsToPlayingList(realm2, results);
            }, () -> {
                if (!keepSongPlaying) {
                    AudioPlayer.get().play(0);
                }
            });
        }
    }

    /**
     * Adds one song to the queue, or only refreshes its path if the song is already queued, then
     * plays playPosition when autoPlay is set. The source row comes from Song.findDownloadSong for
     * downloads, or else from the first row of any childType with that id. AudioPlayer's in-memory
     * list is not touched here.
     */
    public void insert(int songId, int playPosition, boolean isDownloadSong, boolean autoPlay) {
        try (Realm realm = Realm.getDefaultInstance()){
            realm.executeTransactionAsync(realm1 -> {
                // find song first
                Song song;
                if (isDownloadSong) {
                    song = Song.findDownloadSong(realm1, songId);
                } else {
                    song = realm1.where(Song.class).equalTo("id", songId).findFirst();
                }

                // Returning here still ends the transaction normally, so the success callback runs
                // and autoPlay can start playback even though nothing was queued.
                if (song == null || !song.isValid()) return;

                // we found the song then find the song in the playlist
                Song songToReturn = realm1.where(Song.class)
                        .equalTo("childType", "song_player")
                        .equalTo("id", songId)
                        .findFirst();

                if (songToReturn == null) {
                    songToReturn = new Song();
                    songToReturn.setId(songId);
                    songToReturn.setChildType("song_player");
                    songToReturn.setPath(song.getPath());
                    songToReturn.update(null, song);
                    songToReturn.setCreatedAt(String.valueOf(new Date().getTime()));

                    realm1.insertOrUpdate(songToReturn);
                } else {
                    // The found row is managed, so this path change is saved when the transaction
                    // commits.
                    songToReturn.setPath(song.getPath());
                }
            }, () -> {
                if (autoPlay) {
                    AudioPlayer.get().play(playPosition);
                }
            });
        }
    }

    /**
     * Deletes all queued rows synchronously but, unlike clearCurrentPlayingList, leaves
     * AudioPlayer's in-memory id list as it is; errors are only logged.
     */
    public void reset() {
        try (Realm realm = Realm.getDefaultInstance()){
            realm.executeTransaction(realm1 -> {
                RealmResults<Song> results = realm1.where(Song.class)
                        .equalTo("childType", "song_player")
                        .findAll();
                if (!CollectionUtils.isEmpty(results)) {
                    results.deleteAllFromRealm();
                }
            });
        } catch (Exception e) {
            Log.e("DBManager", "reset: " + e.getMessage());
        }
    }
}
