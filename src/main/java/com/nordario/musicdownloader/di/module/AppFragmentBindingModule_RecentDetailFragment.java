/*
 * Declares a Dagger subcomponent that injects RecentDetailFragment with RecentDetailModule, which
 * a component including this module builds through the nested Builder.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.home.recent.detail.RecentDetailFragment;
import com.nordario.musicdownloader.ui.home.recent.detail.RecentDetailModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AppFragmentBindingModule_RecentDetailFragment.RecentDetailFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_RecentDetailFragment {

    private AppFragmentBindingModule_RecentDetailFragment() {

    }

    @Subcomponent(modules = {RecentDetailModule.class})
    public interface RecentDetailFragmentSubcomponent extends AndroidInjector<RecentDetailFragment> {

        // seedInstance from AndroidInjector.Builder binds the fragment, so RecentDetailModule
        // providers can receive it as a parameter.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RecentDetailFragment> { }
    }
}
