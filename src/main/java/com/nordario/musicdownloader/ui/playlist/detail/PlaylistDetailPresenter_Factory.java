/*
 * Builds a PlaylistDetailPresenter by passing the view and repository to its constructor and then
 * setting its Realm field. That second step is needed because mRealm is field-injected and is not
 * a constructor argument. Every get call builds a new presenter.
 */
package com.nordario.musicdownloader.ui.playlist.detail;

import com.nordario.musicdownloader.data.repository.PlaylistRepository;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class PlaylistDetailPresenter_Factory implements Factory<PlaylistDetailPresenter> {
  private final Provider<PlaylistDetailContract.View> viewProvider;

  private final Provider<PlaylistRepository> repositoryProvider;

  private final Provider<Realm> mRealmProvider;

  public PlaylistDetailPresenter_Factory(Provider<PlaylistDetailContract.View> viewProvider,
      Provider<PlaylistRepository> repositoryProvider, Provider<Realm> mRealmProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.mRealmProvider = mRealmProvider;
  }

  @Override
  public PlaylistDetailPresenter get() {
    PlaylistDetailPresenter instance = new PlaylistDetailPresenter(viewProvider.get(), repositoryProvider.get());
    // Field injection must follow construction. A presenter made with newPlaylistDetailPresenter
    // has no Realm until injectMRealm is called, and its getData would throw on the null field.
    PlaylistDetailPresenter_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    return instance;
  }

  public static PlaylistDetailPresenter_Factory create(
      Provider<PlaylistDetailContract.View> viewProvider,
      Provider<PlaylistRepository> repositoryProvider, Provider<Realm> mRealmProvider) {
    return new PlaylistDetailPresenter_Factory(viewProvider, repositoryProvider, mRealmProvider);
  }

  public static PlaylistDetailPresenter newPlaylistDetailPresenter(
      PlaylistDetailContract.View view, PlaylistRepository playlistRepository) {
    return new PlaylistDetailPresenter(view, playlistRepository);
  }
}
