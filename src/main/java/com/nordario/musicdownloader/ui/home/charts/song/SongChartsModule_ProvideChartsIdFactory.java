/*
 * Produces the chart id for injection by calling SongChartsModule.provideChartsId on the fragment
 * from its provider. get boxes the result to an Integer, while the static proxy returns the plain
 * int.
 */
package com.nordario.musicdownloader.ui.home.charts.song;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongChartsModule_ProvideChartsIdFactory implements Factory<Integer> {
  private final Provider<SongChartsFragment> fragmentProvider;

  public SongChartsModule_ProvideChartsIdFactory(Provider<SongChartsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // The fragment must already have arguments set, as newInstance does.
    return Integer.valueOf(SongChartsModule.provideChartsId(fragmentProvider.get()));
  }

  public static SongChartsModule_ProvideChartsIdFactory create(
      Provider<SongChartsFragment> fragmentProvider) {
    return new SongChartsModule_ProvideChartsIdFactory(fragmentProvider);
  }

  public static int proxyProvideChartsId(SongChartsFragment fragment) {
    return SongChartsModule.provideChartsId(fragment);
  }
}
