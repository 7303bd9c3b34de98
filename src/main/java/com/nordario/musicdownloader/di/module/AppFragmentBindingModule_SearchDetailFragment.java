/*
 * Declares a Dagger subcomponent that injects SearchDetailFragment with SearchDetailModule, built
 * through the nested Builder by any component that includes this module.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.search.detail.SearchDetailFragment;
import com.nordario.musicdownloader.ui.search.detail.SearchDetailModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AppFragmentBindingModule_SearchDetailFragment.SearchDetailFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_SearchDetailFragment {

    private AppFragmentBindingModule_SearchDetailFragment() {

    }

    @Subcomponent(modules = {SearchDetailModule.class})
    public interface SearchDetailFragmentSubcomponent extends AndroidInjector<SearchDetailFragment> {

        // The inherited create(fragment) binds the instance first and then builds the injector
        // that fills its fields.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchDetailFragment> { }
    }
}
