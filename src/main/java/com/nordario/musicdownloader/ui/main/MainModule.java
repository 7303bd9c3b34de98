/*
 * Declares an empty dependency module for the main screen that contributes no bindings.
 */
package com.nordario.musicdownloader.ui.main;

import dagger.Module;

@Module
public abstract class MainModule {

}
