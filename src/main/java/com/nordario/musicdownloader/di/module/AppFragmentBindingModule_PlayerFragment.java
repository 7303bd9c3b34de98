/*
 * Declares a Dagger subcomponent that injects MiniPlayerFragment, not PlayerFragment, with
 * MiniPlayerModule, built through the nested Builder.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.player.MiniPlayerFragment;
import com.nordario.musicdownloader.ui.player.MiniPlayerModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AppFragmentBindingModule_PlayerFragment.MiniPlayerFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_PlayerFragment {

    private AppFragmentBindingModule_PlayerFragment() {

    }

    @Subcomponent(modules = {MiniPlayerModule.class})
    public interface MiniPlayerFragmentSubcomponent extends AndroidInjector<MiniPlayerFragment> {

        // The Builder seeds the MiniPlayerFragment instance before build, so MiniPlayerModule can
        // use it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MiniPlayerFragment> { }
    }
}
