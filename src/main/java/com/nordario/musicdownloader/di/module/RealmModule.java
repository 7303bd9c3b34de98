/*
 * Binds a singleton Realm obtained from Realm.getDefaultInstance(), which opens the default
 * configuration.
 */
package com.nordario.musicdownloader.di.module;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import javax.inject.Singleton;

@Module
public abstract class RealmModule {
    @Provides
    @Singleton
    static Realm provideRealm() {
        return Realm.getDefaultInstance();
    }
}
