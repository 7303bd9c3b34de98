/*
 * Declares a Dagger subcomponent that injects LibrarySongsFragment with the bindings of
 * LibrarySongsModule, built through the nested Builder by any component that includes this module.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.library.songs.LibrarySongsFragment;
import com.nordario.musicdownloader.ui.library.songs.LibrarySongsModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AppFragmentBindingModule_LibrarySongsFragment.LibrarySongsFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_LibrarySongsFragment {

    private AppFragmentBindingModule_LibrarySongsFragment() {

    }

    @Subcomponent(modules = {LibrarySongsModule.class})
    public interface LibrarySongsFragmentSubcomponent extends AndroidInjector<LibrarySongsFragment> {

        // The inherited create(fragment) seeds that fragment instance and then builds the
        // subcomponent that injects its members.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LibrarySongsFragment> { }
    }
}
