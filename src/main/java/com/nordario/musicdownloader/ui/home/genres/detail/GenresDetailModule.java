/*
 * Supplies the genre id by reading the "arg_id" integer from the fragment's arguments, which gives
 * 0 when the key is missing.
 */
package com.nordario.musicdownloader.ui.home.genres.detail;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class GenresDetailModule {

    @Provides
    static int provideGenresId(GenresDetailFragment fragment) {
        return fragment.getArguments().getInt("arg_id");
    }

}
