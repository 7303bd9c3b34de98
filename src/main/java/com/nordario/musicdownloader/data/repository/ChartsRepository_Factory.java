/*
 * Dagger factory for ChartsRepository. get() constructs a fresh instance and then fills its two
 * injected fields from the held providers through the static helpers of
 * ChartsRepository_MembersInjector. create() is the static entry point that builds the factory
 * from those providers.
 */
package com.nordario.musicdownloader.data.repository;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartsRepository_Factory implements Factory<ChartsRepository> {
  private final Provider<JobManager> mJobManagerProvider;

  private final Provider<RepositoryConsumers> mRepositoryConsumersProvider;

  public ChartsRepository_Factory(
      Provider<JobManager> mJobManagerProvider,
      Provider<RepositoryConsumers> mRepositoryConsumersProvider) {
    this.mJobManagerProvider = mJobManagerProvider;
    this.mRepositoryConsumersProvider = mRepositoryConsumersProvider;
  }

  @Override
  public ChartsRepository get() {
    // Each get() call builds a new ChartsRepository object.
    ChartsRepository instance = new ChartsRepository();
    // The providers are asked for values only here, at get() time, not when the factory is built;
    // the job manager is set before the consumers registry.
    ChartsRepository_MembersInjector.injectMJobManager(instance, mJobManagerProvider.get());
    ChartsRepository_MembersInjector.injectMRepositoryConsumers(
        instance, mRepositoryConsumersProvider.get());
    return instance;
  }

  public static ChartsRepository_Factory create(
      Provider<JobManager> mJobManagerProvider,
      Provider<RepositoryConsumers> mRepositoryConsumersProvider) {
    return new ChartsRepository_Factory(mJobManagerProvider, mRepositoryConsumersProvider);
  }

  /** Proxies {@link ChartsRepository#ChartsRepository()}. */
  public static ChartsRepository newChartsRepository() {
    // The returned instance has no fields injected, so jobManager and repositoryConsumers stay
    // null until something injects them.
    return new ChartsRepository();
  }
}
