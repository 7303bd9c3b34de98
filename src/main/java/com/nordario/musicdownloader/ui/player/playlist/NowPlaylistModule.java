/*
 * Empty Dagger module; it declares no bindings or providers.
 */
package com.nordario.musicdownloader.ui.player.playlist;

import dagger.Module;

@Module
public abstract class NowPlaylistModule {
}
