/*
 * Dagger factory that builds an AlbumsRepository with the no-argument constructor and then sets
 * its job manager and consumer registry through the member injector. Each get call creates a new
 * repository and asks each provider for its value afterwards.
 */
package com.nordario.musicdownloader.data.repository;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumsRepository_Factory implements Factory<AlbumsRepository> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<RepositoryConsumers> repositoryConsumersProvider;

  public AlbumsRepository_Factory(
      Provider<JobManager> jobManagerProvider,
      Provider<RepositoryConsumers> repositoryConsumersProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.repositoryConsumersProvider = repositoryConsumersProvider;
  }

  @Override
  public AlbumsRepository get() {
    // Fields are set after construction because the constructor takes no arguments.
    AlbumsRepository instance = new AlbumsRepository();
    AlbumsRepository_MembersInjector.injectMJobManager(instance, jobManagerProvider.get());
    AlbumsRepository_MembersInjector.injectMRepositoryConsumers(
        instance, repositoryConsumersProvider.get());
    return instance;
  }

  /**
   * Holds the two providers; nothing is built until get is called.
   */
  public static AlbumsRepository_Factory create(
      Provider<JobManager> jobManagerProvider,
      Provider<RepositoryConsumers> repositoryConsumersProvider) {
    return new AlbumsRepository_Factory(jobManagerProvider, repositoryConsumersProvider);
  }

  /**
   * Returns a repository with no fields injected, so jobManager and repositoryConsumers stay null.
   */
  public static AlbumsRepository newAlbumsRepository() {
    return new AlbumsRepository();
  }
}
