/*
 * Declares a Dagger subcomponent that injects LibraryArtistsFragment with the bindings of
 * LibraryArtistsModule, so a component including this module can create it through the nested
 * Builder.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.library.artists.LibraryArtistsFragment;
import com.nordario.musicdownloader.ui.library.artists.LibraryArtistsModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AppFragmentBindingModule_LibraryArtistsFragment.LibraryArtistsFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_LibraryArtistsFragment {

    /**
     * The private constructor blocks subclassing, since the class only carries annotations.
     */
    private AppFragmentBindingModule_LibraryArtistsFragment() {

    }

    @Subcomponent(modules = {LibraryArtistsModule.class})
    public interface LibraryArtistsFragmentSubcomponent extends AndroidInjector<LibraryArtistsFragment> {

        // AndroidInjector.Builder supplies seedInstance and build, so the fragment is bound before
        // its injector exists.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LibraryArtistsFragment> { }
    }
}
