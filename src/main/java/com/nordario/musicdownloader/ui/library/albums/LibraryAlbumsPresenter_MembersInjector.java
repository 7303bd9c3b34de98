/*
 * Sets the presenter's JobManager field from a provider. This happens either on an existing
 * instance through injectMembers, or directly through the static injectMJobManager that the
 * factory calls.
 */
package com.nordario.musicdownloader.ui.library.albums;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryAlbumsPresenter_MembersInjector implements MembersInjector<LibraryAlbumsPresenter> {
  private final Provider<JobManager> mJobManagerProvider;

  public LibraryAlbumsPresenter_MembersInjector(Provider<JobManager> mJobManagerProvider) {
    this.mJobManagerProvider = mJobManagerProvider;
  }

  public static MembersInjector<LibraryAlbumsPresenter> create(
      Provider<JobManager> mJobManagerProvider) {
    return new LibraryAlbumsPresenter_MembersInjector(mJobManagerProvider);
  }

  @Override
  public void injectMembers(LibraryAlbumsPresenter instance) {
    injectMJobManager(instance, mJobManagerProvider.get());
  }

  public static void injectMJobManager(
      LibraryAlbumsPresenter instance, JobManager jobManager) {
    // Direct assignment compiles because jobManager is package-private and this class shares its
    // package.
    instance.jobManager = jobManager;
  }
}
