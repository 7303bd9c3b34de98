/*
 * Declares a Dagger subcomponent that injects NowPlaylistFragment with NowPlaylistModule, built by
 * a component that includes this module through the nested Builder.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.player.playlist.NowPlaylistFragment;
import com.nordario.musicdownloader.ui.player.playlist.NowPlaylistModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AppFragmentBindingModule_NowPlaylistFragment.NowPlaylistFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_NowPlaylistFragment {

    private AppFragmentBindingModule_NowPlaylistFragment() {

    }

    @Subcomponent(modules = {NowPlaylistModule.class})
    public interface NowPlaylistFragmentSubcomponent extends AndroidInjector<NowPlaylistFragment> {

        // Calling create on this Builder binds the given NowPlaylistFragment, then builds the
        // injector for it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NowPlaylistFragment> { }
    }
}
