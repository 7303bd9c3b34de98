/*
 * Supplies the app's MusicRestService from MusicServiceFactory; @Singleton makes the component
 * create it once and reuse that instance.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.data.api.base.MusicRestService;
import com.nordario.musicdownloader.data.api.base.MusicServiceFactory;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public abstract class ApiModule {

    @Singleton
    @Provides
    static MusicRestService provideTravelRestService() {
        return MusicServiceFactory.newInstance().getTravelRestService();
    }
}
