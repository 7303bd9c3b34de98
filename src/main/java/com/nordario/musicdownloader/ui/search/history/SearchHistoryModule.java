/*
 * Empty Dagger module for the history screen; it declares no bindings of its own.
 */
package com.nordario.musicdownloader.ui.search.history;

import dagger.Module;

@Module
public abstract class SearchHistoryModule {
}
