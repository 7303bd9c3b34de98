/*
 * Declares an empty Dagger module for the artists screen that contributes no bindings.
 */
package com.nordario.musicdownloader.ui.library.artists;

@dagger.Module
public abstract class LibraryArtistsModule {

}
