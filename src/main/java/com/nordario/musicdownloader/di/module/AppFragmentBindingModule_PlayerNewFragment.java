/*
 * Declares a Dagger subcomponent that injects the PlayerFragment in the player detail package with
 * PlayerModule, built through the nested Builder.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.player.detail.PlayerFragment;
import com.nordario.musicdownloader.ui.player.detail.PlayerModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AppFragmentBindingModule_PlayerNewFragment.PlayerFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_PlayerNewFragment {

    private AppFragmentBindingModule_PlayerNewFragment() {

    }

    @Subcomponent(modules = {PlayerModule.class})
    public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {

        // The inherited create(fragment) binds the fragment and builds the subcomponent that
        // injects its fields.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlayerFragment> { }
    }
}
