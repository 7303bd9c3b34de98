/*
 * Assigns the injected fields of an existing ChartsRepository. injectMembers pulls a JobManager
 * and a RepositoryConsumers from its providers and writes them through two static helpers, which
 * the factory also calls directly. The helpers assign package-private fields, so they only work
 * from within the repository's package.
 */
package com.nordario.musicdownloader.data.repository;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartsRepository_MembersInjector implements MembersInjector<ChartsRepository> {
  private final Provider<JobManager> mJobManagerProvider;

  private final Provider<RepositoryConsumers> mRepositoryConsumersProvider;

  public ChartsRepository_MembersInjector(
      Provider<JobManager> mJobManagerProvider,
      Provider<RepositoryConsumers> mRepositoryConsumersProvider) {
    this.mJobManagerProvider = mJobManagerProvider;
    this.mRepositoryConsumersProvider = mRepositoryConsumersProvider;
  }

  public static MembersInjector<ChartsRepository> create(
      Provider<JobManager> mJobManagerProvider,
      Provider<RepositoryConsumers> mRepositoryConsumersProvider) {
    return new ChartsRepository_MembersInjector(mJobManagerProvider, mRepositoryConsumersProvider);
  }

  @Override
  public void injectMembers(ChartsRepository instance) {
    // Values are fetched on every call, so calling injectMembers again replaces both fields with
    // whatever the providers return then.
    injectMJobManager(instance, mJobManagerProvider.get());
    injectMRepositoryConsumers(instance, mRepositoryConsumersProvider.get());
  }

  public static void injectMJobManager(
      ChartsRepository instance, JobManager jobManager) {
    // A plain assignment with no null check; passing null leaves the field null.
    instance.jobManager = jobManager;
  }

  public static void injectMRepositoryConsumers(
      ChartsRepository instance, RepositoryConsumers repositoryConsumers) {
    // A plain assignment, like the helper above; it writes the field named repositoryConsumers.
    instance.repositoryConsumers = repositoryConsumers;
  }
}
