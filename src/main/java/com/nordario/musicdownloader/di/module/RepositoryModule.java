/*
 * Wraps the injected Realm in a new RepositoryConsumers. The binding has no scope annotation, so
 * each request gets a fresh object.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

@Module
public abstract class RepositoryModule {
    @Provides
    static RepositoryConsumers provideRepositoryConsumers(Realm realm) {
        return new RepositoryConsumers(realm);
    }
}
