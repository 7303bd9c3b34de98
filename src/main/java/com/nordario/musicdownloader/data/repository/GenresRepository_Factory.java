/*
 * Dagger factory for GenresRepository. get() constructs a new instance and fills its realm,
 * jobManager and repositoryConsumers fields from three providers, using the static helpers of
 * GenresRepository_MembersInjector. create() builds the factory from those providers, and
 * newGenresRepository returns a bare instance with nothing injected.
 */
package com.nordario.musicdownloader.data.repository;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class GenresRepository_Factory implements Factory<GenresRepository> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<JobManager> mJobManagerProvider;

  private final Provider<RepositoryConsumers> mRepositoryConsumersProvider;

  public GenresRepository_Factory(
      Provider<Realm> mRealmProvider,
      Provider<JobManager> mJobManagerProvider,
      Provider<RepositoryConsumers> mRepositoryConsumersProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mJobManagerProvider = mJobManagerProvider;
    this.mRepositoryConsumersProvider = mRepositoryConsumersProvider;
  }

  @Override
  public GenresRepository get() {
    // A new repository object is made on every get() call.
    GenresRepository instance = new GenresRepository();
    // The Realm is injected first, then the job manager, then the consumers registry; each
    // provider is consulted only at this point, not when the factory is created.
    GenresRepository_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    GenresRepository_MembersInjector.injectMJobManager(instance, mJobManagerProvider.get());
    GenresRepository_MembersInjector.injectMRepositoryConsumers(
        instance, mRepositoryConsumersProvider.get());
    return instance;
  }

  public static GenresRepository_Factory create(
      Provider<Realm> mRealmProvider,
      Provider<JobManager> mJobManagerProvider,
      Provider<RepositoryConsumers> mRepositoryConsumersProvider) {
    return new GenresRepository_Factory(
        mRealmProvider, mJobManagerProvider, mRepositoryConsumersProvider);
  }

  /** Proxies {@link GenresRepository#GenresRepository()}. */
  public static GenresRepository newGenresRepository() {
    // None of the three fields is set on the returned instance; all stay null until they are
    // injected separately.
    return new GenresRepository();
  }
}
