/*
 * Assigns SongRepository's three package-private injected fields. injectMembers asks each Provider
 * for a value on every call, and the static inject methods let SongRepository_Factory set the same
 * fields directly after construction. A repository's methods need all three fields set, so
 * injection must finish before any repository method is used.
 */
package com.nordario.musicdownloader.data.repository;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class SongRepository_MembersInjector implements MembersInjector<SongRepository> {
    private final Provider<Realm> mRealmProvider;

    private final Provider<JobManager> mJobManagerProvider;

    private final Provider<RepositoryConsumers> mRepositoryConsumersProvider;

    public SongRepository_MembersInjector(Provider<Realm> mRealmProvider,
            Provider<JobManager> mJobManagerProvider,
            Provider<RepositoryConsumers> mRepositoryConsumersProvider) {
        this.mRealmProvider = mRealmProvider;
        this.mJobManagerProvider = mJobManagerProvider;
        this.mRepositoryConsumersProvider = mRepositoryConsumersProvider;
    }

    /**
     * Fetches a fresh value from each Provider every time it runs, then assigns the fields in the
     * order realm, job manager, consumers.
     */
    @Override
    public void injectMembers(SongRepository instance) {
        injectMRealm(instance, mRealmProvider.get());
        injectMJobManager(instance, mJobManagerProvider.get());
        injectMRepositoryConsumers(instance, mRepositoryConsumersProvider.get());
    }

    public static MembersInjector<SongRepository> create(Provider<Realm> mRealmProvider,
            Provider<JobManager> mJobManagerProvider,
            Provider<RepositoryConsumers> mRepositoryConsumersProvider) {
        return new SongRepository_MembersInjector(mRealmProvider, mJobManagerProvider, mRepositoryConsumersProvider);
    }

    /**
     * Plain field assignment with no null check; the setters below work the same way.
     */
    public static void injectMRealm(SongRepository instance, Realm realm) {
        instance.realm = realm;
    }

    public static void injectMJobManager(SongRepository instance, JobManager jobManager) {
        instance.jobManager = jobManager;
    }

    public static void injectMRepositoryConsumers(SongRepository instance,
            RepositoryConsumers consumers) {
        instance.consumers = consumers;
    }
}
