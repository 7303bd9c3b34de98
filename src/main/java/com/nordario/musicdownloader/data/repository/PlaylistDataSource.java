/*
 * Contract for playlist data. Five load methods register callbacks for playlist lists and song
 * lists. Five write methods create, rename and delete playlists and add or remove songs.
 * onConsumerDisconnect drops callbacks. The write methods return nothing, so a caller sees a
 * change through its registered callbacks or a later load.
 */
package com.nordario.musicdownloader.data.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.nordario.musicdownloader.data.repository.callback.GetItemCallback;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadMePlaylistSongSpecs;
import com.nordario.musicdownloader.data.specs.LoadMePlaylistSpecs;
import com.nordario.musicdownloader.data.specs.LoadNowPlaylistSongSpecs;
import com.nordario.musicdownloader.data.specs.LoadPlaylistSongSpecs;
import com.nordario.musicdownloader.data.specs.LoadPlaylistSpecs;
import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.model.Song;

import java.util.List;

public interface PlaylistDataSource {

    void loadMePlaylist(@NonNull LoadMePlaylistSpecs specs, LoadItemsCallback<List<Playlist>> loadItemsCallback);
    void loadPlaylist(@NonNull LoadPlaylistSpecs specs, LoadItemsCallback<List<Playlist>> loadItemsCallback);
    void loadNowPlaylistSongs(@NonNull LoadNowPlaylistSongSpecs specs, LoadItemsCallback<List<Song>> loadItemsCallback);
    void loadMePlaylistSongs(@NonNull LoadMePlaylistSongSpecs specs, LoadItemsCallback<List<Song>> loadItemsCallback);
    void loadPlaylistSongs(@NonNull LoadPlaylistSongSpecs specs, LoadItemsCallback<List<Song>> loadItemsCallback);

    /**
     * In PlaylistRepository, a songId of zero or less creates an empty playlist.
     */
    void createPlaylist(int songId, @NonNull String title);
    /**
     * Playlists are identified by their string key, not by title, so renaming leaves the key
     * unchanged.
     */
    void rename(@NonNull String key, @NonNull String title);
    void delete(@NonNull String key);
    /**
     * A song inside a playlist is addressed by the pair of playlist key and song id.
     */
    void removeSong(@NonNull String playlistKey, @NonNull int songId);
    /**
     * The argument order here is song id, then key, which is the reverse of removeSong.
     */
    void addSongToPlaylist(@NonNull int songId, @NonNull String playlistKey);

    /**
     * Either argument may be null.
     */
    void onConsumerDisconnect(@Nullable LoadItemsCallback loadItemsCallback, @Nullable GetItemCallback getItemCallback);
}
