/*
 * Builds SearchRepository objects for Dagger. get() calls the package-private constructor, then
 * sets the three injected fields through the static setters of SearchRepository_MembersInjector.
 * Each get() creates a new instance and calls every provider once.
 */
package com.nordario.musicdownloader.data.repository;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<JobManager> mJobManagerProvider;

  private final Provider<RepositoryConsumers> mRepositoryConsumersProvider;

  private final Provider<Realm> mRealmProvider;

  public SearchRepository_Factory(
      Provider<JobManager> mJobManagerProvider,
      Provider<RepositoryConsumers> mRepositoryConsumersProvider,
      Provider<Realm> mRealmProvider) {
    this.mJobManagerProvider = mJobManagerProvider;
    this.mRepositoryConsumersProvider = mRepositoryConsumersProvider;
    this.mRealmProvider = mRealmProvider;
  }

  @Override
  public SearchRepository get() {
    // The fields are set only after construction, so the constructor itself cannot use mRealm,
    // mJobManager or mRepositoryConsumers.
    SearchRepository instance = newSearchRepository();
    SearchRepository_MembersInjector.injectMJobManager(instance, mJobManagerProvider.get());
    SearchRepository_MembersInjector.injectMRepositoryConsumers(instance, mRepositoryConsumersProvider.get());
    SearchRepository_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    return instance;
  }

  public static SearchRepository_Factory create(
      Provider<JobManager> mJobManagerProvider,
      Provider<RepositoryConsumers> mRepositoryConsumersProvider,
      Provider<Realm> mRealmProvider) {
    return new SearchRepository_Factory(
        mJobManagerProvider, mRepositoryConsumersProvider, mRealmProvider);
  }

  /**
   * Reaches the package-private constructor, so this class has to stay in the same package as
   * SearchRepository.
   */
  public static SearchRepository newSearchRepository() {
    return new SearchRepository();
  }
}
