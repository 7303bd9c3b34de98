/*
 * Supplies the chart id to the fragment from its arguments, using 1 when "arg_id" is missing.
 */
package com.nordario.musicdownloader.ui.home.charts.song;

import dagger.Provides;

@dagger.Module
public abstract class SongChartsModule {

    @Provides
    static int provideChartsId(SongChartsFragment fragment) {
        return fragment.getArguments().getInt("arg_id", 1);
    }

}
