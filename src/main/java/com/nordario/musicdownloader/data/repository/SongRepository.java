/*
 * Stores and changes songs in a Realm database, where one track can exist as several Song rows
 * with the same id and different playlistId values, such as "downloaded" and "favorites". Each
 * change runs in an asynchronous Realm transaction that updates every matching row and adjusts the
 * totals on the matching Playlist row. Most changes then queue a JobManager job, and like,
 * dislike, download and delete-download also call FirebaseFirestoreSync. Load methods register the
 * caller's callback in the shared RepositoryConsumers under the specs object, and then usually
 * enqueue a fetch job. Downloads start FileDownloader tasks whose listeners all share one
 * notification helper.
 */
package com.nordario.musicdownloader.data.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.birbit.android.jobqueue.JobManager;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.data.api.model.request.UpdateLengthRequest;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;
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
import com.nordario.musicdownloader.job.charts.GetChartDetailJob;
import com.nordario.musicdownloader.job.home.DeleteSongJob;
import com.nordario.musicdownloader.job.home.DownloadSongJob;
import com.nordario.musicdownloader.job.home.GetLatestDetailJob;
import com.nordario.musicdownloader.job.home.GetRecentDetailJob;
import com.nordario.musicdownloader.job.home.GetSongsJob;
import com.nordario.musicdownloader.job.home.LikeSongJob;
import com.nordario.musicdownloader.job.home.UpdateLengthJob;
import com.nordario.musicdownloader.job.library.GetLibrarySongsJob;
import com.nordario.musicdownloader.job.search.SearchJob;
import com.nordario.musicdownloader.manager.NotificationItem;
import com.nordario.musicdownloader.manager.NotificationListener;
import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.CollectionUtils;
import com.nordario.musicdownloader.util.FirebaseFirestoreSync;
import com.nordario.musicdownloader.util.SongUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class SongRepository implements SongDataSource {

    /**
     * Passed to setCallbackProgressTimes, so it is the most progress callbacks a download task
     * reports, not a time in milliseconds.
     */
    private static final int TIMER_DOWNLOAD_UPDATE = 100;

    /**
     * These three fields are package-private so SongRepository_MembersInjector can assign them,
     * and they stay null until it has run.
     */
    @Inject Realm realm;
    @Inject JobManager jobManager;
    @Inject RepositoryConsumers consumers;

    /**
     * One helper is shared by every NotificationListener this repository creates, so all download
     * notifications go through the same instance.
     */
    private final FileDownloadNotificationHelper<NotificationItem> mNotificationHelper =
        new FileDownloadNotificationHelper<>();

    /**
     * Creates an empty repository; SongRepository_Factory fills the injected fields straight after
     * construction.
     */
    @Inject SongRepository() {
    }

    /**
     * Removes the "downloaded" copy of a song. It clears the downloader's record of the task,
     * deletes the row and the file, rescans the path and lowers the downloaded playlist's
     * counters. Rows for the same id in other playlists are left alone.
     */
    @Override public void deleteDownLoadSong(int songId) {
        try {
            // The lambda's realm is the transaction's own instance and shadows the field; objects
            // must be queried through it inside the transaction.
            realm.executeTransactionAsync(realm -> {
                Song song = realm.where(Song.class)
                    .equalTo("id", songId)
                    .equalTo("playlistId", "downloaded")
                    .findFirst();
                if (song != null) {
                    // Path and task id are read before deleteFromRealm, because the managed object
                    // is no longer usable after it is deleted.
                    String path = song.getPath();
                    int taskId = song.getTaskId();
                    FileDownloader.getImpl().clear(taskId, path);
                    song.deleteFromRealm();
                    // The file is removed from disk right away, before the media scan below.
                    new File(path).delete();
                    //------ scan music file for delete -------
                    SongUtils.scanMusicFile(AppApplication.getInstance().getBaseContext(), path);

                    Playlist playlist = realm.where(Playlist.class)
                        .equalTo("key", "downloaded")
                        .findFirst();
                    if (playlist != null) {
                        // The total always drops by one, for example 5 becomes 4, with no check
                        // against zero.
                        int size = playlist.getTotalSong() - 1;
                        playlist.setTotalSong(size);
                        int waitSize = playlist.getTotalWaiting();
                        // The waiting count only drops while it is positive, so a waiting count of
                        // 0 stays 0 while the total still drops.
                        if (waitSize > 0) {
                            waitSize = waitSize - 1;
                            playlist.setTotalWaiting(waitSize);
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e("deleteSong", e.getMessage());
        }
        // Runs as soon as the transaction is scheduled, so the remote removal does not wait for
        // the local commit.
        FirebaseFirestoreSync.getInstance().removeDownloadedSong(songId);
    }

    /**
     * Deletes the local, non-downloaded rows with this id that have a path, and deletes their
     * file. It then resets the "downloaded" row with the same title to status -1, progress 0 and
     * an empty path. The toast appears only after the transaction succeeds.
     */
    @Override public void deleteLocalSong(int songId) {
        realm.executeTransactionAsync(realm -> {
            RealmResults<Song> localSongs = realm.where(Song.class)
                .equalTo("id", songId)
                .isNotNull("path")
                .notEqualTo("playlistId", "downloaded")
                .findAll();
            if (localSongs != null && localSongs.size() > 0) {
                // All matching rows are deleted, but only the first one's path and title are used
                // for the file, the title lookup and the scan.
                Song songLocal = localSongs.get(0);
                String localPath = songLocal.getPath();
                String localTitle = songLocal.getTitle();
                // Path and title were copied into locals above, because the rows become unusable
                // after deleteAllFromRealm.
                localSongs.deleteAllFromRealm();
                File file = new File(localPath);
                if (file.exists()) {
                    file.delete();
                }
                // The downloaded copy is matched by title, not by id.
                Song songSaved = Song.findDownloadedSongByTitle(realm, localTitle);
                if (songSaved != null) {
                    songSaved.setStatus(-1);
                    songSaved.setSofar(0L);
                    songSaved.setPath("");
                }
                //------ scan music file for delete -------
                SongUtils.scanMusicFile(AppApplication.getInstance().getBaseContext(), localPath);
            }
        }, () -> AppUtils.toast(AppApplication.getInstance().getBaseContext(), R.string.msg_removed));
    }

    /**
     * Deletes the rows for this id except the player, favorites and downloaded copies, which
     * survive. DeleteSongJob is queued whether or not any row matched.
     */
    @Override public void deleteSong(@NonNull DeleteSongSpecs specs) {
        try {
            realm.executeTransactionAsync(realm -> {
                RealmResults<Song> songs = realm.where(Song.class)
                    .equalTo("id", specs.getSongId())
                    .notEqualTo("childType", "song_player")
                    .notEqualTo("playlistId", "favorites")
                    .notEqualTo("playlistId", "downloaded")
                    .findAll();

                if (!CollectionUtils.isEmpty(songs)) {
                    songs.deleteAllFromRealm();
                }
            });
            // Queued right after the transaction is scheduled, before it has committed. The catch
            // only handles a RejectedExecutionException raised while scheduling.
            jobManager.addJobInBackground(new DeleteSongJob(specs));
        } catch (RejectedExecutionException ex) {
            Log.e("SongRepository", ex.getMessage());
        }
    }

    /**
     * Clears the like on every row with this id and lowers each row's local love count by one from
     * the base that SongUtils.getLoveCount computes. It then lowers the favorites playlist total
     * and deletes the favorites copy. The playlist and the favorites row are touched only when at
     * least one row with the id exists.
     */
    @Override public void disLikeSong(@NonNull LikeSongSpecs specs) {
        final int songId = specs.getSongId();
        FirebaseFirestoreSync.getInstance().removeFavoriteSong(songId);

        realm.executeTransactionAsync(realm -> {
            RealmResults<Song> songs = realm.where(Song.class).equalTo("id", songId).findAll();
            if (!CollectionUtils.isEmpty(songs)) {
                for (int i = 0; i < songs.size(); i++) {
                    Song song = songs.get(i);
                    if (song != null) {
                        // If the helper returns 7, the row's local love count becomes 6.
                        int localLoveCount =
                            SongUtils.getLoveCount(song.getLoveCount(), song.getLocalLoveCount());
                        song.setLike(false);
                        song.setLocalLoveCount(localLoveCount - 1);
                    }
                }
                Playlist playlist = realm.where(Playlist.class)
                    .equalTo("key", "favorites")
                    .findFirst();
                if (playlist != null) {
                    int size = playlist.getTotalSong() - 1;
                    playlist.setTotalSong(size);
                }
                Song songFavourite = realm.where(Song.class)
                    .equalTo("id", songId)
                    .equalTo("playlistId", "favorites")
                    .findFirst();
                if (songFavourite != null) {
                    songFavourite.deleteFromRealm();
                }
            }
        }, () -> AppUtils.toast(AppApplication.getInstance().getBaseContext(), R.string.msg_removed));
    }

    /**
     * Starts a download in one of two ways. If a "downloaded" row already exists, the file is
     * fetched again from that row's URL. Otherwise the first row with the id is copied into a new
     * "downloaded" row and fetched, and the playlist counters are raised. In both cases every
     * row's local download count is then raised and DownloadSongJob is queued.
     */
    @Override public void downLoadSong(@NonNull DownloadSongSpecs specs) {
        final int songId = specs.getSongId();
        final boolean isHigh = specs.isHigh();
        FirebaseFirestoreSync.getInstance().addDownloadedSong(songId);

        realm.executeTransactionAsync(realm -> {
            //---------------------------------------------------------------------------------------
            // Update current download playlist
            //---------------------------------------------------------------------------------------
            Song currentSongDownload = realm.where(Song.class)
                .equalTo("id", songId)
                .equalTo("playlistId", "downloaded")
                .findFirst();
            if (currentSongDownload != null) {
                NotificationListener downloadListener =
                    new NotificationListener(mNotificationHelper,
                        currentSongDownload.getTitle());
                // The high- or low-quality URL is taken from the existing downloaded row itself.
                final String downloadUrl =
                    isHigh ? currentSongDownload.getHighQualityUrl() : currentSongDownload.getLowQualityUrl();

                // setForceReDownload(true) makes the downloader fetch the file again even if a
                // completed file is already at the path.
                BaseDownloadTask task = FileDownloader.getImpl().create(downloadUrl)
                    .setPath(SongUtils.getSaveRootPath(currentSongDownload.getTitle()))
                    .setForceReDownload(true)
                    .setCallbackProgressTimes(TIMER_DOWNLOAD_UPDATE)
                    .setListener(downloadListener);
                task.setTag(songId);
                task.start();
            } else {
                //---------------------------------------------------------------------------------------
                // Insert new track to current download playlist
                //---------------------------------------------------------------------------------------
                Song currentSong =
                    realm.where(Song.class).equalTo("id", songId).findFirst();
                if (currentSong != null) {
                    NotificationListener downloadListener =
                        new NotificationListener(mNotificationHelper, currentSong.getTitle());
                    String url;
                    if (isHigh) {
                        url = currentSong.getHighQualityUrl();
                    } else {
                        url = currentSong.getLowQualityUrl();
                    }
                    // Stored as the decimal string of the current epoch time in milliseconds.
                    final String date = String.valueOf(Calendar.getInstance().getTimeInMillis());
                    Song playerDownload = new Song();
                    playerDownload.setId(currentSong.getId());
                    // The title must already be set on playerDownload before setPath, because the
                    // save path is built from playerDownload.getTitle().
                    playerDownload.update(realm, currentSong);
                    playerDownload.setPlaylistId("downloaded");
                    playerDownload.setPath(SongUtils.getSaveRootPath(playerDownload.getTitle()));
                    playerDownload.setCreatedAt(date);
                    playerDownload.setUrlDownload(url);

                    realm.insertOrUpdate(playerDownload);

                    // Unlike the re-download branch, no forced re-download is set here.
                    BaseDownloadTask task =
                        FileDownloader.getImpl()
                            .create(url)
                            .setPath(playerDownload.getPath())
                            .setCallbackProgressTimes(TIMER_DOWNLOAD_UPDATE)
                            .setListener(downloadListener);

                    task.setTag(songId);
                    task.start();

                    //---------------------------------------------------------------------------------------
                    //Update download playlist, total song and total waiting
                    //---------------------------------------------------------------------------------------
                    Playlist playlist = realm.where(Playlist.class)
                        .equalTo("key", "downloaded")
                        .findFirst();
                    // Only the new-row branch raises the counters, so a re-download leaves them as
                    // they were. For example, total 3 and waiting 1 become 4 and 2.
                    if (playlist != null && playlist.isValid()) {
                        int size = playlist.getTotalSong() + 1;
                        int waitSize = playlist.getTotalWaiting() + 1;
                        playlist.setTotalSong(size);
                        playlist.setTotalWaiting(waitSize);
                    }
                }
            }

            //---------------------------------------------------------------------------------------
            // Update local download count
            //---------------------------------------------------------------------------------------
            RealmResults<Song> songs = realm.where(Song.class).equalTo("id", songId).findAll();
            if (!CollectionUtils.isEmpty(songs)) {
                for (int i = 0; i < songs.size(); i++) {
                    Song song = songs.get(i);
                    // If the helper returns 5, each row's local download count becomes 6.
                    int currentCount =
                        SongUtils.getDownloadCount(song.getDownloadCount(), song.getLocalDownloadCount());
                    song.setLocalDownloadCount(currentCount + 1);
                }
            }
            // Queued from inside the transaction, on its background thread, before the commit.
            jobManager.addJobInBackground(new DownloadSongJob(specs));
        });
    }

    /**
     * Sets the like on every row with this id and raises each row's local love count by one from
     * the computed base. It raises the favorites playlist total and writes a favorites copy of the
     * first row. The toast waits for the commit, but LikeSongJob is queued on the calling thread
     * straight away.
     */
    @Override public void likeSong(@NonNull LikeSongSpecs specs) {
        final int songId = specs.getSongId();
        FirebaseFirestoreSync.getInstance().addFavoriteSong(songId);

        realm.executeTransactionAsync(realm -> {
            RealmResults<Song> songs = realm.where(Song.class).equalTo("id", songId).findAll();

            if (!CollectionUtils.isEmpty(songs)) {
                for (int i = 0; i < songs.size(); i++) {
                    Song song = songs.get(i);
                    if (song != null) {
                        int localLoveCount =
                            SongUtils.getLoveCount(song.getLoveCount(), song.getLocalLoveCount());
                        song.setLike(true);
                        song.setLocalLoveCount(localLoveCount + 1);
                    }
                }
                //---------------------------------------------------------------------------------------
                // Insert new track to current favorite playlist
                //---------------------------------------------------------------------------------------
                Playlist playlist = realm.where(Playlist.class)
                    .equalTo("key", "favorites")
                    .findFirst();
                if (playlist != null) {
                    int size = playlist.getTotalSong() + 1;
                    playlist.setTotalSong(size);
                }
                // The favorites copy is built from the first matching row, whichever playlist that
                // row belongs to.
                Song playerFavourite = new Song();
                playerFavourite.setId(songs.get(0).getId());
                playerFavourite.update(realm, songs.get(0));
                playerFavourite.setPlaylistId("favorites");
                realm.insertOrUpdate(playerFavourite);
            }
        }, () -> AppUtils.toast(AppApplication.getInstance().getBaseContext(), R.string.msg_added_to_favorite));

        jobManager.addJobInBackground(new LikeSongJob(specs));
    }

    /**
     * Each loader registers its callback under the specs before queueing its job, so the callback
     * is in place before the job can run.
     */
    @Override public void loadChartDetail(@NonNull LoadChartsDetailSpecs specs,
        LoadItemsCallback<List<Song>> callback) {
        GetChartDetailJob job =
            new GetChartDetailJob(specs, specs.getChart());
        consumers.putLoadItemsCallback(specs, callback);
        jobManager.addJobInBackground(job);
    }

    /**
     * Only registers the callback; this method queues no job.
     */
    @Override public void loadDownloadSongs(@NonNull LoadDownloadSongSpecs specs,
        LoadItemsCallback<List<Song>> callback) {
        consumers.putLoadItemsCallback(specs, callback);
    }

    /**
     * Same as loadDownloadSongs: it registers the callback and queues no job.
     */
    @Override public void loadHomeLatest(@NonNull LoadHomeLatestSpecs specs,
        LoadItemsCallback<List<Song>> callback) {
        consumers.putLoadItemsCallback(specs, callback);
    }

    /**
     * Same as loadDownloadSongs: it registers the callback and queues no job.
     */
    @Override public void loadHomeRecent(@NonNull LoadHomeRecentSpecs specs,
        LoadItemsCallback<List<Song>> callback) {
        consumers.putLoadItemsCallback(specs, callback);
    }

    @Override public void loadLatestDetail(@NonNull LoadLatestDetailSpecs specs,
        LoadItemsCallback<List<Song>> callback) {
        GetLatestDetailJob job = new GetLatestDetailJob(specs);
        consumers.putLoadItemsCallback(specs, callback);
        jobManager.addJobInBackground(job);
    }

    @Override public void loadLibrarySongs(@NonNull LoadLibrarySongsSpecs specs,
        LoadItemsCallback<List<Song>> callback) {
        GetLibrarySongsJob job = new GetLibrarySongsJob(specs);
        consumers.putLoadItemsCallback(specs, callback);
        jobManager.addJobInBackground(job);
    }

    @Override public void loadRecentDetail(@NonNull LoadRecentDetailSpecs specs,
        LoadItemsCallback<List<Song>> callback) {
        GetRecentDetailJob job = new GetRecentDetailJob(specs);
        consumers.putLoadItemsCallback(specs, callback);
        jobManager.addJobInBackground(job);
    }

    @Override public void loadSongs(@NonNull LoadSongsSpecs specs,
        LoadItemsCallback<List<Song>> callback) {
        GetSongsJob job = new GetSongsJob(specs);
        consumers.putLoadItemsCallback(specs, callback);
        jobManager.addJobInBackground(job);
    }

    /**
     * Removes the given callbacks from the shared RepositoryConsumers; either argument is
     * annotated as nullable.
     */
    @Override
    public void onConsumerDisconnect(@Nullable LoadItemsCallback loadItemsCallback,
        @Nullable GetItemCallback getItemCallback) {
        consumers.clearLoadItemsCallback(loadItemsCallback);
        consumers.clearGetItemCallback(getItemCallback);
    }

    /**
     * Renames the file of every downloaded row whose title matches the old title, then updates
     * their title and path. The rows change and both paths are rescanned only if the file exists
     * and the rename succeeds. The toast appears whenever the transaction commits, even if the
     * rename failed.
     */
    @Override public void renameSong(@NonNull RenameSongSpecs specs) {
        realm.executeTransactionAsync(realm -> {
            RealmResults<Song> downloads = Song.findDownloadSongByTitle(realm, specs.getOldTitle());
            if (downloads != null && downloads.size() > 0) {

                // Both paths are computed from the titles with getSaveRootPath, not read from the
                // rows' stored paths.
                String oldTitlePath = SongUtils.getSaveRootPath(specs.getOldTitle());
                String newTitle = specs.getNewTitle();
                String newTitlePath = SongUtils.getSaveRootPath(newTitle);

                File file = new File(oldTitlePath);
                File newFile = new File(newTitlePath);

                if (file.exists() && file.renameTo(newFile)) {
                    for (Song song : downloads) {
                        song.setTitle(newTitle);
                        song.setPath(newTitlePath);
                    }
                    SongUtils.scanMusicFile(AppApplication.getInstance(), oldTitlePath);
                    SongUtils.scanMusicFile(AppApplication.getInstance(), newTitlePath);
                }
            }
        }, () -> AppUtils.toast(AppApplication.getInstance().getBaseContext(), R.string.msg_renamed));
    }

    /**
     * Follows the same pattern as the other loaders: it registers the callback and then queues
     * SearchJob.
     */
    @Override public void search(@NonNull SearchSongsSpecs specs,
        LoadItemsCallback<List<Song>> callback) {
        SearchJob job = new SearchJob(specs);
        consumers.putLoadItemsCallback(specs, callback);
        jobManager.addJobInBackground(job);
    }

    /**
     * Writes the requested length to every row with the request's id. It then queues
     * UpdateLengthJob on the calling thread without waiting for the commit.
     */
    @Override public void updateLength(@Nonnull UpdateLengthSpecs specs) {
        final UpdateLengthRequest request = specs.getRequest();

        realm.executeTransactionAsync(realm -> {
            RealmResults<Song> songs = realm.where(Song.class)
                .equalTo("id", request.getId())
                .findAll();
            if (!CollectionUtils.isEmpty(songs)) {
                for (int i = 0; i < songs.size(); i++) {
                    Song song = songs.get(i);
                    if (song != null) {
                        song.setLength(request.getLength());
                    }
                }
            }
        });

        jobManager.addJobInBackground(new UpdateLengthJob(specs));
    }
}
