/*
 * Declares a Dagger subcomponent that injects PlaylistFragment with PlaylistModule, created
 * through the nested Builder by a component including this module.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.playlist.PlaylistFragment;
import com.nordario.musicdownloader.ui.playlist.PlaylistModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AppFragmentBindingModule_PlaylistFragment.PlaylistFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_PlaylistFragment {

    private AppFragmentBindingModule_PlaylistFragment() {

    }

    @Subcomponent(modules = {PlaylistModule.class})
    public interface PlaylistFragmentSubcomponent extends AndroidInjector<PlaylistFragment> {

        // Each create call binds one PlaylistFragment instance and builds a fresh subcomponent for
        // it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlaylistFragment> { }
    }
}
