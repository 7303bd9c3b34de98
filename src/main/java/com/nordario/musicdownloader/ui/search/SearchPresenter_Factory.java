/*
 * Dagger factory for SearchPresenter. get resolves the view and the repository from their
 * providers and builds a new presenter on every call. create and newSearchPresenter are static
 * entry points: one for a factory, one for a direct build.
 */
package com.nordario.musicdownloader.ui.search;

import com.nordario.musicdownloader.data.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchContract.View> viewProvider;

  private final Provider<SearchRepository> repositoryProvider;

  public SearchPresenter_Factory(
      Provider<SearchContract.View> viewProvider, Provider<SearchRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchPresenter get() {
    return new SearchPresenter(viewProvider.get(), repositoryProvider.get());
  }

  public static SearchPresenter_Factory create(
      Provider<SearchContract.View> viewProvider, Provider<SearchRepository> repositoryProvider) {
    return new SearchPresenter_Factory(viewProvider, repositoryProvider);
  }

  /**
   * Skips the providers and builds from arguments that are already resolved.
   */
  public static SearchPresenter newSearchPresenter(SearchContract.View view, SearchRepository repository) {
    return new SearchPresenter(view, repository);
  }
}
