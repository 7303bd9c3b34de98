/*
 * Supplies the search keyword to the detail screen's graph by reading the "arg_key" string from
 * the fragment's arguments.
 */
package com.nordario.musicdownloader.ui.search.detail;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class SearchDetailModule {

    @Provides
    static String provideKey(SearchDetailFragment fragment) {
        return fragment.getArguments().getString("arg_key");
    }
}
