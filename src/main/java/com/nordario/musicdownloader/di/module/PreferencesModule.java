/*
 * Binds MusicPrefs as a singleton by returning the object from MusicPrefs.getInstance().
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.util.MusicPrefs;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class PreferencesModule {
    @Provides
    @Singleton
    static MusicPrefs provideMusicPrefs() {
        return MusicPrefs.getInstance();
    }
}
