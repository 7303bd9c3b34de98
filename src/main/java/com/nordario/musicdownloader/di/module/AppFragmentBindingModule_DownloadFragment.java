/*
 * Registers a subcomponent that injects DownloadFragment, combining DownloadModule with the
 * bindings of the including component. The private constructor prevents instances, and the Builder
 * takes the fragment before building the subcomponent.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.download.DownloadFragment;
import com.nordario.musicdownloader.ui.download.DownloadModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = AppFragmentBindingModule_DownloadFragment.DownloadFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_DownloadFragment {
  private AppFragmentBindingModule_DownloadFragment() {}

  @Subcomponent(modules = DownloadModule.class)
  public interface DownloadFragmentSubcomponent extends AndroidInjector<DownloadFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DownloadFragment> {}
  }
}
