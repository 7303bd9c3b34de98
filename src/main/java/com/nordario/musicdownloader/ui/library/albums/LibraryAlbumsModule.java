/*
 * Dagger module for the album library package; its body declares no provider or binding methods.
 */
package com.nordario.musicdownloader.ui.library.albums;

import dagger.Module;

@Module
public abstract class LibraryAlbumsModule {

}
