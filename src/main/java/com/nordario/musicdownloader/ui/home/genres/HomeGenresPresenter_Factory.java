/*
 * Builds HomeGenresPresenter instances for Dagger. get pulls a view and a repository from the
 * stored providers, create wraps providers, and newHomeGenresPresenter builds a presenter directly
 * from the objects it is given.
 */
package com.nordario.musicdownloader.ui.home.genres;

import com.nordario.musicdownloader.data.repository.GenresRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeGenresPresenter_Factory implements Factory<HomeGenresPresenter> {
  private final Provider<HomeGenresContract.View> viewProvider;

  private final Provider<GenresRepository> repositoryProvider;

  public HomeGenresPresenter_Factory(Provider<HomeGenresContract.View> viewProvider,
      Provider<GenresRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeGenresPresenter get() {
    // Every get call constructs a new presenter and asks both providers again; nothing is cached
    // here.
    return new HomeGenresPresenter(viewProvider.get(), repositoryProvider.get());
  }

  public static HomeGenresPresenter_Factory create(Provider<HomeGenresContract.View> viewProvider,
      Provider<GenresRepository> repositoryProvider) {
    return new HomeGenresPresenter_Factory(viewProvider, repositoryProvider);
  }

  /**
   * Skips the providers entirely and uses the view and repository it is handed.
   */
  public static HomeGenresPresenter newHomeGenresPresenter(HomeGenresContract.View view,
      GenresRepository repository) {
    return new HomeGenresPresenter(view, repository);
  }
}
