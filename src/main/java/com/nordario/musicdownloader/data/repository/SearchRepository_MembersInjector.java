/*
 * Sets the three injected fields of an existing SearchRepository. SearchRepository_Factory calls
 * the static setters right after construction. injectMembers does the same for an instance created
 * elsewhere, taking one value from each stored provider.
 */
package com.nordario.musicdownloader.data.repository;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class SearchRepository_MembersInjector implements MembersInjector<SearchRepository> {
  private final Provider<JobManager> mJobManagerProvider;

  private final Provider<RepositoryConsumers> mRepositoryConsumersProvider;

  private final Provider<Realm> mRealmProvider;

  public SearchRepository_MembersInjector(
      Provider<JobManager> mJobManagerProvider,
      Provider<RepositoryConsumers> mRepositoryConsumersProvider,
      Provider<Realm> mRealmProvider) {
    this.mJobManagerProvider = mJobManagerProvider;
    this.mRepositoryConsumersProvider = mRepositoryConsumersProvider;
    this.mRealmProvider = mRealmProvider;
  }

  /**
   * Only wraps the constructor; no provider is called until injectMembers runs.
   */
  public static MembersInjector<SearchRepository> create(
      Provider<JobManager> mJobManagerProvider,
      Provider<RepositoryConsumers> mRepositoryConsumersProvider,
      Provider<Realm> mRealmProvider) {
    return new SearchRepository_MembersInjector(
        mJobManagerProvider, mRepositoryConsumersProvider, mRealmProvider);
  }

  /**
   * These are plain field writes, which work because the fields are package-private. Calling a
   * setter again replaces the earlier value, with no check for null.
   */
  public static void injectMJobManager(SearchRepository instance, JobManager mJobManager) {
    instance.mJobManager = mJobManager;
  }

  public static void injectMRepositoryConsumers(SearchRepository instance, RepositoryConsumers mRepositoryConsumers) {
    instance.mRepositoryConsumers = mRepositoryConsumers;
  }

  public static void injectMRealm(SearchRepository instance, Realm mRealm) {
    instance.mRealm = mRealm;
  }

  @Override
  public void injectMembers(SearchRepository instance) {
    // The order matches the factory's: JobManager, then RepositoryConsumers, then Realm.
    injectMJobManager(instance, mJobManagerProvider.get());
    injectMRepositoryConsumers(instance, mRepositoryConsumersProvider.get());
    injectMRealm(instance, mRealmProvider.get());
  }
}
