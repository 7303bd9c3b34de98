/*
 * Builds PlayerPresenter instances for Dagger. get() fetches both repositories from their
 * providers to call the constructor. It then fills realm and view through the static helpers of
 * PlayerPresenter_MembersInjector. Every get call creates a new presenter; whether its
 * dependencies are shared depends on the providers supplied.
 */
package com.nordario.musicdownloader.ui.player.detail;

import com.nordario.musicdownloader.data.repository.PlaylistRepository;
import com.nordario.musicdownloader.data.repository.SongRepository;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class PlayerPresenter_Factory implements Factory<PlayerPresenter> {
  /**
   * Providers are stored rather than their values, so each dependency is resolved only when get
   * runs.
   */
  private final Provider<SongRepository> repositoryProvider;

  private final Provider<PlaylistRepository> listRepositoryProvider;

  private final Provider<Realm> mRealmProvider;

  private final Provider<PlayerContract.View> mViewProvider;

  public PlayerPresenter_Factory(
      Provider<SongRepository> repositoryProvider,
      Provider<PlaylistRepository> listRepositoryProvider,
      Provider<Realm> mRealmProvider,
      Provider<PlayerContract.View> mViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.listRepositoryProvider = listRepositoryProvider;
    this.mRealmProvider = mRealmProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public PlayerPresenter get() {
    // The constructor comes first because realm and view are not constructor parameters and can
    // only be assigned once the instance exists.
    PlayerPresenter instance =
        newPlayerPresenter(repositoryProvider.get(), listRepositoryProvider.get());
    PlayerPresenter_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    PlayerPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  public static PlayerPresenter_Factory create(
      Provider<SongRepository> repositoryProvider,
      Provider<PlaylistRepository> listRepositoryProvider,
      Provider<Realm> mRealmProvider,
      Provider<PlayerContract.View> mViewProvider) {
    return new PlayerPresenter_Factory(
        repositoryProvider, listRepositoryProvider, mRealmProvider, mViewProvider);
  }

  /**
   * Lets code that already holds both repositories build a presenter without providers; it
   * performs no member injection, so realm and view stay null.
   */
  public static PlayerPresenter newPlayerPresenter(
      SongRepository repository, PlaylistRepository listRepository) {
    return new PlayerPresenter(repository, listRepository);
  }
}
