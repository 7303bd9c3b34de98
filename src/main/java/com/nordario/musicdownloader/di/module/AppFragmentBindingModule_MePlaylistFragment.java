/*
 * Declares a Dagger subcomponent that injects MePlaylistFragment with MePlaylistModule, created
 * through the nested Builder by a component that includes this module.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.playlist.me.MePlaylistFragment;
import com.nordario.musicdownloader.ui.playlist.me.MePlaylistModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AppFragmentBindingModule_MePlaylistFragment.MePlaylistFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_MePlaylistFragment {

    private AppFragmentBindingModule_MePlaylistFragment() {

    }

    @Subcomponent(modules = {MePlaylistModule.class})
    public interface MePlaylistFragmentSubcomponent extends AndroidInjector<MePlaylistFragment> {

        // The inherited seedInstance and build calls give each fragment instance its own
        // subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MePlaylistFragment> { }
    }
}
