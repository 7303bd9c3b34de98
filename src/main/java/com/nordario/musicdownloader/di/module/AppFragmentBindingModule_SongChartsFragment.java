/*
 * Declares a Dagger subcomponent that injects SongChartsFragment with SongChartsModule, built
 * through the nested Builder by any component that includes this module.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.home.charts.song.SongChartsFragment;
import com.nordario.musicdownloader.ui.home.charts.song.SongChartsModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AppFragmentBindingModule_SongChartsFragment.SongChartsFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_SongChartsFragment {

    private AppFragmentBindingModule_SongChartsFragment() {

    }

    @Subcomponent(modules = {SongChartsModule.class})
    public interface SongChartsFragmentSubcomponent extends AndroidInjector<SongChartsFragment> {

        // The inherited create(fragment) binds the SongChartsFragment and then builds the injector
        // for its fields.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SongChartsFragment> { }
    }
}
