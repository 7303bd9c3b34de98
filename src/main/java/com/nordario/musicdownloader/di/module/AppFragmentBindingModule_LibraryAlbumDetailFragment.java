/*
 * Registers a subcomponent that injects LibraryAlbumDetailFragment, combining
 * LibraryAlbumDetailModule with the bindings inherited from the including component. The private
 * constructor prevents instances, and the Builder seeds each fragment into a new subcomponent,
 * which then injects that fragment.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.library.albums.detail.LibraryAlbumDetailFragment;
import com.nordario.musicdownloader.ui.library.albums.detail.LibraryAlbumDetailModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = AppFragmentBindingModule_LibraryAlbumDetailFragment.LibraryAlbumDetailFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_LibraryAlbumDetailFragment {
  private AppFragmentBindingModule_LibraryAlbumDetailFragment() {}

  @Subcomponent(modules = LibraryAlbumDetailModule.class)
  public interface LibraryAlbumDetailFragmentSubcomponent extends AndroidInjector<LibraryAlbumDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LibraryAlbumDetailFragment> {}
  }
}
