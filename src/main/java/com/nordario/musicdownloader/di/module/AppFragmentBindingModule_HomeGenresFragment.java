/*
 * Registers a subcomponent that injects HomeGenresFragment using HomeGenresModule plus the
 * bindings inherited from the including component. The private constructor blocks instantiation,
 * and the Builder seeds the fragment into the subcomponent before it is built.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.home.genres.HomeGenresFragment;
import com.nordario.musicdownloader.ui.home.genres.HomeGenresModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = AppFragmentBindingModule_HomeGenresFragment.HomeGenresFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_HomeGenresFragment {
  private AppFragmentBindingModule_HomeGenresFragment() {}

  @Subcomponent(modules = HomeGenresModule.class)
  public interface HomeGenresFragmentSubcomponent extends AndroidInjector<HomeGenresFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeGenresFragment> {}
  }
}
