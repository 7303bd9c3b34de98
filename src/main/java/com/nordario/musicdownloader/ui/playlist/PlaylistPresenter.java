/*
 * Loads the playlist list for the view. getData asks the repository with default caller specs and
 * registers the presenter as the callback, and onLoadItemsSuccess forwards each delivered list to
 * the view. onDestroy unregisters the presenter from the repository, so it belongs at the point
 * where the view goes away.
 */
package com.nordario.musicdownloader.ui.playlist;

import com.nordario.musicdownloader.data.repository.PlaylistDataSource;
import com.nordario.musicdownloader.data.repository.PlaylistRepository;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadPlaylistSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Playlist;

import io.realm.OrderedCollectionChangeSet;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class PlaylistPresenter implements PlaylistContract.Presenter, LoadItemsCallback<List<Playlist>> {

  PlaylistContract.View view;

  @Inject
  PlaylistPresenter(PlaylistContract.View view, PlaylistRepository mPlaylistRepository) {
    this.view = view;
    this.mPlaylistRepository = mPlaylistRepository;
  }

  private PlaylistDataSource mPlaylistRepository;

  @Override
  public void getData() {
    ApiCallerSpecs specs = ApiCallerSpecs.defaultSpecs();
    LoadPlaylistSpecs playlistSpecs = new LoadPlaylistSpecs(specs);
    mPlaylistRepository.loadPlaylist(playlistSpecs, this);
  }

  @Override
  public void onDestroy() {
    // Detaches this presenter as a repository consumer, passing null as the second argument.
    mPlaylistRepository.onConsumerDisconnect(this, null);
  }

  @Override
  public void onLoadItemsSuccess(List<Playlist> items, @Nullable OrderedCollectionChangeSet orderedCollectionChangeSet) {
    // The change set is not read here, so the view receives the full list on each delivery.
    view.getDataSuccess(items);
  }
}
