/*
 * Registers a subcomponent that injects AllGenresFragment using AllGenresModule plus the bindings
 * inherited from the including component. The private constructor blocks instantiation, and the
 * Builder seeds the fragment into the subcomponent before it is built.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.home.genres.all.AllGenresFragment;
import com.nordario.musicdownloader.ui.home.genres.all.AllGenresModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = AppFragmentBindingModule_AllGenresFragment.AllGenresFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_AllGenresFragment {
  private AppFragmentBindingModule_AllGenresFragment() {}

  @Subcomponent(modules = AllGenresModule.class)
  public interface AllGenresFragmentSubcomponent extends AndroidInjector<AllGenresFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllGenresFragment> {}
  }
}
