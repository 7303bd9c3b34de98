/*
 * Dagger module for the playlist screen that declares no bindings or providers of its own.
 */
package com.nordario.musicdownloader.ui.playlist;

@dagger.Module
public abstract class PlaylistModule {
}
