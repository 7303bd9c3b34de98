/*
 * Sets the Realm field on an existing SongChartsPresenter from its provider; the static
 * injectMRealm does the same assignment and is called by the presenter factory after construction.
 */
package com.nordario.musicdownloader.ui.home.charts.song;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class SongChartsPresenter_MembersInjector implements MembersInjector<SongChartsPresenter> {
  private final Provider<Realm> mRealmProvider;

  public SongChartsPresenter_MembersInjector(Provider<Realm> mRealmProvider) {
    this.mRealmProvider = mRealmProvider;
  }

  public static MembersInjector<SongChartsPresenter> create(Provider<Realm> mRealmProvider) {
    return new SongChartsPresenter_MembersInjector(mRealmProvider);
  }

  @Override
  public void injectMembers(SongChartsPresenter instance) {
    // A value is taken from the provider on every call.
    injectMRealm(instance, mRealmProvider.get());
  }

  public static void injectMRealm(SongChartsPresenter instance, Realm mRealm) {
    instance.realm = mRealm;
  }
}
