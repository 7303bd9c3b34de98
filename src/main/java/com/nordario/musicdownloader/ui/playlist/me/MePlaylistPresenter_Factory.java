/*
 * A Dagger factory that builds a new playlist presenter on each get(), taking the view and
 * repository from their providers at that moment. The static helpers let other components create
 * the factory or call the constructor directly.
 */
package com.nordario.musicdownloader.ui.playlist.me;

import com.nordario.musicdownloader.data.repository.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MePlaylistPresenter_Factory implements Factory<MePlaylistPresenter> {
  private final Provider<MePlaylistContract.View> viewProvider;

  private final Provider<PlaylistRepository> repositoryProvider;

  public MePlaylistPresenter_Factory(
      Provider<MePlaylistContract.View> viewProvider,
      Provider<PlaylistRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MePlaylistPresenter get() {
    // Returns a fresh instance on every call; this factory caches nothing.
    return new MePlaylistPresenter(viewProvider.get(), repositoryProvider.get());
  }

  public static MePlaylistPresenter_Factory create(
      Provider<MePlaylistContract.View> viewProvider,
      Provider<PlaylistRepository> repositoryProvider) {
    return new MePlaylistPresenter_Factory(viewProvider, repositoryProvider);
  }

  /** Proxies {@link MePlaylistPresenter#MePlaylistPresenter(MePlaylistContract.View, PlaylistRepository)}. */
  public static MePlaylistPresenter newMePlaylistPresenter(
      MePlaylistContract.View view, PlaylistRepository repository) {
    // Bypasses the providers; the caller supplies both dependencies.
    return new MePlaylistPresenter(view, repository);
  }
}
