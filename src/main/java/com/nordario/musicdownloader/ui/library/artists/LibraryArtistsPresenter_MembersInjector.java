/*
 * Sets the JobManager field on an existing LibraryArtistsPresenter, reading a fresh value from its
 * provider on each injectMembers call; the presenter factory also calls the static
 * injectMJobManager.
 */
package com.nordario.musicdownloader.ui.library.artists;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryArtistsPresenter_MembersInjector
    implements MembersInjector<LibraryArtistsPresenter> {
  private final Provider<JobManager> mJobManagerProvider;

  public LibraryArtistsPresenter_MembersInjector(Provider<JobManager> mJobManagerProvider) {
    this.mJobManagerProvider = mJobManagerProvider;
  }

  public static MembersInjector<LibraryArtistsPresenter> create(
      Provider<JobManager> mJobManagerProvider) {
    return new LibraryArtistsPresenter_MembersInjector(mJobManagerProvider);
  }

  @Override
  public void injectMembers(LibraryArtistsPresenter instance) {
    injectMJobManager(instance, mJobManagerProvider.get());
  }

  public static void injectMJobManager(
      LibraryArtistsPresenter instance, JobManager jobManager) {
    // Works because jobManager is package-visible and this class shares the presenter's package.
    instance.jobManager = jobManager;
  }
}
