/*
 * An empty Dagger module that contributes no bindings of its own.
 */
package com.nordario.musicdownloader.ui.playlist.me;

import dagger.Module;

@Module
public abstract class MePlaylistModule {

}
