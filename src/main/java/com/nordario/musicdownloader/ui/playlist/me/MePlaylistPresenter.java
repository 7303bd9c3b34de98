/*
 * Connects the offline playlist screen to the playlist repository. View requests are passed on
 * unchanged. Loading registers this presenter as the callback, so each success hands the full list
 * straight to the view, and onDestroy disconnects this consumer from the repository.
 */
package com.nordario.musicdownloader.ui.playlist.me;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.data.repository.PlaylistDataSource;
import com.nordario.musicdownloader.data.repository.PlaylistRepository;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadMePlaylistSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Playlist;

import io.realm.OrderedCollectionChangeSet;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class MePlaylistPresenter implements MePlaylistContract.Presenter, LoadItemsCallback<List<Playlist>> {

  private PlaylistDataSource mPlaylistRepository;
  /**
   * Package-visible reference to the view; results are pushed to it with no null or lifecycle
   * check.
   */
  MePlaylistContract.View view;

  @Inject
  MePlaylistPresenter(MePlaylistContract.View view, PlaylistRepository repository) {
    this.view = view;
    mPlaylistRepository = repository;
  }

  @Override
  public void getData() {
    // Each load builds fresh specs from the default caller settings; nothing is kept between
    // calls.
    ApiCallerSpecs apiCallerSpecs = ApiCallerSpecs.defaultSpecs();
    LoadMePlaylistSpecs specs = new LoadMePlaylistSpecs(apiCallerSpecs);
    mPlaylistRepository.loadMePlaylist(specs, this);
  }

  @Override
  public void delete(@NonNull String key) {
    mPlaylistRepository.delete(key);
  }

  @Override
  public void createPlaylist(@NonNull String name) {
    // Passes -1 as the first argument, the same value the create dialog is opened with.
    mPlaylistRepository.createPlaylist(-1, name);
  }

  @Override
  public void rename(@NonNull String oldName, @NonNull String newName) {
    mPlaylistRepository.rename(oldName, newName);
  }

  /**
   * The change set is ignored; the view always redraws from the whole list it is given.
   */
  @Override
  public void onLoadItemsSuccess(List<Playlist> data, @Nullable OrderedCollectionChangeSet changeSet) {
    view.getDataSuccess(data);
  }

  @Override
  public void onDestroy() {
    mPlaylistRepository.onConsumerDisconnect(this, null);
  }
}
