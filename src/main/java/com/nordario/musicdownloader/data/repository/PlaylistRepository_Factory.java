/*
 * Dagger factory for PlaylistRepository. get() creates a new instance and assigns realm,
 * jobManager and repositoryConsumers through the static helpers of
 * PlaylistRepository_MembersInjector, pulling each value from its provider at that moment.
 * create() builds the factory from the three providers, and newPlaylistRepository returns an
 * instance with nothing injected.
 */
package com.nordario.musicdownloader.data.repository;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class PlaylistRepository_Factory implements Factory<PlaylistRepository> {
  /**
   * Supplies the Realm that the repository uses to start every write transaction.
   */
  private final Provider<Realm> mRealmProvider;

  private final Provider<JobManager> mJobManagerProvider;

  private final Provider<RepositoryConsumers> mRepositoryConsumersProvider;

  public PlaylistRepository_Factory(
      Provider<Realm> mRealmProvider,
      Provider<JobManager> mJobManagerProvider,
      Provider<RepositoryConsumers> mRepositoryConsumersProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mJobManagerProvider = mJobManagerProvider;
    this.mRepositoryConsumersProvider = mRepositoryConsumersProvider;
  }

  @Override
  public PlaylistRepository get() {
    // Each get() call returns a distinct repository object.
    PlaylistRepository instance = new PlaylistRepository();
    // The fields are set in a fixed order: the Realm first, then the job manager, then the
    // consumers registry.
    PlaylistRepository_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    PlaylistRepository_MembersInjector.injectMJobManager(instance, mJobManagerProvider.get());
    PlaylistRepository_MembersInjector.injectMRepositoryConsumers(
        instance, mRepositoryConsumersProvider.get());
    return instance;
  }

  public static PlaylistRepository_Factory create(
      Provider<Realm> mRealmProvider,
      Provider<JobManager> mJobManagerProvider,
      Provider<RepositoryConsumers> mRepositoryConsumersProvider) {
    return new PlaylistRepository_Factory(
        mRealmProvider, mJobManagerProvider, mRepositoryConsumersProvider);
  }

  /** Proxies {@link PlaylistRepository#PlaylistRepository()}. */
  public static PlaylistRepository newPlaylistRepository() {
    // The fields stay null on the returned object, so any write method fails until realm is
    // injected.
    return new PlaylistRepository();
  }
}
