/*
 * Provides the artist id on request: it fetches the fragment from its provider and delegates to
 * the module's static method, so the arguments are read again on every get call.
 */
package com.nordario.musicdownloader.ui.library.artists.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryArtistDetailModule_ProvideArtistIdFactory implements Factory<Integer> {
  private final Provider<LibraryArtistDetailFragment> fragmentProvider;

  public LibraryArtistDetailModule_ProvideArtistIdFactory(
      Provider<LibraryArtistDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    return LibraryArtistDetailModule.provideArtistId(fragmentProvider.get());
  }

  public static LibraryArtistDetailModule_ProvideArtistIdFactory create(
      Provider<LibraryArtistDetailFragment> fragmentProvider) {
    return new LibraryArtistDetailModule_ProvideArtistIdFactory(fragmentProvider);
  }

  /**
   * Does the same lookup for callers that already hold the fragment, skipping the provider.
   */
  public static int proxyProvideArtistId(LibraryArtistDetailFragment fragment) {
    return LibraryArtistDetailModule.provideArtistId(fragment);
  }
}
