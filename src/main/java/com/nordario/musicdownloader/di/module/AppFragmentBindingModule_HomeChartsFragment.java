/*
 * Registers a subcomponent that injects HomeChartsFragment using HomeChartsModule plus the
 * bindings inherited from the including component. The private constructor blocks instantiation,
 * and the Builder seeds the fragment into the subcomponent before it is built.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.home.charts.HomeChartsFragment;
import com.nordario.musicdownloader.ui.home.charts.HomeChartsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = AppFragmentBindingModule_HomeChartsFragment.HomeChartsFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_HomeChartsFragment {
  private AppFragmentBindingModule_HomeChartsFragment() {}

  @Subcomponent(modules = HomeChartsModule.class)
  public interface HomeChartsFragmentSubcomponent extends AndroidInjector<HomeChartsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeChartsFragment> {}
  }
}
