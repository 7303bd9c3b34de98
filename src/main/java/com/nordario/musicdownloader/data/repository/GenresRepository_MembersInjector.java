/*
 * Fills the three injected fields of an existing GenresRepository. injectMembers fetches a Realm,
 * a JobManager and a RepositoryConsumers from its providers and assigns them through static
 * helpers that the factory reuses. The helpers reach the package-private fields only because they
 * share the repository's package.
 */
package com.nordario.musicdownloader.data.repository;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class GenresRepository_MembersInjector implements MembersInjector<GenresRepository> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<JobManager> mJobManagerProvider;

  private final Provider<RepositoryConsumers> mRepositoryConsumersProvider;

  public GenresRepository_MembersInjector(
      Provider<Realm> mRealmProvider,
      Provider<JobManager> mJobManagerProvider,
      Provider<RepositoryConsumers> mRepositoryConsumersProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mJobManagerProvider = mJobManagerProvider;
    this.mRepositoryConsumersProvider = mRepositoryConsumersProvider;
  }

  public static MembersInjector<GenresRepository> create(
      Provider<Realm> mRealmProvider,
      Provider<JobManager> mJobManagerProvider,
      Provider<RepositoryConsumers> mRepositoryConsumersProvider) {
    return new GenresRepository_MembersInjector(
        mRealmProvider, mJobManagerProvider, mRepositoryConsumersProvider);
  }

  @Override
  public void injectMembers(GenresRepository instance) {
    // Values are fetched on every call, so calling injectMembers twice replaces all three fields.
    injectMRealm(instance, mRealmProvider.get());
    injectMJobManager(instance, mJobManagerProvider.get());
    injectMRepositoryConsumers(instance, mRepositoryConsumersProvider.get());
  }

  /**
   * Assigns the Realm as given, without any check. A Realm instance is tied to the thread that
   * opened it, so the repository must be used on that thread.
   */
  public static void injectMRealm(GenresRepository instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectMJobManager(
      GenresRepository instance, JobManager jobManager) {
    // A plain field write with no null check.
    instance.jobManager = jobManager;
  }

  public static void injectMRepositoryConsumers(
      GenresRepository instance, RepositoryConsumers repositoryConsumers) {
    // A plain field write, like the two helpers above.
    instance.repositoryConsumers = repositoryConsumers;
  }
}
