/*
 * Sets RecentDetailPresenter's injected Realm field. injectMembers takes the value from a stored
 * provider, while the factory calls the static injectMRealm directly.
 */
package com.nordario.musicdownloader.ui.home.recent.detail;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class RecentDetailPresenter_MembersInjector implements MembersInjector<RecentDetailPresenter> {
  private final Provider<Realm> mRealmProvider;

  public RecentDetailPresenter_MembersInjector(Provider<Realm> mRealmProvider) {
    this.mRealmProvider = mRealmProvider;
  }

  @Override
  public void injectMembers(RecentDetailPresenter instance) {
    injectMRealm(instance, mRealmProvider.get());
  }

  public static MembersInjector<RecentDetailPresenter> create(Provider<Realm> mRealmProvider) {
    return new RecentDetailPresenter_MembersInjector(mRealmProvider);
  }

  /**
   * Writes the package-private field directly, so mRealm cannot be private.
   */
  public static void injectMRealm(RecentDetailPresenter instance, Realm mRealm) {
    instance.mRealm = mRealm;
  }
}
