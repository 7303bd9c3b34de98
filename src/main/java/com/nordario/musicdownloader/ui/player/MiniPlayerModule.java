/*
 * Declares a Dagger module for the mini player that contributes no bindings of its own.
 */
package com.nordario.musicdownloader.ui.player;

import dagger.Module;

@Module
public abstract class MiniPlayerModule {

}
