/*
 * Registers a subcomponent that injects GenresDetailFragment from GenresDetailModule plus the
 * bindings of the including component. The private constructor prevents instances, and the Builder
 * seeds each fragment into a new subcomponent before injecting it.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.home.genres.detail.GenresDetailFragment;
import com.nordario.musicdownloader.ui.home.genres.detail.GenresDetailModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = AppFragmentBindingModule_GenresDetailFragment.GenresDetailFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_GenresDetailFragment {
  private AppFragmentBindingModule_GenresDetailFragment() {}

  @Subcomponent(modules = GenresDetailModule.class)
  public interface GenresDetailFragmentSubcomponent extends AndroidInjector<GenresDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GenresDetailFragment> {}
  }
}
