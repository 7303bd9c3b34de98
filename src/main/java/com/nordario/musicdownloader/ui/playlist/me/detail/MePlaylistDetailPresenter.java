/*
 * Loads one playlist's songs from the repository and its title from Realm for the detail view, and
 * passes song removal by position to the repository. getData registers this presenter as the load
 * callback, then looks up the Playlist row with a matching key and, if one exists, sets the
 * header. Removal and the disconnect on destroy go to the same repository.
 */
package com.nordario.musicdownloader.ui.playlist.me.detail;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.data.repository.PlaylistDataSource;
import com.nordario.musicdownloader.data.repository.PlaylistRepository;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadMePlaylistSongSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.model.Song;

import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class MePlaylistDetailPresenter implements MePlaylistDetailContract.Presenter, LoadItemsCallback<List<Song>> {

  private PlaylistDataSource mPlaylistRepository;
  MePlaylistDetailContract.View view;

  /**
   * Field-injected after construction, so it is null until something sets it; getData dereferences
   * it.
   */
  @Inject Realm realm;

  @Inject
  MePlaylistDetailPresenter(MePlaylistDetailContract.View view, PlaylistRepository repository) {
    this.view = view;
    mPlaylistRepository = repository;
  }

  @Override
  public void getData(String key) {
    ApiCallerSpecs apiCallerSpecs = ApiCallerSpecs.defaultSpecs();
    LoadMePlaylistSongSpecs specs = new LoadMePlaylistSongSpecs(apiCallerSpecs, key);
    mPlaylistRepository.loadMePlaylistSongs(specs, this);

    // If no playlist has this key, setHeader is never called and the toolbar keeps its empty
    // title.
    realm.executeTransaction(realm -> {
      Playlist playlist = realm.where(Playlist.class).equalTo("key", key).findFirst();
      if (playlist != null) {
        view.setHeader(playlist.getTitle());
      }
    });
  }

  @Override
  public void remove(@NonNull String key, @NonNull int orderIndex) {
    // Passes the position from the song event straight to the repository.
    mPlaylistRepository.removeSong(key, orderIndex);
  }

  @Override
  public void onLoadItemsSuccess(List<Song> data, @Nullable OrderedCollectionChangeSet changeSet) {
    view.getDataSuccess(data);
  }

  @Override
  public void onDestroy() {
    mPlaylistRepository.onConsumerDisconnect(this, null);
  }
}
