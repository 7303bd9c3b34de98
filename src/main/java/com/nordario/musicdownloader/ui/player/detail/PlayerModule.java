/*
 * Declares a Dagger module for the player detail screen that contributes no bindings.
 */
package com.nordario.musicdownloader.ui.player.detail;

@dagger.Module
public abstract class PlayerModule {
}
