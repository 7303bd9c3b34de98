/*
 * Dagger factory for NowPlaylistPresenter. get() builds the presenter through its constructor with
 * the view and the repository. It then sets the realm field through
 * NowPlaylistPresenter_MembersInjector, so that field is filled only after construction.
 */
package com.nordario.musicdownloader.ui.player.playlist;

import com.nordario.musicdownloader.data.repository.PlaylistRepository;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class NowPlaylistPresenter_Factory implements Factory<NowPlaylistPresenter> {
  private final Provider<NowPlaylistContract.View> viewProvider;

  private final Provider<PlaylistRepository> repositoryProvider;

  private final Provider<Realm> mRealmProvider;

  public NowPlaylistPresenter_Factory(
      Provider<NowPlaylistContract.View> viewProvider,
      Provider<PlaylistRepository> repositoryProvider,
      Provider<Realm> mRealmProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.mRealmProvider = mRealmProvider;
  }

  @Override
  public NowPlaylistPresenter get() {
    NowPlaylistPresenter instance =
        new NowPlaylistPresenter(viewProvider.get(), repositoryProvider.get());
    // Field injection has to follow construction, so realm is still null inside the presenter's
    // constructor.
    NowPlaylistPresenter_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    return instance;
  }

  public static NowPlaylistPresenter_Factory create(
      Provider<NowPlaylistContract.View> viewProvider,
      Provider<PlaylistRepository> repositoryProvider,
      Provider<Realm> mRealmProvider) {
    return new NowPlaylistPresenter_Factory(viewProvider, repositoryProvider, mRealmProvider);
  }

  /** Proxies {@link NowPlaylistPresenter#NowPlaylistPresenter} */
  public static NowPlaylistPresenter newNowPlaylistPresenter(
      NowPlaylistContract.View view, PlaylistRepository playlistRepository) {
    // Uses the constructor only, which leaves realm unset unless the caller injects it separately.
    return new NowPlaylistPresenter(view, playlistRepository);
  }
}
