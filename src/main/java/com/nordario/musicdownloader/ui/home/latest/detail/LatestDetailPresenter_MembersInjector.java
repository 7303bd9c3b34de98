/*
 * Sets LatestDetailPresenter's Realm field from a Provider; injectMRealm is static so the
 * presenter factory can reuse it right after construction.
 */
package com.nordario.musicdownloader.ui.home.latest.detail;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class LatestDetailPresenter_MembersInjector
    implements MembersInjector<LatestDetailPresenter> {
  private final Provider<Realm> mRealmProvider;

  public LatestDetailPresenter_MembersInjector(Provider<Realm> mRealmProvider) {
    this.mRealmProvider = mRealmProvider;
  }

  public static MembersInjector<LatestDetailPresenter> create(Provider<Realm> mRealmProvider) {
    return new LatestDetailPresenter_MembersInjector(mRealmProvider);
  }

  @Override
  public void injectMembers(LatestDetailPresenter instance) {
    // Calls get() once per injection, so each presenter receives whatever Realm the Provider
    // returns at that moment.
    injectMRealm(instance, mRealmProvider.get());
  }

  public static void injectMRealm(LatestDetailPresenter instance, Realm mRealm) {
    instance.mRealm = mRealm;
  }
}
