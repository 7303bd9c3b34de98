/*
 * Empty Dagger module for the latest-songs section; it declares no bindings.
 */
package com.nordario.musicdownloader.ui.home.latest;

import dagger.Module;

@Module
public abstract class HomeLatestModule {
}
