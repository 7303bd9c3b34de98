/*
 * Fills the two injected fields of an existing ArtistsRepository from providers. The static inject
 * methods write the package-private fields directly, which is why this class sits in the same
 * package, and the factory reuses them.
 */
package com.nordario.musicdownloader.data.repository;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistsRepository_MembersInjector
    implements MembersInjector<ArtistsRepository> {
  /**
   * Providers are asked for a value on every injectMembers call, not once here.
   */
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<RepositoryConsumers> repositoryConsumersProvider;

  public ArtistsRepository_MembersInjector(
      Provider<JobManager> jobManagerProvider,
      Provider<RepositoryConsumers> repositoryConsumersProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.repositoryConsumersProvider = repositoryConsumersProvider;
  }

  @Override
  public void injectMembers(ArtistsRepository instance) {
    // Job manager first, then the consumer registry; both are set before the repository is used.
    injectMJobManager(instance, jobManagerProvider.get());
    injectMRepositoryConsumers(instance, repositoryConsumersProvider.get());
  }

  public static MembersInjector<ArtistsRepository> create(
      Provider<JobManager> jobManagerProvider,
      Provider<RepositoryConsumers> repositoryConsumersProvider) {
    return new ArtistsRepository_MembersInjector(jobManagerProvider, repositoryConsumersProvider);
  }

  /**
   * Direct field write; works because the field has package access.
   */
  public static void injectMJobManager(ArtistsRepository instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  /**
   * Shared by injectMembers and the factory's get.
   */
  public static void injectMRepositoryConsumers(
      ArtistsRepository instance, RepositoryConsumers repositoryConsumers) {
    instance.repositoryConsumers = repositoryConsumers;
  }
}
