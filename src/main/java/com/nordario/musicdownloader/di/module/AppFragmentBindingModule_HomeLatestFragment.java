/*
 * Registers a subcomponent that injects HomeLatestFragment using HomeLatestModule plus the
 * bindings inherited from the including component. The private constructor blocks instantiation,
 * and the Builder seeds the fragment into the subcomponent before it is built.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.home.latest.HomeLatestFragment;
import com.nordario.musicdownloader.ui.home.latest.HomeLatestModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = AppFragmentBindingModule_HomeLatestFragment.HomeLatestFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_HomeLatestFragment {
  private AppFragmentBindingModule_HomeLatestFragment() {}

  @Subcomponent(modules = HomeLatestModule.class)
  public interface HomeLatestFragmentSubcomponent extends AndroidInjector<HomeLatestFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeLatestFragment> {}
  }
}
