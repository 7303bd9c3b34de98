/*
 * Loads the home screen's genres, latest songs and recent downloads, and passes song and playlist
 * actions to the repositories. getData first reads the local database to tell the view whether
 * stored content exists. It then zips three REST calls into one HomeData on an io thread and
 * delivers it on the main thread. Each result replaces the stored rows for every section in one
 * async transaction, after which the view hears of success or failure. Like, dislike, download,
 * rename, delete and playlist calls build spec objects and hand them to the repositories without
 * waiting for a result.
 */
package com.nordario.musicdownloader.ui.home;

import android.support.annotation.NonNull;
import android.util.Log;

import com.nordario.musicdownloader.data.api.base.MusicRestService;
import com.nordario.musicdownloader.data.repository.PlaylistDataSource;
import com.nordario.musicdownloader.data.repository.PlaylistRepository;
import com.nordario.musicdownloader.data.repository.SongDataSource;
import com.nordario.musicdownloader.data.repository.SongRepository;
import com.nordario.musicdownloader.data.specs.DownloadSongSpecs;
import com.nordario.musicdownloader.data.specs.LikeSongSpecs;
import com.nordario.musicdownloader.data.specs.RenameSongSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Genres;
import com.nordario.musicdownloader.model.HomeData;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

public class HomePresenter implements HomeContract.Presenter {

    @Inject
    HomeContract.View view;

    @Inject
    Realm realm;

    @Inject
    MusicRestService restService;

    private SongDataSource mSongRepository;

    private PlaylistDataSource mPlaylistRepository;

    private Disposable mDisposable;

    /**
     * The repositories arrive through the constructor. The view, Realm and REST service are set
     * afterwards by field injection, so they are still null inside the constructor.
     */
    @Inject
    HomePresenter(SongRepository songRepository, PlaylistRepository playlistRepository) {
        this.mSongRepository = songRepository;
        this.mPlaylistRepository = playlistRepository;
    }

    /**
     * zip emits only once all three calls have each produced a value, and it fails if any one of
     * them fails. If building the chain throws, this returns null, and getData then skips the
     * network load.
     */
    private Observable<HomeData> getObservable() {
        try {
            return Observable.zip(
                    restService.getHomeGenres(),
                    restService.getHomeRecentDownload(),
                    restService.getHomeLatestSongs(),
                    HomeData::new)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } catch (Exception e) {
            Log.e("HomePresenter", e.getMessage());
            return null;
        }
    }

    /**
     * Rewrites all three sections in one background transaction, so a failure in any section
     * leaves all of them unchanged. The view is notified on completion or on error.
     */
    private void updateDatabase(HomeData data) {
        realm.executeTransactionAsync(realm1 -> {
            updateGenres(realm1, data.getGenres().getResults());
            updateLatest(realm1, data.getLatest().getResults());
            updateRecent(realm1, data.getRecent().getResults());

        }, () -> view.getDataSuccess(), e -> view.getDataFail());
    }

    /**
     * Replace-all: deletes every genre tagged for the home screen, then tags and stores the new
     * ones. An empty list leaves the section empty.
     */
    private void updateGenres(Realm realm, List<Genres> genres) {
        RealmResults<Genres> genresRealmResults = realm.where(Genres.class)
                .equalTo("type", "genres_home_genres").findAll();

        if (!CollectionUtils.isEmpty(genresRealmResults)) {
            genresRealmResults.deleteAllFromRealm();
        }

        for (Genres genre : genres) {
            genre.setType("genres_home_genres");
            realm.insertOrUpdate(genre);
        }
    }

    /**
     * Same replace-all for latest songs. In addition, a song's like flag is set when a row with
     * the same id exists in the favorites playlist, so likes survive the refresh. For example, if
     * song 42 is stored with playlistId favorites, it is written back with like = true.
     */
    private void updateLatest(Realm realm, List<Song> latest) {
        RealmResults<Song> songRealmResults = realm.where(Song.class).equalTo("childType", "song_home_latest").findAll();

        if (!CollectionUtils.isEmpty(songRealmResults)) {
            songRealmResults.deleteAllFromRealm();
        }

        for (Song song : latest) {
            song.setChildType("song_home_latest");

            Song songFav = realm.where(Song.class)
                    .equalTo("playlistId", "favorites")
                    .equalTo("id", Integer.valueOf(song.getId()))
                    .findFirst();

            if (songFav != null) {
                song.setLike(true);
            }

            realm.insertOrUpdate(song);
        }
    }

    /**
     * Same as updateLatest, but for rows tagged song_home_recent.
     */
    private void updateRecent(Realm realm, List<Song> recent) {
        RealmResults<Song> songRealmResults = realm.where(Song.class).equalTo("childType", "song_home_recent").findAll();

        if (!CollectionUtils.isEmpty(songRealmResults)) {
            songRealmResults.deleteAllFromRealm();
        }

        for (Song song : recent) {
            song.setChildType("song_home_recent");

            Song songFav = realm.where(Song.class)
                    .equalTo("playlistId", "favorites")
                    .equalTo("id", Integer.valueOf(song.getId()))
                    .findFirst();

            if (songFav != null) {
                song.setLike(true);
            }

            realm.insertOrUpdate(song);
        }
    }

    @Override
    public void addSongPlaylist(@NonNull int songId, @NonNull String playlistId) {
        mPlaylistRepository.addSongToPlaylist(songId, playlistId);
    }

    @Override
    public void createPlaylist(int songId, @NonNull String newPlaylistName) {
        mPlaylistRepository.createPlaylist(songId, newPlaylistName);
    }

    @Override
    public void deleteLocalSong(int songId) {
        mSongRepository.deleteLocalSong(songId);
    }

    @Override
    public void disLikeSong(int songId) {

        ApiCallerSpecs apiCallerSpecs = new ApiCallerSpecs("api_caller_id_home_song", "api_type_dislike_song");
        LikeSongSpecs specs = new LikeSongSpecs(apiCallerSpecs, songId);

        mSongRepository.disLikeSong(specs);
    }

    @Override
    public void downLoad(int songId, boolean highQuality) {
        // Downloads use the player caller id, unlike the home caller id used by like and dislike.
        ApiCallerSpecs apiCallerSpecs = new ApiCallerSpecs("api_caller_id_player", "api_type_download_song");
        DownloadSongSpecs specs = new DownloadSongSpecs(apiCallerSpecs, songId, highQuality);

        mSongRepository.downLoadSong(specs);
    }

    /**
     * Runs a synchronous transaction on the calling thread only to check for stored home genres.
     * Genres alone decide cached versus non-cached, and the view learns this before any network
     * result.
     */
    @Override
    public void getData() {
        realm.executeTransaction(realm -> {
            RealmResults<Genres> realmResults = realm.where(Genres.class).equalTo("type", "genres_home_genres").findAll();

            if (CollectionUtils.isEmpty(realmResults)) {
                view.showNonCached();
            } else {
                view.showCached();
            }
        });

        if (getObservable() != null) {
            // The subscription is kept so that onDestroy can dispose it.
            mDisposable = getObservable().subscribeWith(new DisposableObserver<HomeData>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    // A network failure reports getDataFail; any stored data stays as it was.
                    view.getDataFail();
                }

                @Override
                public void onNext(HomeData data) {
                    updateDatabase(data);
                    view.getDataSuccess();
                }
            });
        }
    }

    @Override
    public void likeSong(int songId) {

        ApiCallerSpecs apiCallerSpecs = new ApiCallerSpecs("api_caller_id_home_song", "api_type_like_song");
        LikeSongSpecs specs = new LikeSongSpecs(apiCallerSpecs, songId);

        mSongRepository.likeSong(specs);
    }

    @Override
    public void onDestroy() {
        // Disposes the network subscription from the most recent getData call.
        AppUtils.disposePresenter(mDisposable);
    }

    @Override
    public void rename(int songId, @NonNull String oldSongName, @NonNull String newSongName) {
        RenameSongSpecs specs = new RenameSongSpecs(songId, oldSongName, newSongName);
        mSongRepository.renameSong(specs);
    }
}
