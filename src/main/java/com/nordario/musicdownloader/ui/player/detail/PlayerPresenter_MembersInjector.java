/*
 * Sets the two field-injected dependencies of a PlayerPresenter, realm and view. It does so either
 * from stored providers via injectMembers or directly through the static helpers, which
 * PlayerPresenter_Factory also calls. Those fields are package-private so these helpers in the
 * same package can assign them.
 */
package com.nordario.musicdownloader.ui.player.detail;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class PlayerPresenter_MembersInjector implements MembersInjector<PlayerPresenter> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<PlayerContract.View> mViewProvider;

  public PlayerPresenter_MembersInjector(
      Provider<Realm> mRealmProvider, Provider<PlayerContract.View> mViewProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<PlayerPresenter> create(
      Provider<Realm> mRealmProvider, Provider<PlayerContract.View> mViewProvider) {
    return new PlayerPresenter_MembersInjector(mRealmProvider, mViewProvider);
  }

  @Override
  public void injectMembers(PlayerPresenter instance) {
    // Realm is assigned before view, and each provider is queried once per call.
    injectMRealm(instance, mRealmProvider.get());
    injectMView(instance, mViewProvider.get());
  }

  /**
   * Assigns without any check, so a null realm is stored as given.
   */
  public static void injectMRealm(PlayerPresenter instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectMView(PlayerPresenter instance, PlayerContract.View view) {
    instance.view = view;
  }
}
