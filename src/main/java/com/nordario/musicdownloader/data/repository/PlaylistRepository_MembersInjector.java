/*
 * Assigns a Realm, a JobManager and a RepositoryConsumers to the fields of a PlaylistRepository
 * that already exists. The instance holds three providers, and injectMembers takes one value from
 * each and passes it to the matching static setter. The static setters can also be called on their
 * own with values the caller already holds.
 */
package com.nordario.musicdownloader.data.repository;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class PlaylistRepository_MembersInjector implements MembersInjector<PlaylistRepository> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<JobManager> mJobManagerProvider;

  private final Provider<RepositoryConsumers> mRepositoryConsumersProvider;

  public PlaylistRepository_MembersInjector(
      Provider<Realm> mRealmProvider,
      Provider<JobManager> mJobManagerProvider,
      Provider<RepositoryConsumers> mRepositoryConsumersProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mJobManagerProvider = mJobManagerProvider;
    this.mRepositoryConsumersProvider = mRepositoryConsumersProvider;
  }

  /**
   * Only wraps the constructor, and the providers are kept without being called until
   * injectMembers runs.
   */
  public static MembersInjector<PlaylistRepository> create(
      Provider<Realm> mRealmProvider,
      Provider<JobManager> mJobManagerProvider,
      Provider<RepositoryConsumers> mRepositoryConsumersProvider) {
    return new PlaylistRepository_MembersInjector(
        mRealmProvider, mJobManagerProvider, mRepositoryConsumersProvider);
  }

  /**
   * Writes the field directly, so PlaylistRepository must keep realm visible inside this package.
   */
  public static void injectMRealm(PlaylistRepository instance, Realm mRealm) {
    instance.realm = mRealm;
  }

  /**
   * This setter and the next also write the field directly, so a value set earlier is replaced
   * without any check.
   */
  public static void injectMJobManager(PlaylistRepository instance, JobManager mJobManager) {
    instance.jobManager = mJobManager;
  }

  public static void injectMRepositoryConsumers(PlaylistRepository instance, RepositoryConsumers mRepositoryConsumers) {
    instance.repositoryConsumers = mRepositoryConsumers;
  }

  @Override
  public void injectMembers(PlaylistRepository instance) {
    // Each call asks every provider again, so two injected instances may get separate objects or
    // the same one, depending on how each provider is scoped.
    injectMRealm(instance, mRealmProvider.get());
    injectMJobManager(instance, mJobManagerProvider.get());
    injectMRepositoryConsumers(instance, mRepositoryConsumersProvider.get());
  }
}
