/*
 * Supplies the key injected into the fragment by reading the argument that newInstance stored.
 */
package com.nordario.musicdownloader.ui.playlist.detail;

import dagger.Provides;

@dagger.Module
public abstract class PlaylistDetailModule {
    @Provides
    static String provideKey(PlaylistDetailFragment fragment) {
        return fragment.getArguments().getString(PlaylistDetailFragment.ARG_KEY);
    }
}
