/*
 * Builds LibraryAlbumsPresenter in two steps: the constructor receives the view and the
 * repository, then the JobManager is assigned through LibraryAlbumsPresenter_MembersInjector. Each
 * get() asks all three providers again, so every call makes a new presenter.
 */
package com.nordario.musicdownloader.ui.library.albums;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.AlbumDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryAlbumsPresenter_Factory implements Factory<LibraryAlbumsPresenter> {
  private final Provider<LibraryAlbumsContract.View> viewProvider;

  private final Provider<AlbumDatasource> repositoryProvider;

  private final Provider<JobManager> mJobManagerProvider;

  public LibraryAlbumsPresenter_Factory(Provider<LibraryAlbumsContract.View> viewProvider,
      Provider<AlbumDatasource> repositoryProvider, Provider<JobManager> mJobManagerProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.mJobManagerProvider = mJobManagerProvider;
  }

  @Override
  public LibraryAlbumsPresenter get() {
    // jobManager is assigned only after construction, so the presenter cannot use it in its
    // constructor.
    LibraryAlbumsPresenter instance = new LibraryAlbumsPresenter(viewProvider.get(), repositoryProvider.get());
    LibraryAlbumsPresenter_MembersInjector.injectMJobManager(instance, mJobManagerProvider.get());
    return instance;
  }

  public static LibraryAlbumsPresenter_Factory create(Provider<LibraryAlbumsContract.View> viewProvider,
      Provider<AlbumDatasource> repositoryProvider, Provider<JobManager> mJobManagerProvider) {
    return new LibraryAlbumsPresenter_Factory(viewProvider, repositoryProvider, mJobManagerProvider);
  }

  /**
   * Proxies {@link LibraryAlbumsPresenter#LibraryAlbumsPresenter(LibraryAlbumsContract.View, AlbumDatasource)}.
   */
  public static LibraryAlbumsPresenter newLibraryAlbumsPresenter(LibraryAlbumsContract.View view,
      AlbumDatasource repository) {
    // Calls the constructor only and leaves jobManager unset; the caller must inject it before
    // addToQueue is used.
    return new LibraryAlbumsPresenter(view, repository);
  }
}
