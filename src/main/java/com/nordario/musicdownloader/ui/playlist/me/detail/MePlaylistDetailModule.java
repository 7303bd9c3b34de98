/*
 * Provides the playlist key by reading ARG_KEY from the detail fragment's arguments bundle.
 */
package com.nordario.musicdownloader.ui.playlist.me.detail;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class MePlaylistDetailModule {

  @Provides
  static String provideKey(MePlaylistDetailFragment fragment) {
    return fragment.getArguments().getString(MePlaylistDetailFragment.ARG_KEY);
  }
}
