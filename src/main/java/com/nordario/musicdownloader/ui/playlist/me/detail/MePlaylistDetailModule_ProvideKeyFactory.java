/*
 * A Dagger factory for the playlist key. Each get() fetches the fragment, calls the module's
 * provideKey and rejects a null result.
 */
package com.nordario.musicdownloader.ui.playlist.me.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MePlaylistDetailModule_ProvideKeyFactory implements Factory<String> {
  private final Provider<MePlaylistDetailFragment> fragmentProvider;

  public MePlaylistDetailModule_ProvideKeyFactory(Provider<MePlaylistDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // A fragment whose arguments lack ARG_KEY yields null here, which fails with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        MePlaylistDetailModule.provideKey(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MePlaylistDetailModule_ProvideKeyFactory create(Provider<MePlaylistDetailFragment> fragmentProvider) {
    return new MePlaylistDetailModule_ProvideKeyFactory(fragmentProvider);
  }

  /** Proxies {@link MePlaylistDetailModule#provideKey(MePlaylistDetailFragment)}. */
  public static String proxyProvideKey(MePlaylistDetailFragment instance) {
    // Applies the same null check for callers that already hold the fragment.
    return Preconditions.checkNotNull(
        MePlaylistDetailModule.provideKey(instance),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
