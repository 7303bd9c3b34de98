/*
 * Presenter for the player screen. It forwards playlist edits to the playlist repository, and
 * download, like and dislike requests to the song repository. It answers favourite checks by
 * querying Realm directly and reporting the result to the view. The repositories arrive through
 * the constructor, while realm and view are field-injected afterwards, so checkFavourite relies on
 * that injection being complete.
 */
package com.nordario.musicdownloader.ui.player.detail;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.data.repository.PlaylistDataSource;
import com.nordario.musicdownloader.data.repository.PlaylistRepository;
import com.nordario.musicdownloader.data.repository.SongDataSource;
import com.nordario.musicdownloader.data.repository.SongRepository;
import com.nordario.musicdownloader.data.specs.DownloadSongSpecs;
import com.nordario.musicdownloader.data.specs.LikeSongSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;

import javax.inject.Inject;

public class PlayerPresenter implements PlayerContract.Presenter {

  private SongDataSource mSongRepository;
  private PlaylistDataSource mPlaylistRepository;
  /**
   * Set by member injection after the constructor runs, so it is null while the constructor
   * executes.
   */
  @Inject
  Realm realm;
  @Inject
  PlayerContract.View view;

  @Inject
  PlayerPresenter(SongRepository songRepository, PlaylistRepository playlistRepository) {
    this.mSongRepository = songRepository;
    this.mPlaylistRepository = playlistRepository;
  }

  @Override
  public void addSongPlaylist(@NonNull int songId, @NonNull String playlistId) {
    mPlaylistRepository.addSongToPlaylist(songId, playlistId);
  }

  @Override
  public void createPlaylist(int songId, @NonNull String namePlaylist) {
    mPlaylistRepository.createPlaylist(songId, namePlaylist);
  }

  @Override
  public void downLoad(int songId, boolean isDownloadZipSong) {
    // The caller id is the same for every request this presenter builds, and the type string names
    // the operation; the repository receives both inside the spec.
    ApiCallerSpecs apiCallerSpecs = new ApiCallerSpecs("api_caller_id_player", "api_type_download_song");
    // The zip flag is passed through unchanged, so whether a zip is fetched is decided further
    // down.
    DownloadSongSpecs downloadSongSpecs = new DownloadSongSpecs(apiCallerSpecs, songId, isDownloadZipSong);
    mSongRepository.downLoadSong(downloadSongSpecs);
  }

  @Override
  public void likeSong(int songId) {
    ApiCallerSpecs apiCallerSpecs = new ApiCallerSpecs("api_caller_id_player", "api_type_like_song");
    LikeSongSpecs likeSongSpecs = new LikeSongSpecs(apiCallerSpecs, songId);
    mSongRepository.likeSong(likeSongSpecs);
  }

  @Override
  public void disLikeSong(int songId) {
    // Dislike reuses LikeSongSpecs; only the type string and the repository method differ from
    // likeSong.
    ApiCallerSpecs apiCallerSpecs = new ApiCallerSpecs("api_caller_id_player", "api_type_dislike_song");
    LikeSongSpecs likeSongSpecs = new LikeSongSpecs(apiCallerSpecs, songId);
    mSongRepository.disLikeSong(likeSongSpecs);
  }

  @Override
  public void checkFavourite(int currSongId) {
    // A song counts as a favourite when a Song row with playlistId "favorites" and this id exists.
    // For example, song 42 stored only under another playlist gives null here and false below.
    Song song = realm.where(Song.class)
                     .equalTo("playlistId", "favorites")
                     .equalTo("id", Integer.valueOf(currSongId))
                     .findFirst();
    // The result is delivered to the view synchronously, within this call.
    view.getFavouriteSuccess(song != null);
  }

  @Override
  public void onDestroy() {
  }
}
