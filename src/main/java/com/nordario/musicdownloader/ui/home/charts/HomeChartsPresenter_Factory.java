/*
 * Builds HomeChartsPresenter instances for Dagger. get pulls the view and the charts repository
 * from their providers and calls the package-private constructor. create builds the factory
 * itself, and newHomeChartsPresenter builds a presenter directly from values already in hand.
 */
package com.nordario.musicdownloader.ui.home.charts;

import com.nordario.musicdownloader.data.repository.ChartsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeChartsPresenter_Factory implements Factory<HomeChartsPresenter> {
  private final Provider<HomeChartsContract.View> viewProvider;

  private final Provider<ChartsRepository> repositoryProvider;

  public HomeChartsPresenter_Factory(
      Provider<HomeChartsContract.View> viewProvider,
      Provider<ChartsRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeChartsPresenter get() {
    // Each get call builds a new presenter and asks both providers again; any sharing comes only
    // from how those providers are scoped.
    return new HomeChartsPresenter(viewProvider.get(), repositoryProvider.get());
  }

  public static HomeChartsPresenter_Factory create(
      Provider<HomeChartsContract.View> viewProvider,
      Provider<ChartsRepository> repositoryProvider) {
    return new HomeChartsPresenter_Factory(viewProvider, repositoryProvider);
  }

  /** Proxies {@link HomeChartsPresenter#HomeChartsPresenter(HomeChartsContract.View, ChartsRepository)} . */
  public static HomeChartsPresenter newHomeChartsPresenter(
      HomeChartsContract.View view, ChartsRepository repository) {
    // The constructor is package-private, so this static method in the same package lets other
    // code reach it.
    return new HomeChartsPresenter(view, repository);
  }
}
