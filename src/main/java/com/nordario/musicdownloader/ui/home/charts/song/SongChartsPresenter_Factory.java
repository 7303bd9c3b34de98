/*
 * Builds a new SongChartsPresenter on each get call. It passes the view and repository to the
 * constructor, then sets the Realm field through the members injector. Because Realm is
 * field-injected, a presenter made by newSongChartsPresenter has no Realm until one is set, and
 * getChartInfo and onDestroy both use it.
 */
package com.nordario.musicdownloader.ui.home.charts.song;

import com.nordario.musicdownloader.data.repository.SongRepository;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class SongChartsPresenter_Factory implements Factory<SongChartsPresenter> {
  private final Provider<SongChartsContract.View> viewProvider;

  private final Provider<SongRepository> repositoryProvider;

  private final Provider<Realm> mRealmProvider;

  public SongChartsPresenter_Factory(
      Provider<SongChartsContract.View> viewProvider,
      Provider<SongRepository> repositoryProvider,
      Provider<Realm> mRealmProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.mRealmProvider = mRealmProvider;
  }

  @Override
  public SongChartsPresenter get() {
    SongChartsPresenter instance =
        new SongChartsPresenter(viewProvider.get(), repositoryProvider.get());
    // Realm is taken from its provider on each get, after the presenter exists.
    SongChartsPresenter_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    return instance;
  }

  public static SongChartsPresenter_Factory create(
      Provider<SongChartsContract.View> viewProvider,
      Provider<SongRepository> repositoryProvider,
      Provider<Realm> mRealmProvider) {
    return new SongChartsPresenter_Factory(viewProvider, repositoryProvider, mRealmProvider);
  }

  public static SongChartsPresenter newSongChartsPresenter(
      SongChartsContract.View view, SongRepository songRepository) {
    return new SongChartsPresenter(view, songRepository);
  }
}
