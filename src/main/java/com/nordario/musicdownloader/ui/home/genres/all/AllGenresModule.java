/*
 * Declares a Dagger module for this screen that adds no bindings.
 */
package com.nordario.musicdownloader.ui.home.genres.all;

import dagger.Module;

@Module
public abstract class AllGenresModule {
}
