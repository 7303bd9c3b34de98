/*
 * Dagger module for the genres home section; it declares no bindings.
 */
package com.nordario.musicdownloader.ui.home.genres;

@dagger.Module
public abstract class HomeGenresModule {
}
