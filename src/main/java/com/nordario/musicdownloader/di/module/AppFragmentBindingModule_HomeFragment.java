/*
 * Dagger module with no bindings of its own; naming the subcomponent in the annotation is what
 * lets the parent graph build an injector for HomeFragment. The private constructor means the
 * abstract class cannot be subclassed from outside.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.home.HomeFragment;
import com.nordario.musicdownloader.ui.home.HomeModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects HomeFragment; HomeModule bindings are visible only
 * inside it.
 */
@Module(subcomponents = AppFragmentBindingModule_HomeFragment.HomeFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_HomeFragment {

    private AppFragmentBindingModule_HomeFragment() {

    }

    /**
     * Built anew by its Builder for each HomeFragment injected.
     */
    @Subcomponent(modules = {HomeModule.class})
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

        // Abstract and empty because Dagger generates the implementation; the HomeFragment to
        // inject is handed over through AndroidInjector.Builder's seed method.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment> { }
    }
}
