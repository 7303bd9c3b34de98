/*
 * Declares an empty Dagger module for the download screen that adds no bindings.
 */
package com.nordario.musicdownloader.ui.download;

import dagger.Module;

@Module
public abstract class DownloadModule {
}
