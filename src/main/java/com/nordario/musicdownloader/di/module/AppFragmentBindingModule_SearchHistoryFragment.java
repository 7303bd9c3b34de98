/*
 * Declares a Dagger subcomponent that injects SearchHistoryFragment with SearchHistoryModule,
 * which a component including this module can build through the nested Builder.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.search.history.SearchHistoryFragment;
import com.nordario.musicdownloader.ui.search.history.SearchHistoryModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AppFragmentBindingModule_SearchHistoryFragment.SearchHistoryFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_SearchHistoryFragment {

    private AppFragmentBindingModule_SearchHistoryFragment() {

    }

    @Subcomponent(modules = {SearchHistoryModule.class})
    public interface SearchHistoryFragmentSubcomponent extends AndroidInjector<SearchHistoryFragment> {

        // Seeding the fragment through this Builder lets SearchHistoryModule depend on the exact
        // instance being injected.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchHistoryFragment> { }
    }
}
