/*
 * Produces the playlist key on demand by running PlaylistDetailModule.provideKey on the fragment
 * its provider returns. The key can be obtained through a Factory instance or through the static
 * proxy.
 */
package com.nordario.musicdownloader.ui.playlist.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaylistDetailModule_ProvideKeyFactory implements Factory<String> {
  private final Provider<PlaylistDetailFragment> fragmentProvider;

  public PlaylistDetailModule_ProvideKeyFactory(Provider<PlaylistDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    String provided = PlaylistDetailModule.provideKey(fragmentProvider.get());
    // A missing argument makes getString return null, which fails here instead of reaching the
    // fragment's mKey.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static PlaylistDetailModule_ProvideKeyFactory create(
      Provider<PlaylistDetailFragment> fragmentProvider) {
    return new PlaylistDetailModule_ProvideKeyFactory(fragmentProvider);
  }

  public static String proxyProvideKey(PlaylistDetailFragment fragment) {
    String provided = PlaylistDetailModule.provideKey(fragment);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
