/*
 * Supplies the album id from the fragment's arguments under the key newInstance writes, with 1 as
 * the default.
 */
package com.nordario.musicdownloader.ui.library.albums.detail;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class LibraryAlbumDetailModule {
    @Provides
    static int provideAlbumId(LibraryAlbumDetailFragment fragment) {
        return fragment.getArguments().getInt("arg_id", 1);
    }
}
