/*
 * Builds HomeLatestPresenter instances for Dagger. It fetches the view and the song repository
 * from their Providers each time get is called, so each call returns a new presenter. create wraps
 * the two Providers, and newHomeLatestPresenter calls the constructor directly with ready values.
 */
package com.nordario.musicdownloader.ui.home.latest;

import com.nordario.musicdownloader.data.repository.SongRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeLatestPresenter_Factory implements Factory<HomeLatestPresenter> {
  private final Provider<HomeLatestContract.View> viewProvider;

  private final Provider<SongRepository> repositoryProvider;

  /**
   * Holds Providers rather than values, so the view and repository are resolved only when get
   * runs.
   */
  public HomeLatestPresenter_Factory(
      Provider<HomeLatestContract.View> viewProvider,
      Provider<SongRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeLatestPresenter get() {
    return new HomeLatestPresenter(viewProvider.get(), repositoryProvider.get());
  }

  public static HomeLatestPresenter_Factory create(
      Provider<HomeLatestContract.View> viewProvider,
      Provider<SongRepository> repositoryProvider) {
    return new HomeLatestPresenter_Factory(viewProvider, repositoryProvider);
  }

  /** Proxies {@link HomeLatestPresenter#HomeLatestPresenter(HomeLatestContract.View, SongRepository)}. */
  public static HomeLatestPresenter newHomeLatestPresenter(
      HomeLatestContract.View view, SongRepository songDataSource) {
    return new HomeLatestPresenter(view, songDataSource);
  }
}
