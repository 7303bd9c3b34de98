/*
 * Builds MiniPlayerPresenter instances for Dagger. get() asks both providers for a view and a data
 * source on every call and constructs a new presenter from them, so each call gives a fresh
 * presenter. create only wraps the two providers. newMiniPlayerPresenter builds a presenter from
 * values that are already resolved, with no providers involved.
 */
package com.nordario.musicdownloader.ui.player;

import com.nordario.musicdownloader.data.repository.SongDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiniPlayerPresenter_Factory implements Factory<MiniPlayerPresenter> {
  private final Provider<MiniPlayerContract.View> viewProvider;

  private final Provider<SongDataSource> songDataSourceProvider;

  public MiniPlayerPresenter_Factory(
      Provider<MiniPlayerContract.View> viewProvider,
      Provider<SongDataSource> songDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.songDataSourceProvider = songDataSourceProvider;
  }

  @Override
  public MiniPlayerPresenter get() {
    // Both providers are queried again on each call, so any scoping comes from the providers, not
    // from this factory.
    return new MiniPlayerPresenter(viewProvider.get(), songDataSourceProvider.get());
  }

  public static MiniPlayerPresenter_Factory create(
      Provider<MiniPlayerContract.View> viewProvider,
      Provider<SongDataSource> songDataSourceProvider) {
    return new MiniPlayerPresenter_Factory(viewProvider, songDataSourceProvider);
  }

  public static MiniPlayerPresenter newMiniPlayerPresenter(
      MiniPlayerContract.View view, SongDataSource songDataSource) {
    return new MiniPlayerPresenter(view, songDataSource);
  }
}
