/*
 * Builds HomePresenter instances. get constructs one with the two repositories, then sets the
 * Realm, view and REST service through HomePresenter_MembersInjector's static setters. Each get
 * call pulls a fresh value from every provider, so the presenter receives whatever instances those
 * bindings supply.
 */
package com.nordario.musicdownloader.ui.home;

import com.nordario.musicdownloader.data.api.base.MusicRestService;
import com.nordario.musicdownloader.data.repository.PlaylistRepository;
import com.nordario.musicdownloader.data.repository.SongRepository;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<SongRepository> repositoryProvider;

  private final Provider<PlaylistRepository> listRepositoryProvider;

  private final Provider<Realm> mRealmProvider;

  private final Provider<HomeContract.View> mViewProvider;

  private final Provider<MusicRestService> mApiProvider;

  public HomePresenter_Factory(
      Provider<SongRepository> repositoryProvider,
      Provider<PlaylistRepository> listRepositoryProvider,
      Provider<Realm> mRealmProvider,
      Provider<HomeContract.View> mViewProvider,
      Provider<MusicRestService> mApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.listRepositoryProvider = listRepositoryProvider;
    this.mRealmProvider = mRealmProvider;
    this.mViewProvider = mViewProvider;
    this.mApiProvider = mApiProvider;
  }

  @Override
  public HomePresenter get() {
    // Constructor arguments come first and field injection after, so the injected fields are set
    // only once construction has returned.
    HomePresenter instance =
        new HomePresenter(repositoryProvider.get(), listRepositoryProvider.get());
    HomePresenter_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    HomePresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    HomePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(
      Provider<SongRepository> repositoryProvider,
      Provider<PlaylistRepository> listRepositoryProvider,
      Provider<Realm> mRealmProvider,
      Provider<HomeContract.View> mViewProvider,
      Provider<MusicRestService> mApiProvider) {
    return new HomePresenter_Factory(
        repositoryProvider, listRepositoryProvider, mRealmProvider, mViewProvider, mApiProvider);
  }

  /**
   * Creates a presenter with repositories only; its view, Realm and REST service stay null until
   * they are injected separately.
   */
  public static HomePresenter newHomePresenter(
      SongRepository repository, PlaylistRepository listRepository) {
    return new HomePresenter(repository, listRepository);
  }
}
