/*
 * Empty Dagger module for the latest-songs detail page; it declares no bindings.
 */
package com.nordario.musicdownloader.ui.home.latest.detail;

import dagger.Module;

@Module
public abstract class LatestDetailModule {
}
