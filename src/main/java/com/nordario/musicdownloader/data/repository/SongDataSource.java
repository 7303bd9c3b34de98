/*
 * Declares the song operations a repository offers, in two recurring shapes. Commands such as
 * delete, like, download, rename and updateLength take specs or an id and return nothing. Every
 * load method and search take specs plus a LoadItemsCallback that receives a List of Song.
 * onConsumerDisconnect lets a caller withdraw callbacks it handed over earlier.
 */
package com.nordario.musicdownloader.data.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.nordario.musicdownloader.data.repository.callback.GetItemCallback;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.DeleteSongSpecs;
import com.nordario.musicdownloader.data.specs.DownloadSongSpecs;
import com.nordario.musicdownloader.data.specs.LikeSongSpecs;
import com.nordario.musicdownloader.data.specs.LoadChartsDetailSpecs;
import com.nordario.musicdownloader.data.specs.LoadDownloadSongSpecs;
import com.nordario.musicdownloader.data.specs.LoadHomeLatestSpecs;
import com.nordario.musicdownloader.data.specs.LoadHomeRecentSpecs;
import com.nordario.musicdownloader.data.specs.LoadLatestDetailSpecs;
import com.nordario.musicdownloader.data.specs.LoadLibrarySongsSpecs;
import com.nordario.musicdownloader.data.specs.LoadRecentDetailSpecs;
import com.nordario.musicdownloader.data.specs.LoadSongsSpecs;
import com.nordario.musicdownloader.data.specs.RenameSongSpecs;
import com.nordario.musicdownloader.data.specs.SearchSongsSpecs;
import com.nordario.musicdownloader.data.specs.UpdateLengthSpecs;
import com.nordario.musicdownloader.model.Song;

import java.util.List;

import javax.annotation.Nonnull;

public interface SongDataSource {

    /**
     * This method and deleteLocalSong identify the song by an int id alone, unlike the other
     * commands, which take a specs object.
     */
    void deleteDownLoadSong(int songId);

    void deleteLocalSong(int songId);

    void deleteSong(@NonNull DeleteSongSpecs deleteSongSpecs);

    /**
     * Shares LikeSongSpecs with likeSong, so one specs type serves both directions.
     */
    void disLikeSong(@NonNull LikeSongSpecs likeSongSpecs);

    void downLoadSong(@NonNull DownloadSongSpecs downloadSongSpecs);

    void likeSong(@NonNull LikeSongSpecs likeSongSpecs);

    /**
     * Every load method returns void, so results reach the caller only through the callback, which
     * onConsumerDisconnect can later withdraw.
     */
    void loadChartDetail(@NonNull LoadChartsDetailSpecs loadChartsDetailSpecs,
                        LoadItemsCallback<List<Song>> callback);

    void loadDownloadSongs(@NonNull LoadDownloadSongSpecs loadDownloadSongSpecs,
                           LoadItemsCallback<List<Song>> callback);

    void loadHomeLatest(@NonNull LoadHomeLatestSpecs loadHomeLatestSpecs,
                        LoadItemsCallback<List<Song>> callback);

    void loadHomeRecent(@NonNull LoadHomeRecentSpecs loadHomeRecentSpecs,
                        LoadItemsCallback<List<Song>> callback);

    void loadLatestDetail(@NonNull LoadLatestDetailSpecs loadLatestDetailSpecs,
                          LoadItemsCallback<List<Song>> callback);

    void loadLibrarySongs(@NonNull LoadLibrarySongsSpecs loadLibrarySongsSpecs,
                          LoadItemsCallback<List<Song>> callback);

    void loadRecentDetail(@NonNull LoadRecentDetailSpecs loadRecentDetailSpecs,
                          LoadItemsCallback<List<Song>> callback);

    void loadSongs(@NonNull LoadSongsSpecs loadSongsSpecs,
                   LoadItemsCallback<List<Song>> callback);

    /**
     * Either argument may be null, so a caller can withdraw just one kind of callback, and the raw
     * types accept callbacks of any item type.
     */
    void onConsumerDisconnect(@Nullable LoadItemsCallback loadItemsCallback,
                              @Nullable GetItemCallback getItemCallback);

    void renameSong(@NonNull RenameSongSpecs renameSongSpecs);

    void search(@NonNull SearchSongsSpecs searchSongsSpecs, LoadItemsCallback<List<Song>> callback);

    /**
     * Marked with javax.annotation.Nonnull where the rest of the interface uses the Android
     * NonNull. Both only declare that the specs must not be null.
     */
    void updateLength(@Nonnull UpdateLengthSpecs updateLengthSpecs);

}
