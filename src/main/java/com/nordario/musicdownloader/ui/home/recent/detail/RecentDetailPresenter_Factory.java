/*
 * Builds RecentDetailPresenter instances for Dagger in two steps: constructor injection of the
 * view and song repository, then field injection of the Realm through
 * RecentDetailPresenter_MembersInjector. get draws one value from each provider per call and
 * creates a new presenter each time.
 */
package com.nordario.musicdownloader.ui.home.recent.detail;

import com.nordario.musicdownloader.data.repository.SongRepository;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RecentDetailPresenter_Factory implements Factory<RecentDetailPresenter> {
  private final Provider<RecentDetailContract.View> viewProvider;

  private final Provider<SongRepository> songRepositoryProvider;

  private final Provider<Realm> mRealmProvider;

  public RecentDetailPresenter_Factory(Provider<RecentDetailContract.View> viewProvider,
      Provider<SongRepository> songRepositoryProvider,
      Provider<Realm> mRealmProvider) {
    this.viewProvider = viewProvider;
    this.songRepositoryProvider = songRepositoryProvider;
    this.mRealmProvider = mRealmProvider;
  }

  @Override
  public RecentDetailPresenter get() {
    RecentDetailPresenter presenter = new RecentDetailPresenter(viewProvider.get(), songRepositoryProvider.get());
    // The Realm is set here, after the constructor has already registered with EventBus and built
    // the processor.
    RecentDetailPresenter_MembersInjector.injectMRealm(presenter, mRealmProvider.get());
    return presenter;
  }


  public static RecentDetailPresenter_Factory create(Provider<RecentDetailContract.View> viewProvider,
      Provider<SongRepository> songRepositoryProvider,
      Provider<Realm> mRealmProvider) {
    return new RecentDetailPresenter_Factory(viewProvider, songRepositoryProvider, mRealmProvider);
  }

  /**
   * Constructs only; the returned presenter has no Realm until injectMRealm is called on it.
   */
  public static RecentDetailPresenter newRecentDetailPresenter(
      RecentDetailContract.View view,
      SongRepository songRepository) {
    return new RecentDetailPresenter(view, songRepository);
  }
}
