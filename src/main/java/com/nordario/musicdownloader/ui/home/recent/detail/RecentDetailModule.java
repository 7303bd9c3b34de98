/*
 * Dagger module for the recent-songs detail screen; it declares no bindings.
 */
package com.nordario.musicdownloader.ui.home.recent.detail;

import dagger.Module;

@Module
public abstract class RecentDetailModule {
}
