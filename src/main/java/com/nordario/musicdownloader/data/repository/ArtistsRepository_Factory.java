/*
 * Dagger factory that builds an ArtistsRepository with the no-argument constructor and then sets
 * its job manager and consumer registry through the member injector. Each get call creates a new
 * repository and asks each provider for its value afterwards.
 */
package com.nordario.musicdownloader.data.repository;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistsRepository_Factory implements Factory<ArtistsRepository> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<RepositoryConsumers> repositoryConsumersProvider;

  public ArtistsRepository_Factory(
      Provider<JobManager> jobManagerProvider,
      Provider<RepositoryConsumers> repositoryConsumersProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.repositoryConsumersProvider = repositoryConsumersProvider;
  }

  @Override
  public ArtistsRepository get() {
    // Fields are set after construction because the constructor takes no arguments.
    ArtistsRepository instance = new ArtistsRepository();
    ArtistsRepository_MembersInjector.injectMJobManager(instance, jobManagerProvider.get());
    ArtistsRepository_MembersInjector.injectMRepositoryConsumers(
        instance, repositoryConsumersProvider.get());
    return instance;
  }

  /**
   * Holds the two providers; nothing is built until get is called.
   */
  public static ArtistsRepository_Factory create(
      Provider<JobManager> jobManagerProvider,
      Provider<RepositoryConsumers> repositoryConsumersProvider) {
    return new ArtistsRepository_Factory(jobManagerProvider, repositoryConsumersProvider);
  }

  /**
   * Returns a repository with no fields injected, so jobManager and repositoryConsumers stay null.
   */
  public static ArtistsRepository newArtistsRepository() {
    return new ArtistsRepository();
  }
}
