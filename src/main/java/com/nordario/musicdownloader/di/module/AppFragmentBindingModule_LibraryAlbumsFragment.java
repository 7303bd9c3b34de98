/*
 * Registers a subcomponent that injects LibraryAlbumsFragment from LibraryAlbumsModule plus the
 * bindings of the including component. The private constructor prevents instances, and the Builder
 * seeds each fragment into a new subcomponent before injecting it.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.ui.library.albums.LibraryAlbumsFragment;
import com.nordario.musicdownloader.ui.library.albums.LibraryAlbumsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = AppFragmentBindingModule_LibraryAlbumsFragment.LibraryAlbumsFragmentSubcomponent.class)
public abstract class AppFragmentBindingModule_LibraryAlbumsFragment {
  private AppFragmentBindingModule_LibraryAlbumsFragment() {}

  @Subcomponent(modules = LibraryAlbumsModule.class)
  public interface LibraryAlbumsFragmentSubcomponent extends AndroidInjector<LibraryAlbumsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LibraryAlbumsFragment> {}
  }
}
