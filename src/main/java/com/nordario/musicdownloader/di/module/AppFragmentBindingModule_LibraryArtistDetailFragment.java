/*
 * Registers a subcomponent that injects LibraryArtistDetailFragment, combining
 * LibraryArtistDetailModule with the bindings inherited from the including component. The private
 * constructor prevents instances, and the Builder seeds each fragment into a new subcomponent,
 * which then injects that fragment.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.library.artists.detail.LibraryArtistDetailFragment;
import com.nordario.musicdownloader.ui.library.artists.detail.LibraryArtistDetailModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = AppFragmentBindingModule_LibraryArtistDetailFragment.LibraryArtistDetailFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_LibraryArtistDetailFragment {
  private AppFragmentBindingModule_LibraryArtistDetailFragment() {}

  @Subcomponent(modules = LibraryArtistDetailModule.class)
  public interface LibraryArtistDetailFragmentSubcomponent extends AndroidInjector<LibraryArtistDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LibraryArtistDetailFragment> {}
  }
}
