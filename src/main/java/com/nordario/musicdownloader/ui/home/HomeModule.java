/*
 * Declares an empty module that contributes no bindings of its own.
 */
package com.nordario.musicdownloader.ui.home;

import dagger.Module;

@Module
public abstract class HomeModule {
}
