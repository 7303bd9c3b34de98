/*
 * Builds LatestDetailPresenter instances for Dagger. get constructs one from the view and the song
 * repository, then sets its Realm field through the members injector before returning it.
 * newLatestDetailPresenter only calls the constructor, so a presenter made that way has no Realm
 * until injectMRealm is applied.
 */
package com.nordario.musicdownloader.ui.home.latest.detail;

import com.nordario.musicdownloader.data.repository.SongRepository;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class LatestDetailPresenter_Factory implements Factory<LatestDetailPresenter> {
  private final Provider<LatestDetailContract.View> viewProvider;

  private final Provider<SongRepository> songRepositoryProvider;

  /**
   * Realm comes through its own Provider because the presenter takes it as a field, not as a
   * constructor argument.
   */
  private final Provider<Realm> mRealmProvider;

  public LatestDetailPresenter_Factory(
      Provider<LatestDetailContract.View> viewProvider,
      Provider<SongRepository> songRepositoryProvider,
      Provider<Realm> mRealmProvider) {
    this.viewProvider = viewProvider;
    this.songRepositoryProvider = songRepositoryProvider;
    this.mRealmProvider = mRealmProvider;
  }

  @Override
  public LatestDetailPresenter get() {
    LatestDetailPresenter instance =
        new LatestDetailPresenter(viewProvider.get(), songRepositoryProvider.get());
    // Realm is injected after construction, so it is still null while the constructor runs,
    // including during its EventBus registration.
    LatestDetailPresenter_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    return instance;
  }

  public static LatestDetailPresenter_Factory create(
      Provider<LatestDetailContract.View> viewProvider,
      Provider<SongRepository> songRepositoryProvider,
      Provider<Realm> mRealmProvider) {
    return new LatestDetailPresenter_Factory(viewProvider, songRepositoryProvider, mRealmProvider);
  }

  /**
   * Proxies
   * {@link LatestDetailPresenter#LatestDetailPresenter(LatestDetailContract.View, SongRepository)}.
   */
  public static LatestDetailPresenter newLatestDetailPresenter(
      LatestDetailContract.View view, SongRepository songDataSource) {
    return new LatestDetailPresenter(view, songDataSource);
  }
}
