/*
 * Dagger module for the recent-songs home section; it declares no bindings.
 */
package com.nordario.musicdownloader.ui.home.recent;

import dagger.Module;

@Module
public abstract class HomeRecentModule {
}
