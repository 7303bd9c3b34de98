/*
 * Builds HomeRecentPresenter instances for Dagger, pulling the view and song repository from
 * providers on each get call. The static helpers build either the factory itself or a presenter
 * from values already at hand.
 */
package com.nordario.musicdownloader.ui.home.recent;

import com.nordario.musicdownloader.data.repository.SongRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRecentPresenter_Factory implements Factory<HomeRecentPresenter> {
  private final Provider<HomeRecentContract.View> viewProvider;

  private final Provider<SongRepository> repositoryProvider;

  public HomeRecentPresenter_Factory(Provider<HomeRecentContract.View> viewProvider,
      Provider<SongRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call constructs a fresh presenter; nothing is cached here.
   */
  @Override
  public HomeRecentPresenter get() {
    return new HomeRecentPresenter(viewProvider.get(), repositoryProvider.get());
  }

  public static HomeRecentPresenter_Factory create(
      Provider<HomeRecentContract.View> viewProvider,
      Provider<SongRepository> repositoryProvider) {
    return new HomeRecentPresenter_Factory(viewProvider, repositoryProvider);
  }

  /**
   * Bypasses the providers entirely and constructs the presenter from arguments the caller already
   * holds.
   */
  public static HomeRecentPresenter newHomeRecentPresenter(HomeRecentContract.View view,
      SongRepository repository) {
    return new HomeRecentPresenter(view, repository);
  }
}
