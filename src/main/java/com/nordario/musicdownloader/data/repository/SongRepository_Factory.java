/*
 * Builds SongRepository for Dagger by calling the empty constructor and then assigning realm, job
 * manager and consumers through SongRepository_MembersInjector's static setters. Every get() call
 * asks each Provider for a value and returns a new instance.
 */
package com.nordario.musicdownloader.data.repository;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class SongRepository_Factory implements Factory<SongRepository> {
    private final Provider<Realm> mRealmProvider;

    private final Provider<JobManager> mJobManagerProvider;

    private final Provider<RepositoryConsumers> mRepositoryConsumersProvider;

    public SongRepository_Factory(Provider<Realm> mRealmProvider,
            Provider<JobManager> mJobManagerProvider,
            Provider<RepositoryConsumers> mRepositoryConsumersProvider) {
        this.mRealmProvider = mRealmProvider;
        this.mJobManagerProvider = mJobManagerProvider;
        this.mRepositoryConsumersProvider = mRepositoryConsumersProvider;
    }

    /**
     * Each call creates a separate repository, so no repository state is shared between instances
     * built here.
     */
    @Override
    public SongRepository get() {
        SongRepository instance = new SongRepository();
        SongRepository_MembersInjector.injectMRealm(instance, mRealmProvider.get());
        SongRepository_MembersInjector.injectMJobManager(instance, mJobManagerProvider.get());
        SongRepository_MembersInjector.injectMRepositoryConsumers(instance, mRepositoryConsumersProvider.get());
        return instance;
    }

    public static SongRepository_Factory create(
            Provider<Realm> mRealmProvider,
            Provider<JobManager> mJobManagerProvider,
            Provider<RepositoryConsumers> mRepositoryConsumersProvider) {
        return new SongRepository_Factory(mRealmProvider, mJobManagerProvider, mRepositoryConsumersProvider);
    }

    /** Proxies {@link SongRepository#SongRepository()}. */
    public static SongRepository newSongRepository() {
        return new SongRepository();
    }
}
