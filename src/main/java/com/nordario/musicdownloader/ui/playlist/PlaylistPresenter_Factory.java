/*
 * Dagger factory for PlaylistPresenter that pulls a view and a repository from its two providers
 * on each get call. It builds a new presenter every time and keeps no instance.
 * newPlaylistPresenter builds one directly from given instances without going through providers.
 */
package com.nordario.musicdownloader.ui.playlist;

import com.nordario.musicdownloader.data.repository.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistPresenter_Factory implements Factory<PlaylistPresenter> {
  private final Provider<PlaylistContract.View> viewProvider;

  private final Provider<PlaylistRepository> repositoryProvider;

  public PlaylistPresenter_Factory(
      Provider<PlaylistContract.View> viewProvider,
      Provider<PlaylistRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlaylistPresenter get() {
    // Providers are read in the order of the constructor's parameters, view first and then
    // repository.
    return new PlaylistPresenter(viewProvider.get(), repositoryProvider.get());
  }

  public static PlaylistPresenter_Factory create(
      Provider<PlaylistContract.View> viewProvider,
      Provider<PlaylistRepository> repositoryProvider) {
    return new PlaylistPresenter_Factory(viewProvider, repositoryProvider);
  }

  public static PlaylistPresenter newPlaylistPresenter(PlaylistContract.View view,
      PlaylistRepository mPlaylistRepository) {
    return new PlaylistPresenter(view, mPlaylistRepository);
  }
}
