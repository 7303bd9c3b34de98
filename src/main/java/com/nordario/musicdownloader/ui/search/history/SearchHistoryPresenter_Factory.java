/*
 * Lets Dagger build SearchHistoryPresenter from a view provider and a SearchRepository provider.
 * The factory stores only the providers and resolves them at call time, passing the results to the
 * constructor in view, repository order. create() is the static way to obtain the factory, and
 * newSearchHistoryPresenter serves callers that already hold both objects.
 */
package com.nordario.musicdownloader.ui.search.history;

import com.nordario.musicdownloader.data.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SearchHistoryPresenter on each get(), taking the view and repository from their
 * providers.
 */
public final class SearchHistoryPresenter_Factory implements Factory<SearchHistoryPresenter> {
  private final Provider<SearchHistoryContract.View> viewProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchHistoryPresenter_Factory(
      Provider<SearchHistoryContract.View> viewProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchHistoryPresenter get() {
    // The view provider is resolved before the repository; if either provider throws, no presenter
    // is built.
    return new SearchHistoryPresenter(viewProvider.get(), searchRepositoryProvider.get());
  }

  public static SearchHistoryPresenter_Factory create(
      Provider<SearchHistoryContract.View> viewProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchHistoryPresenter_Factory(viewProvider, searchRepositoryProvider);
  }

  /**
   * Creates the presenter without providers, calling the same package-private constructor.
   */
  public static SearchHistoryPresenter newSearchHistoryPresenter(
      SearchHistoryContract.View view, SearchRepository searchRepository) {
    return new SearchHistoryPresenter(view, searchRepository);
  }
}
