/*
 * Defines the application-wide singleton graph from eight modules. Through its two parent
 * interfaces it can inject both the AppApplication and every job listed in InjectJobs. The Builder
 * takes the application instance, which then becomes injectable itself.
 */
package com.nordario.musicdownloader.di.component;

import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.di.InjectJobs;
import com.nordario.musicdownloader.di.module.ApiModule;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule;
import com.nordario.musicdownloader.di.module.AppModule;
import com.nordario.musicdownloader.di.module.JobManagerModule;
import com.nordario.musicdownloader.di.module.PreferencesModule;
import com.nordario.musicdownloader.di.module.RealmModule;
import com.nordario.musicdownloader.di.module.RepositoryModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        AppFragmentBindingModule.class,
        ApiModule.class,
        JobManagerModule.class,
        PreferencesModule.class,
        RealmModule.class,
        RepositoryModule.class
})
public interface AppComponent extends AndroidInjector<AppApplication>, InjectJobs {

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(AppApplication application);

        AppComponent build();
    }
}
