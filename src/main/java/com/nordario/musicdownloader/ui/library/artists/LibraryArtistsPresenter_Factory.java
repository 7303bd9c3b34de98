/*
 * Builds LibraryArtistsPresenter instances for Dagger: get constructs one from the view and
 * data-source providers and then sets its JobManager field. Each get call therefore yields a new
 * presenter with all three dependencies set.
 */
package com.nordario.musicdownloader.ui.library.artists;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.ArtistsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryArtistsPresenter_Factory
    implements Factory<LibraryArtistsPresenter> {
  private final Provider<LibraryArtistsContract.View> viewProvider;

  private final Provider<ArtistsDataSource> repositoryProvider;

  private final Provider<JobManager> mJobManagerProvider;

  public LibraryArtistsPresenter_Factory(
      Provider<LibraryArtistsContract.View> viewProvider,
      Provider<ArtistsDataSource> repositoryProvider,
      Provider<JobManager> mJobManagerProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.mJobManagerProvider = mJobManagerProvider;
  }

  @Override
  public LibraryArtistsPresenter get() {
    LibraryArtistsPresenter instance =
        new LibraryArtistsPresenter(viewProvider.get(), repositoryProvider.get());
    // The constructor does not take JobManager, so the field has to be assigned here, after
    // construction.
    LibraryArtistsPresenter_MembersInjector.injectMJobManager(instance, mJobManagerProvider.get());
    return instance;
  }

  public static LibraryArtistsPresenter_Factory create(
      Provider<LibraryArtistsContract.View> viewProvider,
      Provider<ArtistsDataSource> repositoryProvider,
      Provider<JobManager> mJobManagerProvider) {
    return new LibraryArtistsPresenter_Factory(viewProvider, repositoryProvider, mJobManagerProvider);
  }

  /**
   * Unlike get, this builds a presenter without setting jobManager, which then has to be injected
   * separately before addToQueue runs.
   */
  public static LibraryArtistsPresenter newLibraryArtistsPresenter(
      LibraryArtistsContract.View view, ArtistsDataSource artistsDataSource) {
    return new LibraryArtistsPresenter(view, artistsDataSource);
  }
}
