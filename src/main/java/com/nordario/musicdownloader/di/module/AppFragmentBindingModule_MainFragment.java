/*
 * Declares a Dagger subcomponent that injects MainFragment using MainModule, which a component
 * including this module can build through the nested Builder.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.main.MainFragment;
import com.nordario.musicdownloader.ui.main.MainModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AppFragmentBindingModule_MainFragment.MainFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_MainFragment {

    private AppFragmentBindingModule_MainFragment() {

    }

    @Subcomponent(modules = {MainModule.class})
    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {

        // The Builder binds the MainFragment instance first, so MainModule can depend on it when
        // the subcomponent is built.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainFragment> { }
    }
}
