/*
 * Supplies LibrarySongsPresenter instances to Dagger. The factory keeps only the two providers,
 * and each get() resolves both and calls the presenter constructor, so every call builds a new
 * presenter. create() wraps a pair of providers in a factory, while newLibrarySongsPresenter skips
 * providers for callers that already hold a view and a repository.
 */
package com.nordario.musicdownloader.ui.library.songs;

import com.nordario.musicdownloader.data.repository.SongRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LibrarySongsPresenter from a view provider and a repository provider.
 */
public final class LibrarySongsPresenter_Factory implements Factory<LibrarySongsPresenter> {
  private final Provider<LibrarySongsContract.View> viewProvider;

  private final Provider<SongRepository> songRepositoryProvider;

  public LibrarySongsPresenter_Factory(
      Provider<LibrarySongsContract.View> viewProvider,
      Provider<SongRepository> songRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.songRepositoryProvider = songRepositoryProvider;
  }

  @Override
  public LibrarySongsPresenter get() {
    // Both providers are asked again on every call; whether they hand back the same view or
    // repository each time depends on how they are scoped, not on this class.
    return new LibrarySongsPresenter(viewProvider.get(), songRepositoryProvider.get());
  }

  public static LibrarySongsPresenter_Factory create(
      Provider<LibrarySongsContract.View> viewProvider,
      Provider<SongRepository> songRepositoryProvider) {
    return new LibrarySongsPresenter_Factory(viewProvider, songRepositoryProvider);
  }

  /**
   * Proxies
   * {@link LibrarySongsPresenter#LibrarySongsPresenter(LibrarySongsContract.View, SongRepository)}.
   */
  public static LibrarySongsPresenter newLibrarySongsPresenter(
      LibrarySongsContract.View view, SongRepository songRepository) {
    return new LibrarySongsPresenter(view, songRepository);
  }
}
