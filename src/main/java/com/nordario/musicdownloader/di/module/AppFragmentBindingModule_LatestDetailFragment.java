/*
 * Registers a subcomponent that injects LatestDetailFragment from LatestDetailModule plus the
 * bindings of the including component. The private constructor prevents instances, and the Builder
 * seeds each fragment into a new subcomponent before injecting it.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.home.latest.detail.LatestDetailFragment;
import com.nordario.musicdownloader.ui.home.latest.detail.LatestDetailModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = AppFragmentBindingModule_LatestDetailFragment.LatestDetailFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_LatestDetailFragment {
  private AppFragmentBindingModule_LatestDetailFragment() {}

  @Subcomponent(modules = LatestDetailModule.class)
  public interface LatestDetailFragmentSubcomponent extends AndroidInjector<LatestDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LatestDetailFragment> {}
  }
}
