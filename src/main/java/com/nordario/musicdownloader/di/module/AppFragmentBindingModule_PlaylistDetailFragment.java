/*
 * Declares a Dagger subcomponent that injects PlaylistDetailFragment with PlaylistDetailModule,
 * which any component including this module can build through the nested Builder.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.playlist.detail.PlaylistDetailFragment;
import com.nordario.musicdownloader.ui.playlist.detail.PlaylistDetailModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AppFragmentBindingModule_PlaylistDetailFragment.PlaylistDetailFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_PlaylistDetailFragment {

    private AppFragmentBindingModule_PlaylistDetailFragment() {

    }

    @Subcomponent(modules = {PlaylistDetailModule.class})
    public interface PlaylistDetailFragmentSubcomponent extends AndroidInjector<PlaylistDetailFragment> {

        // The Builder takes the fragment via seedInstance, so that instance is a binding visible
        // to PlaylistDetailModule.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlaylistDetailFragment> { }
    }
}
