/*
 * Declares a Dagger module with no bindings, includes or subcomponents.
 */
package com.nordario.musicdownloader.ui.library.songs;

import dagger.Module;

@Module
public abstract class LibrarySongsModule {

}
