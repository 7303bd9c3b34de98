/*
 * Declares a Dagger subcomponent that injects MePlaylistDetailFragment with the bindings of
 * MePlaylistDetailModule, reachable through the nested Builder from any component that includes
 * this module.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.playlist.me.detail.MePlaylistDetailFragment;
import com.nordario.musicdownloader.ui.playlist.me.detail.MePlaylistDetailModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AppFragmentBindingModule_MePlaylistDetailFragment.MePlaylistDetailFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_MePlaylistDetailFragment {

    private AppFragmentBindingModule_MePlaylistDetailFragment() {

    }

    @Subcomponent(modules = {MePlaylistDetailModule.class})
    public interface MePlaylistDetailFragmentSubcomponent extends AndroidInjector<MePlaylistDetailFragment> {

        // Seeding the fragment through this Builder makes the instance itself available as a
        // binding inside MePlaylistDetailModule.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MePlaylistDetailFragment> { }
    }
}
