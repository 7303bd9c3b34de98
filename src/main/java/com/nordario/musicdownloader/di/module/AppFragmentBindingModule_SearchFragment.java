/*
 * Declares a Dagger subcomponent that injects SearchFragment with SearchModule, created by a
 * component including this module through the nested Builder.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.search.SearchFragment;
import com.nordario.musicdownloader.ui.search.SearchModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AppFragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_SearchFragment {

    private AppFragmentBindingModule_SearchFragment() {

    }

    @Subcomponent(modules = {SearchModule.class})
    public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {

        // The Builder binds one SearchFragment instance per build, so every fragment gets its own
        // subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchFragment> { }
    }
}
