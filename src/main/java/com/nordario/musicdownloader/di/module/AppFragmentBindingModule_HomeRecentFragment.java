/*
 * Registers a subcomponent that injects HomeRecentFragment using HomeRecentModule plus the
 * bindings inherited from the including component. The private constructor blocks instantiation,
 * and the Builder seeds the fragment into the subcomponent before it is built.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.home.recent.HomeRecentFragment;
import com.nordario.musicdownloader.ui.home.recent.HomeRecentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = AppFragmentBindingModule_HomeRecentFragment.HomeRecentFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_HomeRecentFragment {
  private AppFragmentBindingModule_HomeRecentFragment() {}

  @Subcomponent(modules = HomeRecentModule.class)
  public interface HomeRecentFragmentSubcomponent extends AndroidInjector<HomeRecentFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeRecentFragment> {}
  }
}
