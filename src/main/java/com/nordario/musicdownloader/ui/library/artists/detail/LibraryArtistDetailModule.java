/*
 * Supplies the artist id from the fragment's arguments under "arg_id", and falls back to 1 when
 * the key is absent.
 */
package com.nordario.musicdownloader.ui.library.artists.detail;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class LibraryArtistDetailModule {

    @Provides
    static int provideArtistId(LibraryArtistDetailFragment fragment) {
        int defaultArtistId = 1;
        return fragment.getArguments().getInt("arg_id", defaultArtistId);
    }

}
