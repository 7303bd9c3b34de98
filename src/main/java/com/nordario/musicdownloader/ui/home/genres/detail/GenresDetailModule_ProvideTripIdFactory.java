/*
 * Dagger factory for the genre id. Each get() fetches the fragment from its provider and reads the
 * id through GenresDetailModule.provideGenresId, boxing the result as an Integer. The static proxy
 * does the same for a fragment passed in directly.
 */
package com.nordario.musicdownloader.ui.home.genres.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenresDetailModule_ProvideTripIdFactory implements Factory<Integer> {
  private final Provider<GenresDetailFragment> fragmentProvider;

  public GenresDetailModule_ProvideTripIdFactory(Provider<GenresDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static GenresDetailModule_ProvideTripIdFactory create(
      Provider<GenresDetailFragment> fragmentProvider) {
    return new GenresDetailModule_ProvideTripIdFactory(fragmentProvider);
  }

  public static int proxyProvideTripId(GenresDetailFragment fragment) {
    return GenresDetailModule.provideGenresId(fragment);
  }

  @Override
  public Integer get() {
    return GenresDetailModule.provideGenresId(fragmentProvider.get());
  }
}
